/*
 * Shows the user's unlock list in a pull-to-refresh RecyclerView, with the data fetched from
 * UserBookApi.getUnlockList. onActivityCreated sets the night flag on the binding, builds the
 * adapter and layout manager, wires the back and refresh listeners, and then loads the data. The
 * list reloads on pull-to-refresh and on a "refreshUserId" event, while a "RECREATE" event only
 * re-applies the night flag. Each request's Disposable is added to compositeDisposable, and
 * onDestroy reports the time elapsed since creation.
 */
package com.pelsazo.everread.model.mine.ui

import analytics.EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ActivityUnlockBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.lib.utils.ktUtils.observeEvent
import com.pelsazo.everread.model.mine.adapter.UnLockListAdapter
import com.pelsazo.everread.model.mine.entity.UserUnlockInfo
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.read.weight.UpLinearLayoutManager
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.SingleObserver

class UnLockActivity : BaseActivity<ActivityUnlockBinding>() {

    private var startTime: Long = 0

    private var listAdapter: UnLockListAdapter? = null

    /**
     * Inflated on first access; the synchronized lazy ensures only one binding is ever created.
     */
    override val binding: ActivityUnlockBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityUnlockBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context) {
            Intent(context, UnLockActivity::class.java).apply {
                // A context that is not an Activity has no task to start into, so Android requires
                // FLAG_ACTIVITY_NEW_TASK here.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.setIsNight(AppConfig.isNightTheme())
        initRecyclerView()
        initListener()
        // Must follow initRecyclerView: otherwise getAdapter() is still null when results arrive,
        // and the ?. call would drop them silently.
        loadData()

        startTime = System.currentTimeMillis()
    }

    override fun observeLiveBus() {
        with(binding) {
            super.observeLiveBus()

            observeEvent<String>("RECREATE") {
                binding.setIsNight(AppConfig.isNightTheme())
            }

            observeEvent<String>("refreshUserId") {
                loadData()
            }
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    private fun initRecyclerView() {
        listAdapter = UnLockListAdapter()
        val manager = UpLinearLayoutManager(this)
        binding.rvList.layoutManager = manager
        binding.rvList.adapter = getAdapter()
    }

    private fun loadData() {
        UserBookApi.getUnlockList().subscribe(object : SingleObserver<List<UserUnlockInfo>> {
            override fun onSubscribe(d: Disposable) {
                // The spinner turns on here, at subscription, so it also shows for a request
                // started by an event rather than by a pull.
                compositeDisposable.add(d)
                binding.refreshLayout.isRefreshing = true
            }

            override fun onSuccess(t: List<UserUnlockInfo>) {
                // setNewInstance replaces the whole adapter list with the received one; the cast
                // passes the same list object on.
                getAdapter()?.setNewInstance(t as MutableList<UserUnlockInfo>?)
                binding.refreshLayout.isRefreshing = false
            }

            // On failure the previous list stays shown; only the message is toasted and the
            // spinner is stopped.
            override fun onError(e: Throwable) {
                toast(e.message)
                binding.refreshLayout.isRefreshing = false
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        EventTracker.trackDuration("app_unlock"
            , "UnLockActivity", "showTime", System.currentTimeMillis() - startTime)
    }

    fun getAdapter(): UnLockListAdapter? {
        return listAdapter
    }

}
