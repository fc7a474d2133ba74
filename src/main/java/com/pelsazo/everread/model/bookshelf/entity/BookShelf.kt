/*
 * Room entity for one book on one user's shelf, keyed by bookId and userId together, so the same
 * book can appear once per user.
 */
package com.pelsazo.everread.model.bookshelf.entity

import androidx.room.Entity
import java.io.Serializable

@Entity(tableName = "book_shelf", primaryKeys = ["bookId", "userId"])
data class BookShelf (

    var id: Long,

    var bookId: Long,
    var bookName: String?,
    var lastIndexId: Long,
    var lastIndexName: String?,

    var picUrl: String?,
    var preIndexId: Long,
    var preIndexName: String?,
    var preIndexTotal: Int,

    var totalChapterNum: Int,
    var userId: String = "",
    var createTime: Long,
    var authorId: Long,

    var authorName: String?,
    var bookStatus: Int
) : Serializable {

    /**
     * True only when bookStatus is 1.
     */
    val isEnd: Boolean
        get() = bookStatus == 1
}
