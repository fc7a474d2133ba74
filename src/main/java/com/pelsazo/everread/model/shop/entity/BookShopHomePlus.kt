/*
 * Pairs a type code with the module setting entries for one shop section.
 */
package com.pelsazo.everread.model.shop.entity

import java.io.Serializable

data class BookShopHomePlus(
        val type: Int,
        val moduleSettingList: List<ModuleSettingList>
) : Serializable
