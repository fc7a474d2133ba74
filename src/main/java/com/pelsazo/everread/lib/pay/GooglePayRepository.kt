/*
 * Handles the server side of in-app billing for a single shared repository. It fetches and caches
 * the product list and SKU ids, creates orders, and sends purchases to the server for delivery.
 * The order calls first require a non-empty user id from UserSession, and they fail without any
 * network call when it is missing. Verifying one purchase also prunes the locally stored googleId
 * preference list. Querying several purchases returns the tokens the server reports back.
 */
package com.pelsazo.everread.lib.pay

import app.usersession.UserSession
import android.text.TextUtils
import app.appContext
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.lib.pay.bean.GooglePayListInfo
import com.pelsazo.everread.lib.pay.bean.GoogleQueryRequest
import com.pelsazo.everread.lib.pay.bean.GoogleResultBean
import com.pelsazo.everread.lib.utils.ktUtils.getPrefString
import com.pelsazo.everread.lib.utils.ktUtils.putPrefString
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import network.RetrofitClient
import network.RxSchedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import base.BaseRepository
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 谷歌支付仓库
 */
object GooglePayRepository: IGoogleApiModel, BaseRepository() {


    /**
     * Created once, when the object is first accessed, and shared by all the calls below.
     */
    private val api: Api = RetrofitClient.create(Api::class.java)

    private var commodityList: List<GooglePayListInfo>? = null


    /**
     * Only getGooglePaySkuList fills this list; each successful fetch replaces its ids.
     */
    private val skuList = arrayListOf<String>()

    /**
     * Returns the backing list itself rather than a copy, so callers see what later fetches put
     * into it.
     */
    override fun getSkuList(): List<String> {
        return skuList
    }

    /**
     * 提前请求商品列表
     */
    fun cacheCommodityList() {
        // retry(3) resubscribes after an error, which makes up to four attempts in all. Success
        // only matters for the caching done in getGooglePaySkuList.
        getGooglePaySkuList()
            .retry(3)
            .subscribe(object: SingleObserver<List<GooglePayListInfo>> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                }

                override fun onSuccess(t: List<GooglePayListInfo>) {
                }
            })
    }

    /**
     * 获取商品列表
     */
   fun getGooglePaySkuList() : Single<List<GooglePayListInfo>> {
        // Unwrapped, requested on the io scheduler and delivered on the main thread. commodityList
        // and skuList change only when the request succeeds.
        return api.getGooglePaySkuList()
            .compose(RxSchedulers.ioToMain())
            .doOnSuccess { list ->
                commodityList = list
                // The ids are replaced, not appended, so repeated fetches leave no duplicates from
                // earlier lists.
                skuList.clear()
                for (googlePayListInfo in list) {
                    skuList.add(googlePayListInfo.skuId)
                }
            }
    }

    /**
     * 创建谷歌订单
     */
   override fun createGoogleOrder(sku_id: String) : Single<String> {
       val userId: String? = UserSession.getUserId()
        if (TextUtils.isEmpty(userId)) {
            // Returns an error Single carrying the data error string, so no order request is sent.
            return Single.error(Throwable(appContext().getString(R.string.dataerror)))
        }
        // Subscribed on the io scheduler with no observeOn, so the caller chooses the thread that
        // receives the order string. A missing result or an unsuccessful response turns into an
        // error carrying the server message.
        return api.createGoogleOrder(sku_id, userId!!)
            .subscribeOn(Schedulers.io())
            .flatMap { result ->
                if (result.success && (result.result != null)) {
                    Single.just(result.result)
                } else {
                    Single.error(Throwable(result.message))
                }
            }
    }

    /**
     * 谷歌支付给后台确认
     */
   override fun verifyGoogleOrder(purchase: Purchase, paySku: String): Single<String?> {
       val userId: String? = UserSession.getUserId()
        if (TextUtils.isEmpty(userId)) {
            return Single.error(Throwable(appContext().getString(R.string.dataerror)))
        }
        val list =
            java.util.ArrayList<GoogleQueryRequest>()
        list.add(GoogleQueryRequest(purchase))
        // The single purchase is still sent as a JSON array, the same body shape that
        // googleQueryOrder posts.
        val jsonStr = Gson().toJson(list)
        val toRequestBody: RequestBody =
            jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return api.verifyGoogleOrder(toRequestBody)
            .subscribeOn(Schedulers.io())
            .flatMap { result ->
                if (result.success) {
                    if (result.result != null && result.result.isNotEmpty()) {
                        // Runs only when the server returned at least one result, and that
                        // result's orderId drives the pruning of the stored list.
                        checkGoogleSuccessId(result.result)
                        // Only the first result's purchase token is emitted, even if the server
                        // returns several.
                        Single.just(result.result[0].purchaseToken)
                    } else {
                        Single.error(Throwable(result.message))
                    }
                } else {
                    Single.error(Throwable(result.message))
                }
            }
    }

    /**
     * 验证是否存在需要给后台孙孙的谷歌id
     */
    private fun checkGoogleSuccessId(dataList: List<GoogleResultBean>?) {
        if (dataList.isNullOrEmpty()){
            return
        }
        // The preference holds a JSON array of GooglePaySuccessBean. When it is missing or empty,
        // there is nothing to prune.
        val successIdJson = appContext().getPrefString(
            "googleId", ""
        )
        if (successIdJson.isNullOrEmpty()){
            return
        }
        try {
            val googleStr = object: TypeToken<List<GooglePaySuccessBean?>?>() {}.type
            val successBeanList: List<GooglePaySuccessBean>? =
                Gson().fromJson(
                    successIdJson,
                    googleStr
                )
            if (successBeanList.isNullOrEmpty()){
                return
            }
            val newList =
                ArrayList<GooglePaySuccessBean>()

            // Example: the stored ids are [X, Y] and the server returns orderId X. Only Y differs,
            // so newList is [Y] and the preference is rewritten to hold just Y.
            for (i in dataList.indices) {
                val googleId: String = dataList[i].orderId
                for (j in successBeanList.indices) {
                    //如果列表中的本地存储的谷歌id
                    //等到回调前和id一样说明验证通过
                    //就不放在缓存里
                    // 不一样就放入缓存
                    if (successBeanList[j].googleId != googleId) {
                        newList.add(successBeanList[j])
                    }
                }
            }

            // When nothing is kept, the preference is reset to an empty string rather than to an
            // empty JSON array.
            if (newList.isEmpty()) {
                appContext().putPrefString(
                    "googleId", ""
                )
                return
            }
            val newListJson = Gson().toJson(newList)
            // Any exception, such as JSON that does not parse, lands in the empty catch, and the
            // preference is left unchanged.
            appContext().putPrefString("googleId", newListJson)
        } catch (e: Exception) {
            //这里不处理异常
        }
    }

    /**
     * 查询是否有未消耗的商品
     */
    override fun googleQueryOrder(list: List<Purchase>): Single<List<String>?> {
        val userId: String? = UserSession.getUserId()
        if (TextUtils.isEmpty(userId)) {
            return Single.error(Throwable(appContext().getString(R.string.dataerror)))
        }
        val requestList =
            java.util.ArrayList<GoogleQueryRequest>()
        // An empty purchase list still posts an empty JSON array, and the server response alone
        // decides the result.
        for (p in list) {
            val queryRequest = GoogleQueryRequest(p)
            requestList.add(queryRequest)
        }
        val jsonStr = Gson().toJson(requestList)
        val toRequestBody: RequestBody =
            jsonStr.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        // Uses the same deliver endpoint as verifyGoogleOrder, but it returns the token of every
        // result and does not touch the stored googleId list.
        return api.verifyGoogleOrder(toRequestBody)
            .subscribeOn(Schedulers.io())
            .flatMap { response ->
                if (response.success && (response.result != null)){
                    val dataList: List<GoogleResultBean>? = response.result
                    if (dataList!=null && dataList.isNotEmpty()) {
                        Single.just(dataList?.map {
                            it.purchaseToken
                        })
                    }else Single.error(Throwable(response.message))
                }else  Single.error(Throwable(response.message))
            }
    }

    private interface Api {
        @POST("/gzyh-api/secure/novel/get/skuDetail")
        fun getGooglePaySkuList()
                : Single<BookResult<List<GooglePayListInfo>>>

        @POST("/gzyh-api/secure/novel/order")
        @FormUrlEncoded
        fun createGoogleOrder(
            @Field("skuId") commodityId: String,
            @Field("userId") userId: String
        ): Single<BookResult<String>>

        @Headers("Content-type:application/json;charset=UTF-8")
        @POST("/gzyh-api/secure/novel/deliver")
        fun verifyGoogleOrder(
            @Body body: RequestBody
        ): Single<BookResult<List<GoogleResultBean>>>
    }
}
