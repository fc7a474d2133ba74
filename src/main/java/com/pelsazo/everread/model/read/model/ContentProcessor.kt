/*
 * Turns a chapter's raw text into a list of display paragraphs with the chapter title first. It
 * can re-split the text through ContentSegmenter, then splits it into lines and indents each line
 * that is not empty.
 */
package com.pelsazo.everread.model.read.model

import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.model.book.entity.BookInfo

/**
 * 文本正则处理
 */
class ContentProcessor {
    /**
     * 处理章节内容
     */
    @Synchronized
    fun processContent(
        book: BookInfo,
        chapterTitle: String,
        content: String,
        reSegment: Boolean = true
    ): List<String> {
        var content1 = content
        // Re-segmenting needs both the caller's flag and the book's own setting.
        if (reSegment && book.reSegment) {
            content1 = ContentSegmenter.reSegment(content, chapterTitle)
        }
        val textList = ArrayList<String>()
        // Pieces are split on either "\n" or "<br/>". For example, with title "Ch1", the text
        // "Ch1\nHello\n\nWorld" gives ["Ch1", indent+"Hello", indent+"World"].
        content1.replace("&nbsp;", " ")
            .trim()
            .split("\n","<br/>")
            .forEachIndexed { index, text ->
                val text1 = text.replace("^[\\n\\r]+".toRegex(), "").trim()
                // The title is always the first entry, even for empty content. The first line is
                // dropped when it repeats the title, so the title is not shown twice.
                if (index == 0) {
                    textList.add(chapterTitle)
                    if (text1 != chapterTitle && text1.isNotEmpty()) {
                        textList.add(ReadBookConfig.paragraphIndent + text1)
                    }
                } else {
                    if (text1.isNotEmpty()) {
                        textList.add(ReadBookConfig.paragraphIndent + text1)
                    }
                }
            }
        return textList
    }
}
