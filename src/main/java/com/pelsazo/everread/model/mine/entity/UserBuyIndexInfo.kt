/*
 * Describes one purchase as both a Room row and a Serializable object, with defaults for every
 * field.
 */
package com.pelsazo.everread.model.mine.entity

import androidx.room.Entity
import androidx.room.Ignore

import java.io.Serializable

/**
 * The composite key allows one row per user, book and index; id is not part of it.
 */
@Entity(tableName = "userBuyIndexInfo", primaryKeys = ["userId", "bookId", "indexId"])
data class UserBuyIndexInfo(
    var buyTimestamp: Long = 0L,
    var indexId: Long = 0L,
    var indexName: String = "",
    var indexNum: Int = 0,
    var payCoin: Double = 0.0,
    var price: Double = 0.0,
    var bookId: Long = 0L,
    var id: Int = 0,
    var userId: String = ""
) : Serializable {

    // No-arg constructor that Room must not use for building entities
    @Ignore
    constructor() : this(0L, 0L, "", 0, 0.0, 0.0, 0L, 0, "")
}
