/*
 * HomeActivity hosts three bottom tabs (bookshelf, shop, mine) as fragments in one container,
 * switched by hiding and showing them, and on creation signs the user in to the backend. If
 * AppLiveData already holds a Firebase token, sign-in runs at once; otherwise a loading dialog
 * waits for the token. syncFirebaseUser trades the Firebase account for a backend login, then
 * loadUserInfo either reuses the stored token or auto-logs in, falling back to LoginActivity. The
 * activity also checks for app updates and shows a daily check-in prompt. Deep links from intent
 * extras or the "deeplinkUrl" event open a book's detail page or its reader. The selected tab
 * lives in currentTab and is saved under "pos".
 */
package com.pelsazo.everread.model.home

import analytics.EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.appContext
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ActivityHomeBinding
import com.pelsazo.everread.lib.attribution.bean.DeepLinkBean
import com.pelsazo.everread.lib.base.ui.VMBaseActivity
import com.pelsazo.everread.lib.utils.AppLiveData
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.lib.utils.SystemBarUtils
import com.pelsazo.everread.lib.utils.ktUtils.getPrefLong
import com.pelsazo.everread.lib.utils.ktUtils.observeEvent
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.book.ui.ReadBookInfoActivity
import com.pelsazo.everread.model.bookshelf.BookShelfFragment
import com.pelsazo.everread.model.home.model.HomeViewModel
import com.pelsazo.everread.model.login.LoginActivity
import com.pelsazo.everread.model.mine.entity.UserLogin
import com.pelsazo.everread.model.mine.ui.MineFragment
import com.pelsazo.everread.model.read.ui.ReadBookActivity
import com.pelsazo.everread.model.shop.ShopFragment
import com.pelsazo.everread.model.shop.api.BookShopApi
import com.pelsazo.everread.model.check.api.CheckApi
import com.pelsazo.everread.model.check.entity.CheckContentInfo
import com.pelsazo.everread.model.check.ui.CheckInDialog
import com.pelsazo.everread.model.update.AppUpdateDialog
import com.pelsazo.everread.model.update.entity.AppUpdateInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import org.json.JSONObject
import io.reactivex.rxjava3.core.SingleObserver
import app.usersession.UserSession
import api.AppUpdateApi

class HomeActivity : VMBaseActivity<ActivityHomeBinding, HomeViewModel>(), View.OnClickListener {
    companion object {
        /**
         * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
         * context, such as an application context.
         */
        fun start(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * The three extras are read back by handleIntent: a roundType of 1 opens the book detail
         * page and 2 opens the reader, with roundValue as the numeric book id.
         */
        fun start(
            context: Context,
            roundType: Int,
            roundValue: String?,
            languageId: String?
        ) {
            val intent = Intent(context, HomeActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("ROUND_TYPE", roundType)
            intent.putExtra("ROUND_VALUE", roundValue)
            intent.putExtra("ROUND_LANGUAGE", languageId)
            context.startActivity(intent)
        }
    }

    /**
     * These indices are compared by showTab and updateTabSelection and are stored in the
     * saved-state bundle, so their values must stay distinct.
     */
    private val bookShelfTab: Int = 0
    private val shopTab: Int = 1
    private val mineTab: Int = 2
    private var currentTab: Int = shopTab
    /**
     * Time of the last back press in milliseconds. The starting value of 0 makes the first press
     * always show the exit hint.
     */
    private var lastBackPressTime = 0L

    private val firebaseAuth: FirebaseAuth by lazy {
        Firebase.auth
    }

    override fun upNavigationBarColor() {
        SystemBarUtils.setNavigationBarColor(this, ContextCompat.getColor(this, R.color.color_66BDB6))
    }
    /**
     * These are app-wide events. A theme change refreshes the night flag, while a language change
     * or logout closes this screen.
     */
    override fun observeLiveBus() {
        binding
        super.observeLiveBus()
        observeEvent<String>("RECREATE") { onNightChange(it) }

        observeEvent<String>("language_update") { onLanguageUpdate(it) }

        observeEvent<String>("login_out_finish") { onLogout(it) }

        observeEvent<DeepLinkBean>("deeplinkUrl") { onDeepLink(it) }
    }

    /**
     * The binding is inflated on first access and the same instance is returned afterwards.
     */
    override val binding by lazy {
        val inflate = ActivityHomeBinding.inflate(layoutInflater)
        val isNew = false
        if (isNew) setContentView(inflate.root)
        inflate
    }

    override val viewModel by viewModels<HomeViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.click = this
        binding.isNightTheme = AppConfig.isNightTheme()
        // A non-blank token means Firebase auth has already finished, so sign-in can start without
        // waiting.
        val tokens = AppLiveData.getFirebaseToken().value
        if (!tokens.isNullOrBlank()) {
            syncFirebaseUser()
        } else {
            showLoadingDialog()
            // The observer fires on every emission. onAuthResult re-syncs only while no backend
            // token exists, so later emissions after login do not log in again.
            AppLiveData.getFirebaseToken().observe(this) {
                onAuthResult(it)
            }
        }
        // On recreation, onRestoreInstanceState runs after this and switches to the saved tab.
        showTab(currentTab)
        checkAppUpdate()
        // The check-in prompt, at most once a day: it writes "checkInTime" when it closes.
        if (!DateUtils2.isToday(getPrefLong("checkInTime", 0))) showCheckInPrompt()
        // The result is not used here
        compositeDisposable.add(
            BookShopApi.loadHomeRecommend().subscribe { name, version ->
            }.let { Disposable.fromAction(it::dispose) })
        // Routing only on a fresh start keeps a recreated activity from reopening the same link.
        // Links arriving later come through onNewIntent.
        if (savedInstanceState == null) handleIntent(intent)
    }

    /** The check-in prompt with the week's rewards and, for an account, what it has checked. */
    private fun showCheckInPrompt() {
        @Suppress("UNCHECKED_CAST")
        val days = CheckApi.checkSettings() as Single<List<CheckContentInfo>>
        // Guests get only the reward list. Signed-in accounts wait for both requests, and if
        // either one fails, the error branch shows a bare CheckInDialog.
        val prompt = if (UserSession.isGuest) days.map { CheckInDialog(this, it) }
        else Single.zip(days, CheckApi.myCheckInfo()) { list, info -> CheckInDialog(this, list, info) }
        compositeDisposable.add(prompt.subscribe({ if (!isFinishing) it.show() }, { CheckInDialog(this).show() }))
    }

    /**
     * Forced updates always show the dialog. An optional update is skipped when the time stored
     * under "closeUpDataTime" falls on today. With the default of 0, it is not today, so the
     * dialog shows. Request errors are ignored.
     */
    private fun checkAppUpdate() {
            AppUpdateApi.checkUpdate()
                .subscribe(object : SingleObserver<AppUpdateInfo> {
                    override fun onSubscribe(d: Disposable) {
                        compositeDisposable.add(d)
                    }

                    override fun onSuccess(t: AppUpdateInfo) {
                        if (t.versionCode > 39) {
                            if (t.forceUpdate == 1) {
                                AppUpdateDialog.show(this@HomeActivity, t)
                            } else {
                                val spanCount = this@HomeActivity.getPrefLong(
                                    "closeUpDataTime", 0
                                )
                                val year = DateUtils2.isToday(
                                    spanCount
                                )
                                // `year` is true when the stored time is today, which suppresses
                                // the optional update dialog.
                                if (!year) {
                                    AppUpdateDialog.show(this@HomeActivity, t)
                                }
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    /**
     * Other code can switch to the shop tab through this, and it updates both the fragment and the
     * bottom selection.
     */
    fun showShop() {
        currentTab = shopTab
        showTab(currentTab)
    }

    /**
     * With no stored backend token, this tries auto-login and reports the returned user id to
     * analytics. If that fails, the user is sent to LoginActivity and this screen closes.
     */
    private fun loadUserInfo() {
        val token = UserSession.getUserToken()
        if (TextUtils.isEmpty(token)) {
            UserSession.autoLogin().subscribe(object : SingleObserver<UserLogin> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                }

                override fun onSuccess(t: UserLogin) {
                    EventTracker.setUserId(t.userId)
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // The token signed before the request is dropped, so a restart is not half logged in.
                    UserSession.clear()
                    LoginActivity.start(this@HomeActivity)
                    finish()
                }
            })
        } else {
            // With a token present, only the stored user id is handed to analytics; no request is
            // made.
            UserSession.getUserId()?.let { EventTracker.setUserId(it) }
        }
    }

    /**
     * This dismisses the dialog shown while waiting in onActivityCreated.
     */
    private fun onAuthResult(token: String) {
        dismissLoadingDialog()
        if (UserSession.getUserToken() == null) {
            syncFirebaseUser()
        }
    }

    /**
     * Without a Firebase user, login is left to loadUserInfo. With one, loadUserInfo runs after
     * the exchange whether it succeeds or fails, so a failed Firebase login still gets the
     * auto-login path.
     */
    private fun syncFirebaseUser() {
        val user = firebaseAuth.currentUser
        if (user == null || TextUtils.isEmpty(user.uid)) {
            loadUserInfo()
            return
        }

        val photoUrl = user.photoUrl?.toString()
        UserSession.firebaseLogin(
            user.uid,
            photoUrl,
            user.email,
            user.phoneNumber,
            user.displayName
        ).subscribe(object : SingleObserver<UserLogin> {
            override fun onSuccess(t: UserLogin) {
                loadUserInfo()
            }

            override fun onError(e: Throwable) {
                loadUserInfo()
            }

            override fun onSubscribe(d: Disposable) {
                compositeDisposable.add(d)
            }
        })
    }

    /**
     * Each tab button switches the fragment and logs an "app_home" event naming the button that
     * was pressed.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bookhack -> {
                showTab(bookShelfTab)
                EventTracker.track(
                    "app_home",
                    HomeActivity::class.java.simpleName,
                    "bottom_bookshelf",
                )
            }

            R.id.bookshop -> {
                showTab(shopTab)
                EventTracker.track(
                    "app_home",
                    HomeActivity::class.java.simpleName,
                    "bottom_shop",
                )
            }

            R.id.bookfollow -> {
                showTab(mineTab)
                EventTracker.track(
                    "app_home",
                    HomeActivity::class.java.simpleName,
                    "bottom_mine",
                )
            }
        }
    }

    fun clickBookShelfTab() {
        // callOnClick goes through onClick, so this programmatic switch is tracked just like a
        // tap.
        binding.bookhack.callOnClick()
    }

    /**
     * Fragments are looked up by tag, so instances the FragmentManager restored after recreation
     * are reused rather than added twice. All visible tabs are hidden, the wanted one is added if
     * missing, and then it is shown, all in one transaction. A pos outside the three indices hides
     * everything and shows nothing.
     */
    private fun showTab(pos: Int) {
        var bookShelfFragment: Fragment? =
            supportFragmentManager.findFragmentByTag("BookShelfFragment")
        var shopFragment = supportFragmentManager.findFragmentByTag("ShopFragment")
        var mineFragment = supportFragmentManager.findFragmentByTag("MineFragment")
        val beginTransaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        if (bookShelfFragment != null && bookShelfFragment.isVisible) {
            beginTransaction.hide(bookShelfFragment)
        }
        if (shopFragment != null && shopFragment.isVisible) {
            beginTransaction.hide(shopFragment)
        }
        if (mineFragment != null && mineFragment.isVisible) {
            beginTransaction.hide(mineFragment)
        }
        if (pos == bookShelfTab) {
            if (bookShelfFragment == null) {
                bookShelfFragment = BookShelfFragment()
                beginTransaction.add(R.id.fragment_content, bookShelfFragment, "BookShelfFragment")
            }

            beginTransaction.show(bookShelfFragment)
        } else if (pos == shopTab) {
            if (shopFragment == null) {
                shopFragment = ShopFragment()
                beginTransaction.add(
                    R.id.fragment_content,
                    shopFragment,
                    "ShopFragment"
                )
            }
            beginTransaction.show(shopFragment)
        } else if (pos == mineTab) {
            if (mineFragment == null) {
                mineFragment = MineFragment()
                beginTransaction.add(
                    R.id.fragment_content,
                    mineFragment,
                    "MineFragment"
                )
            }
            beginTransaction.show(mineFragment)
        }
        if (!isDestroyed) {
            // Allowing state loss lets a tab switch commit even after onSaveInstanceState. The tab
            // is rebuilt from "pos" on restore anyway.
            beginTransaction.commitAllowingStateLoss()
        }
        currentTab = pos
        updateTabSelection(pos)
    }

    /**
     * Exactly one of the three buttons ends up selected. An unknown pos leaves the selection
     * unchanged.
     */
    private fun updateTabSelection(pos: Int) {
        when (pos) {
            bookShelfTab -> {
                binding.bookhack.isSelected = true
                binding.bookshop.isSelected = false
                binding.bookfollow.isSelected = false
            }

            shopTab -> {
                binding.bookhack.isSelected = false
                binding.bookshop.isSelected = true
                binding.bookfollow.isSelected = false
            }

            mineTab -> {
                binding.bookhack.isSelected = false
                binding.bookshop.isSelected = false
                binding.bookfollow.isSelected = true
            }

        }
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // getInt returns 0 when "pos" is absent, which selects the bookshelf tab.
        currentTab = savedInstanceState.getInt("pos")
        showTab(currentTab)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("pos", currentTab)
        super.onSaveInstanceState(outState)
    }

    private fun onNightChange(s: String) {
        // Only the binding flag changes; the layout picks up the new theme through data binding.
        binding.isNightTheme = AppConfig.isNightTheme()
    }

    private fun onLanguageUpdate(s: String) {
        finish()
    }

    private fun onLogout(s: String) {
        finish()
    }

    /**
     * Errors from routing are dropped, for example a non-numeric roundValue failing toLong, so a
     * bad link does nothing.
     */
    private fun onDeepLink(event: DeepLinkBean) {
        try {
            routeDeepLink(
                event.roundType, event.roundValue, event.languageId
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Back must be pressed twice within 2000 ms to exit. Presses at 10000 and 11500 give a gap of
     * 1500, so the screen finishes. Presses at 10000 and 12500 give 2500, so the hint shows again.
     * Returning true consumes the key, so the default back handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastBackPressTime > 2000) {
                lastBackPressTime = currentTime
                toast(appContext().resources.getText(R.string.app_connect_net3))
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * This is reached when the activity is already running and receives a new launch intent. The
     * new intent is routed directly.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        if (intent == null) return
        try {
            // A missing ROUND_TYPE becomes -1, which matches no branch in routeDeepLink.
            val roundType = intent.getIntExtra("ROUND_TYPE", -1)
            val roundValue = intent.getStringExtra("ROUND_VALUE")
            val languageId = intent.getStringExtra("ROUND_LANGUAGE")
            routeDeepLink(roundType, roundValue, languageId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only roundType 1 or 2 with a non-empty roundValue does anything. Both branches log the link
     * as JSON before opening the screen. With roundType 1, roundValue "123" and a null languageId,
     * the params are {"roundType":"1","roundValue":"123","languageId":"null"}, because the string
     * templates turn null into the text "null".
     */
    private fun routeDeepLink(roundType: Int, roundValue: String?, languageId: String?) {
        if (roundType == 1 && !TextUtils.isEmpty(roundValue)) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("roundType", "$roundType")
                jsonObject.put("roundValue", "$roundValue")
                jsonObject.put("languageId", "$languageId")
            } catch (e: Exception) {
            }
            val params = jsonObject.toString()
            EventTracker.track(
                "app_deep",
                HomeActivity::class.java.getSimpleName(),
                "goInBookHasIntent",
                params
            )
            ReadBookInfoActivity.start(this, roundValue!!.toLong(), languageId)
        } else if (roundType == 2 && !TextUtils.isEmpty(roundValue)) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("roundType", "$roundType")
                jsonObject.put("roundValue", "$roundValue")
                jsonObject.put("languageId", "$languageId")
            } catch (e: Exception) {
            }
            val params = jsonObject.toString()
            EventTracker.track(
                "app_deep",
                HomeActivity::class.java.getSimpleName(),
                "goInBookContentHasIntent",
                params
            )
            val intent = Intent(this, ReadBookActivity::class.java)
            // toLong throws NumberFormatException for a non-numeric value. Both callers catch it.
            intent.putExtra("bookId", roundValue!!.toLong())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
