/*
 * Turns a nullable text into a non-null string for views.
 */
package com.pelsazo.everread.lib.utils

/**
 * Text as the screens show it: a missing text shows as empty.
 */
object TextConverter {
    fun convert(text: String?): String = text ?: ""
}
