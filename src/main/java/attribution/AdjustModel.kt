/*
 * Sends an Adjust attribution to the backend and, depending on the reply, opens a book screen.
 * uploadAttribution copies the attribution fields plus aid and adFlag into a bean, serialises it
 * with Gson and posts it as JSON through a lazily built Retrofit API. AdjustCallback reads the
 * reply: a positive numeric bookId with afEnable opens either the reader or the book detail page.
 * The jump is skipped when AdjustState.hasShown is already set, and markShown records it
 * afterwards. Failures only reach AdjustErrorCallback.
 */
package attribution

import android.content.Intent
import android.text.TextUtils
import android.util.Pair
import com.adjust.sdk.AdjustAttribution
import com.google.gson.Gson
import com.pelsazo.everread.lib.attribution.bean.AdjustAttributionUpBean
import com.pelsazo.everread.lib.attribution.bean.FBImputeResult
import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.lib.utils.ktUtils.isNumeric
import com.pelsazo.everread.lib.utils.ktUtils.putPrefBoolean
import org.json.JSONObject
import com.pelsazo.everread.model.book.ui.ReadBookInfoActivity
import com.pelsazo.everread.model.read.ui.ReadBookActivity
import analytics.EventTracker
import network.RetrofitClient
import network.RxSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.AppContext
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

object AdjustModel {

    //region retrofit
    private val adjustApiHolder by lazy {
        createAdjustApi()
    }

    private fun createAdjustApi(): AdjustApi {
        return RetrofitClient.create<AdjustApi>(AdjustApi::class.java)
    }

    private fun getAdjustApi(): AdjustApi {
        return adjustApiHolder
    }


    interface AdjustApi {

        @POST("/gzyh-api/novel/adjust")
        @Headers("Content-type:application/json;charset=UTF-8")
        fun adjustImpute(@Body body: RequestBody): Single<BookResult<FBImputeResult>>
    }

    /**
     * costAmount is sent as text; an attribution without a cost (organic) sends none.
     */
    fun uploadAttribution(attribution: AdjustAttribution, aid: String, adFlag: String) {
        val bean = AdjustAttributionUpBean()
        bean.adgroup = attribution.adgroup
        bean.campaign = attribution.campaign
        bean.clickLabel = attribution.clickLabel
        bean.costAmount = attribution.costAmount?.toString()
        bean.costCurrency = attribution.costCurrency
        bean.costType = attribution.costType
        bean.creative = attribution.creative
        bean.fbInstallReferrer = attribution.fbInstallReferrer
        // The whole attribution map is also kept as one JSON text, so values that have no field in
        // the bean still reach the server.
        bean.jsonResponse = JSONObject(attribution.toMap() as Map<*, *>).toString()
        bean.network = attribution.network
        bean.trackerName = attribution.trackerName
        bean.trackerToken = attribution.trackerToken
        bean.adFlag = adFlag
        bean.aid = aid

        val content: String = Gson().toJson(bean)
        val requestBody: RequestBody = content.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        // The Disposable returned by subscribe is not kept, so the request cannot be cancelled
        // from here.
        AdjustModel.getAdjustApi().adjustImpute(requestBody)
            .compose(RxSchedulers.ioToIo())
            .subscribe(
                AdjustModel.AdjustCallback(bean), AdjustModel.AdjustErrorCallback
            )
    }

    private class AdjustCallback(private val bean: AdjustAttributionUpBean) : Consumer<FBImputeResult> {
        override fun accept(t: FBImputeResult) {
            // All three conditions must hold. For example, bookId "123" with afEnable true passes,
            // while "abc" or afEnable false skips straight to clearing the firstOpenApp flag.
            if (!TextUtils.isEmpty(t.bookId) && isNumeric(t.bookId) && t.afEnable) {
                // toLongOrNull yields null for text that does not fit a Long, so the null and
                // positive check below still guards the jump.
                val bookId = t.bookId?.toLongOrNull()
                // A bookId of "0" passes the numeric check above but is rejected here, and an
                // earlier markShown blocks any second jump.
                if (!AdjustState.hasShown() && bookId != null && bookId > 0) {
                    EventTracker.track("adjust", "AdjustModel", "goToBook", params(
                        Pair.create("adjustAttribution", bean.toString()),
                        Pair.create("bookId", t.bookId),
                        Pair.create("afEnable", t.afEnable.toString()),
                        Pair.create("language", t.language)
                    ))
                    // A roundType of 2 opens the reader directly. The new-task flag is needed
                    // because the start comes from a context that is not an activity. Every other
                    // value opens the detail page, using "th" when the reply has no language.
                    if (t.roundType == 2) {
                        AppContext.get().let {
                            val intent = Intent(it, ReadBookActivity::class.java)
                            intent.putExtra("bookId", bookId)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.startActivity(intent)
                        }
                    } else {
                        //跳转书详情页
                        ReadBookInfoActivity.start(
                            AppContext.get(),
                            bookId,
                            t.language ?: "th"
                        )
                    }
                }
                //标记弹窗已经展示
                AdjustState.markShown()
                // Both marks are written whenever the first check passed, even if the jump was
                // skipped for a non-positive id or an earlier showing.
                AppContext.get().putPrefBoolean("pop_window_show", true)
            }
            // 第一次打开
            AppContext.get().putPrefBoolean("firstOpenApp", false)
        }
    }

    /** The tracked parameters as one JSON text. */
    private fun params(vararg pairs: Pair<String, String?>): String =
        JSONObject(pairs.associate { it.first to it.second }).toString()

    /**
     * Errors are only logged with code 300. There is no retry, and firstOpenApp keeps its old
     * value on failure.
     */
    private object AdjustErrorCallback : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            EventTracker.logError("adjust", "AdjustModel", "adjustImpute", 300, it)
        }
    }
    //endregion
}
