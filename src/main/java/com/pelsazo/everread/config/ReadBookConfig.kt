package com.pelsazo.everread.config

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

/**
 * The reading settings: the chosen page style (0 white, 1 black, 2 yellow) and the colours of the
 * book page that follow it.
 */
object ReadBookConfig {
    var styleSelect = 0

    private val style get() = STYLES.getOrElse(styleSelect) { STYLES[0] }

    val bg: Drawable get() = ColorDrawable(style[0])
    val readBookInfoTitle: Int get() = style[1]
    val readBookInfoSubTitle: Int get() = style[2]
    val readBookInfoText: Int get() = style[3]
    val statusBarColor: Int get() = style[0]
    val readMenuBgColor: Int get() = style[0]
    val chapterTextColor: Int get() = style[3]
    /** The current or chosen chapter: one accent that reads on every page style. */
    val chapterTextSelectColor: Int get() = 0xFFE0802A.toInt()

    /** Background, title, subtitle and text colour of each style. */
    private val STYLES = arrayOf(
        intArrayOf(0xFFFFFFFF.toInt(), 0xFF222222.toInt(), 0xFF666666.toInt(), 0xFF333333.toInt()),
        intArrayOf(0xFF121212.toInt(), 0xFFE6E6E6.toInt(), 0xFF8C8C8C.toInt(), 0xFFB3B3B3.toInt()),
        intArrayOf(0xFFF5EBCD.toInt(), 0xFF3D2F1E.toInt(), 0xFF7A6A52.toInt(), 0xFF4E3F2A.toInt())
    )
}
