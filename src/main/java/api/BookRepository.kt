/*
 * Retrofit creates the private PopService once, on first use. popBooks composes each request's
 * BookResult envelope with RxSchedulers.ioToMain(), whose types yield the bare list.
 */
package api

import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.model.book.entity.BookInfo
import io.reactivex.rxjava3.core.Single
import network.RetrofitClient
import network.RxSchedulers
import retrofit2.http.GET

/**
 * The popular books, most read first (the popular-books pager).
 */
object BookRepository {

    private interface PopService {
        /**
         * The leading slash resolves from the host root, ignoring any base URL path.
         */
        @GET("/gzyh-api/novel/pop/book/list")
        fun popBooks(): Single<BookResult<MutableList<BookInfo>>>
    }

    private val service = RetrofitClient.create(PopService::class.java)

    fun popBooks(): Single<MutableList<BookInfo>> = service.popBooks().compose(RxSchedulers.ioToMain())
}
