/*
 * Describes one shop module; its type selects the list row layout.
 */
package com.pelsazo.everread.model.shop.entity

import java.io.Serializable

data class BookShopModule(
        val moduleName: String,
        val moduleId: Int,
        val sortBy: Int,
        val type: Int
) : Serializable
