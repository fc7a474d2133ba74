/*
 * Lays out a chapter for the reader. ContentProcessor turns the book, title and content into
 * paragraphs, and the first paragraph is the title. breakLines splits each paragraph into lines
 * measured with the matching paint. getTextPages stacks those lines down the text area, starting a
 * new page when the next line would pass the bottom. Each page gets TextLine positions for drawing
 * and its plain text, which TextChapter uses for offsets.
 */
package com.pelsazo.everread.model.read.model

import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue
import app.appContext
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.lib.utils.ktUtils.DimensionUtils.dpToPx
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.read.entity.TextLine
import com.pelsazo.everread.model.read.entity.TextPage
import metrics.ReadMetrics

/**
 * Cuts a chapter into pages: breaks its paragraphs into lines that fit the text area's width
 * (at spaces where it can) and fills pages to the area's height, with the sizes and spacing of
 * ReadBookConfig. Every character of the text stays on exactly one page.
 */
class ChapterProvider {

    fun getTextPages(book: BookInfo, title: String, content: String): List<TextPage> {
        val metrics = appContext().resources.displayMetrics
        // ReadMetrics holds the reading view's size; while it is 0 or less, before layout, the
        // whole screen's size is used.
        val width = ReadMetrics.viewWidth.takeIf { it > 0 } ?: metrics.widthPixels
        val height = ReadMetrics.viewHeight.takeIf { it > 0 } ?: metrics.heightPixels
        val textPaint = textPaint()
        val titlePaint = titlePaint()
        val spacing = dpToPx(ReadBookConfig.lineSpacingExtra.toFloat())

        // Starts with one empty page, so empty content still gives a one-page list.
        val pages = arrayListOf(TextPage())
        var y = 0f
        ContentProcessor().processContent(book, title, content).forEachIndexed { index, paragraph ->
            val isTitle = index == 0
            val paint = if (isTitle) titlePaint else textPaint
            val lineHeight = paint.textSize + spacing
            val lines = breakLines(paragraph, paint, width.toFloat())
            lines.forEachIndexed { i, line ->
                var page = pages.last()
                // A new page starts only if the current one already has lines, so a line taller
                // than the whole area still goes on a page instead of looping.
                if (y + lineHeight > height && page.lines.isNotEmpty()) {
                    page = TextPage().also { pages.add(it) }
                    y = 0f
                }
                // ascent() is negative, so the baseline sits below the line's top by the font's
                // ascent.
                page.lines.add(TextLine(line, y, y - paint.ascent(), isTitle))
                // Only a paragraph's last line gets "\n", so a page's text is its paragraphs' text
                // with line breaks between paragraphs only.
                page.text += if (i == lines.lastIndex) line + "\n" else line
                y += lineHeight
            }
            // After the title, a full empty line is left; after other paragraphs, half the text
            // size.
            y += if (isTitle) lineHeight else textPaint.textSize / 2
        }
        return pages
    }


    /** The paragraph's lines; joined together they give the paragraph back unchanged. */
    private fun breakLines(text: String, paint: TextPaint, width: Float): List<String> {
        val lines = ArrayList<String>()
        var start = 0
        while (start < text.length) {
            var end = start + 1
            // Grows the line one character at a time while the text still fits width. A line
            // always takes at least one character, so one glyph wider than the area still moves
            // forward.
            while (end < text.length && paint.measureText(text, start, end + 1) <= width) end++
            if (end < text.length) {
                // When the text goes on, the cut moves back to just after the last space in the
                // line, so the space stays at the line's end. For example, with "ab cd" and room
                // for four characters, end reaches 4, the space at 2 moves it to 3, and the lines
                // are "ab " and "cd".
                val space = text.lastIndexOf(' ', end - 1)
                if (space > start) end = space + 1
            }
            lines.add(text.substring(start, end))
            start = end
        }
        return lines
    }

    companion object {
        /** The paints of the text and of the chapter title; the page view draws with the same. */
        fun textPaint() = paint(ReadBookConfig.textSize.toFloat(), Typeface.DEFAULT)

        fun titlePaint() = paint((ReadBookConfig.textSize + ReadBookConfig.titleSize).toFloat(), Typeface.DEFAULT_BOLD)

        /**
         * The sizes are in sp, turned into pixels with the display's scale; ChapterProvider and
         * the page view must share these paints so the measured lines match the drawn ones.
         */
        private fun paint(sizeSp: Float, typeface: Typeface) = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, appContext().resources.displayMetrics)
            letterSpacing = ReadBookConfig.letterSpacing
            this.typeface = typeface
        }
    }
}
