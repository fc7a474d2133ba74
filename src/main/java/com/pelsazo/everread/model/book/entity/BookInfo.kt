package com.pelsazo.everread.model.book.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.TypeConverter
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.pelsazo.everread.lib.utils.ktUtils.gson
import com.pelsazo.everread.lib.utils.TextConverter
import com.pelsazo.everread.lib.utils.FileNameUtils
import com.pelsazo.everread.lib.utils.NumberFormatUtils
import java.io.Serializable

/**
 * 书籍信息，保存在 books 表
 * @property userId 用户id
 * @property authorId 作者id
 * @property authorName 作者名称
 * @property bookDesc 书籍描述
 * @property bookName 书籍名称
 * @property bookStatus 书籍状态 1：完结
 * @property catId 书籍分类id
 * @property catName 书籍分类名
 * @property cnName 中文名称
 * @property commentCount 评论数
 * @property crawlIsStop 是否抓取完毕
 * @property createTime 创建时间
 * @property id 书籍id 主键
 * @property vipType vip类型
 * @property lang 语言
 * @property lastIndexId 最新章节id
 * @property lastIndexName 最新章节名
 * @property lastIndexUpdateTime 最新章节更新时间
 * @property lastIndexNum 最新章节数量
 * @property lastIndexWordCount 最新章节字数
 * @property offReason 下架原因
 * @property payStartIndex 开始需要购买的章节
 * @property payType 付费类型
 * @property picUrl 图片地址
 * @property score 评分
 * @property status 状态
 * @property updateTime 更新时间
 * @property visitCount 访问数量
 * @property wordCount 总字数
 * @property workDirection 作品方向
 * @property yesterdayBuy 昨日购买
 * @property readConfig 阅读配置 包含是否重新分章 是否反转章节列表 以及翻页动画
 */
@Entity(tableName = "books", primaryKeys = ["id"],
    indices = [Index(value = ["id", "userId"], unique = true)])
@TypeConverters(BookInfo.Converters::class)
data class BookInfo(
    var userId: String? = null,
    var authorId: Long = 0L,
    var authorName: String? = null,
    var bookDesc: String? = null,
    var bookName: String? = null,
    var bookStatus: Int = 0,
    var catId: Long = 0L,
    var catName: String? = null,
    var cnName: String? = null,
    var commentCount: Long = 0L,
    var crawlIsStop: Int = 0,
    var createTime: String? = null,
    var id: Long = 0L,
    @ColumnInfo(name = "is_vip")
    @SerializedName("isVip")
    var vipType: Int = 0,
    var lang: String? = null,
    var lastIndexId: Long = 0L,
    var lastIndexName: String? = null,
    var lastIndexUpdateTime: String? = null,
    var lastIndexNum: Int = -1,
    var lastIndexWordCount: Int = 0,
    var totalChapterNum: Int = 0,
    var offReason: String? = null,
    var payStartIndex: Int = 0,
    var payType: Int = 0,
    var picUrl: String? = null,
    var score: Double? = null,
    var status: Int = 0,
    var updateTime: String? = null,
    var visitCount: Long = 0L,
    var wordCount: Long = 0L,
    var workDirection: Int = 0,
    var yesterdayBuy: Long = 0L,
    @Ignore var readConfig: ReadConfig? = null
) : Serializable {
    private fun config(): ReadConfig = readConfig ?: ReadConfig().also { readConfig = it }

    fun bookId(): Long = id

    /**
     * The folder name joins id and authorId with no separator before encoding, e.g. id 12 and
     * authorId 3 give "123", the same as id 1 and authorId 23.
     */
    fun getFolderName(): String = FileNameUtils.encode("$id$authorId")

    /**
     * Reading or writing pageAnim always creates readConfig if it is missing; -1 is the default
     * when no value has been set.
     */
    var pageAnim: Int
        get() = config().run { pageAnim }
        set(value) {
            config().pageAnim = value
        }

    fun getName() = TextConverter.convert(bookName)

    fun isEnd(): Boolean {
        // Only status 1 counts as finished; every other value, including the default 0, is treated
        // as not finished.
        return bookStatus == 1
    }

    fun getReSegment() = config().run { reSegment }


    fun getRealScore(): Double {
        // A missing score is shown as 0.0, so it cannot be told apart from a real zero score.
        return score ?: 0.0
    }

    fun totalChapterNum(): String {
        return totalChapterNum.toString()
    }

    /**
     * Thresholds are strict: exactly 1000000 falls to the K branch and gives "1000K" (if format
     * prints whole numbers that way), and exactly 1000 prints as "1000". For example, 2500000
     * gives "2.5M".
     */
    fun getVisitCountStr(): String {
        return if (this.visitCount > 1000000) {
            "${NumberFormatUtils.formatOneDecimal(visitCount.toDouble() / 1000000)}M"
        } else if (visitCount > 1000) {
            "${NumberFormatUtils.formatOneDecimal(visitCount.toDouble() / 1000)}K"
        } else {
            visitCount.toString()
        }
    }

    data class ReadConfig(
        var reverseToc: Boolean = false,
        var pageAnim: Int = -1,
        var reSegment: Boolean = false,
        var delTag: Long = 0
    ) : Serializable

    class Converters {
        @TypeConverter
        fun readConfigToString(data: ReadConfig):String{
            return gson.toJson(data)
        }
        @TypeConverter
        fun stringToReadConfig(data: String): ReadConfig?{
            // Any parse failure (malformed JSON, wrong shape) yields null instead of throwing
            // during a Room read.
            return kotlin.runCatching {
                val type = object : TypeToken<ReadConfig>(){}.type
                gson.fromJson<ReadConfig>(data,type)
            }.getOrNull()
        }
    }
}
