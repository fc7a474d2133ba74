/*
 * Style, text size, title size, line spacing and letter spacing are loaded once, on first use of
 * the object, into plain fields. Callers change these fields freely, and nothing reaches the
 * preferences until save writes all five. pageAnim has no field and reads and writes its
 * preference directly. Every colour comes from styleSelect through STYLES or the dark flag and is
 * recomputed on each read. The exception is bg, which stays fixed until upBg runs.
 */
package com.pelsazo.everread.config

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import app.appContext
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.lib.utils.ktUtils.getPrefs

/**
 * The reading settings, kept in the preferences: the page style (0 white, 1 yellow, 2 black, as
 * the reading menu numbers them) with the colours that follow it, the text size and spacing, and
 * the page animation (0 flip, 1 scroll, 2 none; the preference "bookAnimType" the menus write).
 */
object ReadBookConfig {
    /** Background, title, subtitle and text colour of each style. */
    private val STYLES = arrayOf(
        intArrayOf(0xFFFFFFFF.toInt(), 0xFF222222.toInt(), 0xFF666666.toInt(), 0xFF333333.toInt()),
        intArrayOf(0xFFF5EBCD.toInt(), 0xFF3D2F1E.toInt(), 0xFF7A6A52.toInt(), 0xFF4E3F2A.toInt()),
        intArrayOf(0xFF121212.toInt(), 0xFFE6E6E6.toInt(), 0xFF8C8C8C.toInt(), 0xFFB3B3B3.toInt())
    )

    /**
     * Calls getPrefs on every access instead of keeping a reference.
     */
    private val prefs get() = getPrefs(appContext())

    /**
     * Read only at initialisation, so a value written to "readStyleSelect" elsewhere later is not
     * seen here.
     */
    var styleSelect = prefs.getInt("readStyleSelect", 0)
    var textSize = prefs.getInt("readTextSize", 20)
    var titleSize = prefs.getInt("readTitleSize", 6)
    var lineSpacingExtra = prefs.getInt("readLineSpacingExtra", 10)
    var letterSpacing = prefs.getFloat("readLetterSpacing", 0f)
    /**
     * Not cached: every read and write goes straight to "bookAnimType", so a change takes effect
     * without save.
     */
    var pageAnim: Int
        get() = prefs.getInt("bookAnimType", 0)
        set(value) = prefs.edit().putInt("bookAnimType", value).apply()

    /**
     * Two ideographic spaces (U+3000) set before each paragraph.
     */
    const val paragraphIndent = "\u3000\u3000"
    const val hideStatusBar = false
    /**
     * Recomputed from 16 dp on every read.
     */
    val paddingBottom: Int get() = dpToPx(16f).toInt()

    /**
     * An out-of-range styleSelect, for example 5 or -1, falls back to style 0 rather than
     * throwing.
     */
    private val style get() = STYLES.getOrElse(styleSelect) { STYLES[0] }
    private val dark get() = styleSelect == 2

    /**
     * Built once at initialisation from the loaded style. Changing styleSelect alone leaves it
     * unchanged until upBg is called.
     */
    var bg: Drawable = ColorDrawable(style[0])
        private set
    val readBookInfoTitle: Int get() = style[1]
    val readBookInfoSubTitle: Int get() = style[2]
    val readBookInfoText: Int get() = style[3]

    fun getStatusBarColor(): Int = style[0]

    /**
     * The menu colours depend only on whether style 2 is selected, not on the system night mode.
     */
    val readMenuBgColor: Int get() = if (dark) 0xFF1E1E1E.toInt() else 0xFFFFFFFF.toInt()
    val readMenuBottomColor: Int get() = readMenuBgColor
    val readMenuViewBgColor: Int get() = if (dark) 0xFF282828.toInt() else 0xFFF7F7F7.toInt()
    val readMenuBtnBgColor: Int get() = if (dark) 0xFF333333.toInt() else 0xFFECECEE.toInt()
    val readMenuBtnTxtColor: Int get() = if (dark) 0xFFB3B3B3.toInt() else 0xFF333333.toInt()
    val readMenuBtnTxtSelectedColor: Int get() = 0xFFFF5C9B.toInt()
    /**
     * Returns a drawable resource id, not a colour.
     */
    val readMenuSeekbarBackgroundDrawable: Int get() = if (dark) R.drawable.shape_282828_6 else R.drawable.shape_ececee_6
    val readFontSetBgColor: Int get() = readMenuBtnBgColor
    val readFontSetLineColor: Int get() = readMenuBtnTxtColor
    val readFontSetRingColor: Int get() = readMenuBtnTxtSelectedColor
    val chapterTextColor: Int get() = style[3]
    /**
     * Chapters without a cache use the style's subtitle colour, cached ones the text colour.
     */
    val chapterTextNoCacheColor: Int get() = style[2]
    val chapterTextSelectColor: Int get() = readMenuBtnTxtSelectedColor

    /** Takes the background of the style just selected. */
    fun upBg() {
        bg = ColorDrawable(style[0])
    }

    fun save() {
        // Writes the five fields in one asynchronous apply. pageAnim is left out because its
        // setter has already stored it.
        prefs.edit().putInt("readStyleSelect", styleSelect).putInt("readTextSize", textSize)
            .putInt("readTitleSize", titleSize).putInt("readLineSpacingExtra", lineSpacingExtra)
            .putFloat("readLetterSpacing", letterSpacing).apply()
    }
}
