package com.pelsazo.everread.lib.base.ui

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * The subclass creates its view model (by viewModels()) and hands it over as viewModel.
 */
abstract class VMBaseActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity<VB>() {

    abstract val viewModel: VM
}
