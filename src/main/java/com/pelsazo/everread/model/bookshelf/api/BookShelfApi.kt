/*
 * Wraps a Retrofit service for a user's bookshelf and returns each call as an RxJava Single. Each
 * public method first rejects an empty or null userId with an error Single, so no request is sent.
 * Add and delete also fail with NeedLoginException when UserSession reports that a login is
 * needed. After the server confirms an add or delete, the method updates the local Room shelf
 * table and posts a refreshBookShelf event so that observers can reload.
 */
package com.pelsazo.everread.model.bookshelf.api

import android.text.TextUtils
import app.usersession.UserSession
import app.AppContext
import base.BaseApi
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.base.error.NeedLoginException
import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.bookshelf.entity.BookShelf
import io.reactivex.rxjava3.core.Single
import network.RetrofitClient
import network.RxSchedulers
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

object BookShelfApi : BaseApi() {

    private interface BookShelfService {
        /**
         * 查询用户的书籍书架
         */
        @GET("/gzyh-api/secure/novel/my/bookshelf")
        fun getBookShelf(@Query("userId") userId: String?): Single<BookResult<List<BookShelf>>>

        /**
         * 删除书架书籍，bookId是书籍id
         */
        @FormUrlEncoded
        @POST("/gzyh-api/secure/novel/delete/bookshelf")
        fun deleteBook(@Field("bookId") bookId: Long, @Field("userId") userId: String?): Single<BookResult<Boolean>>

        /**
         * Retrofit leaves a null preIndexId out of the form body rather than sending an empty
         * value.
         */
        @FormUrlEncoded
        @POST("/gzyh-api/secure/novel/add/bookshelf")
        fun addBook(
            @Field("bookId") bookId: Long,
            @Field("preIndexId") preIndexId: Long?,
            @Field("userId") userId: String?
        ): Single<BookResult<BookShelf>>

        /**
         * The user's shelf entry for one book; a failure means the book is not on the shelf.
         */
        @GET("/gzyh-api/secure/novel/get/bookshelf")
        fun getShelfStatus(@Query("userId") userId: String?, @Query("bookId") bookId: Long): Single<BookResult<BookShelf>>
    }

    /**
     * Created once when the object is first used, then shared by all calls.
     */
    private val service = RetrofitClient.create(BookShelfService::class.java)

    fun getBookShelf(userId: String?): Single<List<BookShelf>> {
        return if (TextUtils.isEmpty(userId))
            // A plain Throwable carrying a localized message, which callers can tell apart from
            // NeedLoginException by its type.
            Single.error(Throwable(AppContext.get().getString(R.string.user_is_null))) else
            service.getBookShelf(userId).compose(RxSchedulers.ioToMain())
    }

    fun deleteBook(bookId: Long, userId: String?): Single<Boolean> {
        return if (TextUtils.isEmpty(userId))
            Single.error(Throwable(AppContext.get().getString(R.string.user_is_null))) else if (
            UserSession.needLogin()) Single.error(NeedLoginException()) else
            service.deleteBook(bookId, userId).compose(RxSchedulers.ioToMain()).doOnSuccess {
                // userId cannot be null here because TextUtils.isEmpty is true for null; the local
                // row is removed only after the server reports success.
                DatabaseProvider.getUserDatabase().bookshelfDao().deleteShelf(userId!!, bookId)
                LiveEventBus.get<String>("refreshBookShelf").post("success")
            }
    }

    fun addBook(bookId: Long, preIndexId: Long?, userId: String?): Single<BookShelf> {
        return if (TextUtils.isEmpty(userId))
            Single.error(Throwable(AppContext.get().getString(R.string.user_is_null))) else if (
            UserSession.needLogin()) Single.error(NeedLoginException()) else
            service.addBook(bookId, preIndexId, userId).compose(RxSchedulers.ioToMain()).doOnSuccess {
                // Stores the entry returned by the server, not one built from the arguments.
                DatabaseProvider.getUserDatabase().bookshelfDao().insertShelves(it)
                LiveEventBus.get<String>("refreshBookShelf").post("success")
            }
    }

    /**
     * Unlike add and delete, this lookup does not check UserSession before sending the request.
     */
    fun getShelfStatus(userId: String?, bookId: Long): Single<BookShelf> {
        return if (TextUtils.isEmpty(userId))
            Single.error(Throwable(AppContext.get().getString(R.string.user_is_null))) else
            service.getShelfStatus(userId, bookId).compose(RxSchedulers.ioToMain())
    }
}
