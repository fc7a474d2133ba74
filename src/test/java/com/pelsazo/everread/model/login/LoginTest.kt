/*
 * Exercises the login paths end to end. These are a guest login from LoginActivity, a login whose
 * backend base URL cannot be reached, and a cancelled Google sign-in from LoginDialog. They also
 * include full Google and Facebook sign-ins that reach Home and then sign out from its me tab.
 * Screens is started with a filter over started intents; tests read top and started and call
 * settle after each action. SDK sign-in screens are never run. The test takes their recorded
 * start-for-result intent and feeds a result back through receiveResult.
 */
package com.pelsazo.everread.model.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.usersession.UserSession
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import com.pelsazo.everread.R
import com.pelsazo.everread.Screens
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.until
import com.pelsazo.everread.waitFor
import com.pelsazo.everread.model.home.HomeActivity
import com.pelsazo.everread.model.mine.api.UserBookApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
        // The filter returns false for HomeActivity. Home is therefore checked through the intents
        // in screens.started, and the login screen's closing through isDestroyed.
        val screens = Screens { it.component!!.className != HomeActivity::class.java.name }
            .start(Intent(app, LoginActivity::class.java))
        val login = screens.top(LoginActivity::class.java)!!
        login.binding.layoutGuest.performClick()
        screens.settle()

        assertTrue(login.isDestroyed)
        assertEquals(HomeActivity::class.java.name, screens.started.last().component!!.className)
        // The guest token must contain a fixed marker string. The nickname is read back from the
        // API for the session's user id.
        assertTrue(UserSession.getToken()!!.contains("youke"))
        assertTrue(UserBookApi.getUserInfo(UserSession.getUserId()).await().nickname!!.startsWith("Guest"))
    }

    @Test
    fun aLoginThatCannotReachTheBackendStillAsksForALogin() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The base URL comes from a system property. It is saved here and restored in finally so
        // later tests keep it. The activity is built before the switch.
        val standIn = System.getProperty("everread.baseUrl")
        System.setProperty("everread.baseUrl", "http://127.0.0.1:1/")
        try {
            login.binding.layoutGuest.performClick()
            // until polls for the failure toast, whose text names the replaced host and port.
            until { ShadowToast.getTextOfLatestToast()?.contains("127.0.0.1:1") == true }
            assertTrue(UserSession.needLogin())
            // The backend login after a Google or Facebook sign-in, likewise.
            assertTrue(runCatching { UserSession.firebaseLogin("cut-off", null, null, null, "Cy").await() }.isFailure)
        } finally {
            System.setProperty("everread.baseUrl", standIn)
        }
        // Outside the try, with the address restored, the session must still need a login and
        // LoginActivity must not be finishing.
        assertTrue(UserSession.needLogin())
        assertFalse(login.isFinishing)
    }

    @Test
    fun aGuestTriesGoogleFromTheDialogAndStaysAGuestWhenSignInFails() {
        val guest = UserSession.loginGuest().await()
        val dialog = Robolectric.buildActivity(LoginDialog::class.java).setup().get()
        // The click must start an activity for result with request code 9001.
        dialog.binding.constraintLayout3.performClick()
        val signIn = shadowOf(dialog).nextStartedActivityForResult
        assertEquals(9001, signIn.requestCode)
        // A cancelled result with no data is delivered. The main looper is then idled so the
        // dialog's handling and its toast run.
        shadowOf(dialog).receiveResult(signIn.intent, android.app.Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Google login failed", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isFinishing)
        // The guest id from before is unchanged, so the failed sign-in keeps the guest session.
        assertEquals(guest.userId, UserSession.getUserId())
    }

    /** LoginActivity, following only the app's own screens (the SDKs' sign-in screens are the host's). */
    private fun loginScreen(): Screens = Screens { it.component?.className?.startsWith("com.pelsazo") == true }
        .start(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))

    /** Home is open as a backend account, the me tab says it is logged in, and signing out there ends the Firebase user. */
    private fun assertAccountOnHomeThenSignOut(screens: Screens, login: LoginActivity) {
        assertTrue(login.isDestroyed)
        assertFalse(UserSession.isGuest())
        assertTrue(UserBookApi.getUserInfo(UserSession.getUserId()).await().nickname!!.startsWith("Reader"))
        // screens.top gives the running HomeActivity. Clicking bookfollow opens the tab that holds
        // tv_status.
        val home = screens.top(HomeActivity::class.java)!!
        home.binding.bookfollow.performClick()
        // waitFor returns the view once findViewById finds it. Its text is then polled until it
        // reads the log-out label.
        val status = waitFor { home.findViewById<TextView>(R.id.tv_status) }
        until { status.text.toString() == home.getString(R.string.Log_out) }
        status.performClick()
        // Signing out goes through a confirmation dialog confirmed by btn_yes. Both the Firebase
        // user being gone and the session being a guest are checked at once, with no wait.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertNull(Firebase.auth.currentUser)
        assertTrue(UserSession.isGuest())
    }

    @Test
    fun aGoogleLoginReachesAnAccountOnHome() {
        val screens = loginScreen()
        val login = screens.top(LoginActivity::class.java)!!
        login.binding.layoutGoogle.performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult
        // The account is returned under the extra googleSignInAccount with RESULT_OK, as the
        // Google sign-in screen's result.
        val account = GoogleSignInAccount.zaa("g-1", "google-id-token", null, null, null, null, null, Long.MAX_VALUE / 2000, "g-1", emptySet())
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        screens.settle()
        assertAccountOnHomeThenSignOut(screens, login)
    }

    @Test
    fun aCancelledFacebookLoginLeavesNoSpinnerAndAFacebookLoginReachesAnAccountOnHome() {
        val screens = loginScreen()
        val login = screens.top(LoginActivity::class.java)!!
        // answer clicks the Facebook row and pulls the LoginClient.Request out of the recorded
        // intent's bundle. It replies with resultCode and an intent carrying the result built from
        // that request; a null result sends no data.
        fun answer(resultCode: Int, result: ((LoginClient.Request) -> LoginClient.Result)?) {
            login.binding.layoutFacebook.performClick()
            val asked = shadowOf(login).nextStartedActivityForResult.intent
            val request = asked.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
            shadowOf(login).receiveResult(asked, resultCode, result?.let { Intent().putExtra(LoginFragment.RESULT_KEY, it(request)) })
            screens.settle()
        }

        // A cancel must leave no progress dialog showing and must keep LoginActivity open, because
        // the same activity takes the second attempt.
        answer(Activity.RESULT_CANCELED, null)
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertFalse(login.isFinishing)

        answer(Activity.RESULT_OK) {
            // The token result is built from the request's own permissions and the SDK's
            // application id.
            LoginClient.Result.createTokenResult(it, AccessToken("facebook-token", FacebookSdk.getApplicationId(), "fb-1",
                it.permissions, null, null, null, null, null, null))
        }
        assertAccountOnHomeThenSignOut(screens, login)
    }
}
