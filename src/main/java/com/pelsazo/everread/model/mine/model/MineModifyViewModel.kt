/*
 * A view model holding two SingleLiveEvent fields; result is the same object as resultEvent, typed
 * as LiveData so code holding result cannot post to it.
 */
package com.pelsazo.everread.model.mine.model

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelsazo.everread.lib.base.model.BaseViewModel
import com.pelsazo.everread.lib.base.model.SingleLiveEvent

class MineModifyViewModel(application: Application) : BaseViewModel(application) {

    private val modifyEvent = SingleLiveEvent<Any>()
    private val resultEvent = SingleLiveEvent<Any>()
    private val result: LiveData<Any> = resultEvent

}
