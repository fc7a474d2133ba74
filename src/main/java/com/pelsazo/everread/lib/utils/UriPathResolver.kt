/*
 * Gives callers a readable file path for a picked image; each content uri resolved leaves a new
 * file in the cache.
 */
package com.pelsazo.everread.lib.utils

import android.content.Context
import android.content.ContentResolver
import android.net.Uri
import java.io.File

/**
 * A file path for a picked or cropped picture: a file uri gives its own path; a content uri is
 * copied into the cache folder (picked_<time>) and the copy's path is returned. Null when there
 * is nothing to read.
 */
object UriPathResolver {

    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        return when (uri.scheme) {
            null, ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> copyToCache(context, uri)?.path
            else -> null
        }
    }

    private fun copyToCache(context: Context, uri: Uri): File? = runCatching {
        // For example, segment pics/cat.jpg gives cat.jpg, and one without a dot, such as
        // image:42, gives image.
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.contains('.') } ?: "image"
        val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}_$name")
        // use yields the copied byte count, so the elvis below fires only when openInputStream
        // gives null; any thrown error becomes null through getOrNull.
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        } ?: return null
        file
    }.getOrNull()
}
