/*
 * Plain string replacement plus one regular expression; no other HTML entity or tag is touched.
 */
package com.pelsazo.everread.lib.utils

/**
 * Chapter text as the server sends it, made plain for display: non-breaking space entities become
 * spaces, line-break tags become new lines, and the ends are trimmed. A missing text is empty.
 */
object ContentFormatter {
    /**
     * Matches <br>, <br/> and <BR />, with any spacing before the slash.
     */
    private val lineBreak = Regex("<br\\s*/?>", RegexOption.IGNORE_CASE)

    fun format(content: String?): String =
        (content ?: "").replace("&nbsp;", " ").replace(lineBreak, "\n").trim()
}
