/*
 * Runs one start-up step: it fills the shared token holder with an empty string.
 */
package com.pelsazo.everread.lib.utils

/**
 * Start-up work of the main process only. The push-messaging token is handed to AppLiveData,
 * where the home screen waits for it before the login; this build has no messaging service, so
 * the token is empty and the login goes on without one.
 */
object MainProcessInitializer {

    fun init() {
        // postValue lets init run on any thread.
        AppLiveData.getFirebaseToken().postValue("")
    }
}
