/*
 * Orders shop results by their module's sortBy, ascending.
 */
package com.pelsazo.everread.model.shop.model

import com.pelsazo.everread.model.shop.entity.BookShopResult
import java.util.Comparator

internal class ModuleOrderComparator : Comparator<BookShopResult?> {
    override fun compare(o1: BookShopResult?, o2: BookShopResult?): Int {
        // A null result or a null module compares equal to every other entry.
        if (o1 == null || o2 == null || o1.moduleResult == null || o2.moduleResult == null) {
            return 0
        }
        return o1.moduleResult!!.sortBy - o2.moduleResult!!.sortBy
    }
}
