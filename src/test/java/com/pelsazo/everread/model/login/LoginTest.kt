package com.pelsazo.everread.model.login

import android.os.Looper
import app.usersession.UserSession
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun setUp() {
        StandIn.start()
    }

    @Test
    fun aGuestTriesGoogleFromTheDialogAndStaysAGuestWhenSignInFails() {
        val guest = UserSession.loginGuest().await()
        val controller = Robolectric.buildActivity(LoginDialog::class.java).setup()
        val dialog = controller.get()
        dialog.binding.constraintLayout3.performClick()
        val signIn = shadowOf(dialog).nextStartedActivityForResult
        assertEquals(9001, signIn.requestCode)
        shadowOf(dialog).receiveResult(signIn.intent, android.app.Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Google login failed", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isFinishing)
        assertEquals(guest.userId, UserSession.getUserId())
        controller.destroy()
    }
}
