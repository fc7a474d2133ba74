package com.pelsazo.everread.model.check.api

import android.text.TextUtils
import com.google.gson.JsonElement
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.model.check.entity.AdSettingInfo
import com.pelsazo.everread.model.check.entity.CheckContentInfo
import com.pelsazo.everread.model.check.entity.MyCheckInfo
import g1.BaseApi
import k1.ApiClient
import k1.RxTransformers
import k2.Single
import q4.Field
import q4.FormUrlEncoded
import q4.GET
import q4.POST
import q4.Query
import r4.ContextProvider
import x1.UserManager

/**
 * Check-in and ad endpoints. Calls that change account state refresh the user info once they
 * succeed.
 */
object CheckApi : BaseApi() {
    private interface CheckService {
        @FormUrlEncoded
        @POST("/gzyh-api/secure/novel/ad/save")
        fun saveAd(@Field("settingId") settingId: String): Single<BookResult<JsonElement>>


        @GET("/gzyh-api/novel/get/check/setting")
        fun getCheckSettings(): Single<BookResult<List<CheckContentInfo>>>

        @GET("/gzyh-api/novel/get/ad/setting")
        fun getAdSettings(): Single<BookResult<List<AdSettingInfo>>>


        @FormUrlEncoded
        @POST("/gzyh-api/secure/novel/checked")
        fun getCheckedInfo(
            @Field("userId") userId: String
        ): Single<BookResult<MyCheckInfo>>

        @GET("/gzyh-api/secure/novel/get/my/checked")
        fun getMyCheckInfo(@Query("userId") userId: String): Single<BookResult<MyCheckInfo>>
    }

    /**
     * A single service instance is created when the object is first accessed.
     */
    private val checkService = ApiClient.create(
        CheckService::class.java
    )

    fun saveAdSetting(settingId: String): Single<JsonElement> {
        // After the ad save succeeds, AdSaveConsumer refreshes the user info.
        return checkService.saveAd(settingId).compose(RxTransformers.handleResult())
            .doOnSuccess(AdSaveConsumer)
    }

    fun checkSettings(): Single<*> {
        return checkService.getCheckSettings().compose(RxTransformers.handleResult())
    }

    fun adSettings(): Single<*> {
        return checkService.getAdSettings().compose(RxTransformers.handleResult())
    }

    fun checkedInfo(): Single<MyCheckInfo> {
        val userId = UserManager.getUserId()
        // With no user id, the call fails with the login hint text and no request is made. This
        // also makes the `!!` below safe.
        if (TextUtils.isEmpty(userId)) {
            return Single.error(Throwable(ContextProvider.getContext().getString(R.string.login_hint)))
        }
        // Check-in request. When it succeeds, CheckedResultConsumer refreshes the user info.
        return checkService.getCheckedInfo(userId!!)
            .compose(RxTransformers.handleResult())
            .doOnSuccess(CheckedResultConsumer)
    }

    fun myCheckInfo(): Single<MyCheckInfo> {
        val userId = UserManager.getUserId()
        if (TextUtils.isEmpty(userId)) {
            return Single.error(Throwable(ContextProvider.getContext().getString(R.string.login_hint)))
        }
        // Unlike the other calls, this one skips handleResult. CheckResultMapper turns the raw
        // result into success or error instead.
        return checkService.getMyCheckInfo(userId!!)
            .compose(RxTransformers.applySchedulers())
            .flatMap(CheckResultMapper)
    }

}
