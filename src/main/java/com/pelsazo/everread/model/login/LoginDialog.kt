/*
 * Lets a user log in with Facebook or Google from a full-width dialog. Both paths end in signIn.
 * That method turns the provider's token into a Firebase credential, signs in to Firebase, and
 * then passes the Firebase user to UserSession.firebaseLogin. Facebook results come back through
 * callbackManager, and Google results through onActivityResult with request code 9001. Both arrive
 * at onActivityResult, which sends each to the right place. A loading dialog shows from the first
 * click until success or failed() dismisses it.
 */
package com.pelsazo.everread.model.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.usersession.UserSession
import analytics.EventTracker
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.Firebase
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.auth
import com.pelsazo.everread.R
import com.pelsazo.everread.databinding.DialogLoginBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.ActivityStackUtils
import com.pelsazo.everread.lib.utils.ktUtils.toast

/**
 * The login offered in a dialog where a guest must log in (check-in, shelf, profile, book pages):
 * Facebook or Google as on LoginActivity, then the account replaces the guest session and the
 * dialog closes, leaving the user on the screen that asked.
 */
class LoginDialog : BaseActivity<DialogLoginBinding>() {

    companion object {
        fun show(context: Context) {
            // Returns at once if a LoginDialog is already open, so several screens asking for
            // login never stack two dialogs.
            if (ActivityStackUtils.isActivityOpened(context, LoginDialog::class.java.name)) {
                return
            }
            val intent = Intent(context, LoginDialog::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * Same as show.
         */
        fun launch(context: Context) = show(context)
    }

    override val binding: DialogLoginBinding by lazy { DialogLoginBinding.inflate(layoutInflater) }

    /**
     * Shared by the Facebook button's callback and onActivityResult; the Facebook SDK only
     * delivers its result once that result is passed to this manager.
     */
    private val callbackManager = CallbackManager.Factory.create()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        window?.attributes = window?.attributes?.apply { width = WindowManager.LayoutParams.MATCH_PARENT }
        binding.textView1.text = "X20"
        // The real Facebook button stays hidden; the Facebook row forwards its clicks to it
        binding.facebookLoginButton.visibility = View.INVISIBLE
        // Asks Facebook for the email and public profile, which end up on the Firebase user passed
        // to firebaseLogin.
        binding.facebookLoginButton.setPermissions("email", "public_profile")
        // Cancel and error both end in failed(); success hands the access token to signIn as a
        // Facebook credential.
        binding.facebookLoginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() = failed(getString(R.string.facebook_login_failed))

            override fun onError(error: FacebookException) = failed(error.message)

            override fun onSuccess(result: LoginResult) =
                signIn(FacebookAuthProvider.getCredential(result.accessToken.token), R.string.facebook_login_failed)
        })
        // Logs the choice, then clicks the invisible Facebook button so the SDK's own login flow
        // runs.
        binding.constraintLayout2.setOnClickListener {
            EventTracker.track("app_login", "LoginDialog", "Facebook")
            binding.facebookLoginButton.performClick()
        }
        binding.constraintLayout3.setOnClickListener {
            EventTracker.track("app_login", "LoginDialog", "Google")
            // The loading dialog goes up before the Google picker and stays until signIn finishes
            // or failed() runs.
            showLoadingDialog()
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
            // The request code 9001 is the one onActivityResult checks to tell Google results from
            // Facebook ones.
            startActivityForResult(GoogleSignIn.getClient(this, options).signInIntent, 9001)
        }
        // A tap outside the dialog closes it, leaving the user logged out.
        setFinishOnTouchOutside(true)
    }

    /**
     * Signs in to Firebase with credential. On success it passes the Firebase user to the app
     * session. A Firebase failure is reported with its own message, or with the string resource
     * failure when there is none. The listener is tied to this activity, so it is dropped if the
     * dialog is destroyed first.
     */
    private fun signIn(credential: AuthCredential, failure: Int) {
        showLoadingDialog()
        Firebase.auth.signInWithCredential(credential).addOnCompleteListener(this) { task ->
            val user = Firebase.auth.currentUser
            // A successful task with no current user is still treated as a failure, since
            // firebaseLogin needs the uid.
            if (!task.isSuccessful || user == null) {
                failed(task.exception?.message ?: getString(failure))
                return@addOnCompleteListener
            }
            // The dialog closes only after the app session has accepted the Firebase user, so the
            // calling screen resumes logged in.
            compositeDisposable.add(
                UserSession.firebaseLogin(user.uid, user.photoUrl?.toString(), user.email, user.phoneNumber, user.displayName)
                    .subscribe({
                        dismissLoadingDialog()
                        finish()
                    }, { failed(it.message) })
            )
        }
    }

    /**
     * The single failure path: it takes the loading dialog down and toasts message, which may be
     * null; the dialog stays open for another try.
     */
    private fun failed(message: String?) {
        dismissLoadingDialog()
        toast(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code is treated as a Facebook result and passed to callbackManager,
        // which triggers the callback registered above.
        if (requestCode != 9001) {
            callbackManager.onActivityResult(requestCode, resultCode, data)
            return
        }
        try {
            // getResult throws ApiException when the user cancels the picker or sign-in fails; the
            // catch turns that into failed(), which also takes down the loading dialog shown on
            // click.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            signIn(GoogleAuthProvider.getCredential(account.idToken, null), R.string.google_login_failed)
        } catch (e: ApiException) {
            failed(getString(R.string.google_login_failed))
        }
    }

    /**
     * Unregisters the Facebook callback so the SDK holds no reference to this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.facebookLoginButton.unregisterCallback(callbackManager)
    }
}
