/*
 * Wraps the Play Billing client for one-time in-app products. It connects, caches product details
 * by SKU, opens the purchase screen, consumes finished purchases and reports outcomes to one
 * OnPayResult listener. Construction builds the client and starts the connection; once setup
 * succeeds it loads product details and looks for purchased but unconsumed items. launchPay
 * records the SKU and server order id in paySku and payOrderId until the purchase listener
 * reports, and those fields also let a failed consume or an already-owned item lead back into
 * launchPay. launchPay, consumePurchase, consumePurchaseList and queryPurchase give up and notify
 * onNeedConnectGoogle while the client is not ready.
 */
package com.pelsazo.everread.lib.pay;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.qiniu.android.utils.LogUtil;
import com.pelsazo.everread.R;
import com.pelsazo.everread.lib.pay.bean.GooglePayListInfo;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.EventTracker;

/**
 * @description Google支付工具类
 */
public class GooglePayManager {

    private static final String TAG = "GooglePayManager";
    private BillingClient billingClient;
    private Activity mActivity;
    /**
     * Product details keyed by SKU. launchPay can only open the purchase screen for a SKU found
     * here; the batch query replaces the whole contents, while the single-SKU query adds to it.
     */
    private Map<String, SkuDetails> mSkuDetailsMap;
    /**
     * The SKU and server order id of the purchase in progress. They are set in launchPay and
     * cleared on most purchase results, but kept on ITEM_ALREADY_OWNED so a later consume can
     * relaunch the same purchase.
     */
    private String payOrderId;
    private String paySku;
    /**
     * True between startConnection and either setup callback, so repeated connectionGooglePay
     * calls do not start a second connection.
     */
    private boolean isConnecting = false;
    private OnPayResult mOnPayResult;
    /**
     * Holds the subscription of the SKU-list request so clear() can cancel it.
     */
    private Disposable mDisposable;

    public GooglePayManager(Activity activity) {
        this.mActivity = activity;
        mSkuDetailsMap = new HashMap<>();
        // Field initialisers run before the constructor body, so the listener fields already exist
        // when init() hands them to the builder.
        init();
    }

    /**
     * 检查是否已连接Google Play，未连接时通知回调
     *
     * @return true：需要连接Google Play，false：已经连接Google Play
     */
    private boolean checkGoogleConnect() {
        // Returns true, meaning the caller should stop, when the client is missing or not ready,
        // after telling the listener. It does not start a connection itself, so recovery needs
        // connectionGooglePay.
        if (billingClient != null) {
            if (billingClient.isReady()) return false;
        }
        if (mOnPayResult != null) mOnPayResult.onNeedConnectGoogle();
        return true;
    }

    private void init() {
        LogUtil.i(TAG, "-----------setListener billingClient---------");
        billingClient = BillingClient.newBuilder(mActivity.getApplicationContext())
                .setListener(mPurchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        connectionGooglePay();
    }

    /**
     * Receives billing flow results. Purchases are logged to analytics first, whatever the
     * response code, and then the code picks the callback. OK passes the list and paySku on for
     * server verification, failures map to a localized message, and ITEM_ALREADY_OWNED becomes a
     * recovery of the owned purchase.
     */
    private PurchasesUpdatedListener mPurchasesUpdatedListener = new PurchasesUpdatedListener() {
        @Override
        public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
            if (list != null) {
                for (Purchase purchase : list) {
                    SkuDetails skuDetails = null;
                    // Pairs the purchase with the cached details of its first SKU for analytics;
                    // with an empty cache or no SKU, null is passed.
                    if (!purchase.getSkus().isEmpty() && mSkuDetailsMap != null && !mSkuDetailsMap.isEmpty()) {
                        skuDetails = mSkuDetailsMap.get(purchase.getSkus().get(0));
                    }
                    EventTracker.INSTANCE.logPurchase(purchase, skuDetails);
                }
            }

            int responseCode = billingResult.getResponseCode();
            LogUtil.i(TAG, "-----------\u652f\u4ed8\u7ed3\u679c----code----" + responseCode);
            if (list != null) LogUtil.i(TAG, list.toString());

            switch (responseCode) {
                case BillingClient.BillingResponseCode.OK: {//成功
                    //成功支付，下一步是验签，消耗订单
                    if (mOnPayResult != null) mOnPayResult.onPaySuccess(list, paySku);
                    // Cleared after the callback, so a consume failure for this purchase reports
                    // an error instead of relaunching it.
                    paySku = null;
                    payOrderId = null;
                    break;
                }
                case BillingClient.BillingResponseCode.USER_CANCELED: { //用户取消
                    if (mOnPayResult != null)
                        mOnPayResult.onPayFailed(new Throwable(mActivity.getString(R.string.pay_user_canceled)));
                    paySku = null;
                    payOrderId = null;
                    break;
                }
                case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE://商品不存在
                case BillingClient.BillingResponseCode.ITEM_NOT_OWNED: {//尚未拥有
                    if (mOnPayResult != null)
                        mOnPayResult.onPayFailed(new Throwable(mActivity.getString(R.string.pay_item_not_owned)));
                    paySku = null;
                    payOrderId = null;
                    break;
                }
                case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED: { //连接 Google 服务失败
                    if (mOnPayResult != null)
                        mOnPayResult.onPayFailed(new Throwable(mActivity.getString(R.string.pay_service_disconnected)));
                    paySku = null;
                    payOrderId = null;
                    break;
                }
                // paySku and payOrderId stay set in this case. Once the owned item is consumed,
                // consumePurchaseList with isPay true can then relaunch the purchase the user
                // asked for.
                case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED: {//已经拥有
                    //点击支付后会出现这个返回，面对这种情况，不能在整一个订单出来给用户组了，就查询一下已经支付的单处理
                    if (list != null && !list.isEmpty()) {
                        if (mOnPayResult != null) mOnPayResult.onQueryPurchaseSuccess(list, true);
                    } else {
                        // No purchases came with the result, so the owned ones are fetched. With
                        // isPay true the model reports a failure when none of them is in the
                        // purchased state.
                        queryPurchase(true);
                    }
                    break;
                }
                default: {//其他错误
                    if (mOnPayResult != null)
                        mOnPayResult.onPayFailed(new Throwable(mActivity.getString(R.string.pay_error)));
                    paySku = null;
                    payOrderId = null;
                    break;
                }
            }
        }
    };

    private BillingClientStateListener mBillingClientStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            // Cleared on any setup result, including errors, so a later connectionGooglePay can
            // try again.
            isConnecting = false;
            int code = billingResult.getResponseCode();
            if (code == BillingClient.BillingResponseCode.OK) {
                LogUtil.i(TAG, "-----------\u8fde\u63a5Google play----\u6210\u529f----");
                //查询支付商品
                querySkuDetailsForAll();

                // After a successful connection the SKU cache is filled and unconsumed purchases
                // are checked with isPay false. Leftovers from an earlier session are then
                // verified and consumed without reporting a payment failure.
                queryPurchase(false);
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            LogUtil.i(TAG, "-----------\u8fde\u63a5Google play----\u5931\u8d25----");
            isConnecting = false;
        }
    };


    public void connectionGooglePay() {
        LogUtil.i(TAG, "-----------\u5f00\u59cb\u8fde\u63a5Google play---------");
        // Does nothing while an attempt is running; a client that is already ready is also left
        // alone.
        if (!isConnecting) {
            if (billingClient == null) {
                LogUtil.i(TAG, "-----------setListener billingClient---------");
                billingClient = BillingClient.newBuilder(mActivity.getApplicationContext())
                        .setListener(mPurchasesUpdatedListener)
                        .enablePendingPurchases()
                        .build();
            }
            if (!billingClient.isReady()) {
                isConnecting = true;
                billingClient.startConnection(mBillingClientStateListener);
            }
        }

    }


    /**
     * Needs a ready client and the SKU's details in the cache. On a miss it queries that SKU and
     * calls itself again from the query callback, so the purchase screen opens only after that
     * round trip. myOrderId is the order id created on the server.
     */
    public void launchPay(String sku_id, String myOrderId) {
        LogUtil.i(TAG, "-----------\u5f00\u59cb\u62c9\u8d77\u652f\u4ed8----sku_id----" + sku_id + "---myOrderId---" + myOrderId);
        if (checkGoogleConnect()) {
            return;
        }

        if (mSkuDetailsMap == null) {
            mSkuDetailsMap = new HashMap<>();
        }
        SkuDetails mSkuDetails = mSkuDetailsMap.get(sku_id);
        if (mSkuDetails != null) {
            paySku = sku_id;
            payOrderId = myOrderId;
            //可以获得对象调用具体API，本流程不需要过多了解，仅拉取支付界面即可
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(mSkuDetails).setObfuscatedAccountId(myOrderId).build();
            // The server order id travels in the account id field of the flow params. The outcome
            // arrives in mPurchasesUpdatedListener, not as a return value.
            billingClient.launchBillingFlow(mActivity, billingFlowParams);
        } else {
            LogUtil.i(TAG, "-----------\u5f00\u59cb\u67e5\u8be2\u652f\u4ed8\u4e2d\u7f13\u5b58\u6ca1\u6709\u7684\u5546\u54c1----sku_id----" + sku_id + "---myOrderId---" + myOrderId);
            querySkuDetails(sku_id, myOrderId);
        }

    }

    //查询所有商品
    private void querySkuDetail() {
        // Queries the repository's full SKU list in one request. The response lands in
        // mSkuDetailsResponseListener, which replaces the cache.
        SkuDetailsParams skuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(GooglePayRepository.INSTANCE.getSkuList())
                .setType(BillingClient.SkuType.INAPP).build();
        billingClient.querySkuDetailsAsync(skuDetailsParams, mSkuDetailsResponseListener);
    }


    //查询指定sku_id的商品，成功后拉起支付
    private void querySkuDetails(String sku_id, String myOrderId) {
        // Single-SKU lookup for launchPay. On success the results are added to the cache without
        // clearing it, and launchPay runs again with the same arguments.
        LogUtil.i(TAG, "-----------\u5f00\u59cb\u83b7\u53d6-\u6d88\u8d39\u4e2d\u7684\u5546\u54c1\u8be6\u60c5--------");
        if (checkGoogleConnect()) {
            return;
        }
        if (mSkuDetailsMap == null) {
            mSkuDetailsMap = new HashMap<>();
        }
        SkuDetailsParams mSkuDetailsParams = SkuDetailsParams.newBuilder()
                .setSkusList(Collections.singletonList(sku_id))
                .setType(BillingClient.SkuType.INAPP).build();
        billingClient.querySkuDetailsAsync(mSkuDetailsParams, (billingResult, skuDetailsList) -> {
            // 0 is the OK response code. An OK answer with no details counts as a failed launch,
            // the same as an error code.
            if (billingResult.getResponseCode() == 0) {
                if (skuDetailsList != null && !skuDetailsList.isEmpty()) {
                    for (SkuDetails skuDetails : skuDetailsList) {
                        mSkuDetailsMap.put(skuDetails.getSku(), skuDetails);
                    }

                    launchPay(sku_id, myOrderId);
                } else {
                    if (mOnPayResult != null)
                        mOnPayResult.onLunchPayFailed(new Throwable(mActivity.getString(R.string.pay_sku_query_failed)));
                }
            } else {
                if (mOnPayResult != null)
                    mOnPayResult.onLunchPayFailed(new Throwable(mActivity.getString(R.string.pay_sku_query_failed)));
            }
        });
    }

    /**
     * Runs after connecting, and skips the batch query once the cache holds two or more details,
     * e.g. after an earlier successful load. With fewer, it first loads the SKU list from the
     * server when the repository has none, retrying the request up to three times.
     */
    private void querySkuDetailsForAll() {
        LogUtil.i(TAG, "-----------\u5f00\u59cb\u83b7\u53d6-client/init\u4e2d\u7684\u5546\u54c1\u8be6\u60c5--------");
        if (checkGoogleConnect()) {
            return;
        }
        if (mSkuDetailsMap == null) {
            mSkuDetailsMap = new HashMap<>();
        }
        if (mSkuDetailsMap.size() < 2) {
            if (GooglePayRepository.INSTANCE.getSkuList().isEmpty()) {
                GooglePayRepository.INSTANCE.getGooglePaySkuList()
                        .retry(3L)
                        .subscribe(new SingleObserver<List<GooglePayListInfo>>() {
                            @Override
                            public void onError(Throwable e) {
                                if (mOnPayResult != null)
                                    mOnPayResult.onQuerySkuFailed(mActivity.getString(R.string.pay_sku_list_failed));
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                mDisposable = d;
                            }

                            @Override
                            public void onSuccess(List<GooglePayListInfo> info) {
                                // The emitted list is not read here; querySkuDetail takes the SKU
                                // list from the repository.
                                querySkuDetail();
                            }
                        });
            } else {
                querySkuDetail();
            }
        }
    }

    private SkuDetailsResponseListener mSkuDetailsResponseListener = new SkuDetailsResponseListener() {
        @Override
        public void onSkuDetailsResponse(@NonNull BillingResult billingResult, @Nullable List<SkuDetails> skuDetailsList) {
            int billingResultCode = billingResult.getResponseCode();
            if (billingResultCode == BillingClient.BillingResponseCode.OK) {
                LogUtil.i(TAG, "-----------\u67e5\u8be2\u5546\u54c1----\u6210\u529f----");
                // An OK answer with no details returns before clear(), so the existing cache is
                // kept.
                if (skuDetailsList == null || skuDetailsList.isEmpty()) {
                    return;
                }

                if (mSkuDetailsMap == null) mSkuDetailsMap = new HashMap<>();

                // The batch result replaces the cache, dropping any entry from a single-SKU lookup
                // that is not in this response.
                mSkuDetailsMap.clear();

                for (SkuDetails skuDetails : skuDetailsList) {
                    // If the response repeats a SKU, the first details object is kept.
                    if (!mSkuDetailsMap.containsKey(skuDetails.getSku())) {
                        mSkuDetailsMap.put(skuDetails.getSku(), skuDetails);
                    }
                }

            }
        }
    };

    /**
     * @param purchaseToken 用于消耗订单的 token
     */
    public void consumePurchase(String purchaseToken) {
        LogUtil.i(TAG, "-----------\u5f00\u59cb\u6d88\u8d39\u652f\u4ed8\u4e2d\u7684\u5546\u54c1----purchaseToken----" + purchaseToken);
        if (checkGoogleConnect()) {
            return;
        }

        // Called with the token returned by server verification. On success the listener gets
        // onConsumePurchaseSuccess. On failure, the flow returns to launchPay if paySku or
        // payOrderId is still set; otherwise the debug message is reported as a consume failure.
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
        billingClient.consumeAsync(consumeParams, (billingResult, outToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                LogUtil.i(TAG, "-----------\u6d88\u8d39\u6210\u529f\u652f\u4ed8\u4e2d\u7684\u5546\u54c1----purchaseToken----" + purchaseToken);
                if (mOnPayResult != null) mOnPayResult.onConsumePurchaseSuccess();
            } else {
                //消耗失败
                if (TextUtils.isEmpty(paySku) && TextUtils.isEmpty(payOrderId)) {
                    LogUtil.i(TAG, "-----------\u6d88\u8d39\u6210\u529f\u652f\u4ed8\u4e2d\u7684\u5546\u54c1----purchaseToken----" + purchaseToken);
                    LogUtil.i(TAG, "-----------\u6d88\u8d39\u6210\u529f\u652f\u4ed8\u4e2d\u7684\u5546\u54c1\u5e76\u4e14\u62c9\u8d77\u652f\u4ed8----paySku----" + paySku + "---payOrderId---" + payOrderId);
                    if (mOnPayResult != null)
                        mOnPayResult.onConsumePurchaseFailed(new Throwable(billingResult.getDebugMessage()));
                } else {
                    launchPay(paySku, payOrderId);
                }
            }
        });
    }

    public void consumePurchaseList(List<Purchase> list, boolean isPay) {
        LogUtil.i(TAG, "-----------\u5f00\u59cb\u6d88\u8d39\u672a\u6d88\u8d39\u5546\u54c1----purchaseList----" + list.toString() + "---isPay---" + isPay);
        if (checkGoogleConnect()) {
            return;
        }

        // Each purchase is consumed by its own async call. In each callback, with isPay true,
        // account identifiers present and both paySku and payOrderId set, launchPay runs again for
        // the recorded purchase.
        for (Purchase purchase : list) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            billingClient.consumeAsync(consumeParams, (billingResult, s) -> {
                LogUtil.i(TAG, "-----------\u6d88\u8d39\u672a\u6d88\u8d39\u5546\u54c1\u6210\u529f----purchaseList----" + list.toString() + "---isPay---" + isPay);
                if (isPay) {
                    if (purchase.getAccountIdentifiers() != null) {
                        if (!TextUtils.isEmpty(payOrderId) && !TextUtils.isEmpty(paySku)) {
                            launchPay(paySku, payOrderId);
                        }
                    }
                }
            });
        }
    }

    public void queryPurchase(boolean isPay) {
        LogUtil.i(TAG, "-----------\u5f00\u59cb\u67e5\u8be2\u672a\u6d88\u8d39\u7684\u8ba2\u5355----isPay----" + isPay);
        if (checkGoogleConnect()) {
            return;
        }

        // Looks up unconsumed one-time purchases. Only those in the PURCHASED state are passed on,
        // so pending ones wait for a later query. When the library returns an error code or no
        // purchases at all, no callback fires.
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, list) -> {
            int code = billingResult.getResponseCode();
            if (code == BillingClient.BillingResponseCode.OK) {
                if (!list.isEmpty()) {
                    List<Purchase> purchaseList = new ArrayList<>();
                    for (Purchase purchase : list) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            purchaseList.add(purchase);
                        }
                    }
                    LogUtil.i(TAG, "-----------\u67e5\u8be2\u672a\u6d88\u8d39\u7684\u8ba2\u5355\u6210\u529f----isPay----" + isPay);
                    LogUtil.i(TAG, "-----------purchaseList----" + purchaseList.toString());
                    LogUtil.i(TAG, "-----------\u67e5\u8be2\u672a\u6d88\u8d39\u7684\u8ba2\u5355\u6210\u529f----isPay----" + isPay);
                    if (mOnPayResult != null)
                        mOnPayResult.onQueryPurchaseSuccess(purchaseList, isPay);
                }
            }
        });
    }


    /**
     * Ends the connection, drops the listener, activity and SKU cache, and cancels the SKU-list
     * request.
     */
    public void clear() {
        if (billingClient.isReady()) {
            billingClient.endConnection();
        }
        billingClient = null;
        mOnPayResult = null;
        mActivity = null;
        mSkuDetailsMap.clear();
        mSkuDetailsMap = null;

        if (mDisposable != null) { //消息取消订阅
            mDisposable.dispose();
        }
    }

    public void setOnPayResult(OnPayResult pr) {
        mOnPayResult = pr;
    }

    public interface OnPayResult {
        void onNeedConnectGoogle();

        /**
         * 调起支付失败
         */
        void onLunchPayFailed(Throwable throwable);

        void onPayFailed(Throwable throwable);

        /**
         * sku is paySku at the time of the update. It is null when no purchase was recorded by
         * launchPay, so the receiver has to read the SKU from the purchase itself.
         */
        void onPaySuccess(List<Purchase> list, String sku);


        /**
         * 查询Google上商品列表失败
         */
        void onQuerySkuFailed(String msg);

        /**
         * 消耗商品成功
         */
        void onConsumePurchaseSuccess();

        /**
         * 消耗商品失败
         */
        void onConsumePurchaseFailed(Throwable throwable);

        /**
         * 查询未消耗的订单成功
         */
        void onQueryPurchaseSuccess(List<Purchase> list, boolean isPay);
    }

}
