/*
 * Backend calls for Play orders; googleQueryOrder returns the purchase tokens the polling model
 * should consume.
 */
package com.pelsazo.everread.lib.pay;

import com.android.billingclient.api.Purchase;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public interface IGoogleApiModel {
    List<String> getSkuList();

    Single<String> createGoogleOrder(String sku);

    Single<String> verifyGoogleOrder(Purchase purchase, String orderId);

    Single<List<String>> googleQueryOrder(List<Purchase> purchaseList);
}
