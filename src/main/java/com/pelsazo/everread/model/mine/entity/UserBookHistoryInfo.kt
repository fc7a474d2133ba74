package com.pelsazo.everread.model.mine.entity

import androidx.room.Entity
import java.io.Serializable

/**
 * 用户在一本书里的阅读位置，保存在 userBookHistoryInfo 表，每个用户每本书一行
 */
@Entity(tableName = "userBookHistoryInfo", primaryKeys = ["bookId", "userId"])
data class UserBookHistoryInfo(
    var id: Int = 0,
    var bookId: Long = 0L,
    var userId: String = "",
    var bookName: String? = null,
    var indexName: String? = null,
    var picUrl: String? = null,
    var preChapterIndex: Int = 0,
    var preChapterPos: Int = 0,
    var preChapterTime: Long = 0L,
    var preIndexId: Long = 0L,
    var totalChapterNum: Int = 0,
    var lastTimestamp: Long = 0L
) : Serializable
