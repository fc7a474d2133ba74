/*
 * Polls Google Play for owned in-app purchases and consumes them once the backend recognizes them.
 * start builds the BillingClient and connects, and a successful setup calls queryPurchase.
 * queryPurchase sends PURCHASED items to IGoogleApiModel.googleQueryOrder, consumes the purchases
 * whose tokens the backend returns, and then refreshes user info. When something is left
 * unresolved (pending purchases, backend errors, tokens not returned), startTime schedules another
 * queryPurchase 10 seconds later; a query that fails or finds nothing schedules nothing. end
 * cancels the request and timer, closes the client and resets the connecting flag so start can
 * connect again.
 */
package com.pelsazo.everread.lib.pay;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.pelsazo.everread.model.mine.api.UserBookApi;

import base.BaseModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class GooglePayPollingModel extends BaseModel {
    /**
     * Volatile so the double-checked locking in get publishes a fully constructed instance.
     */
    private static volatile GooglePayPollingModel instance = null;
    private BillingClient billingClient;
    private Disposable apiDisposable;
    private Disposable timeDisposable;
    private Context mContext;
    private IGoogleApiModel mApiModel;
    /**
     * True while startConnection is pending, which stops connectionGooglePay from starting a
     * second connection; cleared by both listener callbacks and by end.
     */
    private boolean isConnecting = false;
    private final BillingClientStateListener mBillingClientStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            isConnecting = false;
            // Purchases are queried as soon as the connection is up; a failed setup or a
            // disconnect only clears the flag, and nothing here reconnects.
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                queryPurchase();
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            isConnecting = false;
        }
    };
    private PurchasesUpdatedListener mPurchasesUpdatedListener = (billingResult, list) -> {

    };

    private GooglePayPollingModel() {
    }

    public GooglePayPollingModel(Context context) {
        // Keeps the application context, since the instance cached by get lives in a static field
        // and would otherwise hold the caller's context.
        this.mContext = context.getApplicationContext();
        this.mApiModel = GooglePayRepository.INSTANCE;
    }

    /**
     * Only the first call's context is used; later calls return the cached instance whatever
     * context they pass.
     */
    public static GooglePayPollingModel get(Context context) {
        if (instance == null) {
            synchronized (GooglePayPollingModel.class) {
                if (instance == null) {
                    instance = new GooglePayPollingModel(context);
                }
            }
        }
        return instance;
    }

    public void start() {
        if (billingClient == null) {
            // enablePendingPurchases lets pending purchases be reported; queryPurchase skips them
            // and polls again later.
            billingClient = BillingClient.newBuilder(mContext.getApplicationContext()).setListener(mPurchasesUpdatedListener).enablePendingPurchases().build();
        }
        connectionGooglePay();
    }

    /**
     * Launching the google play function and initializing
     */
    public void connectionGooglePay() {
        // Returns while a connection attempt is outstanding, so repeated start calls do not begin
        // overlapping connections.
        if (isConnecting) {
            return;
        }
        if (this.billingClient == null) {
            this.billingClient = BillingClient.newBuilder(mContext.getApplicationContext()).setListener(mPurchasesUpdatedListener).enablePendingPurchases().build();
        }

        //Determine if connected or disconnected
        if (!billingClient.isReady()) {
            // The flag is set before the call, so a listener that runs synchronously inside
            // startConnection (no billing service on the device) clears it again.
            isConnecting = true;
            billingClient.startConnection(mBillingClientStateListener);
        }
    }

    /**
     * Returns true when the billing client is missing or not ready
     */
    private boolean checkGoogleConnect() {
        return billingClient == null || !billingClient.isReady();
    }

    /**
     * Query and deal with the goods in the backlog
     */
    public void queryPurchase() {

        // Does nothing before setup has finished or after end has cleared the client.
        if (checkGoogleConnect()) {
            return;
        }
        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (billingResult, list) -> {
            //Query success
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !list.isEmpty()) {
                // Only PURCHASED items go to the backend. For example, with one purchased and one
                // pending item, a one-item list is sent and the pending one is seen again on a
                // later poll.
                List<Purchase> purchaseList = new ArrayList<>();
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        purchaseList.add(purchase);
                    }
                }
                //Process the Google Pay list of backlogged goods
                if (!purchaseList.isEmpty()) {
                    queryOrderList(purchaseList);
                    return;
                }
                //Use timed polling to query pending orders
                if (!list.isEmpty()) {
                    // Reached only when every owned purchase is in another state, such as pending,
                    // so the list is checked again in 10 seconds.
                    startTime();
                }

            }
        });
    }

    /**
     * Using timed-poll queries
     */
    private void startTime() {
        // Cancels any scheduled poll, so the backend reply and consume completion cannot leave two
        // timers running.
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }

        // Single.timer fires on RxJava's computation scheduler, so queryPurchase runs off the main
        // thread.
        timeDisposable = Single.timer(10, TimeUnit.SECONDS).doOnError(throwable -> {

        }).doOnSuccess(aLong -> {
            queryPurchase();
        }).subscribe();
    }

    /**
     * Structure Purchase[] into a list to query an order in the background.
     */
    private void queryOrderList(List<Purchase> list) {

        if (list == null || list.isEmpty()) {
            return;
        }
        // The subscription is kept in apiDisposable so end can cancel an outstanding backend
        // request; each call overwrites the previous one.
        mApiModel.googleQueryOrder(list).subscribe(new SingleObserver<List<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                apiDisposable = d;
            }

            @Override
            public void onSuccess(@NonNull List<String> strings) {
                //Search by order number for consumption
                List<Purchase> consumeList = new ArrayList<>();
                // Only purchases whose token the backend returned are consumed in this round.
                for (Purchase purchase : list) {
                    if (strings.contains(purchase.getPurchaseToken())) {
                        consumeList.add(purchase);
                    }
                }
                //Consumer payment
                consumePurchaseList(consumeList);
                //Timing inquiries
                if (strings.isEmpty() || strings.size() != list.size()) {
                    startTime();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                startTime();
            }
        });
    }

    /**
     * Consumer payments
     */
    private void consumePurchaseList(List<Purchase> list) {
        //Remaining goods in bulk sales
        if (checkGoogleConnect()) {
            return;
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        // Counts successful consumes across the async callbacks; the user refresh and the next
        // poll happen only when every one succeeds. For example, with 2 purchases and one failure,
        // the count stops at 1 and nothing follows from here.
        AtomicInteger size = new AtomicInteger();
        for (int i = 0; i < list.size(); i++) {
            ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(list.get(i).getPurchaseToken()).build();
            billingClient.consumeAsync(consumeParams, (billingResult, s) -> {
                //Consumption success
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    size.getAndIncrement();
                    if (size.get() == list.size()) {
                        UserBookApi.INSTANCE.refreshUserInfo();
                        startTime();
                    }
                }
            });
        }
    }


    /**
     * Cancels the backend request and the timer, then closes and drops the client so a later start
     * builds a new one and connects again.
     */
    public void end() {
        if (apiDisposable != null) {
            apiDisposable.dispose();
        }
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        if (billingClient != null) {
            billingClient.endConnection();
        }
        billingClient = null;
        isConnecting = false;
    }
}
