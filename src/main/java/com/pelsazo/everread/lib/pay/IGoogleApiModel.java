package com.pelsazo.everread.lib.pay;

import com.android.billingclient.api.Purchase;

import java.util.List;

import rx.Task;

/**
 * Backend operations for Google Play orders.
 */
public interface IGoogleApiModel {
    List<String> getSkuList();

    Task<String> createGoogleOrder(String sku);

    Task<String> verifyGoogleOrder(Purchase purchase, String orderId);

    /**
     * Emits the purchase tokens the backend has settled and that may now be consumed.
     */
    Task<List<String>> googleQueryOrder(List<Purchase> purchaseList);
}
