/*
 * Shows a prompt activity that stretches to full width, closes on an outside touch and offers a
 * button that opens ChargeActivity with formType 0. Its binding comes from a nested inflater built
 * like ChargeBindingInflater, and the time it was shown is reported on destroy. The companion
 * start does not launch it again when it is already reported as open.
 */
package com.pelsazo.everread.model.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.app.ComponentActivity
import com.pelsazo.everread.databinding.DialogNeedChargeBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.ActivityStackUtils
import analytics.EventTracker

/**
 * @description:需要充值弹窗
 */
class NeedChargeDialog : BaseActivity<DialogNeedChargeBinding>() {
    private var startTime: Long = 0
    override val binding: DialogNeedChargeBinding by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        BindingInflater(this, false)
    )

    /**
     * Used with setContent false, so invoke only inflates and returns the binding.
     */
    private class BindingInflater(
        private val activity: ComponentActivity,
        private val setContent: Boolean
    ) : Function0<DialogNeedChargeBinding> {
        override fun invoke(): DialogNeedChargeBinding {
            val inflater = activity.layoutInflater
            val binding = DialogNeedChargeBinding.inflate(inflater)
            if (setContent) {
                activity.setContentView(binding.root)
            }
            return binding
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()

        // Sets width to MATCH_PARENT on the attributes and assigns them back to the window,
        // because a change to the attributes object takes effect only on assignment.
        window?.attributes?.run {
            this.width = WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = this

        }
        setFinishOnTouchOutside(true)
        binding.tvGoCharge.setOnClickListener(this@NeedChargeDialog::onGoToChargeClick)
    }

    /**
     * Reports the milliseconds elapsed since onActivityCreated, after the base teardown has run.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventTracker.trackDuration(
            "app_need_charge",
            "NeedChargeDialog",
            "showTime",
            System.currentTimeMillis() - startTime
        )
    }

    /**
     * Tracks the tap and opens ChargeActivity with formType 0; the prompt itself is not finished
     * here.
     */
    private fun onGoToChargeClick(ignore: View) {
        EventTracker.track("app_need_charge", "NeedChargeDialog", "goToCharge")
        ChargeActivity.start(this, 0)
    }

    companion object {
        fun start(context: Context) {
            // Returns without launching when ActivityStackUtils reports this class name as opened;
            // otherwise FLAG_ACTIVITY_NEW_TASK is added for a context that is not an Activity.
            if (ActivityStackUtils.isActivityOpened(context, NeedChargeDialog::class.java.name)) {
                // 弹窗已在栈中，不重复打开
                return
            }
            Intent(context, NeedChargeDialog::class.java).apply {
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }.run {
                context.startActivity(this)
            }
        }
    }
}
