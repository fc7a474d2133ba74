package com.pelsazo.everread.model.book.entity

/**
 * One chapter's text from the server; isPayEnd is true when it is the whole chapter (free or
 * bought), which may then be cached, and false for the preview of a chapter not bought.
 */
data class BookContent(val content: String?, val isPayEnd: Boolean)
