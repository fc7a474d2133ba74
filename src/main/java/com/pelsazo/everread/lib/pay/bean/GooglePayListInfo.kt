package com.pelsazo.everread.lib.pay.bean

import java.io.Serializable

/**
 * A coin package sold through Google Play: its product id, price (and the struck-through full
 * price, if any), the coins it gives plus the free coins on top; status 2 marks the suggested one.
 */
data class GooglePayListInfo(
    val skuId: String,
    val skuPrice: String,
    val allPrice: String?,
    val coinsCount: Double,
    val freeCoins: Double,
    val status: Int
) : Serializable
