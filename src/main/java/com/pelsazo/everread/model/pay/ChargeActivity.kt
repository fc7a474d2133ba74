/*
 * Shows a grid of purchasable items loaded from GooglePayRepository, lets the user pick one and
 * starts a purchase through an IGooglePayModel that reports back through the OnPayResult
 * callbacks. When the pay button is tapped, the selected adapter position is copied into
 * selectedItem, and the success and failure callbacks read that field for their tracking events.
 * GooglePayPollingModel is stopped while this screen exists and started again in onDestroy. The
 * coin balance is read from UserSession when the screen is created and on each refreshUserInfo
 * event, and a Lottie overlay plays after a successful purchase.
 */
package com.pelsazo.everread.model.pay

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.appContext
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ActivityChargeBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.pay.GooglePayModel
import com.pelsazo.everread.lib.pay.GooglePayPollingModel
import com.pelsazo.everread.lib.pay.GooglePayRepository
import com.pelsazo.everread.lib.pay.IGooglePayModel
import com.pelsazo.everread.lib.pay.bean.GooglePayListInfo
import com.pelsazo.everread.lib.utils.NumberFormatUtils
import com.pelsazo.everread.lib.utils.DateUtils2
import com.pelsazo.everread.lib.utils.SystemBarUtils
import com.pelsazo.everread.lib.utils.StatusBarUtils.getStatusBarHeight
import com.pelsazo.everread.lib.utils.ktUtils.observeEvent
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.lib.utils.setViewHeight
import com.pelsazo.everread.lib.weight.GridDecoration
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.mine.entity.UserInfo
import com.pelsazo.everread.model.pay.adapter.ChargeItemAdapter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.core.SingleObserver
import org.json.JSONObject
import app.usersession.UserSession
import analytics.EventTracker

/**
 * @description:充值界面
 */
class ChargeActivity : BaseActivity<ActivityChargeBinding>(),
    GooglePayModel.OnPayResult {
    /**
     * Set in onActivityCreated; onDestroy subtracts it from the current time to report how long
     * the screen was shown, e.g. created at 10000 and destroyed at 25000 reports 15000 ms.
     */
    private var startTime: Long = 0
    /**
     * Inflated on first access by ChargeBindingInflater with setContent false, so that object does
     * not call setContentView; the synchronized lazy makes concurrent first accesses share one
     * instance.
     */
    override val binding: ActivityChargeBinding by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ChargeBindingInflater(this, false)
    )
    private val adapter = ChargeItemAdapter()

    // 用户当前点击选择的商品
    private var selectedItem: GooglePayListInfo? = null

    /**
     * Null until onActivityCreated; the safe calls in onPayClick and onDestroy allow for that.
     */
    private var payModel: IGooglePayModel? = null

    /**
     * The disposable joins compositeDisposable, and the loading dialog shown on subscribe is
     * dismissed on both the success and the error path.
     */
    private fun loadSkuList() {
        GooglePayRepository.getGooglePaySkuList()
            .subscribe(object : SingleObserver<List<GooglePayListInfo>> {
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                    showLoadingDialog()
                }

                override fun onError(e: Throwable) {
                    toast(e.message)
                    dismissLoadingDialog()
                }

                override fun onSuccess(t: List<GooglePayListInfo>) {
                    // An empty list leaves the adapter unchanged, but the dialog is still
                    // dismissed below.
                    if (t.isNotEmpty()) {
                        adapter.setNewInstance(t.toMutableList())
                        // select is called for every item with status 2, in list order; for
                        // statuses [1, 2, 1] only select(1) runs.
                        t.forEachIndexed { index, item ->
                            // 选中状态为 2 的商品
                            if (item.status == 2) {
                                adapter.select(index)
                            }
                        }
                    }
                    dismissLoadingDialog()
                }
            })
    }

    override fun observeLiveBus() {
        super.observeLiveBus()
        // A RECREATE event only reapplies the night flag to the binding.
        observeEvent<String>("RECREATE") {
            binding.setIsNight(AppConfig.isNightTheme())
        }
        observeEvent<UserInfo>("refreshUserInfo") {
            // Reads the balance from UserSession, not from the event payload; if no user info is
            // stored, the text stays as it was.
            UserSession.getUserInfo()?.run {
                binding.tvCoin.text = getString(R.string.coins_bottle, NumberFormatUtils.formatNumber(totalCoin))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.statusBar.setViewHeight(getStatusBarHeight(this))
        //这里需要关闭订单检查
        GooglePayPollingModel.get(appContext()).end()

        startTime = System.currentTimeMillis()

        // Registers this activity for onPaySuccess and onPayFailed before any click can reach
        // startPay.
        payModel = GooglePayModel.init(this)
        payModel?.setOnPayResult(this)

        binding.ivBack.setOnClickListener(this@ChargeActivity::onBackClick)
        binding.setIsNight(AppConfig.isNightTheme())
        UserSession.getUserInfo()?.run {
            binding.tvCoin.text = getString(R.string.coins_bottle, NumberFormatUtils.formatNumber(totalCoin))
        }

        // Two columns with 8 spacing on both axes; tapping an item only moves the selection, and
        // payment starts from tvPay.
        binding.rvCharge.layoutManager = GridLayoutManager(this, 2)
        binding.rvCharge.adapter = adapter
        binding.rvCharge.addItemDecoration(GridDecoration().setSpacing(8f, 8f))
        adapter.setOnItemClickListener(this@ChargeActivity::onItemSelected)
        binding.tvPay.setOnClickListener(this@ChargeActivity::onPayClick)
        binding.lottieLayout.setOnClickListener(this@ChargeActivity::onLottieClick)

        // Keeps the overlay visible only while the animation runs and hides it on end or cancel,
        // so a tap on the overlay that cancels the animation also hides it.
        binding.lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                binding.lottieLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animator) {
                binding.lottieLayout.visibility = View.GONE
            }

            override fun onAnimationCancel(p0: Animator) {
                binding.lottieLayout.visibility = View.GONE
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        loadSkuList()
        logChargeJoinAppsflyer()
    }

    private fun logChargeJoinAppsflyer() {
        // A missing intent or a missing extra both give -1; start always puts the extra, and
        // NeedChargeDialog passes 0.
        val formType = intent?.getIntExtra("formType", -1) ?: -1
        // Reports entry to the purchase screen with the current time, its DateUtils2.toBeijingTime
        // value, guest status, the user id (an empty string when null) and formType.
        EventTracker.logEvent("af_join_purchase", mapOf(
            "af_time" to System.currentTimeMillis(),
            "af_time_bj" to DateUtils2.toBeijingTime(System.currentTimeMillis()),
            "af_is_guest" to UserSession.isGuest(),
            "af_user_id" to (UserSession.getUserId() ?: ""),
            "af_form_type" to formType
        ))
    }

    /**
     * The pay model is cleared, listeners are removed and polling is restarted before
     * super.onDestroy, so polling resumes once this screen goes away.
     */
    override fun onDestroy() {
        payModel?.run {
            clear()
        }
        binding.lottieView.removeAllAnimatorListeners()
        EventTracker.trackDuration("app_charge", "ChargeActivity", "showTime", System.currentTimeMillis() - startTime)
        //恢复订单检查
        GooglePayPollingModel.get(appContext()).start()
        super.onDestroy()
    }

    private fun onBackClick(ignore: View) {
        finish()
    }

    /**
     * Tracks the tapped position as JSON, e.g. {"pos":3}, then selects it on the field adapter;
     * the adapter parameter goes unused.
     */
    private fun onItemSelected(adapter: BaseQuickAdapter<*, *>, ignore: View, position: Int) {
        val data = JSONObject().apply {
            try {
                put("pos", position)
            } catch (_: Exception) {
            }
        }
        EventTracker.track("app_charge", "ChargeActivity", "chargeItemSelect", data.toString())
        this.adapter.select(position)
    }

    private fun onPayClick(ignore: View) {
        // A negative position or one past the end stops here, e.g. with 4 items only 0 to 3
        // proceed; nothing is tracked and no dialog is shown.
        val selectedPosition = adapter.getSelectedPosition()
        if (selectedPosition < 0 || selectedPosition >= adapter.data.size) {
            return
        }
        // Stored so the pay callbacks can attach the same item's skuId and JSON to their tracking
        // events.
        selectedItem = adapter.getItem(selectedPosition)
        selectedItem?.run {
            payModel?.startPay(skuId)
            val data = JSONObject().apply {
                try {
                    put("skuId", skuId)
                    put("data", Gson().toJson(selectedItem))
                } catch (_: Exception) {
                }
            }
            EventTracker.track("app_charge", "ChargeActivity", "startPay", data.toString())
        }
        // The dialog stays up until onPaySuccess or onPayFailed dismisses it.
        showLoadingDialog()
    }

    private fun onLottieClick(ignore: View) {
        binding.lottieView.cancelAnimation()
    }

    override fun onPaySuccess() {
        UserBookApi.refreshUserInfo()
        // refreshUserInfo runs first, outside the block; the view changes go through runOnUiThread
        // so they run on the UI thread whatever thread delivers the result.
        runOnUiThread {
            dismissLoadingDialog()
            // The overlay is shown before playAnimation so it is visible from the first frame; the
            // listener hides it again when the animation ends or is cancelled.
            binding.lottieLayout.visibility = View.VISIBLE
            binding.lottieView.playAnimation()
            toast(getString(R.string.payment_purchases))
            selectedItem?.let {
                val data = JSONObject().apply {
                    try {
                        put("skuId", it.skuId)
                        put("data", Gson().toJson(selectedItem))
                    } catch (_: Exception) {
                    }
                }
                EventTracker.track("app_charge", "ChargeActivity", "paySuccess", data.toString())
            }
        }
    }

    override fun onPayFailed(error: Throwable?) {
        runOnUiThread {
            dismissLoadingDialog()
            // A null error only dismisses the dialog, with no toast and no tracking.
            error?.let { e ->
                toast(e.message)
                selectedItem?.let {
                    val data = JSONObject().apply {
                        try {
                            put("skuId", it.skuId)
                            put("errorMessage", e.message)
                            put("data", Gson().toJson(selectedItem))
                        } catch (_: Exception) {
                        }
                    }
                    EventTracker.track(
                        "app_charge",
                        "ChargeActivity",
                        "payFailed",
                        data.toString()
                    )
                }
            }
        }
    }

    /**
     * Draws edge to edge and colors both the status bar and the navigation bar with from_seen; the
     * top inset is filled by statusBar, which is sized in onActivityCreated.
     */
    override fun setupSystemBar() {
        SystemBarUtils.setEdgeToEdge(this)
        SystemBarUtils.setStatusBarColor(
            this, ContextCompat.getColor(this, R.color.from_seen)
        )
        upNavigationBarColor()
    }

    override fun upNavigationBarColor() {
        SystemBarUtils.setNavigationBarColor(
            this,
            ContextCompat.getColor(
                this,
                R.color.from_seen
            )
        )
    }

    companion object {
        /**
         * logChargeJoinAppsflyer reads formType back; FLAG_ACTIVITY_NEW_TASK is added when context
         * is not an Activity, because Android needs it to start an activity from such a context.
         */
        fun start(context: Context, formType: Int) {
            Intent(
                context, ChargeActivity::class.java
            ).apply {
                putExtra("formType", formType)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.run {
                context.startActivity(this)
            }
        }
    }
}
