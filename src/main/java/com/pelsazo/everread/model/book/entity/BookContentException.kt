package com.pelsazo.everread.model.book.entity

/**
 * A chapter whose text could not be had; the reader shows errorMsg as the chapter's text.
 */
class BookContentException(val bookChapter: BookChapter, val errorMsg: String?) : Throwable(errorMsg)
