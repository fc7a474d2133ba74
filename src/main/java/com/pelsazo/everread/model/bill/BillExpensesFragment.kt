/*
 * Shows one month of bill expense entries as a paged RecyclerView list with pull-to-refresh and
 * load-more. initView builds the adapter, wires both listeners and picks the starting month, then
 * selectMonth, reloadFirstPage and loadNextPage each set the shared page counter and call
 * loadBills, which fetches through BillApi. Each response is checked against the page and month it
 * was requested for, so a reply that arrives after the user moved on is dropped. A full page of 50
 * keeps load-more open, and a shorter page closes it.
 */
package com.pelsazo.everread.model.bill

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.R
import com.pelsazo.everread.databinding.FragmentBillBinding
import com.pelsazo.everread.lib.base.ui.BaseFragment
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.lib.utils.viewbindingdelegate.viewBinding
import com.pelsazo.everread.model.bill.adapter.BillExpensesAdapter
import com.pelsazo.everread.model.bill.api.BillApi
import com.pelsazo.everread.model.bill.entity.BillExpensesInfo
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

class BillExpensesFragment : BaseFragment(R.layout.fragment_bill) {
    private val binding: FragmentBillBinding by viewBinding(FragmentBillBinding::bind)
    private lateinit var adapter: BillExpensesAdapter
    /**
     * The 1-based page of the latest request: reset to 1 on refresh or month change, raised on
     * load-more, and lowered again when that later page fails.
     */
    private var page: Int = 1
    /**
     * Start of the selected month in millis, parsed by DateUtils2; refresh and load-more reuse it
     * so they stay on the same month.
     */
    private var monthMillis: Long = 0L


    override fun onInitComplete() {
        // resolves the view binding before the base setup runs
        binding
        super.onInitComplete()
        // Rebinds every visible row when a RECREATE event is posted, with this fragment as the
        // lifecycle owner.
        LiveEventBus.get("RECREATE", String::class.java).observe(this, Observer { onRecreate(it) })

    }
    private  fun onRecreate (str: String) {
        adapter.notifyDataSetChanged()
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {

        adapter = BillExpensesAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { reloadFirstPage()}
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }

        // The fallback applies only when no arguments bundle was set, which is the case until a
        // month has been picked in the host activity.
        val month = arguments?.getInt("month") ?: DateUtils2.getMonth(System.currentTimeMillis())
        val year = arguments?.getInt("year") ?: DateUtils2.getYear(System.currentTimeMillis())
        selectMonth(year, month)

    }

    fun selectMonth(year: Int, month:Int) {
            val datetime: String
            // Zero-pads single-digit months to match the yyyy-MM pattern, so month 3 becomes 03
            // while month 11 stays 11.
            if (month < 10) {
                datetime = "$year-0$month"
            } else {
                datetime = "$year-$month"
            }
            monthMillis = DateUtils2.toMillis(datetime, "yyyy-MM")
            page = 1
            loadBills(monthMillis)

    }


    private fun reloadFirstPage() {
        page = 1
        loadBills(monthMillis)
    }

    private fun loadNextPage() {
        page++
        loadBills(monthMillis)
    }

    private fun loadBills(monthMillis: Long) {

        // Snapshot of the page this request is for, compared in the callbacks against the live
        // field.
        val requestPage = page
        BillApi.fetchBills(page, monthMillis)
            .subscribe(object : SingleObserver<List<BillExpensesInfo>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                    binding.refreshLayout.isRefreshing = true
                }

                override fun onSuccess(data: List<BillExpensesInfo>) {
                    // Drops the reply if page or month changed while it was in flight, so an older
                    // request cannot overwrite a newer list.
                    if (requestPage != page || monthMillis != this@BillExpensesFragment.monthMillis) {
                        return
                    }
                    binding.refreshLayout.isRefreshing = false
                    // Page 1 replaces the whole list and re-enables load-more, which an earlier
                    // short page may have switched off.
                    if (page == 1) {
                        adapter.loadMoreModule.isEnableLoadMore = true
                        adapter.setNewInstance(data.toMutableList())
                    } else {
                        adapter.addData(data)
                    }
                    // Fewer than 50 items is taken as the last page: the end state is shown and
                    // further load-more calls stop.
                    if (data.size < 50) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                        adapter.loadMoreModule.isEnableLoadMore = false
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(e: Throwable) {
                    binding.refreshLayout.isRefreshing = false
                    // Only a failed later page that is still current rolls the counter back, so
                    // the next load-more retries the same page number.
                    if (requestPage > 1 && requestPage == page && monthMillis == this@BillExpensesFragment.monthMillis) {
                        page--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    // A toast is shown only when the error carries a non-empty message.
                    if (!TextUtils.isEmpty(e.message)) {
                        requireContext().toast(e.message!!)
                    }
                }

            })
    }

    companion object
}
