package com.pelsazo.everread.model.read.entity

/**
 * One page of a chapter as laid out for the screen. index counts the chapter's pages from 0,
 * chapterIndex the book's chapters from 0; isLock marks a page of a chapter still to be bought.
 */
data class TextPage(
    var index: Int = 0,
    var text: String = "",
    var title: String = "",
    val lines: MutableList<TextLine> = ArrayList(),
    var pageSize: Int = 0,
    var chapterIndex: Int = 0,
    var chapterSize: Int = 0,
    var isLock: Boolean = false
)

/**
 * One line of a page: top and baseline in pixels from the top of the text area.
 */
data class TextLine(val text: String, val top: Float, val baseline: Float, val isTitle: Boolean)
