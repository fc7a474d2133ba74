/*
 * Turns a raw BookResult into a Single that emits its MyCheckInfo when the server reports success
 * and fails otherwise; CheckApi.myCheckInfo applies it after scheduling.
 */
package com.pelsazo.everread.model.check.api

import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.model.check.entity.MyCheckInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal object CheckResultMapper : Function<BookResult<MyCheckInfo>, SingleSource<MyCheckInfo>> {
    override fun apply(result: BookResult<MyCheckInfo>): SingleSource<MyCheckInfo> {
        if (result.success) {
            // a successful response without data yields an empty MyCheckInfo
            return if (result.result == null) {
                Single.just(MyCheckInfo())
            } else Single.just(result.result)
        }
        // On failure, the server's message becomes the error's message and any payload is dropped.
        return Single.error(Throwable(result.message))
    }
}
