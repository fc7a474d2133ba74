/*
 * Turns a module-list response into the list its subscribers receive. On success the response's
 * records are emitted, and on failure an error is emitted with the server's message.
 */
package com.pelsazo.everread.model.shop.api

import android.text.TextUtils
import app.AppContext
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.model.shop.entity.BookMoreResult
import com.pelsazo.everread.model.shop.entity.BookShopMoreResult
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object BookResultMapper : Function<BookResult<BookShopMoreResult>, SingleSource<List<BookMoreResult>>> {

	override fun apply(response: BookResult<BookShopMoreResult>): SingleSource<List<BookMoreResult>> {
		return if (response.success) {
			// A successful response with a null result still succeeds, with an empty list, so
			// callers never receive null.
			if (response.result == null) {
				Single.just<List<BookMoreResult>>(ArrayList())
			} else
				Single.just<List<BookMoreResult>>(response.result.records)
		} else {
			// TextUtils.isEmpty is true for null as well as "", so a missing message falls back to
			// the localized loading-error string.
			if (!TextUtils.isEmpty(response.message))
				Single.error<List<BookMoreResult>>(Throwable(response.message))
			else
				Single.error<List<BookMoreResult>>(Throwable(AppContext.get().getString(R.string.lib_base_loading_error)))
		}
	}
}
