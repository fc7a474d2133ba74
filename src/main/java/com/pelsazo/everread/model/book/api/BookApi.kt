/*
 * Reads book data from the server as RxJava Singles: details, the chapter list, one chapter's
 * text, and the files changed since a given time. Each public call composes RxSchedulers.ioToMain,
 * which turns the BookResult reply into the bare entity, so subscribers get no wrapper.
 */
package com.pelsazo.everread.model.book.api

import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.book.entity.BookContent
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.book.entity.BookUpdateBean
import io.reactivex.rxjava3.core.Single
import network.RetrofitClient
import network.RxSchedulers
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Book endpoints: the book's details, its chapter list, one chapter's text and the update check.
 */
object BookApi {

    /**
     * Only the chapter-text request sends a token; the other requests carry nothing about the
     * user.
     */
    private interface BookService {
        @GET("/gzyh-api/novel/book/info")
        fun getBookInfo(@Query("bookId") bookId: Long): Single<BookResult<BookInfo>>

        @GET("/gzyh-api/novel/book/chapter/list")
        fun getChapterList(@Query("bookId") bookId: Long): Single<BookResult<List<BookChapter>>>

        /**
         * A paid chapter comes whole only when the token's user bought it.
         */
        @GET("/gzyh-api/novel/book/chapter/content")
        fun getChapterContent(
            @Query("bookId") bookId: Long,
            @Query("indexId") indexId: Long,
            @Query("token") token: String?
        ): Single<BookResult<BookContent>>

        /**
         * Chapters published after `time` (ms).
         */
        @GET("/gzyh-api/novel/book/update/check")
        fun checkBookUpdate(@Query("bookId") bookId: Long, @Query("time") time: Long): Single<BookResult<BookUpdateBean>>
    }

    private val service = RetrofitClient.create(BookService::class.java)

    /**
     * bookId is not checked here; any failure arrives through onError.
     */
    fun getBookInfo(bookId: Long): Single<BookInfo> =
        service.getBookInfo(bookId).compose(RxSchedulers.ioToMain())

    fun getChapterList(bookId: Long): Single<List<BookChapter>> =
        service.getChapterList(bookId).compose(RxSchedulers.ioToMain())

    /**
     * chapterId fills the indexId parameter. Retrofit leaves a null token out of the query, so the
     * server sees no user and a paid chapter comes back as a preview.
     */
    fun getChapterContent(bookId: Long, chapterId: Long, token: String?): Single<BookContent> =
        service.getChapterContent(bookId, chapterId, token).compose(RxSchedulers.ioToMain())

    /**
     * Nothing user-specific is sent, so the answer is the same for every reader.
     */
    fun checkBookUpdate(bookId: Long, time: Long): Single<BookUpdateBean> =
        service.checkBookUpdate(bookId, time).compose(RxSchedulers.ioToMain())
}
