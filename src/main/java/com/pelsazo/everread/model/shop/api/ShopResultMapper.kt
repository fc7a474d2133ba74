/*
 * Emits the bookstore list unchanged inside a new Single. loadBookstore's flatMap therefore passes
 * each list through without filtering or error mapping.
 */
package com.pelsazo.everread.model.shop.api

import com.pelsazo.everread.model.shop.entity.BookShopResult
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

internal object ShopResultMapper : Function<List<BookShopResult>, SingleSource<List<BookShopResult>>> {
	override fun apply(shopResult: List<BookShopResult>): SingleSource<List<BookShopResult>> {
		return Single.just(shopResult)
	}
}
