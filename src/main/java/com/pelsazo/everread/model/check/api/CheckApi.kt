/*
 * Wraps the check-in and ad-setting endpoints in one Retrofit service and exposes them as RxJava
 * Singles. Most calls compose ioToMain, which, as saveAdSetting's return type shows, unwraps the
 * BookResult to its payload. myCheckInfo instead keeps the BookResult and maps it itself. The two
 * user-specific calls fail fast with the login hint message when UserSession has no user id,
 * without making a request. Successful ad saves and check-ins trigger a user info refresh through
 * their consumers.
 */
package com.pelsazo.everread.model.check.api

import android.text.TextUtils
import com.google.gson.JsonElement
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.model.check.entity.AdSettingInfo
import com.pelsazo.everread.model.check.entity.CheckContentInfo
import com.pelsazo.everread.model.check.entity.MyCheckInfo
import app.AppContext
import app.usersession.UserSession
import base.BaseApi
import io.reactivex.rxjava3.core.Single
import network.RetrofitClient
import network.RxSchedulers
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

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
     * Created once, on first access to the object, and shared by all calls.
     */
    private val checkService = RetrofitClient.create(
        CheckService::class.java
    )

    fun saveAdSetting(settingId: String): Single<JsonElement> {
        return checkService.saveAd(settingId).compose(RxSchedulers.ioToMain())
            .doOnSuccess(AdSaveConsumer)
    }

    /**
     * Returns Single<*>, so callers cast the emitted value themselves.
     */
    fun checkSettings(): Single<*> {
        return checkService.getCheckSettings().compose(RxSchedulers.ioToMain())
    }

    fun adSettings(): Single<*> {
        return checkService.getAdSettings().compose(RxSchedulers.ioToMain())
    }

    fun checkedInfo(): Single<MyCheckInfo> {
        val userId = UserSession.getUserId()
        // TextUtils.isEmpty is true for null as well as for an empty string, so the !! below
        // cannot throw.
        if (TextUtils.isEmpty(userId)) {
            return Single.error(Throwable(AppContext.get().getString(R.string.login_hint)))
        }
        return checkService.getCheckedInfo(userId!!)
            .compose(RxSchedulers.ioToMain())
            .doOnSuccess(CheckedResultConsumer)
    }

    fun myCheckInfo(): Single<MyCheckInfo> {
        val userId = UserSession.getUserId()
        if (TextUtils.isEmpty(userId)) {
            return Single.error(Throwable(AppContext.get().getString(R.string.login_hint)))
        }
        // Unlike the other calls, this one skips ioToMain. CheckResultMapper turns the raw
        // result into success or error instead.
        return checkService.getMyCheckInfo(userId!!)
            .compose(RxSchedulers.applySchedulers())
            .flatMap(CheckResultMapper)
    }

}
