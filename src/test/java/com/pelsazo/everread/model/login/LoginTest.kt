package com.pelsazo.everread.model.login

import android.content.Intent
import android.os.Looper
import app.usersession.UserSession
import com.pelsazo.everread.Screens
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.model.home.HomeActivity
import com.pelsazo.everread.model.mine.api.UserBookApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        StandIn.start()
    }

    @Test
    fun aGuestLoginClosesTheLoginScreenKeepsTheSessionAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val screens = Screens { it.component!!.className != HomeActivity::class.java.name }
            .start(Intent(app, LoginActivity::class.java))
        val login = screens.top(LoginActivity::class.java)!!
        login.binding.cynicism.performClick()
        screens.settle()

        assertTrue(login.isDestroyed)
        assertEquals(HomeActivity::class.java.name, screens.started.last().component!!.className)
        assertTrue(UserSession.getToken()!!.contains("youke"))
        assertTrue(UserBookApi.getUserInfo(UserSession.getUserId()).await().nickname!!.startsWith("Guest"))
    }

    @Test
    fun aGuestTriesGoogleFromTheDialogAndStaysAGuestWhenSignInFails() {
        val guest = UserSession.loginGuest().await()
        val dialog = Robolectric.buildActivity(LoginDialog::class.java).setup().get()
        dialog.binding.constraintLayout3.performClick()
        val signIn = shadowOf(dialog).nextStartedActivityForResult
        assertEquals(9001, signIn.requestCode)
        shadowOf(dialog).receiveResult(signIn.intent, android.app.Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Google login failed", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isFinishing)
        assertEquals(guest.userId, UserSession.getUserId())
    }
}
