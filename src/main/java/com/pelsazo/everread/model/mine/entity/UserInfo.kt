/*
 * Holds a user's profile and coin balances as a Serializable object, plus a helper that formats
 * the total balance for display.
 */
package com.pelsazo.everread.model.mine.entity

import com.pelsazo.everread.lib.utils.NumberFormatUtils

import java.io.Serializable

class UserInfo(
        var activityCoin: Double,
        var appVersion: String,
        var desc: String,
        var nickname: String,
        var sex: Int, var status: Int,
        var totalCoin: Double,
        var transferCoin: Double,
        var usedCoin: Double, var userId: String,
        var userPhoto: String
) : Serializable {

        fun totalCoinStr(): String {
                // Reads totalCoin at call time, so later changes to the field show up.
                return NumberFormatUtils.formatNumber(totalCoin)
        }
}
