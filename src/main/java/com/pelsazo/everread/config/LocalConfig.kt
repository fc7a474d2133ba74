/*
 * Compares a stored version with a code constant and, on the first read below it, stores the
 * constant, so the getter has a side effect.
 */
package com.pelsazo.everread.config

import app.appContext
import com.pelsazo.everread.lib.utils.ktUtils.getPrefInt
import com.pelsazo.everread.lib.utils.ktUtils.putPrefInt

/**
 * Versions of the one-off hints this device has already shown, kept in the preferences.
 */
object LocalConfig {
    private const val READ_HELP_VERSION = 1

    /** True once the reading help of this version was shown; the first read marks it shown. */
    val readHelpVersionIsLast: Boolean
        get() = isLastVersion(READ_HELP_VERSION, "readHelpVersion")

    private fun isLastVersion(version: Int, key: String): Boolean {
        // A missing key reads as 0. With READ_HELP_VERSION 1, the first read returns false and
        // writes 1, and every later read returns true. Raising the constant makes the next read
        // false once more.
        val last = appContext().getPrefInt(key, 0) >= version
        if (!last) appContext().putPrefInt(key, version)
        return last
    }
}
