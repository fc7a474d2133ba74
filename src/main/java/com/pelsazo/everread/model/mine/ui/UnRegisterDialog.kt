/*
 * A cancelable confirmation dialog. "No" only dismisses it, while "yes" logs a click event, runs
 * the caller's optional block, and then dismisses. show() and dismiss() bracket the visible
 * period, and dismiss() reports that duration.
 */
package com.pelsazo.everread.model.mine.ui

import analytics.EventTracker
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.pelsazo.everread.R

class UnRegisterDialog(
    private val activity: Activity,
    private val block: (() -> Unit)?
) : AppCompatDialog(activity, R.style.DialogTheme) {

    private var startTime: Long = 0

    override fun show() {
        super.show()
        startTime = System.currentTimeMillis()
    }

    override fun dismiss() {
        super.dismiss()

        EventTracker.trackDuration("app_user", "UnRegisterDialog", "showTime", System.currentTimeMillis() - startTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setContentView(R.layout.dialog_un_register)

        setupClickListeners()
    }

    fun setupClickListeners() {
        findViewById<View>(R.id.btn_no)?.let {
            it.setOnClickListener { dismiss() }
        }
        findViewById<View>(R.id.btn_yes)?.let {
            it.setOnClickListener {
                // This uses the same event label as SignOutDialog; only the dialog name argument
                // tells the two apart.
                EventTracker.track(
                    "app_user", "UnRegisterDialog",
                    "clickSignOut"
                )
                // When block is null, "yes" only tracks the click and dismisses; otherwise block
                // runs before the dialog closes.
                block?.let { click -> click() }
                dismiss()
            }
        }
    }
}
