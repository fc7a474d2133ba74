/*
 * Serializable entry of a module list, the element type that BookResultMapper emits. isEnd returns
 * true only when bookStatus equals 1.
 */
package com.pelsazo.everread.model.shop.entity

import java.io.Serializable

data class BookMoreResult(
	val userId: String,
	val bookId: Long,
	val bookName: String,
	val picUrl: String,
	val preIndexId: Long,
	val preIndexName: String,
	val createTime: Long,
	val lastIndexId: Long,
	val lastIndexName: String,
	val preIndexTotal:Int,
	val totalChapterNum:Int,
	val authorId: Long,
	val authorName: String,
	val bookStatus: Int
):Serializable{
	fun isEnd(): Boolean{
		return bookStatus == 1
	}
}
