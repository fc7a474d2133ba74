package com.pelsazo.everread.model.shop.entity

import java.io.Serializable

/**
 * 商城模块小说数据
 */
data class ModuleSettingList(
        val id: Long,
        val novelCode: String,
        val name: String,   // 名称（标题）
        val sort: Int,
        val status: Int,
        val type: Int,
        val lang: String,
        val bookId: Long,
        val bookName: String,
        val bookImages: String,
        val flag: String,   // 动态标签
        val url: String?
) : Serializable
