/*
 * Base view model that is also a main-thread coroutine scope and holds an Rx disposable container.
 * Both are torn down together in onCleared, so coroutines and subscriptions started by subclasses
 * stop when the view model is cleared.
 */
package com.pelsazo.everread.lib.base.model

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import app.AppContext
import com.pelsazo.everread.lib.utils.ktUtils.toast
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

open class BaseViewModel(application: Application) : AndroidViewModel(application),
    CoroutineScope by MainScope() {

    private val disposables = CompositeDisposable()

    private val app by lazy { getApplication<Application>() }

    fun disposables(): CompositeDisposable = disposables

    val context: Context
        get() = app

    open fun showMessage(message: CharSequence?) {
        // A null message falls back to this object's toString text instead of an empty toast.
        AppContext.get().toast(message ?: toString())
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the MainScope job, so coroutines launched afterwards are cancelled at once.
        cancel()
        disposables.dispose()
    }
}
