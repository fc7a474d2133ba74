package com.pelsazo.everread.model.mine

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.AppContext
import app.usersession.UserSession
import com.pelsazo.everread.R
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.mine.ui.ClearCacheDialog
import com.pelsazo.everread.model.mine.ui.UnLockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** The "me" tab and its account screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineScreensTest {

    @Before
    fun setUp() {
        AppContext.initialize(RuntimeEnvironment.getApplication())
        StandIn.start()
    }

    private fun signIn(uid: String): String {
        val userId = UserSession.firebaseLogin(uid, null, null, null, "Reader").await().userId
        UserBookApi.getUserInfo(userId).await()
        return userId
    }

    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
    }

    @Test
    fun theUnlockListShowsTheBooksBought() {
        signIn("unlocking-reader")
        UserBookApi.buyChapter(BookChapter(id = 101004L, bookId = 101L)).await()
        val screen = Robolectric.buildActivity(UnLockActivity::class.java).setup().get()
        waitUntil { screen.getAdapter()!!.data.isNotEmpty() }

        val row = screen.getAdapter()!!.data.single()
        assertEquals("The Lighthouse Keeper's Cat" to 1L, row.bookName to row.unlockCount)
        assertFalse(screen.binding.refreshLayout.isRefreshing)
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        val context = RuntimeEnvironment.getApplication()
        val cached = File(context.cacheDir, "chapter.txt").apply { writeText("text") }
        val dialog = ClearCacheDialog(context).apply { show() }
        assertTrue(dialog.findViewById<TextView>(R.id.cache_size_text)!!.text.isNotEmpty())

        dialog.findViewById<View>(R.id.confirm_text)!!.performClick()
        assertFalse(cached.exists())
        assertFalse(dialog.isShowing)
    }
}
