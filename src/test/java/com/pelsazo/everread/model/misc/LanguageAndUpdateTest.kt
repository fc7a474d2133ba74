/*
 * Tests two flows that start from HomeActivity, run through a Screens helper. Picking Thai in
 * LanguageSelectActivity must save the language and replace Home with a new instance whose
 * resources are Thai. The update dialog that Home opens must show a close button, record the close
 * time when closed, and not open again on the same day.
 */
package com.pelsazo.everread.model.misc

import android.app.Application
import android.content.Intent
import android.view.View
import app.AppContext
import com.pelsazo.everread.R
import com.pelsazo.everread.Screens
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.lib.utils.ktUtils.getPrefLong
import com.pelsazo.everread.lib.utils.ktUtils.getPrefString
import com.pelsazo.everread.model.home.HomeActivity
import com.pelsazo.everread.model.mine.ui.LanguageSelectActivity
import com.pelsazo.everread.model.update.AppUpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageAndUpdateTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val ours = listOf(HomeActivity::class.java.name, LanguageSelectActivity::class.java.name,
        AppUpdateDialog::class.java.name)
    /**
     * The predicate matches started intents whose class is one of the three in ours; component!!
     * expects every intent it sees to be explicit.
     */
    private val screens = Screens { it.component!!.className in ours }

    @Before
    fun setUp() {
        AppContext.initialize(app)
        StandIn.start()
    }

    @Test
    fun choosingThaiStoresThAndReopensHome() {
        screens.start(Intent(app, HomeActivity::class.java))
        val home = screens.top(HomeActivity::class.java)!!
        screens.start(Intent(app, LanguageSelectActivity::class.java))
        screens.top(LanguageSelectActivity::class.java)!!.binding.llThai.performClick()
        screens.settle()

        assertEquals("th", app.getPrefString("language"))
        // The old Home must be destroyed and a different instance must be on top, which shows Home
        // was recreated rather than reused.
        assertTrue(home.isDestroyed)
        val reopened = screens.top(HomeActivity::class.java)!!
        assertNotSame(home, reopened)
        // R.string.bills resolves to the Thai text only if the reopened activity picked up the
        // stored "th".
        assertEquals("บัญชีเหรียญ", reopened.getString(R.string.bills))
    }

    @Test
    fun theUpdatePromptShowsForANewerVersionAndNotAgainTheDayItIsClosed() {
        screens.start(Intent(app, HomeActivity::class.java))
        val prompt = screens.top(AppUpdateDialog::class.java)!!
        assertEquals(View.VISIBLE, prompt.binding.closeButton.visibility)
        prompt.binding.closeButton.performClick()
        screens.settle()
        // closeUpDataTime holds a timestamp that DateUtils2.isToday must place on the current day.
        assertTrue(DateUtils2.isToday(app.getPrefLong("closeUpDataTime")))

        // A new Screens instance starts with an empty started list, so the null check sees only
        // intents from this second Home launch.
        val later = Screens { it.component!!.className in ours }.start(Intent(app, HomeActivity::class.java))
        assertNull(later.started.firstOrNull { it.component?.className == AppUpdateDialog::class.java.name })
    }
}
