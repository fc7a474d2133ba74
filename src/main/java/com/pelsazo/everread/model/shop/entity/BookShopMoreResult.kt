/*
 * Holds one page of book results together with its paging totals and position.
 */
package com.pelsazo.everread.model.shop.entity


data class BookShopMoreResult(
        val records: List<BookMoreResult>,
        val total: Int,
        val size: Int,
        val current: Int,
        val pages: Int
)
