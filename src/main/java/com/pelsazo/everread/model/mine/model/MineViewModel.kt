/*
 * Loads the current user's profile from UserBookApi for the id that UserSession gives and
 * publishes it through userInfo, with loading set to true around the request. fetchUserInfo
 * subscribes to the Single and adds its Disposable to the base class's disposables(). On success
 * it stamps the fetch time that throttles later calls, then clears loading and posts the result.
 * On error it clears loading and shows the error message.
 */
package com.pelsazo.everread.model.mine.model

import android.app.Application

import androidx.lifecycle.LiveData

import com.pelsazo.everread.lib.base.model.BaseViewModel
import com.pelsazo.everread.lib.base.model.SingleLiveEvent
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.mine.entity.UserInfo

import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.core.SingleObserver

import app.usersession.UserSession

class MineViewModel(application: Application) : BaseViewModel(application) {

    private val userInfoEvent = SingleLiveEvent<UserInfo>()
    val userInfo: LiveData<UserInfo> = userInfoEvent

    val loading = SingleLiveEvent<Boolean>()

    /**
     * Epoch milliseconds of the last successful fetch; starting at 0 lets the first call through,
     * since the current time minus 0 is far above 2000.
     */
    private var lastFetchTime = 0L

    fun fetchUserInfo() {
        // ignore requests within 2 seconds of the last successful fetch
        if (System.currentTimeMillis() - lastFetchTime < 2000L) return

        UserBookApi.getUserInfo(UserSession.getUserId())
            .subscribe(object : SingleObserver<UserInfo> {
                override fun onSubscribe(d: Disposable) {
                    disposables().add(d)
                    loading.postValue(true)
                }

                override fun onSuccess(t: UserInfo) {
                    // Stamped only on success, so a failed request does not start the two-second
                    // window; a success at 10,000 ms blocks calls until 12,000 ms.
                    updateFetchTime(System.currentTimeMillis())
                    loading.postValue(false)
                    userInfoEvent.postValue(t)
                }

                override fun onError(e: Throwable) {
                    loading.postValue(false)
                    showMessage(e.message)
                }
            })
    }

    /**
     * Sets the base that fetchUserInfo's throttle check measures from.
     */
    fun updateFetchTime(currentTime: Long) {
        lastFetchTime = currentTime
    }
}
