/*
 * Scans a loaded bookstore list for entries whose moduleResult type is 2 and copies their
 * bookHomeResults into BookShopApi.
 */
package com.pelsazo.everread.model.shop.api

import com.pelsazo.everread.model.shop.entity.BookShopResult
import io.reactivex.functions.Consumer

internal object ModuleHomeConsumer : Consumer<List<BookShopResult>> {
	override fun accept(list: List<BookShopResult>) {
		if (list.isNotEmpty()) {
			// The loop never breaks, so when several entries match, the last match is the one
			// kept.
			for (result in list) {
				if (result.moduleResult != null
					&& result.moduleResult!!.type == 2) {
					BookShopApi.bookHomeResults = result.bookHomeResults
				}
			}
		}
	}
}
