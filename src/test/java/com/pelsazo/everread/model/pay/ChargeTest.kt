package com.pelsazo.everread.model.pay

import android.app.Application
import android.os.Looper
import app.AppContext
import app.usersession.UserSession
import com.pelsazo.everread.R
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.pay.adapter.ChargeItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Buying coins: the packages come from the server, and with no Play billing nothing is paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChargeTest {

    @Before
    fun setUp() {
        AppContext.initialize(RuntimeEnvironment.getApplication())
        StandIn.start()
    }

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun aTopUpEndsUnpaidWithTheBillingFailure() {
        val user = UserSession.firebaseLogin("charge-reader", null, null, null, "Cat").await().userId
        val before = UserBookApi.getUserInfo(user).await().totalCoin
        val activity = Robolectric.buildActivity(ChargeActivity::class.java).setup().get()
        val adapter = activity.binding.rvCharge.adapter as ChargeItemAdapter
        until { adapter.data.size == 3 }
        assertEquals(1, adapter.getSelectedPosition())

        activity.binding.tvPay.performClick()
        val failure = activity.getString(R.string.pay_service_disconnected)
        until { ShadowToast.getTextOfLatestToast() == failure }
        assertEquals(before, UserBookApi.getUserInfo(user).await().totalCoin, 0.0)
    }

    @Test
    fun theNotEnoughCoinsDialogLeadsToTheTopUp() {
        val dialog = Robolectric.buildActivity(NeedChargeDialog::class.java).setup().get()
        dialog.binding.tvGoCharge.performClick()
        val started = shadowOf(dialog).nextStartedActivity
        assertEquals(ChargeActivity::class.java.name, started.component!!.className)
        assertEquals(0, started.getIntExtra("formType", -1))
    }
}
