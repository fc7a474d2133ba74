/*
 * Publishes one book's chapter list as LiveData, reading the Room copy and asking the server only
 * when that copy is empty; a fetched list is not written back here.
 */
package com.pelsazo.everread.model.book.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelsazo.everread.lib.base.model.BaseViewModel
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.book.api.BookApi
import com.pelsazo.everread.model.book.entity.BookChapter
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

/**
 * One book's chapters in reading order: the ones stored with the book, else the server's list.
 */
class BookChapterViewModel(application: Application) : BaseViewModel(application) {

    private val chapterEvent = MutableLiveData<MutableList<BookChapter>>()

    fun chapterList(): LiveData<MutableList<BookChapter>> = chapterEvent

    fun loadChapterList(bookId: Long) {
        // filter yields an empty Maybe when there are zero rows, and only then does switchIfEmpty
        // subscribe to the server; a database error skips the server and reaches onError.
        DatabaseProvider.getBookDatabase().chapterDao().getChapters(bookId)
            .filter { it.isNotEmpty() }
            .switchIfEmpty(BookApi.getChapterList(bookId))
            .subscribe(object : SingleObserver<List<BookChapter>> {
                override fun onSubscribe(d: Disposable) {
                    disposables().add(d)
                }

                override fun onSuccess(t: List<BookChapter>) {
                    // postValue accepts any thread; the copy lets observers edit the list without
                    // touching t.
                    chapterEvent.postValue(t.toMutableList())
                }

                override fun onError(e: Throwable) {
                    showMessage(e.message)
                }
            })
    }
}
