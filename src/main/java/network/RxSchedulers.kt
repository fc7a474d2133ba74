/*
 * Provides transformers that unwrap BookResult and place the work on threads, for RxJava 3 and,
 * through Rx2, for RxJava 2. Unwrapping throws inside map, so a failed result reaches the
 * subscriber as onError.
 */
package network

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.AppContext
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.base.net.BookResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The schedulers and the one result unwrapping of the API objects. A BookResult is decided by
 * `success` alone: its result goes on; a failure becomes an error carrying the server's message, or
 * the generic loading error when there is none.
 */
object RxSchedulers {

    @JvmStatic
    fun <T> unwrap(response: BookResult<T>): T {
        val result: T? = response.result
        // Both conditions are needed: a success with a null result also fails.
        if (response.success && result != null) return result
        throw Throwable(
            if (!TextUtils.isEmpty(response.message)) response.message
            else AppContext.get().getString(R.string.lib_base_loading_error)
        )
    }

    /** BookResult<T> to T, requested on the io scheduler and delivered on the main thread. */
    @JvmStatic
    fun <T> ioToMain(): SingleTransformer<BookResult<T>, T> = SingleTransformer { upstream ->
        upstream.map { unwrap(it) }.compose(applySchedulers())
    }

    /** Requested on the io scheduler and delivered on the main thread, unchanged. */
    @JvmStatic
    fun <T> applySchedulers(): SingleTransformer<T, T> = SingleTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /** BookResult<T> to T, requested and delivered on the io scheduler. */
    @JvmStatic
    fun <T> ioToIo(): SingleTransformer<BookResult<T>, T> = SingleTransformer { upstream ->
        upstream.map { unwrap(it) }.subscribeOn(Schedulers.io())
    }

    /** The same for the RxJava 2 services (model/shop/api). */
    val threads = Rx2

    /**
     * Does the same work as ioToMain and applySchedulers for RxJava 2 types, which come from
     * io.reactivex rather than io.reactivex.rxjava3.
     */
    object Rx2 {
        /**
         * RxJava 2's main thread: each task is posted to the main looper through a new Handler.
         */
        private val main = io.reactivex.schedulers.Schedulers.from { Handler(Looper.getMainLooper()).post(it) }

        fun <T> io(): io.reactivex.SingleTransformer<T, T> = io.reactivex.SingleTransformer { upstream ->
            upstream.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(main)
        }

        /**
         * Unwraps, then applies io(): requested on the io scheduler and delivered on the main
         * thread.
         */
        fun <T> main(): io.reactivex.SingleTransformer<BookResult<T>, T> = io.reactivex.SingleTransformer { upstream ->
            upstream.map { unwrap(it) }.compose(io())
        }
    }
}
