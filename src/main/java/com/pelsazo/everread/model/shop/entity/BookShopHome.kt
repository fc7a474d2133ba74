/*
 * Holds one book's shop-listing data and derives display values from it: a pass-through score, a
 * shortened click-count string and a finished flag.
 */
package com.pelsazo.everread.model.shop.entity

import com.pelsazo.everread.lib.utils.NumberFormatUtils
import java.io.Serializable

data class BookShopHome(
        val id: Long,                   // 小说主键ID
        val picUrl: String,             // 小说图片URL
        val bookName: String,           // 书籍名称
        val authorId: Long,             // 作者ID
        val authorName: String,         // 作者名称
        val bookDesc: String,           // 书籍描述
        val score: Double,              // 作品评分
        val bookStatus: Int,            // 书籍状态：1-已完结
        val visitCount: Int,            // 作品点击量
        val wordCount: Int,             // 作品总字数
        val commentCount: Int,          // 评论数量
        val isVip: Int,                 // 是否收费
        val payType: Int,               // 收费类型
        val indexCount: Int,            // 更新章节总数
        val lastIndexId: Long,          // 最新章节ID
        val lastIndexName: String       // 最新章节名
) : Serializable {
    val realScore: Double get() = score

    /**
     * Counts above 1,000,000 are divided by a million and get an M suffix, and counts above 1000
     * are divided by a thousand and get a K suffix. For example, 1,500,000 becomes
     * formatOneDecimal(1.5) followed by M. Exactly 1000 stays "1000" because both checks are
     * strict.
     */
    val visitCountStr: String get() =
        if (visitCount > 1000000)
            "${NumberFormatUtils.formatOneDecimal(visitCount.toDouble() / 1000000)}M"
        else if (visitCount > 1000)
            "${NumberFormatUtils.formatOneDecimal(visitCount.toDouble() / 1000)}K"
        else "${visitCount}"

    /**
     * Only status 1 counts as finished; any other value gives false.
     */
    val isEnd: Boolean get() = bookStatus == 1
}
