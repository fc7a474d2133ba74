/*
 * Checks that AttributionManager holds back navigation until Adjust reports it is ready. The click
 * label and adid given first start nothing. onAdjustInitialized then starts ReadBookInfoActivity
 * with bookId 102, the number the test expects from the click label.
 */
package attribution

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.AppContext
import com.adjust.sdk.AdjustAttribution
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.model.book.ui.ReadBookInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttributionManagerTest {

    @Test
    fun theAttributionGoesUpOnceAdjustIsReadyAndOpensTheBookItNames() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.initialize(app)
        StandIn.start()
        AttributionManager.updateAttribution(AdjustAttribution().apply { clickLabel = "Android_102_fb_th_1" })
        AttributionManager.updateAdid("adid-1")
        // Peeking leaves the queue untouched. Nothing may be queued before onAdjustInitialized is
        // called.
        assertEquals(null, shadowOf(app).peekNextStartedActivity())

        AttributionManager.onAdjustInitialized()
        var started: Intent? = null
        // The start can follow work on other threads. The loop therefore idles the main looper and
        // polls the started-activity queue for up to ten seconds, instead of checking once.
        val deadline = System.currentTimeMillis() + 10_000
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(app).nextStartedActivity
            Thread.sleep(5)
        }
        assertEquals(ReadBookInfoActivity::class.java.name, started?.component?.className)
        assertEquals(102L, started!!.getLongExtra("bookId", 0))
    }
}
