/*
 * Formats, parses and compares epoch-millisecond times. Every formatter is built per call with
 * Locale.US, so digits and month names stay the same whatever language the app shows.
 */
package com.pelsazo.everread.lib.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** Dates as the screens show them, in the device's time zone unless named otherwise. */
object DateUtils2 {

    /**
     * Fixed zone used only by toBeijingTime; every other method reads the device zone.
     */
    private val beijing: TimeZone = TimeZone.getTimeZone("Asia/Shanghai")

    fun isToday(time: Long): Boolean {
        val today = Calendar.getInstance()
        val other = Calendar.getInstance().apply { timeInMillis = time }
        // Checking the year too keeps the same day number in another year from matching. Both
        // calendars use the device zone, so "today" ends at local midnight.
        return today.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
            today.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * An invalid pattern throws IllegalArgumentException, and unlike toMillis nothing catches it
     * here.
     */
    fun formatTime(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.US).format(time)

    /** The time in Beijing, e.g. "2026-01-31 20:05:00". */
    fun toBeijingTime(time: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).apply { timeZone = beijing }.format(time)

    fun getYear(time: Long): Int = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.YEAR)

    /** 1 for January to 12 for December. */
    fun getMonth(time: Long): Int =
        Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.MONTH) + 1

    /** Parses text such as "2026-03" with pattern "yyyy-MM"; text that doesn't parse gives 0. */
    fun toMillis(text: String, pattern: String): Long =
        runCatching { SimpleDateFormat(pattern, Locale.US).parse(text)?.time }.getOrNull() ?: 0L
}
