/*
 * Checks how UserSession records the two kinds of login. A guest login is stored in the app
 * preferences under session_userId and session_token and still counts as needing login. An account
 * login needs none until clear() drops the token. setUp initialises AppContext and starts StandIn
 * before each test.
 */
package com.pelsazo.everread.model.mine

import android.app.Application
import app.AppContext
import app.usersession.UserSession
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.lib.utils.ktUtils.getPrefs
import com.pelsazo.everread.model.mine.api.UserBookApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserSessionTest {

    @Before
    fun setUp() {
        AppContext.initialize(RuntimeEnvironment.getApplication())
        StandIn.start()
    }

    @Test
    fun aGuestLoginIsStoredAndStillMustLogIn() {
        // A fresh session needs login before anything is stored.
        assertTrue(UserSession.needLogin())
        val login = UserSession.loginGuest().await()

        val prefs = getPrefs(RuntimeEnvironment.getApplication())
        assertEquals(login.userId, prefs.getString("session_userId", null))
        assertEquals(login.xaccessToken, prefs.getString("session_token", null))
        assertTrue(UserSession.getToken()!!.contains("youke"))
        // For a guest, needLogin, isLogin and isGuest are all true at once.
        assertTrue(UserSession.needLogin() && UserSession.isLogin() && UserSession.isGuest())
    }

    @Test
    fun anAccountLoginNeedsNoLoginUntilCleared() {
        val login = UserSession.firebaseLogin("session-reader", null, null, null, "Ann").await()
        assertEquals(login.userId, UserSession.getUserId())
        // For an account all three are false, the reverse of the guest case.
        assertFalse(UserSession.needLogin() || UserSession.isLogin() || UserSession.isGuest())
        assertEquals("Ann", UserBookApi.getUserInfo(login.userId).await().nickname)

        // clear() leaves no token, so login is needed again.
        UserSession.clear()
        assertNull(UserSession.getToken())
        assertTrue(UserSession.needLogin())
    }
}
