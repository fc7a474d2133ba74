/*
 * Switches a seek bar's progress and thumb tint between flat grey and none; each call undoes the
 * other.
 */
package com.pelsazo.everread.lib.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.SeekBar

/** Greys a seek bar out while its value is not in use (e.g. automatic brightness), and back. */
object SeekBarUtils {

    fun disableTint(seekBar: SeekBar) {
        val grey = ColorStateList.valueOf(Color.GRAY)
        seekBar.progressTintList = grey
        seekBar.thumbTintList = grey
    }

    fun enableTint(seekBar: SeekBar) {
        // Null removes the grey lists that disableTint set.
        seekBar.progressTintList = null
        seekBar.thumbTintList = null
    }
}
