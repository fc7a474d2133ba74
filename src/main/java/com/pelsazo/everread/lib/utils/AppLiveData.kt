/*
 * One MutableLiveData for the whole process. Every caller gets the same instance, so the latest
 * posted token also reaches observers that register later.
 */
package com.pelsazo.everread.lib.utils

import androidx.lifecycle.MutableLiveData

/** App-wide values that screens wait for. */
object AppLiveData {

    private val firebaseToken = MutableLiveData<String>()

    /** The push-messaging token; MainProcessInitializer posts it when the app starts. */
    fun getFirebaseToken(): MutableLiveData<String> = firebaseToken
}
