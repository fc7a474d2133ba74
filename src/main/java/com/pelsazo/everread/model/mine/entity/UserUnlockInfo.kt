package com.pelsazo.everread.model.mine.entity

/**
 * 用户解锁信息
 *
 * @param bookName 书籍名称
 * @param authorName 作者名称
 * @param authorId 作者id
 * @param picUrl 图书封面
 */
data class UserUnlockInfo(
    val bookId: Long,
    val bookName: String,
    val authorName: String,
    val authorId: String,
    val picUrl: String,
    val unlockCount: Long,
    val bookChapterSize: Long
)
