/*
 * Runs the one-time purchase flow for a screen and reduces it to two outcomes for the caller.
 * startPay asks the server for an order id, and GooglePayManager then opens billing. Its success
 * result is verified on the server, which answers with the token to consume, and a successful
 * consume becomes onPaySuccess. Purchases found by a query also go through the server, and only
 * those whose tokens it returns are consumed. Server subscriptions are collected in
 * mCompositeDisposable so clear() can cancel them.
 */
package com.pelsazo.everread.lib.pay;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.pelsazo.everread.R;

import base.BaseModel;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class GooglePayModel extends BaseModel
        implements GooglePayManager.OnPayResult, IGooglePayModel {

    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Activity mActivity;
    private GooglePayManager mGooglePayManager;
    private OnPayResult mOnPayResult;
    private IGoogleApiModel mApiModel;

    private GooglePayModel() {
    }

    public static IGooglePayModel init(Activity activity) {
        return new GooglePayModel(activity);
    }

    public GooglePayModel(Activity activity) {
        mActivity = activity;
        mApiModel = GooglePayRepository.INSTANCE;
        // The manager starts connecting as soon as it is built, and its callbacks come back to
        // this object.
        mGooglePayManager = new GooglePayManager(activity);
        mGooglePayManager.setOnPayResult(this);
    }

    @Override
    public void setOnPayResult(OnPayResult onPayResult) {
        mOnPayResult = onPayResult;
    }

    @Override
    public void onNeedConnectGoogle() {
        if (mOnPayResult != null)
            mOnPayResult.onPayFailed(new Throwable(mActivity.getString(R.string.pay_service_disconnected)));
    }

    @Override
    public void onPayFailed(Throwable throwable) {
        if (mOnPayResult != null) mOnPayResult.onPayFailed(throwable);
    }

    @Override
    public void onPaySuccess(List<Purchase> list, String sku) {
        // Only the first purchase is verified. The SKU from the manager is preferred; when it is
        // empty the first SKU of that purchase is used, and with no purchase at all the payment
        // fails.
        if (list != null && !list.isEmpty() && !TextUtils.isEmpty(sku)) {
            mApiModel.verifyGoogleOrder(list.get(0), sku)
                    .subscribe(new SingleObserver<String>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            mCompositeDisposable.add(d);
                        }

                        @Override
                        public void onSuccess(@NonNull String s) {
                            // The server answer is the purchase token to consume. Consumption
                            // reports back through onConsumePurchaseSuccess or
                            // onConsumePurchaseFailed.
                            mGooglePayManager.consumePurchase(s);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            if (mOnPayResult != null) {
                                mOnPayResult.onPayFailed(e);
                            }
                        }
                    });
        } else {
            if (list != null && !list.isEmpty() && !list.get(0).getSkus().isEmpty()) {
                mApiModel.verifyGoogleOrder(list.get(0), list.get(0).getSkus().get(0))
                        .subscribe(new SingleObserver<String>() {
                            @Override
                            public void onSubscribe(@NonNull Disposable d) {
                                mCompositeDisposable.add(d);
                            }

                            @Override
                            public void onSuccess(@NonNull String s) {
                                mGooglePayManager.consumePurchase(s);
                            }

                            @Override
                            public void onError(@NonNull Throwable e) {
                                if (mOnPayResult != null) {
                                    mOnPayResult.onPayFailed(e);
                                }
                            }
                        });
            } else {
                if (mOnPayResult != null) {
                    mOnPayResult.onPayFailed(new Throwable(mActivity.getString(R.string.pay_no_purchase)));
                }
            }

        }
    }

    @Override
    public void onConsumePurchaseSuccess() {
        if (mOnPayResult != null) mOnPayResult.onPaySuccess();
    }

    @Override
    public void onConsumePurchaseFailed(Throwable throwable) {
        if (mOnPayResult != null) mOnPayResult.onPayFailed(throwable);
    }

    @Override
    public void onQueryPurchaseSuccess(List<Purchase> list, boolean isPay) {
        // An empty list is an error only while paying; at startup it just means nothing is left to
        // consume.
        if (list.isEmpty()) {
            if (isPay) {
                if (mOnPayResult != null)
                    mOnPayResult.onPayFailed(new Throwable(mActivity.getString(R.string.pay_error)));
            }
            return;
        }
        mApiModel.googleQueryOrder(list).subscribe(new SingleObserver<List<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(@NonNull List<String> strings) {
                // The server returns the tokens it accepts, and a purchase is consumed only when
                // its token is in that list. For example, three purchases with two known tokens
                // give two consumes.
                List<Purchase> purchases = new ArrayList<>();
                for (Purchase purchase : list) {
                    if (strings.contains(purchase.getPurchaseToken())) {
                        purchases.add(purchase);
                    }
                }
                mGooglePayManager.consumePurchaseList(purchases, isPay);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Query failures are reported only when isPay is true, the same rule as for an
                // empty list.
                if (isPay) {
                    if (mOnPayResult != null) {
                        mOnPayResult.onPayFailed(e);
                    }
                }
            }
        });
    }

    @Override
    public void onLunchPayFailed(Throwable throwable) {
        if (mOnPayResult != null) {
            mOnPayResult.onPayFailed(throwable);
        }
    }

    @Override
    public void startPay(final String sku) {
        // The server creates the order first, and its id goes to launchPay together with the SKU.
        mApiModel.createGoogleOrder(sku).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(@NonNull String s) {
                mGooglePayManager.launchPay(sku, s);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                if (mOnPayResult != null) {
                    mOnPayResult.onPayFailed(e);
                }
            }
        });
    }

    @Override
    public void clear() {
        // Disposing first cancels server calls still in flight, so their callbacks do not reach
        // the manager after it is cleared.
        mCompositeDisposable.dispose();
        mGooglePayManager.clear();
        mGooglePayManager = null;
    }

    @Override
    public void onQuerySkuFailed(String msg) {

    }


    public interface OnPayResult {
        void onPayFailed(Throwable throwable);

        void onPaySuccess();
    }
}
