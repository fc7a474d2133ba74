/*
 * Bridges JavaScript in one WebView and the app in both directions. Kotlin calls into the page
 * through callJsInterface and callJsInterfaceForResult, which build a javascript: call string and
 * evaluate it on the WebView's thread through post. The page calls the @JavascriptInterface
 * methods, which run on a WebView background thread. The methods that finish or start screens
 * therefore move to the main thread through handler. getUserInfo adds the token and profile only
 * when isHomePage finds the current page on the https origin of homeUrl.
 */
package com.pelsazo.everread.model.web

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import com.pelsazo.everread.lib.utils.LanguageUtils
import com.pelsazo.everread.lib.utils.ktUtils.openUrl
import com.pelsazo.everread.model.mine.entity.UserInfo
import com.pelsazo.everread.model.pay.ChargeActivity
import org.json.JSONException
import org.json.JSONObject
import app.usersession.UserSession
import java.util.concurrent.FutureTask

/**
 * The page's bridge. The session (token and profile) goes only to pages of the origin of [homeUrl],
 * the page that the screen opened, over https.
 */
class JsInterface(val context: Context, private val webView: WebView, private val homeUrl: String? = null) {
    /**
     * Bound to the main looper; it runs UI actions and reads webView.url for calls that arrive on
     * the bridge thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Example: callJsInterface("f", 1, "a") evaluates javascript:f(1,a). Each argument is added
     * through its toString with no quoting, so a string becomes JavaScript source as it stands.
     * With no arguments the call is f().
     */
    fun callJsInterface(apiName: String?, vararg objects: Any?) {

        webView.post {
            val builder = StringBuilder()
            builder.append("javascript:")
                    .append(apiName)
                    .append("(")
            if (objects.isNotEmpty()) {
                for (i in objects.indices) {
                    builder.append(objects[i])
                    if (i != objects.size - 1) {
                        builder.append(",")
                    }
                }
            }
            builder.append(")")
            webView.evaluateJavascript(builder.toString(), null)
        }
    }

    /**
     * Builds the same string as callJsInterface; the callback, if not null, gets the evaluation
     * result as a JSON-encoded string.
     */
    fun callJsInterfaceForResult(apiName: String?, callback: ValueCallback<String>?, vararg objects: Any?) {
        webView.post {
            val builder = StringBuilder()
            builder.append("javascript:")
                    .append(apiName)
                    .append("(")
            if (objects.isNotEmpty()) {
                for (i in objects.indices) {
                    builder.append(objects[i])
                    if (i != objects.size - 1) {
                        builder.append(",")
                    }
                }
            }
            builder.append(")")
            webView.evaluateJavascript(builder.toString(), callback)
        }
    }

    @JavascriptInterface
    fun closeWeb() {
        handler.post {
            // When context is not an Activity, this call does nothing.
            if (context is Activity) {
                context.finish()
            }
        }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getUserInfo(): String {
        val jsonObject = JSONObject()
        // Checked once, and the same result gates both the profile and the token.
        val homePage = isHomePage()
        val userInfo: UserInfo? = if (homePage) UserSession.getUserInfo() else null
        if (userInfo != null) {
            jsonObject.put("userId", userInfo.userId)
            jsonObject.put("userNick", userInfo.nickname)
            jsonObject.put("userAvatar", userInfo.userPhoto)
            jsonObject.put("sex", userInfo.sex)
            jsonObject.put("totalCoin", userInfo.totalCoin)
        }
        if (homePage && !TextUtils.isEmpty(UserSession.getToken())) {
            jsonObject.put("token", UserSession.getToken())
        }
        // isGuest and userLanguage are sent to every page, home or not.
        jsonObject.put("isGuest", UserSession.isGuest())
        jsonObject.put("userLanguage", LanguageUtils.currentLocale(context).language)
        return jsonObject.toString()
    }

    /** Whether the page shown now (read on the main thread, as WebView asks) is of the home origin. */
    private fun isHomePage(): Boolean {
        // WebView.url must be read on the main thread. On that thread the task runs inline,
        // because posting it and then blocking in get would wait on itself. From the bridge thread
        // it is posted, and get blocks until the main thread has run it.
        val task = FutureTask { webView.url }
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else handler.post(task)
        val page = Uri.parse(task.get() ?: return false)
        val home = Uri.parse(homeUrl ?: return false)
        return page.scheme == "https" && home.scheme == "https" && page.host == home.host && page.port == home.port
    }

    @JavascriptInterface
    fun openCharge() {
        // Starting a screen is moved to the main thread.
        handler.post { ChargeActivity.Companion.start(context, 4) }
    }

    @JavascriptInterface
    fun openWeb(url: String) {
        context.openUrl(url)
    }

}
