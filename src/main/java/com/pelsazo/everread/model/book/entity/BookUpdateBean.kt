package com.pelsazo.everread.model.book.entity

/**
 * The server's answer to a book update check: the whole book changed, or the listed files did.
 */
data class BookUpdateBean(val allUpdateStatus: Boolean, val resultList: List<UpdateItem>?) {

    /** A changed file of the book; fileName is a chapter's cache file name when isChapter. */
    data class UpdateItem(val isChapter: Boolean, val fileName: String)
}
