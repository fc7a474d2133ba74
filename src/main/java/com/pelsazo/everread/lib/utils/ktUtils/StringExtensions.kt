/*
 * Checks incoming text before it is used as a link or an id.
 */
package com.pelsazo.everread.lib.utils.ktUtils

import android.net.Uri

/**
 * A deep link that carries nothing to route: blank, not hierarchical (its query can't be read)
 * or without a query. Such links are skipped before their parameters are read.
 */
fun String.isIgnoredLink(): Boolean {
    if (isBlank()) return true
    val uri = Uri.parse(trim())
    // For example, a path with ?bookId=5 gives false, while a path without a query, or an opaque
    // uri with no slash after its scheme, gives true.
    return !uri.isHierarchical || uri.encodedQuery.isNullOrBlank()
}

/** True for a non-empty text of digits only, such as a book id. */
fun isNumeric(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it in '0'..'9' }
