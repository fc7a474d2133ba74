/*
 * Formats doubles as plain decimal text, truncated toward zero to two, one or no decimal places.
 */
package com.pelsazo.everread.lib.utils

import java.math.BigDecimal
import java.math.RoundingMode

object NumberFormatUtils {

    fun formatTwoDecimals(value: Double): String {
        val number = BigDecimal.valueOf(value)
        // Example: 2.789 gives 2.78. 100.0 becomes 100.00, strips to 1E+2 and prints as 100. DOWN
        // cuts -2.789 to -2.78 as well.
        return number.setScale(2, RoundingMode.DOWN)
            .stripTrailingZeros()
            .toPlainString()
    }

    fun formatOneDecimal(value: Double): String {
        val number = BigDecimal.valueOf(value)
        return number.setScale(1, RoundingMode.DOWN)
            .stripTrailingZeros()
            .toPlainString()
    }

    fun formatNoDecimals(value: Double): String {
        val number = BigDecimal.valueOf(value)
        return number.setScale(0, RoundingMode.DOWN)
            .stripTrailingZeros()
            .toPlainString()
    }

    /** A coin or price amount: at most two decimals, as formatTwoDecimals. */
    fun formatNumber(value: Double): String = formatTwoDecimals(value)
}
