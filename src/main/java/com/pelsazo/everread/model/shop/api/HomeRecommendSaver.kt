/*
 * Caches the latest non-empty home-recommend list in BookShopApi.homeRecommends.
 */
package com.pelsazo.everread.model.shop.api

import io.reactivex.functions.Consumer

internal object HomeRecommendSaver : Consumer<List<*>> {
	override fun accept(list: List<*>) {
		if (list.isNotEmpty()) {
			BookShopApi.homeRecommends = list
		}
	}
}
