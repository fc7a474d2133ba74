package com.pelsazo.everread.model.search.api

import base.BaseRetrofit
import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.model.book.entity.BookInfo
import k2.inconstant_2
import network.ResultTransformer
import network.ServiceCreator
import q4.readbook
import q4.spasmodic_2

/**
 * Search endpoint; results arrive unwrapped from the server result envelope.
 */
object SearchApi : BaseRetrofit() {

    private val book: SearchService = ServiceCreator.create(SearchService::class.java)


    /**
     * 搜索
     */
    fun search(keyword: String): inconstant_2<List<BookInfo>> {
        // handleResult unwraps BookResult so callers receive the book list directly.
        return book.search(keyword).word(ResultTransformer.handleResult())
    }

    private interface SearchService {
        @readbook("/gzyh-api/novel/book/search")
        fun search(
            @spasmodic_2("keyword") keyword: String
        ): inconstant_2<BookResult<List<BookInfo>>>
    }

}
