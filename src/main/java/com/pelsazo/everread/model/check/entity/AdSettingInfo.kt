/*
 * Plain mutable holder for one ad reward setting, with a helper that renders its coin amount as a
 * label.
 */
package com.pelsazo.everread.model.check.entity

import com.pelsazo.everread.lib.utils.NumberFormatUtils

class AdSettingInfo {
    var settingId: String = ""
    var adId: String = ""
    var icon: String = ""
    var name: String = ""
    var adType: Int = 0
    var showType: Int = 0
    var watch: Boolean = false
    var coins: Double = 0.00

    /**
     * Prefixes the NumberFormatUtils output with "x", so coins drives the shown multiplier text.
     */
    fun getCoinsStr() : String{
        return "x"+NumberFormatUtils.formatNumber(coins)
    }
}
