package com.pelsazo.everread.lib.base.ui

import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

/**
 * VM is only a type parameter; nothing here creates or holds a ViewModel.
 */
abstract class VMBaseActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity<VB>()
