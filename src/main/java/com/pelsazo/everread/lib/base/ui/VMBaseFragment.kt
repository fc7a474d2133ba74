package com.pelsazo.everread.lib.base.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel

/**
 * layoutID goes straight to BaseFragment. The subclass hands over its view model; when the view
 * is created its observers are registered first, then onFragmentCreated sets the view up.
 */
abstract class VMBaseFragment<VM : ViewModel>(layoutID: Int) : BaseFragment(layoutID) {

    abstract val viewModel: VM

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    open fun observeEvents() {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        observeEvents()
        onFragmentCreated(view, savedInstanceState)
    }
}
