/*
 * Joins the trimmed, non-empty lines of a chapter back into paragraphs. It breaks only after a
 * sentence-ending character or around the chapter's title line, and otherwise joins lines with a
 * space.
 */
package com.pelsazo.everread.model.read.model

/**
 * Re-cuts a chapter into paragraphs: a line that does not end a sentence runs on into the next,
 * which mends text wrapped by hand.
 */
object ContentSegmenter {
    /**
     * The characters that may end a paragraph, both Western and CJK punctuation and closing
     * quotes.
     */
    private const val SENTENCE_ENDS = ".!?;:\"'”’)」』。！？；…"

    fun reSegment(content: String, chapterName: String): String {
        val text = StringBuilder()
        var prev = ""
        // Lines are trimmed and blank ones dropped, so blank lines in the source never make empty
        // paragraphs.
        content.split("\n").map { it.trim() }.filter { it.isNotEmpty() }.forEach { line ->
            if (text.isNotEmpty()) text.append(if (text.last() in SENTENCE_ENDS || line == chapterName || prev == chapterName) "\n" else " ")
            text.append(line)
            prev = line
        }
        return text.toString()
    }
}
