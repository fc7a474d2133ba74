/*
 * Gives the avatar picker what it needs about a picked image: the uri kind, a readable path
 * through UriPathResolver with whether that path is a temporary copy, a gif check, and deletion.
 */
package com.pelsazo.everread.lib.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Pair
import java.io.File

/** The picture the user picked for the avatar: where it is, whether it is a gif, and clean-up. */
object ImageFileUtils {

    enum class UriType { NETWORK, FILE, CONTENT, OTHER }

    fun getUriType(context: Context, uri: Uri): UriType = when (uri.scheme?.lowercase()) {
        "http", "https" -> UriType.NETWORK
        // A uri with no scheme counts as a bare file path, as in UriPathResolver.
        null, ContentResolver.SCHEME_FILE -> UriType.FILE
        ContentResolver.SCHEME_CONTENT -> UriType.CONTENT
        else -> UriType.OTHER
    }

    /**
     * The picture's file path, and true when that file is a copy made here (the caller deletes it
     * when done).
     */
    fun resolvePath(context: Context, uri: Uri): Pair<String?, Boolean> {
        val path = UriPathResolver.getPath(context, uri)
        // UriPathResolver copies only content uris, so only then is the returned file a copy that
        // may be deleted.
        return Pair(path, path != null && getUriType(context, uri) == UriType.CONTENT)
    }

    /** By the file's first bytes ("GIF8"), else by its extension. */
    fun isGif(path: String): Boolean {
        val file = File(path)
        val head = ByteArray(4)
        val read = runCatching { file.inputStream().use { it.read(head) } }.getOrDefault(-1)
        // A read error, or fewer than four bytes, falls back to the extension.
        return if (read == 4) String(head, Charsets.US_ASCII) == "GIF8" else path.endsWith(".gif", ignoreCase = true)
    }

    /** Deletes the file, or with recursive a whole folder. */
    fun deleteFile(path: String, recursive: Boolean) {
        if (recursive) FileUtils.deleteRecursively(path) else File(path).delete()
    }
}
