/*
 * Searches books for a keyword after updating a comma-separated search history in preferences,
 * then publishes loading state and results as one-shot events. A new search disposes the previous
 * subscription so its late response is not posted, and a failure is published as an empty list.
 */
package com.pelsazo.everread.model.search.model

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.pelsazo.everread.lib.base.model.BaseViewModel
import com.pelsazo.everread.lib.base.model.SingleLiveEvent
import com.pelsazo.everread.lib.utils.ktUtils.getPrefString
import com.pelsazo.everread.lib.utils.ktUtils.putPrefString
import com.pelsazo.everread.model.book.entity.BookInfo
import com.pelsazo.everread.model.search.api.SearchApi
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

class SearchViewModel(application: Application) : BaseViewModel(application) {

    private val loadingEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    fun loading(): SingleLiveEvent<Boolean> {
        return loadingEvent
    }

    private val resultsEvent: SingleLiveEvent<List<BookInfo>> = SingleLiveEvent()
    private val results: LiveData<List<BookInfo>> = resultsEvent
    fun results(): LiveData<List<BookInfo>> {
        return results
    }

    private var searchDisposable: Disposable? = null

    fun search(key: String) {
        if (TextUtils.isEmpty(key)) return

        // Search history is kept as one comma-separated string, newest key first; while a word is
        // typed, each longer text takes the place of the newest key that it extends.
        val saved = context.getPrefString("searchKeys")?.let { keys ->
            val newest = keys.substringBefore(",")
            // Example: with history "ja,kotlin", the key "jav" drops "ja" and "jav,kotlin" is
            // saved; with history "ja" alone, substringAfter yields "", so only "jav" is stored.
            if (newest.isNotEmpty() && key.startsWith(newest)) keys.substringAfter(",", "") else keys
        }
        if (!saved.isNullOrEmpty()) {
            // contains is a substring test, so "kot" is not added while "kotlin" is stored.
            if (!saved.contains(key)) {
                // A history that begins with a comma is joined without adding a second separator.
                if (saved.startsWith(",")) {
                    context.putPrefString("searchKeys", key + saved)
                } else {
                    context.putPrefString("searchKeys", "$key,$saved")
                }
            }
        } else {
            context.putPrefString("searchKeys", key)
        }

        searchDisposable?.dispose()
        SearchApi.search(key)
            .subscribe(object : SingleObserver<List<BookInfo>> {
                override fun onSubscribe(d: Disposable) {
                    // Kept so the next search can dispose it, and also registered in
                    // disposables().
                    searchDisposable = d
                    disposables().add(d)
                    loading().postValue(true)
                }

                override fun onSuccess(result: List<BookInfo>) {
                    loading().postValue(false)
                    resultsEvent.postValue(result)
                }

                override fun onError(e: Throwable) {
                    loading().postValue(false)
                    resultsEvent.postValue(ArrayList())
                }
            })
    }
}
