/*
 * Each reserved character or whitespace becomes one underscore, so the result keeps the input's
 * length.
 */
package com.pelsazo.everread.lib.utils

/**
 * Turns a text into a name that can be used for a file or a folder.
 */
object FileNameUtils {
    private val reserved = Regex("[\\\\/:*?\"<>|\\s]")

    fun encode(name: String): String = name.replace(reserved, "_")
}
