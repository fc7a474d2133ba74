/*
 * Lets the user sign in with Google, Facebook or as a guest, and on success opens Home and closes
 * itself. The Google path launches the Google sign-in screen, gets its result in onActivityResult
 * under request code 9001, trades the id token for a Firebase credential, then passes the Firebase
 * user to UserSession. The Facebook path runs through the hidden SDK button, whose callback gets
 * its result when onActivityResult forwards any other request code to callbackManager, then takes
 * the same Firebase and UserSession steps. The guest path calls UserSession directly.
 * onActivityCreated must run before any click, since it assigns the lateinit auth, Google client
 * and callback manager.
 */
package com.pelsazo.everread.model.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.Firebase
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.auth
import com.pelsazo.everread.R
import com.pelsazo.everread.databinding.ActivityLoginBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.SystemBarUtils
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.home.HomeActivity
import com.pelsazo.everread.model.mine.entity.UserLogin
import com.pelsazo.everread.model.web.CommWebActivity

import analytics.EventTracker

import io.reactivex.rxjava3.disposables.Disposable

import io.reactivex.rxjava3.core.SingleObserver

import app.usersession.UserSession

/**
 * Login Class
 */
class LoginActivity: BaseActivity<ActivityLoginBinding>() {

    companion object {
        /**
         * A Context that is not an Activity has no task to start into, so Android requires
         * FLAG_ACTIVITY_NEW_TASK there or startActivity throws.
         */
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onActivityCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var auth: FirebaseAuth
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var callbackManager: CallbackManager
    /**
     * Start time in milliseconds, set at the end of onActivityCreated; onDestroy reports the
     * difference, e.g. opened at 1,000 and closed at 46,000 gives 45,000.
     */
    private var billing: Long = 0
    /**
     * Set only by toHome, and read by onDestroy to decide whether the session is cleared.
     */
    private var loggedIn = false

    /**
     * The binding is inflated at most once, even if first read from two threads, and the binding
     * getter always returns this same instance.
     */
    private val loginBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    // 启动Google登录流程
    private fun startGoogleSignIn() {
        val signInIntent = googleSignInClient.signInIntent
        // 9001 must match the check in onActivityResult, which routes this result to the Google
        // branch instead of to callbackManager.
        startActivityForResult(signInIntent, 9001)
    }

    /**
     * A null user ends the flow with a failure toast. Otherwise the Firebase profile is sent to
     * UserSession, with a null photo URL passed as null. The subscription is held in
     * compositeDisposable, and either outcome dismisses the loading dialog.
     */
    private fun syncFacebookUser(firebaseUser: FirebaseUser?) {
        if (firebaseUser != null) {
            UserSession.loginFacebookUser(
                firebaseUser.uid,
                firebaseUser.photoUrl?.toString(),
                firebaseUser.email,
                firebaseUser.phoneNumber,
                firebaseUser.displayName
            )
                .subscribe(object : SingleObserver<UserLogin> {
                    override fun onError(throwable: Throwable) {
                        dismissLoadingDialog()
                        toast(throwable.message) }

                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onSuccess(result: UserLogin) {
                        dismissLoadingDialog()
                        toHome()
                    }

                })
        } else {
            dismissLoadingDialog()
            toast(getString(R.string.facebook_login_failed))
        }
    }


    /**
     * Same flow as syncFacebookUser, differing only in the UserSession call and the failure
     * message.
     */
    private fun syncGoogleUser(firebaseUser: FirebaseUser?) {
        if (firebaseUser != null) {
            UserSession.loginGoogleUser (
                    firebaseUser.uid,
                    firebaseUser.photoUrl?.toString(),
                    firebaseUser.email,
                    firebaseUser.phoneNumber,
                    firebaseUser.displayName
            )
                .subscribe(object : SingleObserver<UserLogin> {
                    override fun onError(throwable: Throwable) {
                        dismissLoadingDialog()
                        toast(throwable.message) }

                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onSuccess(result: UserLogin) {
                        dismissLoadingDialog()
                        toHome()
                    }

                })
        } else {
            dismissLoadingDialog()
            toast(getString(R.string.google_login_failed))
        }
    }

    private fun signInWithGoogle(idToken: String) {
        // Google sign-in gives only an id token, so the access-token argument is null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // After a successful sign-in, currentUser is the account that was just signed
                    // in.
                    syncGoogleUser(auth.currentUser)
                } else {
                    task.exception
                    dismissLoadingDialog()
                    toast("signInWithCredential:failure" + task.exception)
                }
            }
    }

    /**
     * After a login Home takes over and this screen closes, keeping the session it made.
     */
    private fun toHome() {
        // Set before finish so that onDestroy, which runs after finish, keeps the session.
        loggedIn = true
        HomeActivity.start(this)
        finish()
    }

    private fun googleLogin() {
        // The dialog stays up through the Google screen and is dismissed by whichever success or
        // failure branch ends the flow.
        showLoadingDialog()
        startGoogleSignIn()
    }

    private fun guestLogin() {
        showLoadingDialog()
        // The guest path skips Firebase and leaves success and failure to UserSession.
        UserSession.loginGuest()
            .subscribe(object : SingleObserver<UserLogin> {
                override fun onError(throwable: Throwable) {
                    dismissLoadingDialog()
                    toast(throwable.message) }

                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(result: UserLogin) {
                    dismissLoadingDialog()
                    toHome()
                }

            })
    }


    private fun signInWithFacebook(accessToken: AccessToken?) {
        if (accessToken == null)return
        accessToken.toString()
        // Firebase takes only the token string from the Facebook AccessToken.
        val credential = FacebookAuthProvider.getCredential(accessToken.token)
        auth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        syncFacebookUser(auth.currentUser)
                    } else {
                        dismissLoadingDialog()
                        task.exception
                        toast("signInWithCredential:failure" + task.exception)
                    }
                }
    }

    // The real Facebook button is hidden; the custom view forwards its clicks to it
    private fun setupFacebookButtonProxy() {
        binding.loginBtn.text = ""
        binding.loginBtn.setTextColor(ContextCompat.getColor(this, R.color.transparent))
        binding.loginBtn.setBackgroundResource(R.color.transparent)
        binding.loginBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        binding.loginBtn.visibility = View.INVISIBLE
        binding.loginBtn.isFocusableInTouchMode = false
        binding.loginBtn.isEnabled = false
        binding.loginBtn.isClickable = false
        // Clicks on the visible Facebook layout are passed to the hidden SDK button, which runs
        // the Facebook login.
        binding.layoutFacebook.setOnClickListener {
            binding.loginBtn.performClick()
        }
    }

    private fun setupFacebookLogin() {
        // Set up the login button callback
        callbackManager = CallbackManager.Factory.create()
        // Set on the hidden button that receives the forwarded clicks, so the Facebook event is
        // recorded before login starts.
        binding.loginBtn.setOnClickListener {
            EventTracker.track(
                "app_login",
                "loginActivity",
                "Facebook"
            )
        }
        // Requests the email and public_profile permissions.
        binding.loginBtn.setReadPermissions("email", "public_profile")
        // The callback fires only when onActivityResult forwards Facebook's result through this
        // same callbackManager.
        binding.loginBtn.registerCallback(callbackManager, object : FacebookCallback<LoginResult>{
            override fun onCancel() {
                dismissLoadingDialog()
                toast("Facebook sign in cancel")
            }

            override fun onError(error: FacebookException) {
                dismissLoadingDialog()
                toast("Facebook sign in cancel" + ":${error.message}")
            }

            // The loading dialog stays up here, because the Firebase step and the user sync
            // dismiss it.
            override fun onSuccess(loginResult: LoginResult) {
                loginResult.toString()
                signInWithFacebook(loginResult.accessToken)
            }
        })
    }

    private fun setupGoogleClient() {
        // 配置用于Google登录的选项
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .build()
        // 创建一个GoogleSignInClient
        googleSignInClient = GoogleSignIn.getClient(this, gso)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {

        binding.tvFacebookGoldNum.text = "X20"
        binding.tvGoogleGoldNum.text = "X20"

        setupFacebookButtonProxy()

        binding.layoutGoogle.setOnClickListener {
            EventTracker.track(
                "app_login",
                "loginActivity",
                "Google"
            )
            googleLogin()
        }

        binding.layoutGuest.setOnClickListener {
            EventTracker.track(
                "app_login",
                "loginActivity",
                "Guest"
            )
            guestLogin()
        }

        // Assigning flags replaces all of them and clears anti-aliasing, so the next line turns it
        // back on.
        binding.tvAgreement.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvAgreement.paint.isAntiAlias = true

        binding.tvAgreement.setOnClickListener {
            CommWebActivity.start(this@LoginActivity, "https://privacy.example/ystl.html")
        }

        // 初始化Firebase Auth实例
        auth = Firebase.auth
        // Runs after auth is set, and the Facebook setup follows, so both login paths are ready
        // before any click.
        setupGoogleClient()

        setupFacebookLogin()

        // Taken last, so the measured duration starts once the screen is set up.
        billing = System.currentTimeMillis()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The loading dialog is shown here rather than on click, because Facebook's own button
        // click does not show it; it is shown before super, which hands Facebook's result to the
        // Facebook callbacks, and they and the Firebase step are what dismiss it.
        if (requestCode != 9001) showLoadingDialog()
        super.onActivityResult(requestCode, resultCode, data)
        // 处理Google登录结果
        if (requestCode == 9001) {
            // getResult below throws ApiException when sign-in failed or was cancelled, which the
            // catch handles by closing the dialog and showing the message.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // Google登录成功
                val account = task.getResult(ApiException::class.java)
                account.id
                val idToken = account.idToken!!
                // 将idToken用于OAuth访问令牌请求
                signInWithGoogle(idToken)
            } catch (e: ApiException) {
                // Google登录失败
                dismissLoadingDialog()
                toast("Google sign in failed" + e.message)
            }
        } else {
            // Other request codes go to the Facebook SDK, which calls the callback registered in
            // setupFacebookLogin.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A session left half made by a failed login is cleared when this screen closes without a
        // login; one that logged in here is kept.
        if (!loggedIn) UserSession.clear()
        // Unregistered because callbackManager was created for this activity and is not used
        // again.
        binding.loginBtn.unregisterCallback(callbackManager)
        // Records how long the screen was open, using the start time set in onActivityCreated.
        EventTracker.trackDuration("app_login", "loginActivity", "loginDuration", System.currentTimeMillis() - billing)
    }

    /**
     * The base class reads the layout through this property, which always gives the lazily
     * inflated binding.
     */
    override val binding: ActivityLoginBinding get() = loginBinding

    /**
     * Both bars use the primary color, with the navigation bar set through upNavigationBarColor.
     */
    override fun setupSystemBar() {
        SystemBarUtils.setEdgeToEdge(this)
        SystemBarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.primary))
        upNavigationBarColor()
    }

    override fun upNavigationBarColor() {
        SystemBarUtils.setNavigationBarColor(this, ContextCompat.getColor(this, R.color.primary))
    }

}
