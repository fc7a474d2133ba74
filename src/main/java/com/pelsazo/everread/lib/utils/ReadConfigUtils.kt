/*
 * Finds the book open in BookReadManager and returns its readConfig only when that book's name
 * equals bookName; otherwise it returns null.
 */
package com.pelsazo.everread.lib.utils

import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.read.model.BookReadManager

/**
 * The per-book reading settings (page animation, re-segmenting) of the book being read.
 */
object ReadConfigUtils {
    fun getConfig(bookName: String?): BookInfo.ReadConfig? =
        BookReadManager.getBook()?.takeIf { it.bookName == bookName }?.readConfig
}
