/*
 * Short-toast helpers for text or a string resource; both go through one path, so they share the
 * blank check and the thread hop.
 */
package com.pelsazo.everread.lib.utils.ktUtils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows a short toast; it is posted to the main thread, so any thread may call it. A blank
 * message shows nothing.
 */
fun Context.toast(message: CharSequence?) {
    if (message.isNullOrBlank()) return
    // Prefers the application context so the toast holds no activity.
    val context = applicationContext ?: this
    if (Looper.myLooper() == Looper.getMainLooper()) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    } else {
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}

/**
 * getText keeps styled text; a resource whose text is blank shows nothing.
 */
fun Context.toast(@StringRes messageRes: Int) = toast(getText(messageRes))
