/*
 * Holds a book's last reading position and chapter totals; only bookId, id and userId have
 * defaults, so the rest must be passed.
 */
package com.pelsazo.everread.model.mine.entity

import java.io.Serializable

data class UserHistoryInfo(
    var bookId: Long = 0L,
    var bookName: String,
    var id: Int = 0,
    var indexName: String,
    var picUrl: String,
    var preChapterIndex: Int,
    var preChapterPos: Int,
    var preChapterTime: Long,
    var preIndexId: Long,
    var preIndexTotal: Int,
    var totalChapterNum: Int,
    var userId: String = ""
) : Serializable
