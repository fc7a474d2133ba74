/*
 * Shows a Material bottom sheet with a title, an action and a cancel text, coloured for
 * AppConfig's day or night theme. onCreate sets the layout, then finds the container that
 * BottomSheetDialog wraps the content in and opens it fully expanded with hiding turned off. It
 * then widens the window to match the parent and calls initViews. initViews looks up the three
 * texts and the container, sets their colours and makes each text dismiss the dialog when tapped.
 * The callback field is added in onCreate and removed in onDetachedFromWindow when it is non-null.
 */
package com.pelsazo.everread.model.mine.ui

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig

/**
 * A bottom sheet with the album and camera choices; the caller gives it a context.
 */
class ImageSelectDialog(context: Context) : BottomSheetDialog(context) {

    companion object

    private var cancelText: TextView? = null
    private var titleText: TextView? = null
    private var actionText: TextView? = null
    private var container: LinearLayout? = null

    /**
     * This stays null, so no callback is added or removed.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null


    fun setOnActionListener(onActionListener: OnActionListener?) {

    }


    interface OnActionListener {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_action_image)

        // R.id.design_bottom_sheet is the FrameLayout that BottomSheetDialog places the content
        // in; if it is absent, the sheet keeps its default behaviour and the rest of onCreate
        // still runs.
        val bottomSheet = findViewById<FrameLayout?>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false)
            // With hideable false, a downward drag cannot move the sheet to the hidden state, so
            // it closes through a text tap, a touch outside or back.
            BottomSheetBehavior.from(bottomSheet).setHideable(false)
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetCallback?.let {
                BottomSheetBehavior.from(bottomSheet).addBottomSheetCallback(it)
            }
        }
        val windowManager = context.getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        // MATCH_PARENT for both width and height makes the dialog window fill the screen.
        val layoutParams = window!!.getAttributes()
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        window!!.setAttributes(layoutParams)
        initViews()
    }

    /**
     * Mirrors the add in onCreate so that a callback, when one is set, is detached along with the
     * window; it looks up the same container by id.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val bottomSheet = findViewById<FrameLayout?>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            bottomSheetCallback?.let {
                BottomSheetBehavior.from(bottomSheet).removeBottomSheetCallback(it)
            }
        }
    }

    fun initViews() {
        cancelText = findViewById<TextView?>(R.id.cancel_text)
        titleText = findViewById<TextView?>(R.id.select_title_text)
        actionText = findViewById<TextView?>(R.id.select_action_text)

        container = findViewById<LinearLayout?>(R.id.container)
        // Both branches style the same three views; only the colour resources differ, and title
        // and action always share one colour.
        if (AppConfig.isNightTheme()) {
            container?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_18181A
                )
            )
            titleText?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_3E7EFF
                )
            )
            actionText?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_3E7EFF
                )
            )
        } else {
            container?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FBFBFB
                )
            )
            titleText?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_3E4142
                )
            )
            actionText?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_3E4142
                )
            )
        }
        // All three texts only dismiss the dialog; the lambdas ignore the clicked view.
        cancelText?.setOnClickListener(View.OnClickListener { v: View? -> onCancelClick() })
        actionText?.setOnClickListener(View.OnClickListener { v: View? -> onActionClick() })
        titleText?.setOnClickListener(View.OnClickListener { v: View? -> onTitleClick() })
    }

    private fun onActionClick() {
        dismiss()
    }

    private fun onTitleClick() {
        dismiss()
    }

    private fun onCancelClick() {
        dismiss()
    }
}
