/*
 * Loads the signed-in user's bookshelves and publishes them to the UI through a LiveData list and
 * a loading flag. loadBookShelf reads them from the local user database, while syncBookShelf
 * fetches them from the remote API and toggles the flag around the request. Both paths post into
 * the same list event, so whichever completes last decides what observers see.
 */
package com.pelsazo.everread.model.bookshelf.model

import android.app.Application
import androidx.lifecycle.LiveData
import com.pelsazo.everread.lib.base.model.BaseViewModel
import com.pelsazo.everread.lib.base.model.SingleLiveEvent
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.bookshelf.api.BookShelfApi
import com.pelsazo.everread.model.bookshelf.entity.BookShelf
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.SingleObserver
import app.usersession.UserSession

class BookShelfViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Loading flag for syncBookShelf only: true once the request is subscribed, false on success
     * or error.
     */
    private val loadingEvent = SingleLiveEvent<Boolean>()
    fun refreshState():SingleLiveEvent<Boolean> {
        return loadingEvent
    }
    private val bookshelfEvent = SingleLiveEvent<MutableList<BookShelf>>()
    /**
     * Exposed as read-only LiveData; each post hands observers a fresh list built with
     * toMutableList.
     */
    fun bookShelfList(): LiveData<MutableList<BookShelf>> {
        return bookshelfEvent
    }
    fun loadBookShelf(){
        var userId = UserSession.getUserId()
        // With no user id the local read is skipped, and observers receive nothing.
        if (userId!=null){
            DatabaseProvider.getUserDatabase().bookshelfDao().getShelves(userId)
                .subscribe(object : SingleObserver<List<BookShelf>> {
                    override fun onSubscribe(d: Disposable) {
                        // Registered with the base class's disposables so the subscription is held
                        // there.
                        disposables().add(d)
                    }
                    override fun onSuccess(t: List<BookShelf>) {
                        // postValue works from any thread, and no scheduler is applied to this
                        // Single in this method.
                        bookshelfEvent.postValue(t.toMutableList())
                    }
                    override fun onError(e: Throwable) {
                        // errors are ignored here
                    }
                })
        }

    }
    fun syncBookShelf() {
        BookShelfApi.getBookShelf(UserSession.getUserId())
            .subscribe(object : SingleObserver<List<BookShelf>> {
                override fun onError(e: Throwable) {
                    refreshState().postValue(false)
                    showMessage(e.message)
                }

                override fun onSubscribe(d: Disposable) {
                    disposables().add(d)
                    // Set before the request completes so a refresh indicator shows at once.
                    refreshState().postValue(true)

                }

                override fun onSuccess(t: List<BookShelf>) {
                    refreshState().postValue(false)
                    bookshelfEvent.postValue(t.toMutableList())
                }
            })
    }
}
