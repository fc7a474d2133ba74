/*
 * Base layout fragment that is a main-thread coroutine scope and holds an Rx disposable container
 * tied to its view. onCreateView makes a fresh Job, and onViewCreated runs refresh, initView and
 * onInitComplete in that order. onDestroyView hides loading, cancels the job and clears the
 * disposables. Loading calls reach the host only when it is a BaseActivity.
 */
package com.pelsazo.everread.lib.base.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * The job is recreated per view and cancelled when that view is destroyed, so coroutines do not
 * outlive an individual view.
 */
abstract class BaseFragment(@LayoutRes layout: Int) : Fragment(layout), CoroutineScope {
    lateinit var job: Job
    /**
     * Reading this before onCreateView has set job throws, because job is lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main
    val compositeDisposable = CompositeDisposable()

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    open fun onInitComplete() {

    }

    private fun refresh() {

    }

    fun showLoading() {
        // Does nothing if the host is another activity type or the fragment is detached, since
        // activity is then null.
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).showLoadingDialog()
        }
    }

    fun hideLoading() {
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).dismissLoadingDialog()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        job = Job()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling again after onDestroyView does nothing more, since Job.cancel has no effect
        // on a cancelled job.
        job.cancel()
    }

    override fun onDestroyView() {
        hideLoading()
        job.cancel()
        // A CompositeDisposable is unusable after dispose, so it is cleared instead and stays
        // usable for the next view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()
        initView(view, savedInstanceState)
        // Runs last, so subclasses can rely on initView having finished.
        onInitComplete()
    }
}
