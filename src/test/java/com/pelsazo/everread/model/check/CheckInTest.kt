/*
 * Drives the check-in screen, its reward-ad list and the home screen's daily check-in prompt under
 * Robolectric. It checks the coin totals the server records. Each coin test logs a user in through
 * UserSession and reads the total through coins() before acting. It then opens the screen with
 * open(), clicks, and waits with until for the asynchronous results before reading the total
 * again. setUp must run first, because the sessions and API calls depend on AppContext being
 * initialised and StandIn being started.
 */
package com.pelsazo.everread.model.check

import com.pelsazo.everread.until
import com.pelsazo.everread.waitFor
import android.app.Application
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AppContext
import app.usersession.UserSession
import com.pelsazo.everread.R
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.databinding.ItemGoogleAdBinding
import com.pelsazo.everread.await
import com.pelsazo.everread.model.check.adapter.GoogleAdAdapter
import com.pelsazo.everread.model.check.ui.CheckInActivity
import com.pelsazo.everread.model.check.ui.CheckInDialog
import com.pelsazo.everread.model.home.HomeActivity
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.lib.utils.ktUtils.putPrefLong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Check-in and reward ads on the screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckInTest {

    @Before
    fun setUp() {
        // AppContext gets the Robolectric application before anything in UserSession or the
        // screens can read preferences through it.
        AppContext.initialize(RuntimeEnvironment.getApplication())
        StandIn.start()
    }

    /**
     * Builds CheckInActivity through its whole lifecycle and returns only once the day list has
     * items and the check-in button has text. Callers therefore assert against loaded state, not
     * the empty first frame.
     */
    private fun open(): CheckInActivity {
        val activity = Robolectric.buildActivity(CheckInActivity::class.java).setup().get()
        val days = activity.findViewById<RecyclerView>(R.id.rv_check_check_content)
        // Both conditions are needed because the list can fill before the button's label arrives.
        // `?: 0` treats a list with no adapter yet as not loaded.
        until { (days.adapter?.itemCount ?: 0) > 0 && activity.binding.tvCheckIn.text.isNotEmpty() }
        return activity
    }

    /**
     * Blocks on the user-info call. Totals are compared with a 0.0 tolerance, so credited amounts
     * must match exactly.
     */
    private fun coins(user: String) = UserBookApi.getUserInfo(user).await().totalCoin

    @Test
    fun checkingInCreditsTheDaysCoinsOnceADay() {
        val user = UserSession.firebaseLogin("check-in-reader", null, null, null, "Cy").await().userId
        val before = coins(user)
        val activity = open()
        val days = activity.binding.rvCheckIn
        // The cell at position 6, the seventh day, is expected to span 2 of the grid's columns.
        assertEquals(2, (days.layoutManager as GridLayoutManager).spanSizeLookup.getSpanSize(6))
        assertTrue(activity.binding.tvCheckIn.isEnabled)

        activity.binding.tvCheckIn.performClick()
        // Waits for both the disabled button and the result dialog, since either can appear before
        // the other.
        until { !activity.binding.tvCheckIn.isEnabled && ShadowDialog.getLatestDialog() != null }
        assertEquals(activity.getString(R.string.checked), activity.binding.tvCheckIn.text.toString())
        // The dialog reports the day's reward as "x5", the same 5 coins the next line expects on
        // the account.
        assertEquals("x5", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.mine_check_alert_result_text).text)
        assertEquals(before + 5, coins(user), 0.0)

        // Opened again the same day: shown as checked, and the server refuses another check-in.
        val again = open()
        // This is a new activity instance, so its disabled button comes from the loaded check-in
        // state and not from the first screen.
        assertFalse(again.binding.tvCheckIn.isEnabled)
        // performClick runs the click listener even on a disabled view, which lets the test reach
        // the server's refusal.
        again.binding.tvCheckIn.performClick()
        until { ShadowToast.getTextOfLatestToast() == "Already checked in today" }
        // The refusal credits nothing, so the total stays at before + 5.
        assertEquals(before + 5, coins(user), 0.0)
    }

    @Test
    fun aWatchedRewardAdCreditsItsCoins() {
        val user = UserSession.firebaseLogin("ad-reader", null, null, null, "Ada").await().userId
        val before = coins(user)
        val activity = open()
        val ads = activity.binding.rvAd
        // Waits until two ad rows are both in the adapter and laid out as children, because the
        // row binding is read from child 0.
        until { (ads.adapter?.itemCount ?: 0) == 2 && ads.childCount == 2 }

        val row = DataBindingUtil.getBinding<ItemGoogleAdBinding>(ads.getChildAt(0))!!
        row.clickView.performClick()
        // The first ad's watch flag turning true is the signal that the reward has been processed.
        until { (ads.adapter as GoogleAdAdapter).data[0].watch }
        assertEquals("x10", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.mine_check_alert_result_text).text)
        assertEquals(before + 10, coins(user), 0.0)
    }

    @Test
    fun homeOffersTheCheckInOnceADaySendingAGuestToLogInAndAnAccountToCheckIn() {
        // Starts as a guest so that the prompt's button leads to login rather than to the check-in
        // screen.
        UserSession.loginGuest().await()
        // prompt builds a fresh HomeActivity. With shows it waits for exactly one showing
        // CheckInDialog; otherwise it looks once and returns null if none is showing. singleOrNull
        // also yields null if several are showing.
        fun prompt(shows: Boolean = true): CheckInDialog? {
            Robolectric.buildActivity(HomeActivity::class.java).setup()
            val shown = { ShadowDialog.getShownDialogs().filterIsInstance<CheckInDialog>().singleOrNull { it.isShowing } }
            return if (shows) waitFor(shown) else shown()
        }
        // choose clicks the dialog's action view and returns the class name of the next activity
        // started, or null if none was started.
        fun choose(dialog: CheckInDialog): String? {
            dialog.findViewById<android.view.View>(R.id.mine_check_in_alert_oper)!!.performClick()
            return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
        }
        val first = prompt()!!
        // The prompt lists seven days.
        assertEquals(7, first.findViewById<RecyclerView>(R.id.mine_check_in_alert_list)!!.adapter!!.itemCount)
        choose(first)
        // A guest gets the login toast instead of the check-in screen.
        assertEquals(first.context.getString(R.string.limited_free_login_tip), ShadowToast.getTextOfLatestToast())
        // The same day the prompt is not shown again.
        assertNull(prompt(shows = false)) // not again today

        // Resetting the "checkInTime" preference to 0 lets the prompt show again after the account
        // login that follows.
        RuntimeEnvironment.getApplication().putPrefLong("checkInTime", 0)
        UserSession.firebaseLogin("prompt-reader", null, null, null, "Pat").await()
        // With an account, the prompt's button opens CheckInActivity.
        assertEquals(CheckInActivity::class.java.name, choose(prompt()!!))
    }
}
