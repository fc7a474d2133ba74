/*
 * Checks the JavaScript bridge that CommWebActivity registers on its WebView. For the page it was
 * opened with, getUserInfo returns the logged-in user's id, nickname, token and guest flag as
 * JSON. After a load of another origin, or of the same host over plain http, it returns no token
 * or userId.
 */
package com.pelsazo.everread.model.misc

import android.app.Application
import android.content.Intent
import app.AppContext
import app.usersession.UserSession
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.model.web.CommWebActivity
import com.pelsazo.everread.model.web.JsInterface
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommWebTest {

    @Test
    fun theBridgeGivesThePageTheSessionUser() {
        AppContext.initialize(RuntimeEnvironment.getApplication())
        StandIn.start()
        val login = UserSession.firebaseLogin("web-reader", null, null, null, "Wen").await()
        val intent = Intent(RuntimeEnvironment.getApplication(), CommWebActivity::class.java).putExtra("url", "https://example.org/")
        val activity = Robolectric.buildActivity(CommWebActivity::class.java, intent).setup().get()

        // The bridge object is fetched from the shadow WebView under the name androidJsObj and
        // called directly, as script on the page would call it.
        val bridge = shadowOf(activity.binding.webView).getJavascriptInterface("androidJsObj") as JsInterface
        val user = JSONObject(bridge.getUserInfo())
        assertEquals(login.userId, user.getString("userId"))
        assertEquals("Wen", user.getString("userNick"))
        assertEquals(login.xaccessToken, user.getString("token"))
        assertFalse(user.getBoolean("isGuest"))
        assertEquals("https://example.org/", shadowOf(activity.binding.webView).lastLoadedUrl)

        // A page of another origin, or the same host over plain http, is handed no session.
        for (away in listOf("https://other.example/", "http://example.org/")) {
            // Each loadUrl moves the WebView to a new address, and the bridge is queried only
            // afterwards.
            activity.binding.webView.loadUrl(away)
            val stranger = JSONObject(bridge.getUserInfo())
            assertFalse(stranger.has("token") || stranger.has("userId"))
        }
    }
}
