/*
 * Confirms and performs sign-out. The yes button wipes locally stored user and book data, logs out
 * of Facebook and Firebase, clears the saved login preference and the user session, broadcasts a
 * finish event, and then reopens the home screen. show() and dismiss() bracket the time the dialog
 * is visible, and dismiss reports that time. The Firebase handle is assigned only in onCreate, so
 * the click handler depends on onCreate having run.
 */
package com.pelsazo.everread.model.mine.ui

import analytics.EventTracker
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.facebook.login.LoginManager
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelsazo.everread.R
import com.pelsazo.everread.lib.utils.ktUtils.putPrefString
import com.pelsazo.everread.model.DatabaseProvider
import com.pelsazo.everread.model.home.HomeActivity
import app.AppContext
import app.usersession.UserSession

class SignOutDialog(private val activity: Activity) : AppCompatDialog(activity, R.style.DialogTheme) {

    private lateinit var auth: FirebaseAuth

    /**
     * Set in show(); dismiss() subtracts it from the current time to report how long the dialog
     * was on screen.
     */
    private var startTime: Long = 0

    override fun show() {
        super.show()
        startTime = System.currentTimeMillis()
    }

    override fun dismiss() {
        super.dismiss()
        EventTracker.trackDuration("app_user", "SignOutDialog",
            "showTime", System.currentTimeMillis() - startTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setContentView(R.layout.dialog_sign_out)
        // lateinit, so the yes handler's signOut call depends on this assignment having run first.
        auth = Firebase.auth

        setupClickListeners()
    }

    fun setupClickListeners() {
        findViewById<View>(R.id.btn_no)?.let {
            it.setOnClickListener { dismiss() }
        }
        findViewById<View>(R.id.btn_yes)?.let {
            it.setOnClickListener {
                EventTracker.track(
                    "app_user", "SignOutDialog",
                    "clickSignOut"
                )

                // Clear locally stored account data
                DatabaseProvider.getUserDatabase().bookshopDao().clear()
                DatabaseProvider.getUserDatabase().readBookDao().clear()
                // Only two DAOs are cleared in the user database, but every table is cleared in
                // the book database.
                DatabaseProvider.getBookDatabase().clearAllTables()

                LoginManager.getInstance().logOut()

                auth.signOut()

                AppContext.get().putPrefString("login_test", "")
                UserSession.clear()
                // Lets any subscriber to "login_out_finish" react to the sign-out; this is posted
                // only after the session has been cleared.
                LiveEventBus.get<String>("login_out_finish").post("finish")

                // Opens the home screen before dismissing, so the dismiss duration also covers
                // this navigation call.
                HomeActivity.start(context, -1, "", null)
                dismiss()
            }
        }
    }
}
