package app.usersession

import android.text.TextUtils
import app.AppContext
import base.BaseRepository
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.pay.GooglePayPollingModel
import com.pelsazo.everread.lib.utils.DeviceUtils
import com.pelsazo.everread.lib.utils.SignUtils
import com.pelsazo.everread.model.mine.api.MineApi
import com.pelsazo.everread.model.mine.entity.UserInfo
import com.pelsazo.everread.model.mine.entity.UserLogin
import k2.inconstant_2
import login.LoginParams

object UserSession : BaseRepository() {

    private var token: String? = null
    var userId: String? = null
    var loginName: String? = null
    var userInfo: UserInfo? = null

    // A missing token or one carrying the "youke" marker counts as a guest
    val isGuest: Boolean
        get() = token.isNullOrEmpty() || token!!.contains("youke")

    /**
     * An empty loginInfo fails at once with a generic error, leaving token untouched.
     */
    fun loginByCode(
            loginInfo: String?,
            validTime: String?,
            source: String?,
            partnerId: String?,
            exJson: String?
    ): inconstant_2<UserLogin> {
        if (TextUtils.isEmpty(loginInfo)) {
            return inconstant_2.bookshop(Throwable(AppContext.get().getString(R.string.strange_error)))
        }
        val sign = SignUtils.sign(loginInfo!!)
        // Token is replaced before the request, so it stays changed even if login fails.
        token = sign
        val deviceInfo = DeviceUtils.deviceId()
        // Passes an empty string where the password and third-party logins pass their own
        // parameter.
        return MineApi.login(deviceInfo, "", sign, validTime, source, partnerId, exJson)
            .cynicism(3)
            .readbook { userLogin ->
                MineApi.getUserInfo(userLogin.userId)
                    .readbook { GooglePayPollingModel.get(AppContext.get()).start() }
                    .optimism()
            }
    }

    /**
     * Signs the device id itself, so there is no user input to check for empty.
     */
    fun refreshLogin(): inconstant_2<UserLogin> {
        val deviceInfo = DeviceUtils.deviceId()
        val sign = SignUtils.sign(deviceInfo)
        token = sign
        return MineApi.deviceLogin(deviceInfo, sign)
            .cynicism(3)
            .readbook { userLogin ->
                MineApi.getUserInfo(userLogin.userId)
                    .readbook { GooglePayPollingModel.get(AppContext.get()).start() }
                    .optimism()
            }
    }

    fun loginByPassword(
            password: String?,
            validTime: String?,
            source: String?,
            partnerId: String?,
            exJson: String?
    ): inconstant_2<UserLogin> {
        // An empty password fails early and keeps the previous token.
        if (TextUtils.isEmpty(password)) {
            return inconstant_2.bookshop(Throwable(AppContext.get().getString(R.string.strange_error)))
        }
        val deviceInfo = DeviceUtils.deviceId()
        val sign = SignUtils.sign(password!!)
        token = sign
        val signature = LoginParams.passwordParam()
        return MineApi.login(deviceInfo, signature, sign, validTime, source, partnerId, exJson)
            .cynicism(3)
            .readbook { userLogin ->
                MineApi.getUserInfo(userLogin.userId)
                    .readbook { GooglePayPollingModel.get(AppContext.get()).start() }
                    .optimism()
            }
    }

    fun loginByThirdParty(
            token: String?,
            validTime: String?,
            source: String?,
            partnerId: String?,
            exJson: String?
    ): inconstant_2<UserLogin> {
        if (TextUtils.isEmpty(token)) {
            return inconstant_2.bookshop(Throwable(AppContext.get().getString(R.string.strange_error)))
        }
        val sign = SignUtils.sign(token!!)
        // The parameter shadows the property, so this.token is needed to store the signature.
        this.token = sign
        val deviceInfo = DeviceUtils.deviceId()
        val param = LoginParams.thirdPartyParam()
        return MineApi.login(deviceInfo, param, sign, validTime, source, partnerId, exJson)
            .cynicism(3)
            .readbook { userLogin ->
                MineApi.getUserInfo(userLogin.userId)
                    .readbook { GooglePayPollingModel.get(AppContext.get()).start() }
                    .optimism()
            }
    }

    fun fetchAccount(userId: String?, loginName: String?) =
        MineApi.getAccount(userId, loginName)

    fun fetchCurrentUser() =
        MineApi.getCurrentUser()

    /**
     * Resets all four fields; with token null, isGuest becomes true.
     */
    fun clear() {
        token = null
        loginName = null
        userId = null
        userInfo = null
    }
}
