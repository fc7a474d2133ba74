/*
 * Context helpers for a storage folder, the clipboard and opening a url in another app.
 */
package com.pelsazo.everread.lib.utils.ktUtils

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File

/** The app's own folder on external storage, or the internal files folder when there is none. */
val Context.externalFiles: File
    get() = getExternalFilesDir(null) ?: filesDir

fun Context.copyToClipboard(text: String?) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The clip carries no label.
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
}

/** Opens url in the browser (or the app that handles it); a blank or unhandled url does nothing. */
fun Context.openUrl(url: String) {
    if (url.isBlank()) return
    // NEW_TASK allows starting from a non-activity context such as the application. Uri.parse
    // checks nothing, so a malformed url reaches startActivity and, with no app to handle it, ends
    // in the catch.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
