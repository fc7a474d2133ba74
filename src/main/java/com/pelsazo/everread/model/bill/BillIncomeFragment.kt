/*
 * Shows one month of coin income as a paged list with pull-to-refresh and load-more. selectMonth
 * turns a year and month into a start time and loads page 1, and refresh and load-more reuse that
 * time after adjusting page. Each request captures page and monthMillis, and its callbacks drop
 * the result once either has changed.
 */
package com.pelsazo.everread.model.bill

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelsazo.everread.R
import com.pelsazo.everread.databinding.FragmentBillBinding
import com.pelsazo.everread.lib.base.ui.BaseFragment
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.lib.utils.ktUtils.observeEvent
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.lib.utils.viewbindingdelegate.viewBinding
import com.pelsazo.everread.model.bill.adapter.BillIncomeAdapter
import com.pelsazo.everread.model.bill.api.BillApi
import com.pelsazo.everread.model.bill.entity.BillIncomeInfo
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

class BillIncomeFragment : BaseFragment(R.layout.fragment_bill) {
    private val binding by viewBinding(FragmentBillBinding::bind)
    /**
     * Next page to request; load-more increments it and a failed load-more decrements it.
     */
    private var page = 1
    /**
     * Start of the selected month in milliseconds, reused by refresh and load-more.
     */
    private var monthMillis: Long = 0
    private lateinit var adapter: BillIncomeAdapter

    companion object {}


    override fun onInitComplete() {
        // resolve the view binding before the base setup runs
        binding
        super.onInitComplete()
        // Rebinds every row, so convert reads the night-theme flag again.
        observeEvent<String>("RECREATE") {
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        adapter = BillIncomeAdapter()
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { page = 1;loadPage(monthMillis) }

        adapter.loadMoreModule.apply {
            isEnableLoadMore = true
            setOnLoadMoreListener { page += 1;loadPage(monthMillis) }
        }

        selectMonth(month = arguments?.getInt("month") ?: DateUtils2.getMonth(System.currentTimeMillis()),
            year = arguments?.getInt("year") ?: DateUtils2.getYear(System.currentTimeMillis()))
    }

    fun selectMonth(year: Int, month: Int) {
        // Zero-pads the month to match yyyy-MM: month 5 gives "Y-05" and month 11 gives "Y-11".
        val monthStr = if (month >= 10) "$year-$month" else "$year-0$month"
        monthMillis = DateUtils2.toMillis(monthStr, "yyyy-MM")
        page = 1
        loadPage(monthMillis)
    }

    private fun loadPage(time: Long) {
        // Captured so the callbacks can tell whether a newer refresh, load-more or month change
        // has replaced this request.
        val requestPage = page
        BillApi.getBillIncome(requestPage, time).subscribe(object : SingleObserver<List<BillIncomeInfo>> {
            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
                binding.refreshLayout.isRefreshing = true
            }

            override fun onSuccess(t: List<BillIncomeInfo>) {
                if (requestPage != page || time != monthMillis) return
                binding.refreshLayout.isRefreshing = false
                // A first page turns load-more back on after an earlier short page turned it off.
                if (page == 1) adapter.loadMoreModule.isEnableLoadMore = true
                if (page == 1) adapter.setNewInstance(t.toMutableList())
                else adapter.addData(t)
                adapter.loadMoreModule.apply {
                    // A page of fewer than 50 rows counts as the last one: 50 rows means more may
                    // follow, while 30 rows ends the list and stops load-more.
                    if (t.size < 50) {
                        loadMoreEnd(true)
                        isEnableLoadMore = false
                    }
                    else loadMoreComplete()
                }
            }

            override fun onError(e: Throwable) {
                binding.refreshLayout.isRefreshing = false
                // Only a failed load-more for the current page and month is rolled back. If page 3
                // fails, page returns to 2, so the next scroll requests 3 again.
                if (requestPage > 1 && requestPage == page && time == monthMillis) {
                    page--
                    adapter.loadMoreModule.loadMoreFail()
                }
                if (!TextUtils.isEmpty(e.message)) requireContext().toast(e.message!!)
            }
        })
    }
}
