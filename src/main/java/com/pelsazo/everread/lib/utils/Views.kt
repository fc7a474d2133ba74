/*
 * Helpers for padding, height and showing a dialog without a state-loss crash.
 */
package com.pelsazo.everread.lib.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun View.setTopPadding(px: Int) {
    setPadding(paddingLeft, px, paddingRight, paddingBottom)
}

fun View.setViewHeight(px: Int) {
    val params = layoutParams ?: return
    params.height = px
    // Reassigning the params makes the view request a new layout.
    layoutParams = params
}

/** Shows the dialog unless the fragment manager has already saved its state. */
fun showDialog(dialog: DialogFragment, manager: FragmentManager, tag: String) {
    // Showing after the state is saved would throw IllegalStateException.
    if (manager.isStateSaved || manager.isDestroyed) return
    dialog.show(manager, tag)
}
