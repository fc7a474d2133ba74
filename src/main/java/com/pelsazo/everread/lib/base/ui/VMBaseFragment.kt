package com.pelsazo.everread.lib.base.ui

import androidx.lifecycle.ViewModel

/**
 * VM is only a type parameter; layoutID goes straight to BaseFragment.
 */
abstract class VMBaseFragment<VM : ViewModel>(layoutID: Int) : BaseFragment(layoutID)
