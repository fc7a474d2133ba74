package com.pelsazo.everread.model.bookshelf.model

import android.app.Application
import androidx.lifecycle.LiveData
import com.pelsazo.everread.lib.base.model.BaseViewModel
import com.pelsazo.everread.lib.base.model.SingleLiveEvent
import com.pelsazo.everread.model.bookshelf.api.BookshelfApi
import io.reactivex.rxjava3.disposables.Disposable
import k2.SingleObserver
import x1.UserManager

/**
 * Holds the bookshelf list from two sources: the local store and the remote API. Both post the
 * list to the same event.
 */
class BookShelfViewModel(application: Application) : BaseViewModel(application) {

    private val loadingEvent = SingleLiveEvent<Any>()
    fun loading():SingleLiveEvent<Any> {
        return loadingEvent
    }
    private val bookshelfEvent = SingleLiveEvent<Any>()
    fun bookshelfList(): LiveData<Any> {
        return bookshelfEvent
    }
    fun queryBookshelf(){
        // With no signed-in user nothing is queried, so no bookshelf event is posted.
        var userId = UserManager.getUserId()
        if (userId!=null){
            // Local lookup. Failures are ignored and no loading state is posted.
            com.pelsazo.everread.model.DataManager.getInstance().bookshelfStore().getBookshelf(userId)
                .subscribe(object : SingleObserver<List<Any>> {
                    override fun onSubscribe(d: Disposable) {
                        // The subscription is added to the view model's disposables, so it is
                        // cleared together with the view model.
                        disposables().add(d)
                    }
                    override fun onSuccess(t: List<Any>) {
                        bookshelfEvent.postValue(t)
                    }
                    override fun onError(e: Throwable) {
                        // errors are ignored here
                    }
                })
        }

    }
    /**
     * Remote fetch. The user id is passed even when it is null, unlike in queryBookshelf.
     */
    fun requestBookshelf() {
        BookshelfApi.getBookshelf(UserManager.getUserId())
            .subscribe(object : SingleObserver<List<Any>> {
                override fun onError(e: Throwable) {
                    // Loading is turned off before the error is shown, so the indicator never
                    // stays on after a failure.
                    loading().postValue(false)
                    showError(e.message)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables().add(d)
                    // Loading turns on once the request is subscribed. onSuccess and onError each
                    // turn it back off.
                    loading().postValue(true)

                }

                override fun onSuccess(t: List<Any>) {
                    loading().postValue(false)
                    bookshelfEvent.postValue(t)
                }
            })
    }
}
