/*
 * Groups the data loaded when a book is opened for reading: its details, the user's history and
 * purchase index entries.
 */
package com.pelsazo.everread.model.read.entity

import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo
import com.pelsazo.everread.model.mine.entity.UserBuyIndexInfo

data class BookInitDate (
    val bookInfo : BookInfo,
    val userHistoryInfo : UserBookHistoryInfo,
    val userIndexList : MutableList<UserBuyIndexInfo>
)
