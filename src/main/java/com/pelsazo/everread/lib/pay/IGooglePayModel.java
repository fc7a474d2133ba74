/*
 * Contract for starting a purchase by sku, receiving its result, and clearing.
 */
package com.pelsazo.everread.lib.pay;

public interface IGooglePayModel {

    void startPay(String sku);

    void setOnPayResult(GooglePayModel.OnPayResult onPayResult);

    void clear();

}
