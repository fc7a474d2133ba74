/*
 * Copies six values from the Purchase into fields at construction, so later changes to that object
 * are not seen. Only orderId may be null.
 */
package com.pelsazo.everread.lib.pay.bean

import com.android.billingclient.api.Purchase

/**
 * A Google Play purchase as the server's /deliver check receives it.
 */
class GoogleQueryRequest(purchase: Purchase) {
    val orderId: String? = purchase.orderId
    val packageName: String = purchase.packageName
    /**
     * Holds every product id of the purchase, not only the first.
     */
    val productIds: List<String> = purchase.skus
    val purchaseTime: Long = purchase.purchaseTime
    val purchaseToken: String = purchase.purchaseToken
    val signature: String = purchase.signature
}
