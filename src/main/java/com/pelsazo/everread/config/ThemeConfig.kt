/*
 * Reports the current day or night state once, as a posted event, and changes no setting itself.
 */
package com.pelsazo.everread.config

import android.content.Context
import com.pelsazo.everread.lib.utils.ktUtils.postEvent

object ThemeConfig {

    /**
     * Tells the open screens that day or night has changed: they observe "RECREATE" and re-read
     * AppConfig.isNightTheme(). The value is "night" or "day".
     */
    fun applyDayNight(context: Context) {
        postEvent("RECREATE", if (AppConfig.isNightTheme()) "night" else "day")
    }
}
