package com.pelsazo.everread.model.book.entity

/**
 * A chapter with its text, formatted for paging.
 */
data class BookContentAndChapter(val bookChapter: BookChapter, val bookContent: String)
