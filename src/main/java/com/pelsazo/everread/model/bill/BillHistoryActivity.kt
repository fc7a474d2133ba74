/*
 * Hosts the bill history screen: an income tab and an expenses tab, each a fragment in the
 * R.id.recover container, under a header with the user's total coin and the chosen month.
 * selectedTab drives both switchFragment, which hides whichever fragment is visible and shows the
 * selected one, creating it with a tag on first use, and updateTabUi, which sets indicators and
 * text colours for the current theme. A month picked in MonthSelectDialog reaches setYearMonth,
 * which updates the label, calls selectMonth on fragments that already exist and stores monthArgs
 * for any fragment created later. LiveEventBus events re-apply the theme and refresh the coin
 * total while the activity is alive.
 */
package com.pelsazo.everread.model.bill

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ActivityBillHistoryBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.model.MonthSelectDialog
import com.pelsazo.everread.model.mine.entity.UserInfo
import com.pelsazo.everread.model.pay.ChargeActivity
import app.usersession.UserSession

class BillHistoryActivity : BaseActivity<ActivityBillHistoryBinding>() {
    /**
     * Either TAB_INCOME or TAB_EXPENSES; it must be set before switchFragment or updateTabUi runs,
     * since both read it.
     */
    private var selectedTab: Int = TAB_INCOME
    /** The month chosen in MonthSelectDialog, handed to a tab's fragment when it is created. */
    private var monthArgs: Bundle? = null
    /**
     * Inflated on first access and guarded by a lock, so the first access from any thread creates
     * the single binding instance.
     */
    override val binding: ActivityBillHistoryBinding by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBillHistoryBinding.inflate(layoutInflater)
    }

    override fun observeLiveBus() {
        super.observeLiveBus()
        // Both observers are tied to this activity's lifecycle and stop once it is destroyed.
        LiveEventBus.get("RECREATE", String::class.java).observe(this, Observer { setRecreate(it) })
        LiveEventBus.get("refreshUserInfo", UserInfo::class.java).observe(this, Observer { setUserInfo(it) })

    }
    private fun setRecreate(str: String):Unit {
            val isNight = AppConfig.isNightTheme()
            // The theme is re-applied first, then the tab colours are recomputed because they
            // depend on both the theme and the selected tab.
            binding.applyTheme(isNight)
            updateTabUi()

    }

    /**
     * The posted UserInfo is not read; the total comes from UserSession.userInfo and is left as it
     * was when that is null.
     */
    private fun setUserInfo(userInfo: UserInfo){
        val info = UserSession.userInfo
        if (info != null) {
            showTotalCoin(info)
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        var isNight = AppConfig.isNightTheme()
        binding.applyTheme(isNight)
        val info = UserSession.userInfo
        if (info != null) {
            showTotalCoin(info)
        }
        val currentTimeMillis = System.currentTimeMillis()

        // Only the month number is shown; the first fragments get null arguments and fall back to
        // the current month on their own.
        val month = DateUtils2.getMonth(currentTimeMillis)
        binding.monthText.text = getString(R.string.bill_month, month)
        // selectedTab starts as TAB_INCOME, so the income fragment is created and shown first.
        switchFragment()
        binding.incomeTab.setOnClickListener { onIncomeTabClick(it) }
        binding.expensesTab.setOnClickListener { onExpensesTabClick(it) }
        binding.chargeButton.setOnClickListener { onChargeClick(it) }
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.monthText.setOnClickListener { showSimpleDateDialog(it) }

    }


    private fun onIncomeTabClick(view: View) {
        // Re-tapping the active tab is ignored, so no transaction is built.
        if (this.selectedTab == TAB_INCOME) {
            return
        }
        this.selectedTab = TAB_INCOME
        switchFragment()
    }

    private fun onExpensesTabClick(view: View) {
        // Anything other than TAB_INCOME means expenses is already active, so the tap is ignored.
        if (this.selectedTab != TAB_INCOME) {
            return
        }
        this.selectedTab = TAB_EXPENSES
        switchFragment()
    }

    private fun onChargeClick(view: View) {
        ChargeActivity.start(this, 3)
    }

    private fun onBackClick(view: View) {

        finish()
    }

    private fun showSimpleDateDialog(view: View?) {
        val monthSelectDialog = MonthSelectDialog(this)
        monthSelectDialog.setOnOkListener(object : MonthSelectDialog.OnOkListener {
            // Runs only when the dialog is confirmed; cancelling leaves the month unchanged.
            override fun onOk(year: Int, month: Int) {
               setYearMonth(year,month)
            }
        })
        monthSelectDialog.show()
    }
    private fun updateTabUi() {
        if (this.selectedTab == TAB_INCOME) {
            binding.incomeIndicator.visibility = View.VISIBLE
            binding.expensesIndicator.visibility = View.GONE
        } else {
            binding.incomeIndicator.visibility = View.GONE
            binding.expensesIndicator.visibility = View.VISIBLE
        }
        // The selected tab uses common_color_333 by day and common_source_outline_night at night;
        // the other tab uses common_color_999 in both themes.
        if (!AppConfig.isNightTheme()) {
            if (this.selectedTab == TAB_INCOME) {
                binding.incomeTab.setTextColor(ContextCompat.getColor(this, R.color.common_color_333))
                binding.expensesTab.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_color_999
                    )
                )
            } else {
                binding.expensesTab.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_color_333
                    )
                )
                binding.incomeTab.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_color_999
                    )
                )
            }
        } else {
            if (this.selectedTab == TAB_INCOME) {
                binding.incomeTab.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_source_outline_night
                    )
                )
                binding.expensesTab.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_color_999
                    )
                )
            } else {
                binding.expensesTab.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_source_outline_night
                    )
                )
                binding.incomeTab.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.common_color_999
                    )
                )
            }
        }
    }
    private fun showTotalCoin(userInfo: UserInfo) {
        binding.totalCoinText.text = userInfo.totalCoinStr()
    }
    private fun switchFragment(): Unit {
        this.updateTabUi()

        // This variable holds the expenses fragment, looked up by tag so that an existing instance
        // is reused rather than added again.
        var bookMallFragment =
            this.supportFragmentManager.findFragmentByTag("BillExpensesFragment")


        // This variable holds the income fragment.
        var bookshopFragment =
            this.supportFragmentManager.findFragmentByTag("BillIncomeFragment")
        val beginTransaction = this.supportFragmentManager.beginTransaction()

        // Both visible fragments are hidden in the same transaction before the selected one is
        // shown, so only one stays on screen.
        if (bookshopFragment != null && bookshopFragment.isVisible) {
            beginTransaction.hide(bookshopFragment)
        }
        if (bookMallFragment != null && bookMallFragment.isVisible) {
            beginTransaction.hide(bookMallFragment)
        }
        if (this.selectedTab == TAB_INCOME) {
            if (bookshopFragment == null) {
                // monthArgs is still null if no month has been picked, which lets the fragment use
                // the current month.
                bookshopFragment = BillIncomeFragment().apply { arguments = monthArgs }
                beginTransaction.add(R.id.recover, bookshopFragment, "BillIncomeFragment")
            }
            // Not null here, since the fragment was either found by tag or created just above.
            beginTransaction.show(bookshopFragment!!)
        } else {
            if (bookMallFragment == null) {
                bookMallFragment = BillExpensesFragment().apply { arguments = monthArgs }
                beginTransaction.add(R.id.recover, bookMallFragment, "BillExpensesFragment")
            }
            beginTransaction.show(bookMallFragment!!)
        }
        // No commit once the activity is destroyed; allowing state loss keeps a commit made after
        // the state is saved from throwing.
        if (!this.isDestroyed) {
            beginTransaction.commitAllowingStateLoss();
        }
    }

     /**
      * Fragments already created load the new month; a tab opened later starts from it too.
      */
     fun setYearMonth(year: Int, month: Int) {
        binding.monthText.text = getString(R.string.bill_month, month)
        // Uses the same "year" and "month" keys that the expenses fragment reads in initView.
        monthArgs = bundleOf("year" to year, "month" to month)
        val bookMallFragment =
            this.supportFragmentManager.findFragmentByTag("BillExpensesFragment")
        val bookshopFragment =
            this.supportFragmentManager.findFragmentByTag("BillIncomeFragment")

        // The type checks also skip a tab whose fragment has not been created yet; that fragment
        // picks up monthArgs when it is first added.
        if (bookMallFragment is BillExpensesFragment) {
            bookMallFragment.selectMonth(year, month)
        }
        if (bookshopFragment is BillIncomeFragment) {
            bookshopFragment.selectMonth(year, month)
        }
    }


    companion object {
        private const val TAB_INCOME = 1
        private const val TAB_EXPENSES = 2

        fun start(context: Context) {
            val intent = Intent(context, BillHistoryActivity::class.java)
            // A non-Activity context has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
