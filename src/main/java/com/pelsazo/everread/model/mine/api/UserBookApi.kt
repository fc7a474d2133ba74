/*
 * Wraps the user, reading-log and purchase endpoints behind Rx Singles that check the session in
 * UserSession before any request is made and keep it updated afterwards. Each public call checks
 * for an empty userId, and often for a guest session, then calls the Retrofit proxy and composes
 * RxSchedulers.ioToMain(), which turns the BookResult response into its payload type. On success,
 * login and token lookup store the userId and token, broadcast "refreshUserId", then fetch the
 * profile, which is cached in UserSession and posted as "refreshUserInfo". Most other calls need
 * login or token lookup to have set UserSession.userId first.
 */
package com.pelsazo.everread.model.mine.api

import android.text.TextUtils
import com.google.gson.JsonElement
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qiniu.android.utils.LogUtil
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.base.error.NeedLoginException
import com.pelsazo.everread.lib.base.net.BookResult
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.mine.entity.UserBookHistoryInfo
import com.pelsazo.everread.model.mine.entity.UserBookInfo
import com.pelsazo.everread.model.mine.entity.UserBuyIndexInfo
import com.pelsazo.everread.model.mine.entity.UserInfo
import com.pelsazo.everread.model.mine.entity.UserLogin
import com.pelsazo.everread.model.mine.entity.UserUnlockInfo
import base.BaseApi
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import network.RetrofitClient
import network.RxSchedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import app.AppContext
import app.usersession.UserSession

/**
 * 用户相关请求处理
 */
object UserBookApi : BaseApi() {

    /**
     * One proxy is created for the object's lifetime, and every request below goes through it.
     */
    private val api = RetrofitClient.create(BookApi::class.java)

    private interface BookApi {

        @FormUrlEncoded
        @POST("/gzyh-api/novel/v3/get/userId")
        fun getUserId(
            @Field("mobileTerminal") mobileTerminal: String,
            @Field("token") token: String
        ): Single<BookResult<UserLogin>>

        @FormUrlEncoded
        @POST("/gzyh-api/novel/readlog")
        fun readLog(
            @Field("bookId") bookId: Long,
            @Field("indexId") indexId: Long,
            @Field("preIndexTotal") preIndexTotal: Int,
            @Field("userId") userId: String,
            @Field("preChapterIndex") preChapterIndex: Int,
            @Field("preChapterPos") preChapterPos: Int,
            @Field("preIndexId") preIndexId: Long,
            @Field("totalChapterNum") totalChapterNum: Int
        ): Single<BookResult<String>>

        @FormUrlEncoded
        @POST("/gzyh-api/secure/novel/index/buy")
        fun buyChapter(
            @Field("bookId") bookId: Long,
            @Field("userId") userId: String,
            @Field("indexId") indexId: Long
        ): Single<BookResult<UserBuyIndexInfo>>

        // Unlike the form endpoints, this one takes a prebuilt JSON body, which postReadHistory
        // assembles.
        @Headers("Content-type:application/json;charset=UTF-8")
        @POST("/gzyh-api/novel/af")
        fun uploadReadLog(
            @Body body: RequestBody
        ): Single<BookResult<JsonElement>>

        @POST("/gzyh-api/novel/logoff")
        fun logoff(): Single<BookResult<JsonElement>>

        @FormUrlEncoded
        @POST("/gzyh-api/novel/v3/app/login")
        fun login(
            @Field("mobileTerminal") mobileTerminal: String,
            @Field("loginChannel") loginChannel: String,
            @Field("token") token: String,
            @Field("photoUrl") photoUrl: String?,
            @Field("email") email: String?,
            @Field("phoneNumber") photoNumber: String?,
            @Field("displayName") displayName: String?
        ): Single<BookResult<UserLogin>>

        @FormUrlEncoded
        @POST("/gzyh-api/secure/novel/user/update")
        fun updateUserInfo(
            @Field("userId") userId: String?,
            @Field("nickname") nickname: String?,
            @Field("userPhoto") userPhoto: String?
        ): Single<BookResult<String>>

        @GET("/gzyh-api/novel/user/info")
        fun getUserInfo(@Query("userId") userId: String?): Single<BookResult<UserInfo>>

        @GET("/gzyh-api/secure/novel/use/book/buy/details")
        fun getBookBuyDetails(
            @Query("bookId") bookId: Long, @Query("userId") userId: String?
        ): Single<BookResult<UserBookInfo>>

        @GET("/gzyh-api/secure/novel/get/unlock/list")
        fun getUnlockList(@Query("userId") userId: String): Single<BookResult<List<UserUnlockInfo>>>
    }

    /**
     * 登录
     */
    override fun login(
        mobileTerminal: String,
        loginType: String,
        token: String,
        photoUrl: String?,
        email: String?,
        phoneNumber: String?,
        displayName: String?
    ): Single<UserLogin> {
        // Session fields are written before refreshUserInfo runs, because that call reads
        // UserSession.userId and returns without a request if it is empty.
        return api.login(
            mobileTerminal,
            loginType,
            token,
            photoUrl,
            email,
            phoneNumber,
            displayName
        )
            .compose(RxSchedulers.ioToMain())
            .doOnSuccess { user ->
                UserSession.userId = user.userId
                UserSession.token = user.xaccessToken

                // Subscribers to "refreshUserId" receive the new id as soon as the session holds
                // it.
                user.userId.let { LiveEventBus.get<String>("refreshUserId").post(it) }
                refreshUserInfo()

                //登录成功，尝试提交缓存中的阅读记录
                uploading = false
                // After a successful login, any read record already held in pendingJson is sent,
                // now with the new userId added.
                pendingJson?.let {
                    postReadHistory(it)
                }
            }
    }

    /**
     * 通过 token 获取用户Id
     */
    override fun getUserIdByToken(mobileTerminal: String, token: String): Single<UserLogin> {
        // Follows the same session update as login, but does not send the pending read record.
        return api.getUserId(mobileTerminal, token)
            .compose(RxSchedulers.ioToMain())
            .doOnSuccess { user ->
                UserSession.userId = user.userId
                UserSession.token = user.xaccessToken

                user.userId.let { LiveEventBus.get<String>("refreshUserId").post(it) }
                refreshUserInfo()
            }
    }

    /** 上次上传时间 **/
    private var lastUploadTime = 0L

    /**
     * 刷新用户信息
     */
    fun refreshUserInfo() {
        val userId = UserSession.userId
        // An empty userId means no request is made and nothing is emitted.
        if (TextUtils.isEmpty(userId)) return
        // The call is fire-and-forget; its result reaches the rest of the app only through
        // getUserInfo's cache and event.
        getUserInfo(UserSession.userId)
            .subscribe()
    }

    /**
     * 上传阅读记录，并限制上传频率
     */
    fun uploadReadHistoryThrottled(history: UserBookHistoryInfo) {
        val now = System.currentTimeMillis()
        // Calls within one second of the last upload are dropped, not queued. For example, with an
        // upload subscribed at 5000 ms, a call at 5800 ms (difference 800) returns early and one
        // at 6001 ms goes through. The first call always passes because lastUploadTime starts at
        // 0.
        if (now - lastUploadTime <= 1000L) return
        uploadReadHistory(history).subscribe(object : SingleObserver<String> {
            override fun onSubscribe(d: Disposable) {
                // The timestamp is taken when the request is subscribed, not when it finishes, so
                // a slow request still blocks other calls for only one second.
                this@UserBookApi.lastUploadTime = System.currentTimeMillis()
            }

            override fun onSuccess(data: String) {
                LogUtil.i("bookReadLog", "success")
            }

            override fun onError(e: Throwable) {
                LogUtil.w("bookReadLog", "failed " + e.message)
            }
        })
    }

    override fun uploadReadHistory(history: UserBookHistoryInfo): Single<String> {
        val userId = UserSession.userId
        // The checks run in this order: a missing user fails, then a non-positive bookId fails,
        // and only after that does a guest get an immediate success with no request sent.
        if (TextUtils.isEmpty(userId))
            return Single.error(Throwable(AppContext.get().getString(R.string.no_loading)))
        if (history.bookId <= 0)
            return Single.error(Throwable(AppContext.get().getString(R.string.parameter_error)))
        if (UserSession.isGuest())
            return Single.just("success");
        return api
            .readLog(
                history.bookId,
                history.preIndexId,
                history.totalChapterNum,
                userId!!,
                history.preChapterIndex,
                history.preChapterPos,
                history.preIndexId,
                history.totalChapterNum
            )
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * 获取用户数据
     */
    override fun getUserInfo(userId: String?): Single<UserInfo> {
        // An empty userId fails before the guest check, so even guests need an id here.
        if (TextUtils.isEmpty(userId)) {
            val errorMsg = AppContext.get().getString(R.string.no_loading)
            return Single.error(Throwable(errorMsg))
        }
        if (UserSession.isGuest()) {
            // A guest gets a profile built on the device from zeros, empty strings, the name
            // "Guest" and the given userId. It is cached in the session, but unlike the network
            // path, no "refreshUserInfo" event is posted.
            val tag = UserInfo(
                0.0,
                "",
                "",
                "Guest",
                0,
                0,
                0.0,
                0.0,
                0.0,
                userId!!,
                ""
            )
            UserSession.userInfo = tag
            return Single.just(tag)
        }
        // On success the server profile replaces the cached one and is broadcast to listeners.
        return api.getUserInfo(userId)
            .compose(RxSchedulers.ioToMain())
            .doOnSuccess { tag ->
                UserSession.userInfo = tag
                LiveEventBus.get<UserInfo>("refreshUserInfo").post(tag)
            }
    }

    /**
     * Unlike uploadReadHistory, a guest here fails with NeedLoginException. After a successful
     * purchase the profile is fetched again, so any data the purchase changes is reloaded.
     */
    fun buyChapter(bookChapter: BookChapter): Single<UserBuyIndexInfo> {
        val userId = UserSession.userId
        if (TextUtils.isEmpty(userId))
            return Single.error(Throwable(AppContext.get().getString(R.string.no_loading)))
        if (UserSession.isGuest())
            return Single.error(NeedLoginException())
        if (bookChapter.bookId <= 0)
            return Single.error(Throwable(AppContext.get().getString(R.string.parameter_error)))
        return this.api.buyChapter(bookChapter.bookId, userId!!, bookChapter.id)
            .compose(RxSchedulers.ioToMain())
            .doOnSuccess { refreshUserInfo() }
    }

    /** 待提交的阅读记录 **/
    var pendingJson: JSONObject? = null
        /**
         * Other code can read the pending record but cannot assign it.
         */
        private set
    /**
     * The record is sent double-encoded: the caller's object, with userId added in place, becomes
     * a string under the key "json". For example, {"bookId":5} with user u1 is sent as
     * {"json":"{\"bookId\":5,\"userId\":\"u1\"}"}.
     */
    private fun postReadHistory(json: JSONObject) {
        val userId = UserSession.userId
        if (!userId.isNullOrEmpty()) {
            json.put("userId", userId)
        }

        val post = JSONObject()
        post.put("json", json.toString())

        val body = post.toString().toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        // No scheduler transformer is composed here, unlike the other requests. The subscription
        // handle is kept in the disposable field.
        api.uploadReadLog(body).subscribe(object : SingleObserver<BookResult<JsonElement>> {
            override fun onSubscribe(d: Disposable) {
                disposable = d
            }

            override fun onSuccess(data: BookResult<JsonElement>) {
                // Only a success sets the flag; errors are ignored, and login sets it back to
                // false before the next attempt.
                uploading = true

            }

            override fun onError(e: Throwable) {
            }
        })
    }
    var uploading = false
    var disposable: Disposable? = null

    /**
     * Guests are refused with NeedLoginException before any request is made.
     */
    override fun updateUser(nickname: String?, userPhoto: String?): Single<String> {
        val userId = UserSession.userId
        if (TextUtils.isEmpty(userId))
            return Single.error(Throwable(AppContext.get().getString(R.string.no_loading)))
        if (UserSession.isGuest())
            return Single.error(NeedLoginException())

        return api
            .updateUserInfo(userId, nickname, userPhoto)
            .compose(RxSchedulers.ioToMain())
            .doOnSuccess {
                // Only non-empty values change the cached profile. If no profile is cached,
                // nothing is changed, but the event is still posted, carrying null.
                if (!nickname.isNullOrEmpty()) {
                    UserSession.userInfo?.nickname = nickname;
                }
                if (!userPhoto.isNullOrEmpty()) {
                    UserSession.userInfo?.userPhoto = userPhoto
                }
                LiveEventBus.get<UserInfo>("refreshUserInfo").post(UserSession.userInfo)
            }
    }

    override fun getBookBuyDetails(bookId: Long, userId: String?): Single<UserBookInfo> {
        if (TextUtils.isEmpty(userId))
            return Single.error(Throwable(AppContext.get().getString(R.string.no_loading)))
        if (UserSession.isGuest())
            // A guest gets an empty purchase record, with both fields null, and no request is
            // made.
            return Single.just(UserBookInfo(null, null));
        return api.getBookBuyDetails(bookId, userId)
            .compose(RxSchedulers.ioToMain())
            .doOnSuccess {
                // Purchase records returned by the server are stored in the local bookshop table;
                // an empty or null list stores nothing.
                val list = it.recordList
                if (list?.isNotEmpty() == true) {
                    DatabaseProvider.getUserDatabase().bookshopDao().insertAll(*(list.toTypedArray()))
                }
            }
    }

    /**
     * No guest check is made here, so a guest with a userId still sends the request.
     */
    fun getUnlockList(): Single<List<UserUnlockInfo>> {
        val userId = UserSession.userId
        if (TextUtils.isEmpty(userId))
            return Single.error(Throwable(AppContext.get().getString(R.string.no_loading)))
        return api.getUnlockList(userId!!)
            .compose(RxSchedulers.ioToMain())
    }

    /**
     * No session checks are made here, and this call does not clear UserSession.
     */
    fun logoff(): Single<JsonElement> {
        return api.logoff()
            .compose(RxSchedulers.ioToMain())
    }
}
