/*
 * Gives dialog fragments a coroutine scope that runs on the main thread and is tied to the
 * fragment's life. It also routes view setup through initView and then onViewReady.
 */
package com.pelsazo.everread.lib.base.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BsDialogFragment : DialogFragment(), CoroutineScope {

    private lateinit var job: Job

    /**
     * Job is lateinit and is only assigned in onCreate, so reading this before onCreate throws.
     * Cancelling it in onDestroy stops every child coroutine.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
        onViewReady()
    }

    open fun onViewReady() {}

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes this fragment in its own transaction before showing it again. Any throwable
            // is swallowed, so a failed show gives no error to the caller.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (t: Throwable) {
            //do nothing
        }
    }
}
