/*
 * Serializable banner entry, returned in a list by BookShopApi.loadBanners.
 */
package com.pelsazo.everread.model.shop.entity

import java.io.Serializable

data class BookShopBanner(
    val bannerName: String,
    val bannerPic: String,
    val blankHref: String,
    val type: Int
): Serializable
