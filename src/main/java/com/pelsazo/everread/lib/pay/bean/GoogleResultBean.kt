package com.pelsazo.everread.lib.pay.bean

/**
 * A purchase the server has settled: its Google order id and the token that may now be consumed.
 */
data class GoogleResultBean(val orderId: String, val purchaseToken: String)
