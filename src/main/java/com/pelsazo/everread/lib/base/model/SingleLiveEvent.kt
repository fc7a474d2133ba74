/*
 * LiveData that delivers each value once. setValue raises a flag, and the first wrapped observer
 * to clear it with compareAndSet receives the value. Other observers and later re-subscriptions do
 * not see that value again.
 */
package com.pelsazo.everread.lib.base.model

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object

    private val read = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()
        super.observe(owner) {
            if (read.compareAndSet(true, false)) observer.onChanged(it)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        read.set(true)
        super.setValue(value)
    }
}
