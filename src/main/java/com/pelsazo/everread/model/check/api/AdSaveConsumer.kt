/*
 * Refreshes user info through UserBookApi after an ad save succeeds, ignoring the response body.
 */
package com.pelsazo.everread.model.check.api

import com.google.gson.JsonElement
import com.pelsazo.everread.model.mine.api.UserBookApi
import io.reactivex.rxjava3.functions.Consumer

internal object AdSaveConsumer : Consumer<JsonElement> {
    override fun accept(it: JsonElement) {
        UserBookApi.refreshUserInfo()
    }
}
