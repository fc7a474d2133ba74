package com.pelsazo.everread.model.check.api

import com.pelsazo.everread.model.check.entity.MyCheckInfo
import com.pelsazo.everread.model.mine.api.MineApi
import l2.Consumer

/**
 * Runs after a successful check-in. The returned info is not used, only the user info is
 * refreshed.
 */
internal object CheckedResultConsumer : Consumer<MyCheckInfo> {
    override fun accept(it: MyCheckInfo) {
        MineApi.refreshUserInfo()
    }
}
