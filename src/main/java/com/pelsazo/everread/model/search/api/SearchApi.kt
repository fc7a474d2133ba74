/*
 * Wraps the book search endpoint in a Retrofit service created once for this object, returning
 * results as an RxJava Single scheduled through RxSchedulers.ioToMain.
 */
package com.pelsazo.everread.model.search.api

import base.BaseApi
import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.model.book.entity.BookInfo
import io.reactivex.rxjava3.core.Single
import network.RetrofitClient
import network.RxSchedulers
import retrofit2.http.GET
import retrofit2.http.Query

object SearchApi : BaseApi() {

    private val book: SearchService = RetrofitClient.create(SearchService::class.java)


    /**
     * 搜索
     */
    fun search(keyword: String): Single<List<BookInfo>> {
        // ioToMain unwraps BookResult so callers receive the book list directly.
        return book.search(keyword).compose(RxSchedulers.ioToMain())
    }

    private interface SearchService {
        /**
         * The keyword travels as a query parameter, and the response wraps the list in BookResult.
         */
        @GET("/gzyh-api/novel/book/search")
        fun search(
            @Query("keyword") keyword: String
        ): Single<BookResult<List<BookInfo>>>
    }

}
