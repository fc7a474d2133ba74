/*
 * Requests one book's details and fans the reply out to four LiveData streams. loadingEvent
 * brackets the request, set true on subscribe and false on either outcome, so a spinner bound to
 * it stops either way.
 */
package com.pelsazo.everread.model.book.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelsazo.everread.lib.base.model.BaseViewModel
import com.pelsazo.everread.lib.base.model.SingleLiveEvent
import com.pelsazo.everread.model.book.api.BookApi
import com.pelsazo.everread.model.book.entity.BookInfo
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * One book's details from the server: the book, its intro text, loading on and off, and the
 * outcome of the request (true on success).
 */
class BookInfoViewModel(application: Application) : BaseViewModel(application) {

    val loadingEvent = MutableLiveData<Boolean>()
    /**
     * Public and mutable, and also exposed read-only through bookInfoData().
     */
    val bookInfoData = MutableLiveData<BookInfo>()
    private val introEvent = MutableLiveData<String?>()
    /**
     * The only SingleLiveEvent among the four streams.
     */
    private val resultEvent = SingleLiveEvent<Boolean>()

    fun bookInfoData(): LiveData<BookInfo> = bookInfoData

    fun introData(): LiveData<String?> = introEvent

    fun resultEvent(): LiveData<Boolean> = resultEvent

    fun loadBookInfo(bookId: Long) {
        BookApi.getBookInfo(bookId).subscribe(object : SingleObserver<BookInfo> {
            override fun onSubscribe(d: Disposable) {
                // Kept in disposables() with the view model's other subscriptions.
                disposables().add(d)
                loadingEvent.postValue(true)
            }

            override fun onSuccess(t: BookInfo) {
                // The intro goes first: a cached chapter shown on the book's arrival replaces it.
                introEvent.postValue(t.bookDesc)
                bookInfoData.postValue(t)
                // Loading turns off only after the data is posted.
                loadingEvent.postValue(false)
                resultEvent.postValue(true)
            }

            override fun onError(e: Throwable) {
                loadingEvent.postValue(false)
                resultEvent.postValue(false)
                // The message goes out after the loading and result states are posted.
                showMessage(e.message)
            }
        })
    }
}
