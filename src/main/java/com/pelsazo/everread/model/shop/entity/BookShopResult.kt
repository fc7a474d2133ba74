/*
 * Wraps one shop-page section for a multi-type list adapter: a module header plus either home
 * books or module setting entries, with the row layout taken from the module's type.
 */
package com.pelsazo.everread.model.shop.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class BookShopResult : Serializable, MultiItemEntity {
    /**
     * 模块数据
     */
    var moduleResult: BookShopModule? = null
    var bookHomeResults: MutableList<BookShopHome>? = null
    var bookHomeResultPlus: List<ModuleSettingList>? = null

    companion object {
        const val TYPE_LINE_1 = 1       // 列表项1-1
        const val TYPE_LINE_2 = 2       // 列表项1-2
        const val TYPE_LIST_VER = 3     // 列表项2
        const val TYPE_LIST_HOR = 4     // 列表项3(里面是横向列表)
        const val TYPE_FREE_ITEM = 5    // 列表项4-1
        const val TYPE_BANNER = 6       // banner
        const val TYPE_SEARCH = 7       // 大家都在搜的小说
    }

    /**
     * Module types 2 to 7 map to the constants with the same number; a null module, type 1 or any
     * other value falls back to TYPE_LINE_1.
     */
    override val itemType: Int get() {
        val type = moduleResult?.type
        return when {
            type == 2 -> TYPE_LINE_2
            type == 3 -> TYPE_LIST_VER
            type == 4 -> TYPE_LIST_HOR
            type == 5 -> TYPE_FREE_ITEM
            type == 6 -> TYPE_BANNER
            type == 7 -> TYPE_SEARCH
            else -> TYPE_LINE_1
        }
    }
}
