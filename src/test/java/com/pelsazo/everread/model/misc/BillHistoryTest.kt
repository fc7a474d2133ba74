/*
 * Checks the bill history screen against the server's records. It logs an account in and buys one
 * paid chapter, so the current month has exactly one income entry (the +30 gift) and one expense
 * (that chapter). It then moves the month picker by one month, expects both tabs to be empty, and
 * sets the month back to see the expense. The pages are fragments found by tag, and their lists
 * fill asynchronously, so every check waits with until.
 */
package com.pelsazo.everread.model.misc

import com.pelsazo.everread.until
import android.app.Application
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.AppContext
import app.usersession.UserSession
import com.pelsazo.everread.R
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.databinding.FragmentBillBinding
import com.pelsazo.everread.databinding.ItemBillExpensesBinding
import com.pelsazo.everread.databinding.ItemBillIncomeBinding
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.model.bill.BillHistoryActivity
import com.pelsazo.everread.model.book.api.BookApi
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillHistoryTest {

    /**
     * Binds the fragment's existing view, found by tag, to reach its list and refresh layout. It
     * does not inflate a new one.
     */
    private fun page(activity: BillHistoryActivity, tag: String) =
        FragmentBillBinding.bind(activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView())

    @Test
    fun theMonthsBillsListTheServersRecordsAndSwitchWithTheMonth() {
        // This class has no @Before, so the setup runs inside the test.
        AppContext.initialize(RuntimeEnvironment.getApplication())
        StandIn.start()
        UserSession.firebaseLogin("bill-reader", null, null, null, "Bea").await()
        // The first paid chapter of book 101 is bought, which makes it this month's only expense.
        val paid = BookApi.getChapterList(101).await().first { it.isPay == 1 }
        UserBookApi.buyChapter(paid).await()
        val activity = Robolectric.buildActivity(BillHistoryActivity::class.java).setup().get()

        val income = page(activity, "BillIncomeFragment").recyclerView
        // Waits until the income list has one record and has laid out a row, since the binding is
        // read from child 0.
        until { (income.adapter as BaseQuickAdapter<*, *>).data.size == 1 && income.childCount > 0 }
        val gift = DataBindingUtil.getBinding<ItemBillIncomeBinding>(income.getChildAt(0))!!
        assertEquals(activity.getString(R.string.income_gift), gift.titleText.text.toString())
        assertEquals("+30", gift.tvGold.text.toString())

        // Another month (the wheel dragged by one) has no bills; the expenses tab opened afterwards
        // shows that month too.
        val now = System.currentTimeMillis()
        // The picker moves to month − step, so the target always stays within the same year: in
        // March step is 1 and the month becomes 2; in January step is −1 and it also becomes 2.
        val step = if (DateUtils2.getMonth(now) > 1) 1 else -1
        activity.binding.monthText.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val wheel = dialog.findViewById<View>(R.id.right_wheel_view)
        // One wheel row is taken as 36 dp converted to pixels. The down, move and up events drag
        // the wheel by step rows.
        val rowHeight = 36 * activity.resources.displayMetrics.density
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to step * rowHeight, MotionEvent.ACTION_UP to step * rowHeight))
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0f, y, 0))
        dialog.findViewById<View>(R.id.button_text).performClick()
        val month = DateUtils2.getMonth(now) - step
        assertEquals(activity.getString(R.string.bill_month, month), activity.binding.monthText.text.toString())
        // The other month has no income records.
        until { (income.adapter as BaseQuickAdapter<*, *>).data.isEmpty() }
        activity.binding.expensesTab.performClick()
        // The expenses page has no view until its tab is first opened.
        until { activity.supportFragmentManager.findFragmentByTag("BillExpensesFragment")?.view != null }
        val expensesPage = page(activity, "BillExpensesFragment")
        val expenses = expensesPage.recyclerView
        // Waiting for the refresh to end makes the empty list the loaded result, not the state
        // before loading.
        until { !expensesPage.refreshLayout.isRefreshing }
        assertEquals(0, (expenses.adapter as BaseQuickAdapter<*, *>).data.size)

        // Back to this month: the chapter bought is the expense.
        activity.setYearMonth(DateUtils2.getYear(now), DateUtils2.getMonth(now))
        until { expenses.childCount > 0 && (expenses.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        val row = DataBindingUtil.getBinding<ItemBillExpensesBinding>(expenses.getChildAt(0))!!
        assertTrue(row.titleText.text.endsWith(paid.indexName))
    }
}
