package app.usersession

import android.text.TextUtils
import app.AppContext
import base.BaseRepository
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.pay.GooglePayPollingModel
import com.pelsazo.everread.lib.utils.Md5Utils
import com.pelsazo.everread.lib.utils.ktUtils.getPrefs
import com.pelsazo.everread.lib.utils.ktUtils.gson
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.mine.entity.UserInfo
import com.pelsazo.everread.model.mine.entity.UserLogin
import io.reactivex.rxjava3.core.Single
import login.LoginParams
import o.AppIdentifiers
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The one session: the user's id, access token and profile, kept in the preferences so that a
 * restart stays logged in. A session without an account of its own (no token, or a guest's) must
 * log in: needLogin(), isLogin() and isGuest() all tell that.
 */
object UserSession : BaseRepository() {

    @get:JvmName("tokenValue") var token: String? by SessionPref("token")
    @get:JvmName("userIdValue") var userId: String? by SessionPref("userId")
    var loginName: String? by SessionPref("loginName")
    @get:JvmName("userInfoValue") var userInfo: UserInfo?
        get() = cachedInfo?.takeIf { it.userId == userId }
            ?: SessionPref("userInfo").value?.let { gson.fromJson(it, UserInfo::class.java) }.also { cachedInfo = it }
        set(value) {
            cachedInfo = value
            SessionPref("userInfo").value = value?.let { gson.toJson(it) }
        }
    private var cachedInfo: UserInfo? = null

    // A missing token or one carrying the "youke" marker counts as a guest
    @get:JvmName("guest") val isGuest: Boolean
        get() = token.isNullOrEmpty() || token!!.contains("youke")

    fun getToken(): String? = token

    fun token(): String? = token

    fun getUserToken(): String? = token

    fun getUserId(): String? = userId

    fun userId(): String? = userId

    fun getUserInfo(): UserInfo? = userInfo

    fun isGuest(): Boolean = isGuest

    /** True while the session has no account of its own: screens then ask the user to log in. */
    fun needLogin(): Boolean = isGuest

    /** The same as needLogin(), which is how every caller reads it. */
    fun isLogin(): Boolean = needLogin()

    /** Logs in again as the account that last logged in on this device. */
    fun autoLogin(): Single<UserLogin> = refreshLogin()

    /** A guest account of this device. */
    fun loginGuest(): Single<UserLogin> = loginByCode(AppIdentifiers.getAliasId(AppContext.get()), null, null, null, null)

    /** The account of a Firebase user (signed in with Google or Facebook), found by its uid. */
    fun firebaseLogin(uid: String?, photoUrl: String?, email: String?, phoneNumber: String?, displayName: String?): Single<UserLogin> =
        loginByThirdParty(uid, photoUrl, email, phoneNumber, displayName)

    fun loginFacebookUser(uid: String?, photoUrl: String?, email: String?, phoneNumber: String?, displayName: String?) =
        firebaseLogin(uid, photoUrl, email, phoneNumber, displayName)

    fun loginGoogleUser(uid: String?, photoUrl: String?, email: String?, phoneNumber: String?, displayName: String?) =
        firebaseLogin(uid, photoUrl, email, phoneNumber, displayName)

    /**
     * An empty loginInfo fails at once with a generic error, leaving token untouched.
     */
    fun loginByCode(
            loginInfo: String?,
            validTime: String?,
            source: String?,
            partnerId: String?,
            exJson: String?
    ): Single<UserLogin> {
        if (TextUtils.isEmpty(loginInfo)) {
            return Single.error(Throwable(AppContext.get().getString(R.string.strange_error)))
        }
        val sign = Md5Utils.md5(loginInfo!!)
        // Token is replaced before the request and put back if login fails, so a failed guest login
        // does not pass for an account (the guest marker comes in the server's token).
        val previous = token
        token = sign
        val deviceInfo = AppIdentifiers.getAliasId(AppContext.get())
        // Passes an empty string where the password and third-party logins pass their own
        // parameter.
        return UserBookApi.login(deviceInfo, "", sign, validTime, source, partnerId, exJson)
            .retry(3)
            .doOnError { token = previous }
            .doOnSuccess { userLogin ->
                UserBookApi.getUserInfo(userLogin.userId)
                    .doOnSuccess { GooglePayPollingModel.get(AppContext.get()).start() }
                    .subscribe()
            }
    }

    /**
     * Signs the device id itself, so there is no user input to check for empty.
     */
    fun refreshLogin(): Single<UserLogin> {
        val deviceInfo = AppIdentifiers.getAliasId(AppContext.get())
        val sign = Md5Utils.md5(deviceInfo)
        token = sign
        return UserBookApi.getUserIdByToken(deviceInfo, sign)
            .retry(3)
            .doOnSuccess { userLogin ->
                UserBookApi.getUserInfo(userLogin.userId)
                    .doOnSuccess { GooglePayPollingModel.get(AppContext.get()).start() }
                    .subscribe()
            }
    }

    fun loginByPassword(
            password: String?,
            validTime: String?,
            source: String?,
            partnerId: String?,
            exJson: String?
    ): Single<UserLogin> {
        // An empty password fails early and keeps the previous token.
        if (TextUtils.isEmpty(password)) {
            return Single.error(Throwable(AppContext.get().getString(R.string.strange_error)))
        }
        val deviceInfo = AppIdentifiers.getAliasId(AppContext.get())
        val sign = Md5Utils.md5(password!!)
        token = sign
        val signature = LoginParams.passwordParam()
        return UserBookApi.login(deviceInfo, signature, sign, validTime, source, partnerId, exJson)
            .retry(3)
            .doOnSuccess { userLogin ->
                UserBookApi.getUserInfo(userLogin.userId)
                    .doOnSuccess { GooglePayPollingModel.get(AppContext.get()).start() }
                    .subscribe()
            }
    }

    fun loginByThirdParty(
            token: String?,
            validTime: String?,
            source: String?,
            partnerId: String?,
            exJson: String?
    ): Single<UserLogin> {
        if (TextUtils.isEmpty(token)) {
            return Single.error(Throwable(AppContext.get().getString(R.string.strange_error)))
        }
        val sign = Md5Utils.md5(token!!)
        // The parameter shadows the property, so this.token is needed to store the signature; it is
        // put back if login fails.
        val previous = this.token
        this.token = sign
        val deviceInfo = AppIdentifiers.getAliasId(AppContext.get())
        val param = LoginParams.thirdPartyParam()
        return UserBookApi.login(deviceInfo, param, sign, validTime, source, partnerId, exJson)
            .retry(3)
            .doOnError { this.token = previous }
            .doOnSuccess { userLogin ->
                UserBookApi.getUserInfo(userLogin.userId)
                    .doOnSuccess { GooglePayPollingModel.get(AppContext.get()).start() }
                    .subscribe()
            }
    }

    fun fetchAccount(userId: String?, loginName: String?) =
        UserBookApi.getUserInfo(userId)

    fun fetchCurrentUser() =
        UserBookApi.getUserInfo(userId)

    /**
     * Resets all four fields; with token null, isGuest becomes true.
     */
    fun clear() {
        token = null
        loginName = null
        userId = null
        userInfo = null
    }

    private fun prefs() = getPrefs(AppContext.get())

    private class SessionPref(private val key: String) : ReadWriteProperty<Any, String?> {
        var value: String?
            get() = prefs().getString("session_$key", null)
            set(value) = prefs().edit().putString("session_$key", value).apply()

        override fun getValue(thisRef: Any, property: KProperty<*>): String? = value

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            this.value = value
        }
    }
}
