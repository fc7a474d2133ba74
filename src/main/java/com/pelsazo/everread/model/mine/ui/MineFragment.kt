/*
 * Shows a user profile screen and sends each tapped row to its screen or dialog. User data reaches
 * the view from three places: the UserSession cache on creation, the MineViewModel's userInfo
 * LiveData, and the "refreshUserInfo" event. All three go through updateUserUi, which also keeps
 * the info for the copy-ID action. The login/logout label is chosen from the FirebaseAuth current
 * user, not from UserSession. Most taps are tracked with EventTracker first, and the update check
 * runs an RxJava request whose subscription goes into the inherited compositeDisposable.
 */
package com.pelsazo.everread.model.mine.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.lib.base.ui.VMBaseFragment
import com.pelsazo.everread.lib.utils.ktUtils.copyToClipboard
import com.pelsazo.everread.lib.utils.ktUtils.observeEvent
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.lib.utils.viewbindingdelegate.viewBinding
import com.pelsazo.everread.model.bill.BillHistoryActivity
import com.pelsazo.everread.model.check.ui.CheckInActivity
import com.pelsazo.everread.model.home.HomeActivity
import com.pelsazo.everread.model.login.LoginDialog
import com.pelsazo.everread.model.mine.entity.UserInfo
import com.pelsazo.everread.model.mine.model.MineViewModel
import com.pelsazo.everread.model.pay.ChargeActivity
import com.pelsazo.everread.model.update.AppUpdateDialog
import com.pelsazo.everread.model.update.entity.AppUpdateInfo
import com.pelsazo.everread.databinding.FragmentMineBinding
import analytics.EventTracker
import image.ImageLoader
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.SingleObserver
import api.AppUpdateApi
import app.appContext
import app.usersession.UserSession

/**
 * Acts as its own click listener through binding.click, so the clickable views bound to it in the
 * layout arrive in onClick and are told apart by view id.
 */
class MineFragment :
    VMBaseFragment<MineViewModel>(R.layout.fragment_mine), View.OnClickListener {

    //ViewBinding委托
    private val binding: FragmentMineBinding by viewBinding(FragmentMineBinding::bind)

    //activity范围的ViewModel
    override val viewModel: MineViewModel by activityViewModels()

    /**
     * Resolved lazily on first use in updateUserUi or the tv_status tap; both treat a current user
     * with a non-blank uid as signed in.
     */
    private val firebaseAuth: FirebaseAuth by lazy { Firebase.auth }

    /**
     * Holds the last info passed to updateUserUi; until one arrives it stays null, and the
     * iv_user_id tap then copies nothing.
     */
    private var currentUserInfo: UserInfo? = null

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.nightTheme = AppConfig.isNightTheme()
        binding.click = this

        initView()

        // The loading dialog follows the ViewModel flag: true shows it and false hides it.
        viewModel.loading.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        // The ViewModel is activity-scoped, so a value it already holds is delivered as soon as
        // observation starts, possibly before the cache check below.
        viewModel.userInfo.observe(this) {
            updateUserUi(it, false)
        }
        //初始化数据
        val info = UserSession.userInfo
        // A cached session user is shown at once and no request is made; only an empty cache
        // triggers fetchUserInfo, whose result then arrives through the userInfo observer above.
        if (info != null) {
            updateUserUi(info, false)
        } else {
            viewModel.fetchUserInfo()
        }
    }

    private fun initView() {

    }

    //在页面初始时初始观察livedatabus后台传递而来的数据
    override fun observeEvents() {
        super.observeEvents()
        // "RECREATE" 主题刷新的标志
        observeEvent<String>("RECREATE") {
            // Re-reads the theme flag so the bound layout picks up the new day/night setting after
            // a RECREATE event.
            binding.nightTheme = AppConfig.isNightTheme()
            initView()
        }
        // "refreshUserInfo" 更新用户信息
        observeEvent<UserInfo>("refreshUserInfo") {
            // The event's own payload is not used; the info shown is re-read from UserSession, and
            // nothing happens if the session holds none.
            UserSession.userInfo?.let { it1 -> updateUserUi(it1,true) }
        }
    }

    /**
     * Data binding gets the whole info object, while the id text and avatar are also set directly;
     * the status label is chosen independently of info.
     */
    private fun updateUserUi(info: UserInfo,isDelayed:Boolean) {
        binding.userInfo = info
        currentUserInfo = info
        binding.tvUserId.text = info.userId
        ImageLoader.load(binding.ivAvatar.context,info.userPhoto,binding.ivAvatar)

        // Signed in means Firebase has a current user with a non-blank uid, giving the Log_out
        // string; otherwise Nologged_in is shown, e.g. a user object with an empty uid still shows
        // Nologged_in.
        if(firebaseAuth.currentUser!=null&&firebaseAuth.currentUser?.uid.isNullOrBlank().not()){
            binding.tvStatus.text = getString(R.string.Log_out)
        }else{
            binding.tvStatus.text = getString(R.string.Nologged_in)
        }
    }

    override fun onClick(v: View?) {
        // A null view ends the handler without tracking anything.
        v ?: return
        when (v.id) {
            R.id.item_service -> {
                EventTracker.track("app_home", "Mine", "clickService")
                // The catch covers both a missing Facebook app from getPackageInfo and a failure
                // to start the fb: intent, each falling back to the web page.
                try {
                    val context = this.context
                    // Without a context the package lookup is skipped and the web page opens
                    // directly.
                    if (context != null) {
                        // 未安装Facebook时 getPackageInfo 抛出异常，改用网页打开
                        val packageManager = context.getPackageManager()
                        packageManager?.getPackageInfo("com.facebook.katana", 0)
                        val intent = Intent()
                        intent.setAction(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("fb://page/100000000000000")
                        startActivity(intent)
                    } else {
                        val intent = Intent()
                        intent.setAction(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://www.facebook.com/ExamplePage-100000000000000")
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://www.facebook.com/ExamplePage-100000000000000")
                    startActivity(intent)
                }
            }
            R.id.iv_user_info ->{
                EventTracker.track("app_home", "Mine", "clickUserInfo")
                if (UserSession.isLogin()) {
                    requireContext().toast(getString(R.string.Please_log_in_first))
                    context?.let { LoginDialog.show(it) }
                } else {
                    context?.let { ModifyUserInfoActivity.start(it) }
                }
            }
            // The charge and recharge rows behave the same way, both starting ChargeActivity with
            // 1 and differing only in the tracked event name.
            R.id.item_charge -> {
                EventTracker.track("app_home", "Mine", "clickCoins")
                if (UserSession.isLogin()) {
                    requireContext().toast(R.string.Please_log_in_first)
                    context?.let { LoginDialog.show(it) }
                } else {
                    context?.let { ChargeActivity.start(it, 1) }
                }
            }
            R.id.item_recharge -> {
                EventTracker.track("app_home", "Mine", "clickRecharge")
                if (UserSession.isLogin()) {
                    requireContext().toast(R.string.Please_log_in_first)
                    context?.let { LoginDialog.show(it) }
                } else {
                    context?.let { ChargeActivity.start(it, 1) }
                }
            }
            R.id.item_check_in -> {
                EventTracker.track("app_home", "Mine", "clickCheckIn")
                if (UserSession.isLogin()) {
                    requireContext().toast(getString(R.string.Please_log_in_first))
                    context?.let { LoginDialog.show(it) }
                } else {
                    context?.let { CheckInActivity.start(it) }
                }
            }
            R.id.item_unlock -> {
                EventTracker.track("app_home", "Mine", "clickUnlock")
                if (UserSession.isLogin()) {
                    requireContext().toast(R.string.Please_log_in_first)
                    context?.let { LoginDialog.show(it) }
                } else {
                    context?.let { UnLockActivity.start(it) }
                }
            }
            R.id.item_history -> {
                EventTracker.track("app_home", "Mine", "clickHistory")
                if (UserSession.isLogin()) {
                    requireContext().toast(getString(R.string.Please_log_in_first))
                    context?.let { LoginDialog.show(it) }
                } else {
                    context?.let { BillHistoryActivity.start(it) }
                }
            }
            R.id.item_update -> {
                EventTracker.track("app_home", "Mine", "clickUpdate")
                checkForUpdate()
            }
            R.id.item_clear_cache -> {
                EventTracker.track("app_home", "Mine", "clickCache")
                // ClearCacheDialog needs a non-null context, so the row does nothing while the
                // fragment is detached.
                if (context != null) {
                    ClearCacheDialog(this.context!!).show()
                }
            }
            R.id.item_about -> {
                EventTracker.track("app_home", "Mine", "clickAbout")
                context?.let { AboutActivity.start(it) }
            }
            R.id.iv_user_id -> {
                // Copies only when an info has been shown and it carries a userId.
                currentUserInfo?.userId?.let {
                    it1 -> appContext().copyToClipboard(it1)
                }
            }

            R.id.item_lab ->{
                // Opens LabActivity directly, with no EventTracker call.
                startActivity(Intent(context, LabActivity::class.java))
            }

            R.id.item_language ->{
                EventTracker.track("app_home", "Mine", "clickLanguage")
                context?.let { LanguageSelectActivity.start(it) }
            }

            // Acts only when hosted by HomeActivity, switching it to the bookshelf tab; in any
            // other host the tap is ignored.
            R.id.ll_user_avatar -> {
                (activity as? HomeActivity)?.clickBookShelfTab()
            }

            // 处理登录与退出登录
            R.id.tv_status ->{
                // Uses the same signed-in test as updateUserUi, so the tap matches the label: a
                // signed-in user gets SignOutDialog on the activity, anyone else gets the
                // LoginDialog.
                if(firebaseAuth.currentUser!=null&&firebaseAuth.currentUser?.uid.isNullOrBlank().not()){
                    activity?.let {
                        SignOutDialog(it).show()
                    }
                } else {
                    context?.let { LoginDialog.show(it) }
                }
            }
        }
    }

    /**
     * Loading is shown in onSubscribe and hidden in both onSuccess and onError, so the dialog
     * spans exactly one request.
     */
    private fun checkForUpdate() {
        AppUpdateApi.checkUpdate().subscribe(object : SingleObserver<AppUpdateInfo> {
            override fun onSubscribe(d: Disposable) {
                // Registers the subscription in the inherited compositeDisposable alongside the
                // fragment's other subscriptions.
                compositeDisposable.add(d)
                showLoading()
            }

            override fun onSuccess(t: AppUpdateInfo) {
                hideLoading()
                // The update dialog appears only when the returned versionCode exceeds 39, e.g. 40
                // shows it and 39 or lower shows nothing, and only while the fragment still has a
                // context.
                if (t.versionCode > 39) {

                    if (context != null)
                        AppUpdateDialog.show(context!!, t)
                }
            }

            override fun onError(e: Throwable) {
                hideLoading()
                // A null error message falls back to the update_request_failed string; otherwise
                // the error's own message is shown as the toast.
                if (e.message == null)
                    requireContext().toast(getString(R.string.update_request_failed))
                else
                    requireContext().toast(e.message!!)
            }
        })
    }

    companion object
}
