/*
 * Ties a screen's loading dialog and its Rx subscriptions to the activity's lifetime. onDestroy
 * dismisses the dialog and disposes everything in compositeDisposable before it calls super.
 */
package com.pelsazo.everread.lib.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Base of the app's screens. The subclass's binding is created with attach=false, so the content
 * view is set here; then the system bars are set up, the event observers registered, and
 * onActivityCreated runs. Requests added to compositeDisposable end with the screen.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * Read in onCreate before any hook, so it must be creatable by then, for example as a lazy
     * inflate.
     */
    abstract val binding: VB

    /**
     * Once disposed in onDestroy, any Disposable added later is disposed immediately.
     */
    val compositeDisposable = CompositeDisposable()

    private var loadingDialog: LoadingDialog? = null

    abstract fun onActivityCreated(savedInstanceState: Bundle?)

    open fun observeLiveBus() {
    }

    open fun setupSystemBar() {
    }

    open fun upNavigationBarColor() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupSystemBar()
        upNavigationBarColor()
        observeLiveBus()
        onActivityCreated(savedInstanceState)
    }

    fun showLoadingDialog() {
        // Showing a dialog on a finishing or destroyed activity can throw BadTokenException, so
        // that case is skipped.
        if (isFinishing || isDestroyed) return
        // One dialog per activity, created on the first call and reused. A call while it is
        // showing does nothing.
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoadingDialog() {
        // Does nothing if no dialog was ever created.
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        compositeDisposable.dispose()
        super.onDestroy()
    }
}
