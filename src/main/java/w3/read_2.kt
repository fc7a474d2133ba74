package w3

import y3.recreation_2

/**
 * Yields null when descriptor wraps nothing or book(it) returns null.
 */
fun a4.book_2.book(descriptor: aes_2): aes_2? = descriptor
        .read
        ?.let { book(it) }
        ?.descriptor

// Unwraps wrapping descriptors recursively; anything else yields null
val aes_2.read: m3.word_2<*>?
    get() = if (this is recreation_2) messages().read else null
