/*
 * Holds one chapter's laid-out pages and converts between page indexes and character offsets in
 * the chapter's text. An offset counts characters over the pages' text in order, so getReadLength
 * and getPageIndexByCharIndex are inverses at page boundaries.
 */
package com.pelsazo.everread.model.read.entity

import com.pelsazo.everread.model.book.entity.BookChapter

/**
 * A chapter cut into pages. position numbers the book's chapters from 1. A reading position is a
 * character offset into the chapter's text, which stays valid when the pages are cut anew.
 */
data class TextChapter(
    val chapter: BookChapter,
    val position: Int,
    val title: String,
    val pages: List<TextPage>,
    val chaptersSize: Int,
    val isNeedBuy: Boolean
) {
    val pageSize: Int get() = pages.size

    /**
     * Returns null, not an exception, for an index outside the pages.
     */
    fun page(index: Int): TextPage? = pages.getOrNull(index)

    /** The offset of the last page, where the reader lands coming back from the next chapter. */
    val lastReadLength: Int get() = getReadLength(pages.lastIndex)

    /** The number of characters on the pages before pageIndex. */
    fun getReadLength(pageIndex: Int): Int =
        pages.take(pageIndex.coerceAtLeast(0)).sumOf { it.text.length }

    /**
     * Adds up page lengths until the total passes charIndex. For example, with pages of 100, 80
     * and 50 characters, charIndex 150 gives 1, because 100 is not above 150 but 180 is. An offset
     * past the end gives the last page, and a chapter with no pages gives 0.
     */
    fun getPageIndexByCharIndex(charIndex: Int): Int {
        var length = 0
        pages.forEachIndexed { index, page ->
            length += page.text.length
            if (length > charIndex) return index
        }
        return pages.lastIndex.coerceAtLeast(0)
    }
}
