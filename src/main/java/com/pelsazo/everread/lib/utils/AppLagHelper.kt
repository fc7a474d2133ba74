/*
 * Installs a printer on the main Looper, which calls it with one line before and one line after
 * each message it dispatches. The time between the pair is measured. Installing it replaces any
 * printer set before.
 */
package com.pelsazo.everread.lib.utils

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.util.Log

/**
 * Watches the main thread: each message that keeps it busy longer than LAG_MS is logged, so
 * screens that stall can be found.
 */
object AppLagHelper {
    private const val TAG = "AppLag"
    private const val LAG_MS = 500L

    fun init(app: Application) {
        // Captured by the lambda and touched only on the main thread, where the Looper calls its
        // printer.
        var start = 0L
        Looper.getMainLooper().setMessageLogging { line ->
            if (line.startsWith(">>>>> Dispatching")) {
                start = SystemClock.uptimeMillis()
            } else if (line.startsWith("<<<<< Finished") && start > 0) {
                // A dispatch of 700 ms logs a warning. Exactly 500 ms does not, because the test
                // is strictly greater.
                val took = SystemClock.uptimeMillis() - start
                if (took > LAG_MS) Log.w(TAG, "${app.packageName}: main thread busy ${took}ms: $line")
                // Reset so that a Finished line without a matching Dispatching line is ignored.
                start = 0L
            }
        }
    }
}
