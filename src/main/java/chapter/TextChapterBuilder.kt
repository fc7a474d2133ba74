/*
 * Stamps each page in place with its position and the chapter's data, then wraps that same list in
 * a TextChapter. The pages are changed in place, not copied.
 */
package chapter

import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.read.entity.TextChapter
import com.pelsazo.everread.model.read.entity.TextPage

/**
 * Joins a chapter's pages to the chapter: numbers them and marks them locked while the chapter
 * is still to be bought.
 */
object TextChapterBuilder {
    fun build(book: BookInfo, bookChapter: BookChapter, pages: List<TextPage>, totalChapters: Int, isNeedBuy: Boolean): TextChapter {
        pages.forEachIndexed { index, page ->
            page.index = index
            // Every page gets the list length as pageSize. An empty list stamps nothing and yields
            // a chapter with no pages.
            page.pageSize = pages.size
            // chapterIndex is zero-based: indexNum 3 gives 2, while the TextChapter keeps indexNum
            // unchanged.
            page.chapterIndex = bookChapter.indexNum - 1
            page.chapterSize = totalChapters
            page.title = bookChapter.indexName
            page.isLock = isNeedBuy
        }
        return TextChapter(bookChapter, bookChapter.indexNum, bookChapter.indexName, pages, totalChapters, isNeedBuy)
    }
}
