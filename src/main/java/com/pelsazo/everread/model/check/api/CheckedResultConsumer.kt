/*
 * After a successful check-in, refreshes user info through UserBookApi and ignores the returned
 * MyCheckInfo.
 */
package com.pelsazo.everread.model.check.api

import com.pelsazo.everread.model.check.entity.MyCheckInfo
import com.pelsazo.everread.model.mine.api.UserBookApi
import io.reactivex.rxjava3.functions.Consumer

internal object CheckedResultConsumer : Consumer<MyCheckInfo> {
    override fun accept(it: MyCheckInfo) {
        UserBookApi.refreshUserInfo()
    }
}
