/*
 * Builds the reader's start-up data for one book by running three loads (book info, the user's
 * book record and the stored reading history) through Single.zip and merging them into a
 * BookInitDate. The private combiner reconciles the two sources of reading progress: when the user
 * book record carries a history whose chapter index is equal to or later than the loaded
 * history's, its fields are copied onto the loaded history object, which is then returned.
 * Purchase records default to an empty list.
 */
package com.pelsazo.everread.model.read.model

import app.usersession.BookHistoryLoader
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo
import com.pelsazo.everread.model.mine.entity.UserBookInfo
import com.pelsazo.everread.model.mine.entity.UserBuyIndexInfo
import com.pelsazo.everread.model.mine.entity.UserHistoryInfo
import com.pelsazo.everread.model.read.entity.BookInitDate
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function3
import q1.BookRepository

object ReadBookRepository {
    /**
     * 合并书籍信息、用户书籍信息和阅读历史三个请求
     */
    fun getBookInitData(bookId: Long): Single<BookInitDate> {
        val bookInfo = BookRepository.bookInfoSingle(bookId)
        val historyInfo = BookHistoryLoader.loadBookHistory(bookId)
        // Single.zip emits only after all three sources succeed; an error from any one, including
        // a ClassCastException from the cast, errors the whole result.
        return Single.zip(
            bookInfo,
            BookHistoryLoader.loadBookInfo(bookId).cast(UserBookInfo::class.java),
            historyInfo,
            BookInitCombiner
        )
    }

    //合并器 将三个请求合并返回一个数据类
    private object BookInitCombiner :
        Function3<BookInfo, UserBookInfo, UserBookHistoryInfo, BookInitDate> {
        override fun apply(
            bookInfo: BookInfo,
            userBookInfo: UserBookInfo,
            userBookHistoryInfo: UserBookHistoryInfo
        ): BookInitDate {
            //用 userHistory 的进度同步阅读历史
            if (userBookInfo.userHistory != null) {
                // Example: embedded history at chapter 5 and loaded history at 3 means a copy; 3
                // against 5 leaves the loaded history untouched.
                if (userBookInfo.userHistory!!.preChapterIndex > userBookHistoryInfo.preChapterIndex) {
                    //userHistory 进度更新，复制其数据
                    copyHistory(userBookHistoryInfo, userBookInfo.userHistory!!)
                } else if (userBookInfo.userHistory!!.preChapterIndex == userBookHistoryInfo.preChapterIndex) {
                    //进度相同，同样复制
                    copyHistory(userBookHistoryInfo, userBookInfo.userHistory!!)
                }
            }

            // Null and empty lists both become a new empty list, so BookInitDate never receives
            // null here.
            val userIndexList: ArrayList<UserBuyIndexInfo> =
                if (userBookInfo.recordList.isNullOrEmpty()) {
                    arrayListOf()
                } else {
                    userBookInfo.recordList!!
                }
            return BookInitDate(bookInfo, userBookHistoryInfo, userIndexList)
        }
    }

    /**
     * Mutates the passed history object in place, and stamps lastTimestamp with the current time
     * instead of copying userHistory's value.
     */
    private fun copyHistory(info: UserBookHistoryInfo, userHistory: UserHistoryInfo) {
        info.preChapterIndex = userHistory.preChapterIndex
        info.preChapterPos = userHistory.preChapterPos
        info.preChapterTime = userHistory.preChapterTime
        info.preIndexId = userHistory.preIndexId
        info.totalChapterNum = userHistory.totalChapterNum
        info.bookName = userHistory.bookName
        info.picUrl = userHistory.picUrl
        info.indexName = userHistory.indexName
        info.lastTimestamp = System.currentTimeMillis()
    }
}
