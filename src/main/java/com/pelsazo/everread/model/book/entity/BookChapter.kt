/*
 * Room row for one chapter, keyed by chapter id together with book id.
 */
package com.pelsazo.everread.model.book.entity

import androidx.room.Entity
import androidx.room.Index
import java.io.Serializable

/**
 * 书籍目录中的一章，保存在 book_chapters 表
 * @property isPay 1：付费章节
 * @property fileName 本地缓存的章节文件名
 */
@Entity(
    tableName = "book_chapters",
    primaryKeys = ["id", "bookId"],
    indices = [Index("id"), Index(value = ["id", "bookId", "indexNum"], unique = true)]
)
/**
 * All fields have defaults, so Kotlin also gives Room a no-argument constructor.
 */
data class BookChapter(
    var id: Long = 0L,
    var bookId: Long = 0L,
    var bookPrice: Double = 0.0,
    var indexName: String = "",
    var indexNum: Int = 0,
    var isPay: Int = 0,
    var payPrice: Double = 0.0,
    var payStatus: Int? = null,
    var payType: String? = null,
    var publishTime: Long = 0L,
    var status: Int? = null,
    var userPayStatus: Int? = null,
    var wordCount: Int? = null
) : Serializable {

    /**
     * For example, indexNum 12 and id 3456 give 12-3456.txt; because the value is computed, it has
     * no column.
     */
    val fileName: String
        get() = "$indexNum-$id.txt"

    fun getIndexStr(): String = indexNum.toString()
}
