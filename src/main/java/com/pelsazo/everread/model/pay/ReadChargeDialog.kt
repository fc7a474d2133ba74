/*
 * Shows a bottom dialog that offers up to two coin packs so the reader can pay for a locked
 * chapter, with a link to the full charge screen and an auto-buy switch. The static show() call
 * sets the chapter and two callbacks on a new instance, and initView then creates the Google Pay
 * model, binds the click handlers and loads the pack list. Tapping a pack starts a purchase whose
 * result comes back through onPayFailed or onPaySuccess. Background payment polling is stopped
 * while the dialog exists and started again in onDestroy.
 */
package com.pelsazo.everread.model.pay

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import app.AppContext
import com.pelsazo.everread.R
import com.pelsazo.everread.databinding.DialogReadChargeBinding
import com.pelsazo.everread.lib.base.ui.BaseDialogFragment
import com.pelsazo.everread.lib.pay.GooglePayModel
import com.pelsazo.everread.lib.pay.GooglePayPollingModel
import com.pelsazo.everread.lib.pay.IGooglePayModel
import com.pelsazo.everread.lib.pay.GooglePayRepository
import com.pelsazo.everread.lib.pay.bean.GooglePayListInfo
import com.pelsazo.everread.lib.utils.NumberFormatUtils
import com.pelsazo.everread.lib.utils.ktUtils.goneView
import com.pelsazo.everread.lib.utils.ktUtils.hideView
import com.pelsazo.everread.lib.utils.ktUtils.showView
import com.pelsazo.everread.lib.utils.ktUtils.toast
import com.pelsazo.everread.model.book.entity.BookChapter
import com.pelsazo.everread.model.mine.api.UserBookApi
import com.pelsazo.everread.model.read.model.BookReadManager
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable

class ReadChargeDialog : BaseDialogFragment<DialogReadChargeBinding>(), GooglePayModel.OnPayResult {

    /**
     * Called only with true, after a successful purchase, just before the dialog closes.
     */
    private var onPurchased: ((Boolean) -> Unit)? = null
    private var bookChapter: BookChapter? = null
    private var payModel: IGooglePayModel? = null
    /**
     * Called when the pack list fails to load or comes back null or empty, after the dialog has
     * been dismissed.
     */
    private var onEmptyList: (() -> Unit)? = null

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            bookChapter: BookChapter,
            onPurchased: ((Boolean) -> Unit)?,
            onEmptyList: (() -> Unit)?
        ) {
            // If a fragment with this tag is already in the manager, no second dialog is created
            // and the callbacks passed here are dropped.
            if (fragmentManager.findFragmentByTag("ReadChargeDialog") != null) return

            val dialog = ReadChargeDialog()
            dialog.onPurchased = onPurchased
            dialog.bookChapter = bookChapter
            dialog.onEmptyList = onEmptyList

            dialog.show(fragmentManager)
        }
    }

    /**
     * -1 is the value of the Android MATCH_PARENT constant.
     */
    override fun getDialogWidth(): Int = -1

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        // Stopped here and started again in onDestroy, so polling is paused for the dialog's whole
        // life.
        GooglePayPollingModel.get(AppContext.get()).end()

        // payModel stays null if the fragment has no activity yet, and item taps then start no
        // purchase.
        activity?.let { act ->
            payModel = GooglePayModel.init(act)
            payModel?.setOnPayResult(this)
        }
        // Listeners are bound before the list arrives, but the item taps read each card's tag,
        // which stays empty until bindItem1 or bindItem2 sets it, so early taps do nothing.
        bindClickListeners() // ✅ 只绑定一次点击
        loadChargeList()     // ✅ 加载数据并绑定
    }

    override fun onDestroy() {
        payModel?.clear()
        GooglePayPollingModel.get(AppContext.get()).start()
        super.onDestroy()
    }

    private fun loadChargeList() {
        // A missing chapter shows a price of 0.
        val price = bookChapter?.payPrice ?: 0.0
        val formattedPrice = NumberFormatUtils.formatNumber(price)
        val label = getString(R.string.pay_charge_popup_dept_tip, formattedPrice)
        // indexOf finds the first occurrence of the formatted price in the label, and the colour
        // span covers exactly that text. For example, in "Need 30 coins" the price "30" starts at
        // 5, so the span runs from 5 to 7. If the price is not found, the label stays uncoloured.
        val start = label.indexOf(formattedPrice)
        val builder = SpannableStringBuilder().apply {
            append(label)
            if (start > -1) {
                val color = Color.parseColor("#FF5C9B")
                setSpan(
                    ForegroundColorSpan(color),
                    start,
                    start + formattedPrice.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding().tvPriceTip.text = builder

        // The loading indicator is shown in onSubscribe and hidden on success or failure. A load
        // error is handled like an empty list: both cards are hidden, the dialog closes and
        // onEmptyList runs.
        GooglePayRepository.getGooglePaySkuList().subscribe(object : SingleObserver<Any> {
            override fun onError(t: Throwable) {
                val dialog = this@ReadChargeDialog
                dialog.hideLoading()
                dialog.binding().layoutItem1.goneView()
                dialog.binding().layoutItem2.goneView()
                dialog.dismissAllowingStateLoss()
                dialog.onEmptyList?.invoke()
            }

            override fun onSubscribe(d: Disposable) {
                showLoading()
            }

            override fun onSuccess(o: Any) {
                onListLoaded(o as List<GooglePayListInfo>)
            }

            private fun onListLoaded(t: List<GooglePayListInfo>) {
                val dialog = this@ReadChargeDialog
                dialog.hideLoading()
                dialog.bindPayList(t)
            }
        })
    }

    /**
     * ✅ 唯一真正绑定点击事件的地方
     */
    private fun bindClickListeners() {
        // The icon starts from the stored auto-buy flag, not from a default.
        binding().ivAutoPay.isSelected = BookReadManager.isAutoBuy()

        binding().layoutAutoPay.setOnClickListener {
            onToggleClicked(this, it)
        }

        binding().ivClose.setOnClickListener {
            onCloseClicked(this, it)
        }

        binding().layoutContent.setOnClickListener {
            onEmptyClick(it)
        }

        binding().tvRecharge.setOnClickListener {
            onRechargeClicked(this, it)
        }

        binding().layoutItem1.setOnClickListener {
            onItem1Clicked(this, it)
        }

        binding().layoutItem2.setOnClickListener {
            onItem2Clicked(this, it)
        }
    }

    /**
     * 绑定充值数据；列表为空时关闭弹窗
     */
    private fun bindPayList(list: List<GooglePayListInfo>?) {
        // Null and empty lists both close the dialog and call onEmptyList.
        if (list == null || list.isEmpty()) {
            binding().layoutItem1.goneView()
            binding().layoutItem2.goneView()
            dismissAllowingStateLoss()
            onEmptyList?.invoke()
            return
        }

        when {
            // With one pack only the first card is shown; with two or more the first two are shown
            // and any further packs are ignored.
            list.size == 1 -> {
                binding().layoutItem2.goneView()
                binding().layoutItem1.showView()
                bindItem1(list[0])
            }
            else -> {
                binding().layoutItem2.showView()
                binding().layoutItem1.showView()
                bindItem1(list[0])
                bindItem2(list[1])
            }
        }
    }

    private fun bindItem1(info: GooglePayListInfo) {
        // The tag holds the pack that onItem1Clicked later reads to get the skuId.
        binding().layoutItem1.tag = info
        binding().item1Price.text = "$" + info.skuPrice
        binding().item1Coins.text = "${NumberFormatUtils.formatNumber(info.coinsCount)} ${
            getString(R.string.pay_charge_popup_coins_text)
        }"

        // The bonus line appears only when free coins are positive.
        if (info.freeCoins > 0) {
            binding().item1Bonus.showView()
            binding().item1Bonus.text =
                "+${NumberFormatUtils.formatNumber(info.freeCoins)} ${
                    getString(R.string.mine_wallet_asset_coins)
                }"
        } else {
            binding().item1Bonus.hideView()
        }

        // The percentage is set whether or not the bonus line is visible and is computed as
        // freeCoins divided by coinsCount times 100.
        binding().item1Percent.text =
            "+${NumberFormatUtils.formatNoDecimals(info.freeCoins / info.coinsCount * 100)}%"
    }

    /**
     * Mirrors bindItem1 for the second card and its own views.
     */
    private fun bindItem2(info: GooglePayListInfo) {
        binding().layoutItem2.tag = info
        binding().item2Price.text = "$" + info.skuPrice
        binding().item2Coins.text = "${NumberFormatUtils.formatNumber(info.coinsCount)} ${
            getString(R.string.pay_charge_popup_coins_text)
        }"

        if (info.freeCoins > 0) {
            binding().item2Bonus.showView()
            binding().item2Bonus.text =
                "+${NumberFormatUtils.formatNumber(info.freeCoins)} ${
                    getString(R.string.mine_wallet_asset_coins)
                }"
        } else {
            binding().item2Bonus.hideView()
        }

        binding().item2Percent.text =
            "+${NumberFormatUtils.formatNoDecimals(info.freeCoins / info.coinsCount * 100)}%"
    }

    // ================== click handlers ==================

    private fun onToggleClicked(host: ReadChargeDialog, view: View) {
        // The flag is flipped and then read back, so the icon shows the stored value.
        BookReadManager.setAutoBuy(!BookReadManager.isAutoBuy())
        host.binding().ivAutoPay.isSelected = BookReadManager.isAutoBuy()
    }

    private fun onCloseClicked(host: ReadChargeDialog, view: View) {
        host.dismissAllowingStateLoss()
    }


    private fun onEmptyClick(v: View) {
        // 拦截穿透，无操作
    }

    private fun onRechargeClicked(host: ReadChargeDialog, v: View) {
        // Opens the full charge screen without closing this dialog.
        if (host.context != null) {
            ChargeActivity.start(host.requireActivity(), 4)
        }
    }

    private fun onItem1Clicked(host: ReadChargeDialog, view: View) {
        (host.binding().layoutItem1.tag as? GooglePayListInfo)?.let {
            // The loading indicator stays up until a pay callback hides it.
            host.payModel?.startPay(it.skuId)
            host.showLoading()
        }
    }

    private fun onItem2Clicked(host: ReadChargeDialog, view: View) {
        (host.binding().layoutItem2.tag as? GooglePayListInfo)?.let {
            host.payModel?.startPay(it.skuId)
            host.showLoading()
        }
    }

    // ================= Pay callbacks =================

    override fun onPayFailed(e: Throwable?) {
        // The pay model may call back off the main thread, so the UI work is posted to the
        // activity. If the fragment is detached, the callback returns without doing anything.
        val act = activity ?: return
        val dialog = this
        act.runOnUiThread {
            showPayError(dialog, e)
        }
    }

    override fun onPaySuccess() {
        // User info is refreshed before the activity check, so it runs even when the dialog is no
        // longer attached.
        UserBookApi.refreshUserInfo()
        val act = activity ?: return
        val dialog = this
        act.runOnUiThread {
            notifyPurchased(dialog)
        }
    }

    private fun showPayError(host: ReadChargeDialog, e: Throwable?) {
        host.hideLoading()
        // Falls back to a generic error string when the exception or its message is null.
        host.requireContext().toast(e?.message ?: host.getString(R.string.error_unknown))
    }

    private fun notifyPurchased(host: ReadChargeDialog) {
        host.hideLoading()
        // The caller is told about the purchase before the dialog is dismissed.
        host.onPurchased?.invoke(true)
        host.dismissAllowingStateLoss()
    }
}
