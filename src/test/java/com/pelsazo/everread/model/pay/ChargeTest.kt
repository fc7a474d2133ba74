/*
 * Covers the coin purchase paths when billing cannot connect. ChargeActivity loads three packages,
 * and ReadChargeDialog shows two priced items and toggles auto-buy; every pay attempt must end in
 * the pay_service_disconnected toast with the server balance unchanged. GooglePayModel is also fed
 * a purchase the server rejects. NeedChargeDialog must open ChargeActivity with formType 0, and a
 * reader short of coins for an auto-bought chapter must get ReadChargeDialog with that chapter's
 * price.
 */
package com.pelsazo.everread.model.pay

import com.pelsazo.everread.until
import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.AppContext
import com.android.billingclient.api.Purchase
import com.pelsazo.everread.lib.pay.GooglePayModel
import app.usersession.UserSession
import com.pelsazo.everread.R
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.read.model.BookReadManager
import com.pelsazo.everread.model.read.ui.ReadBookActivity
import com.pelsazo.everread.model.read.weight.ReadView
import com.pelsazo.everread.model.pay.adapter.ChargeItemAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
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

    @Test
    fun aTopUpEndsUnpaidWithTheBillingFailure() {
        val user = UserSession.firebaseLogin("charge-reader", null, null, null, "Cat").await().userId
        // The balance is read from the server before paying, so the final comparison proves no
        // coins were credited.
        val before = UserBookApi.getUserInfo(user).await().totalCoin
        val screen = Robolectric.buildActivity(ChargeActivity::class.java).setup()
        val activity = screen.get()
        val adapter = activity.binding.rvCharge.adapter as ChargeItemAdapter
        // Waits until three packages are bound; position 1 is then expected to be the preselected
        // one.
        until { adapter.data.size == 3 }
        assertEquals(1, adapter.getSelectedPosition())

        activity.binding.tvPay.performClick()
        val failure = activity.getString(R.string.pay_service_disconnected)
        // The billing failure shows only as a toast, so the test waits until the latest toast text
        // equals the pay_service_disconnected string.
        until { ShadowToast.getTextOfLatestToast() == failure }
        assertEquals(before, UserBookApi.getUserInfo(user).await().totalCoin, 0.0)
        screen.destroy() // billing released, background polling started again
    }

    @Test
    fun theNotEnoughCoinsDialogLeadsToTheTopUp() {
        val dialog = Robolectric.buildActivity(NeedChargeDialog::class.java).setup().get()
        dialog.binding.tvGoCharge.performClick()
        val started = shadowOf(dialog).nextStartedActivity
        assertEquals(ChargeActivity::class.java.name, started.component!!.className)
        assertEquals(0, started.getIntExtra("formType", -1))
    }

    @Test
    fun theReadingTopUpOffersTwoPackagesAndEndsUnpaid() {
        val user = UserSession.firebaseLogin("read-charge-reader", null, null, null, "Rae").await().userId
        val before = UserBookApi.getUserInfo(user).await().totalCoin
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The payPrice of 30.0 is what the tip text below reports; the two trailing nulls are
        // passed as given.
        ReadChargeDialog.show(host.supportFragmentManager, BookChapter(id = 102003L, bookId = 102L, payPrice = 30.0), null, null)
        until { host.supportFragmentManager.findFragmentByTag("ReadChargeDialog") != null }
        val sheet = (host.supportFragmentManager.findFragmentByTag("ReadChargeDialog") as ReadChargeDialog).binding()
        // Waiting until the second price label has text means the packages have been bound before
        // both prices are compared.
        until { sheet.item2Price.text.isNotEmpty() }
        assertEquals("This chapter costs 30 coins", sheet.tvPriceTip.text.toString())
        assertEquals(listOf("$0.99", "$4.99"), listOf(sheet.item1Price.text.toString(), sheet.item2Price.text.toString()))

        // Auto-buy is compared with its starting value, so the check holds whichever way an
        // earlier test left it; one click flips both the stored flag and the icon's selected
        // state.
        val autoBuy = BookReadManager.isAutoBuy()
        sheet.layoutAutoPay.performClick()
        assertEquals(!autoBuy, BookReadManager.isAutoBuy())
        assertEquals(!autoBuy, sheet.ivAutoPay.isSelected)

        sheet.layoutItem2.performClick()
        val failure = host.getString(R.string.pay_service_disconnected)
        until { ShadowToast.getTextOfLatestToast() == failure }
        assertEquals(before, UserBookApi.getUserInfo(user).await().totalCoin, 0.0)
    }

    @Test
    fun aPurchaseTheServerDoesNotVerifyCreditsNothing() {
        val user = UserSession.firebaseLogin("unverified-reader", null, null, null, "Uma").await().userId
        val before = UserBookApi.getUserInfo(user).await().totalCoin
        // GooglePayModel gets a bare AppCompatActivity as its host, and results come back only
        // through the OnPayResult set next.
        val model = GooglePayModel(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        var failure: String? = null
        model.setOnPayResult(object : GooglePayModel.OnPayResult {
            override fun onPayFailed(throwable: Throwable?) { failure = throwable?.message }
            override fun onPaySuccess() = fail("paid without verification")
        })
        val json = """{"orderId":"GPA.1","packageName":"com.pelsazo.everread","productId":"coins_100","purchaseState":0,"purchaseToken":"t1"}"""
        // onPaySuccess is called directly with a Purchase built from order JSON and a signature,
        // as billing would after a purchase, so only the server's verification decides the
        // outcome.
        model.onPaySuccess(listOf(Purchase(json, "signature")), "coins_100")
        until { failure != null }
        assertEquals("The purchase could not be verified", failure)
        assertEquals(before, UserBookApi.getUserInfo(user).await().totalCoin, 0.0)
    }

    @Test
    fun tooFewCoinsForAChapterOpenTheTopUpInTheReader() {
        UserSession.firebaseLogin("short-reader", null, null, null, "Sam").await()
        UserBookApi.buyChapter(BookChapter(id = 101003L, bookId = 101L)).await()
        // After these two purchases the account is short of the 12 coins that chapter 105003
        // costs, as the tip below shows.
        UserBookApi.buyChapter(BookChapter(id = 101004L, bookId = 101L)).await() // the 30 coins spent
        // Clearing the manager's book and turning auto-buy on makes the reader try to buy a paid
        // chapter as soon as it opens.
        BookReadManager.setBook(null)
        BookReadManager.setAutoBuy(true)
        val reader = Robolectric.buildActivity(ReadBookActivity::class.java, Intent().putExtra("bookId", 105L)).setup().get()
        until { reader.findViewById<ReadView>(R.id.read_view).currentPage != null }

        reader.viewModel.openChapter(3, 105003L) // paid, bought on opening: the server refuses
        until { reader.supportFragmentManager.findFragmentByTag("ReadChargeDialog") != null }
        val sheet = (reader.supportFragmentManager.findFragmentByTag("ReadChargeDialog") as ReadChargeDialog).binding()
        until { sheet.item1Price.text.isNotEmpty() }
        assertEquals("This chapter costs 12 coins", sheet.tvPriceTip.text.toString())
    }
}
