/*
 * Holds the home screen's state; its only field is a private event holder for the bookshelf.
 */
package com.pelsazo.everread.model.home.model

import android.app.Application

import com.pelsazo.everread.lib.base.model.BaseViewModel
import com.pelsazo.everread.lib.base.model.SingleLiveEvent

class HomeViewModel(application: Application) : BaseViewModel(application) {
    //书架
    private val bookshelf = SingleLiveEvent<Any>()

}
