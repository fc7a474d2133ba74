/*
 * Reads the Play install referrer, builds an FbAttributionBean from it and posts that bean to the
 * Facebook impute endpoint, whose reply may name a book to open. start connects the lazily built
 * InstallReferrerClient. On OK, the listener calls dealWithData, passes the result to impute, then
 * ends the connection. dealWithData parses the referrer query, copies timestamps and utm fields,
 * and for utm_content parses JSON, decodes its source data with AdDecoder and parses the ad info.
 * queryInBookType is a separate form post.
 */
package attribution

import android.text.TextUtils
import android.util.Pair
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.qiniu.android.utils.LogUtil
import com.pelsazo.everread.lib.attribution.bean.FBAdBean
import com.pelsazo.everread.lib.attribution.bean.FBImputeResult
import com.pelsazo.everread.lib.attribution.bean.FBReferrerBean
import com.pelsazo.everread.lib.attribution.bean.FbAttributionBean
import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.lib.utils.ktUtils.getPrefLong
import com.pelsazo.everread.lib.utils.ktUtils.isNumeric
import com.pelsazo.everread.lib.utils.ktUtils.putPrefBoolean
import com.pelsazo.everread.model.book.ui.BookInfoActivity
import codec.AdDecoder
import codec.UrlParser
import tracking.AttributionLogger
import tracking.EventTracker
import base.BaseLogic
import network.ApiProvider
import network.Schedulers
import reactive.ApiCall
import callback.ResultConsumer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.AppContext
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

object FbAttributionModel : BaseLogic() {
    /**
     * One client is shared by connect, read and end. A later start reuses the same instance after
     * endConnection.
     */
    private val referrerClient by lazy {
        createReferrerClient()
    }

    private fun createReferrerClient(): InstallReferrerClient {
        return InstallReferrerClient.newBuilder(AppContext.get()).build()
    }

    private fun getReferrerClient(): InstallReferrerClient {
        return referrerClient
    }

    /**
     * Only opens the connection. The referrer is read later, in the listener's OK branch.
     */
    fun start() {
        connectReferrer()
    }

    fun endConnection() {
        getReferrerClient().endConnection()
    }


    //region retrofit
    private val fbApiHolder by lazy {
        createFbApi()
    }

    private fun createFbApi(): FbApi {
        return ApiProvider.create<FbApi>(FbApi::class.java)
    }

    private fun getFbApi(): FbApi {
        return fbApiHolder
    }

    interface FbApi {

        @POST("/gzyh-api/novel/v2/facebook/impute")
        @Headers("Content-type:application/json;charset=UTF-8")
        fun facebookImpute(@Body body: RequestBody): ApiCall<BookResult<FBImputeResult>>

        @FormUrlEncoded
        @POST("/gzyh-api/novel/facebook/inBookType")
        fun inBookType(
            @Field("type") type: Int
            , @Field("bookId") bookId: Long
        ): ApiCall<BookResult<JsonElement>>
    }

    /**
     * Only builds the call with main-thread delivery; nothing is sent until the caller subscribes.
     */
    fun queryInBookType(type: Int, bookId: Long): ApiCall<BookResult<JsonElement>> {
        return getFbApi().inBookType(type, bookId)
            .compose(Schedulers.ioToMain())
    }

    /**
     * Gson serialises the whole bean, including the nested source and ad info. The subscription is
     * not kept.
     */
    fun impute(fbAttributionBean: FbAttributionBean) {
        val content: String = Gson().toJson(fbAttributionBean)
        val requestBody: RequestBody = content.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        getFbApi().facebookImpute(requestBody)
            .compose(Schedulers.ioToIo())
            .subscribe(ImputeCallback(fbAttributionBean), ImputeErrorCallback)
    }

    private class ImputeCallback(private val bean: FbAttributionBean) : ResultConsumer<FBImputeResult> {
        override fun accept(t: FBImputeResult) {
            // Uses the same three checks as the Adjust path, but with no shown-flag guard, so each
            // valid reply opens the detail page.
            if (!TextUtils.isEmpty(t.bookId) && isNumeric(t.bookId) && t.afEnable) {
                val bookId = t.bookId?.toLongOrNull()
                // A bookId of "0" or one too large for a Long passes the checks above but is
                // stopped here.
                if (bookId != null && bookId > 0) {
                    EventTracker.logEventParams("app_fb","FbAttributionModel","goToBook",
                        Pair.create("fbAttributionBean", bean.toString()),
                        Pair.create("bookId", t.bookId),
                        Pair.create("afEnable", t.afEnable.toString()),
                        Pair.create("afEnable", t.language)
                    )
                    //跳转书籍详情
                    BookInfoActivity.launch(
                        AppContext.get(),
                        bookId,
                        t.language ?: "th"
                    )
                }
            }
            // 第一次打开
            putPrefBoolean(AppContext.get(), "firstOpenApp", false)
        }
    }

    /**
     * Errors are only logged with code 300, and firstOpenApp keeps its old value on failure.
     */
    private object ImputeErrorCallback : ResultConsumer<Throwable> {
        override fun accept(it: Throwable) {
            //print error
            AttributionLogger.logError("app_fb", "FbAttributionModel", "facebookImpute", 300, it)
        }
    }
    //endregion

    private val installReferrerListener = object : InstallReferrerStateListener {
        // Logs code 400 and reconnects at once through start, registering this same listener
        // again, so each disconnect triggers a new connection attempt.
        override fun onInstallReferrerServiceDisconnected() {
            AttributionLogger.logError("app_fb", "FbAttributionModel", "getReferrerServiceDisconnected", 400, Throwable("ServiceDisconnected"))
                start()
        }

        // FEATURE_NOT_SUPPORTED and SERVICE_UNAVAILABLE only log and leave the connection as it
        // is. Any other code returns without action.
        override fun onInstallReferrerSetupFinished(i: Int) {
            when (i) {
                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    AttributionLogger.logError("app_fb", "FbAttributionModel", "getReferrerNotSupported", 400, Throwable("FEATURE_NOT_SUPPORTED"))
                    LogUtil.d("FbAttributionModel.class", "---FEATURE_NOT_SUPPORTED---")
                }

                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    AttributionLogger.logError("app_fb", "FbAttributionModel", "getReferrerNotSupported", 400, Throwable("SERVICE_UNAVAILABLE"))
                    LogUtil.d("FbAttributionModel.class", "---SERVICE_UNAVAILABLE---")
                }

                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    EventTracker.logEvent("app_fb","FbAttributionModel","getReferrerOk")
                    val fbAttributionBean = dealWithData()
                    if (fbAttributionBean != null) {
                        EventTracker.logEventParams("app_fb","FbAttributionModel","dealWithDataOk",
                            Pair.create("FbAttributionBean", fbAttributionBean.toString())
                        )
                        impute(fbAttributionBean)
                    }
                    // The connection is ended after the read whether or not an upload was started.
                    // The impute request runs on its own and does not need the client.
                    endConnection()
                }

                else -> return
            }
        }
    }

    private fun connectReferrer() {
        getReferrerClient().startConnection(installReferrerListener)
    }

    /**
     * Returns a bean filled as far as parsing gets: referrer fields first, then utm fields, then
     * Facebook source and ad info. Error codes are 500 for any exception, 501 for missing Facebook
     * info or source, 502 when utm_content is not JSON, and 503 when the decoded data is not JSON.
     * Each of these still returns the partial bean.
     */
    private fun dealWithData(): FbAttributionBean? {
        val fbAttributionBean = FbAttributionBean()
        try {
            // Reading the referrer can throw, for example a RemoteException when the service is
            // gone. The outer catch handles it and returns the empty bean.
            val referrerDetails = getReferrerClient().installReferrer
            val referrerUrl = referrerDetails.installReferrer //获取安装referrerUrl
            val preferencesReferrerClickTime = referrerDetails.referrerClickTimestampSeconds
            val referrerClickTimeServer = referrerDetails.referrerClickTimestampServerSeconds
            val preferencesAppInstallTime = referrerDetails.installBeginTimestampSeconds
            val appInstallTimeServer = referrerDetails.installBeginTimestampServerSeconds
            referrerDetails.googlePlayInstantParam
            val installVersion = referrerDetails.installVersion
            //解析字段map
            val paramsMap = UrlParser.parse(referrerUrl)
            // Only the presence of utm_content marks Facebook info. For example,
            // "utm_source=google-play&utm_medium=organic" gives false, so the bean returns after
            // the utm fields.
            val hasFbInfo = paramsMap.containsKey("utm_content")

            fbAttributionBean.installVersion = installVersion
            fbAttributionBean.appInstallTime = preferencesAppInstallTime
            fbAttributionBean.appInstallTimeServer = appInstallTimeServer
            fbAttributionBean.referrerUrl = referrerUrl
            fbAttributionBean.referrerClickTime = preferencesReferrerClickTime
            fbAttributionBean.referrerClickTimeServer = referrerClickTimeServer
            fbAttributionBean.hasFbInfo = hasFbInfo

            //firstOpenAppTime
            val firstOpenAppTime = getPrefLong(AppContext.get(), "first" + "Open" + "Ap" + "p" + "Ti" + "me", -1L)
            // The preference defaults to -1 when no time is stored, and a zero or negative value
            // leaves appStartTime unset.
            if (firstOpenAppTime > 0) {
                fbAttributionBean.appStartTime = firstOpenAppTime
            }

            // utm_medium
            if (paramsMap.containsKey("utm_medium")) {
                val utmMedium = paramsMap["utm_medium"]
                // An empty value leaves medium unset rather than storing an empty string.
                if (utmMedium != null && !TextUtils.isEmpty(utmMedium)) {
                    fbAttributionBean.medium = utmMedium
                }
            }
            // utm_source
            if (paramsMap.containsKey("utm_source")) {
                val utmSource = paramsMap["utm_source"]
                // The same rule as medium: only a non-empty utm_source is copied.
                if (utmSource != null && !TextUtils.isEmpty(utmSource)) {
                    fbAttributionBean.source = utmSource
                }
            }

            // A bean without Facebook info is still returned and uploaded, with only referrer and
            // utm fields.
            if (!hasFbInfo) {
                AttributionLogger.logError("app_fb", "FbAttributionModel", "dealWithData", 501, Throwable("NoHasFbInfo"))
                return fbAttributionBean
            }

            //解析utm_content
            val utmContent = paramsMap["utm_content"]
            var fbAttributionBean2: FBReferrerBean? = null
            try {
                // A utm_content that is not valid JSON for FBReferrerBean is logged as 502 and
                // leaves fbAttributionBean2 null.
                fbAttributionBean2 = Gson().fromJson(utmContent, FBReferrerBean::class.java)
            } catch (e: JsonSyntaxException) {
                AttributionLogger.logError("app_fb", "FbAttributionModel", "dealWithData", 502, e)
            }

            if (fbAttributionBean2 == null) AttributionLogger.logError("app_fb", "FbAttributionModel", "dealWithData", 501, Throwable("fbAttributionBean = null"))
            if (fbAttributionBean2 != null && fbAttributionBean2.source == null) AttributionLogger.logError("app_fb", "FbAttributionModel", "dealWithData", 501, Throwable("fbAttributionBean.source = null"))
            // 获得source 对象
            val fbSourceBean = fbAttributionBean2?.source ?: return fbAttributionBean
            fbAttributionBean.fbSourceInfo=fbSourceBean

            //解析广告 source data
            val decodeStr = AdDecoder.decode(
                fbSourceBean.data
                , "YOUR_FB_DECRYPTION_KEY"
                , fbSourceBean.nonce
            )

            var adBean: FBAdBean? = null
            try {
                // Decoded text that is not valid JSON is logged as 503 and leaves adBean null.
                adBean = Gson().fromJson(decodeStr, FBAdBean::class.java)
            } catch (e: JsonSyntaxException) {
                AttributionLogger.logError("app_fb", "FbAttributionModel", "dealWithData", 503, e)
            }
            // fbAdInfo is assigned even when null, so a failed decode or parse uploads no ad info.
            fbAttributionBean.fbAdInfo=adBean

            // campaignName is copied only from parsed ad info with a non-empty campaign_name.
            if (adBean != null && !TextUtils.isEmpty(adBean.campaign_name)) {
                fbAttributionBean.campaignName = adBean.campaign_name
            }
        } catch (e: Exception) {
            // Any other failure logs code 500 and falls through to return the partially filled
            // bean.
            AttributionLogger.logError("app_fb", "FbAttributionModel", "dealWithData", 500, e)
        }
        return fbAttributionBean
    }
}
