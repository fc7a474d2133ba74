/*
 * Builds a full-screen loading dialog with no title when it is constructed. The system bars are
 * hidden and an animated asset is loaded into its image view. All setup runs from init, so the
 * dialog is ready to show as soon as it exists.
 */
package com.pelsazo.everread.lib.base.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.pelsazo.everread.R
import image.ImageLoader

class LoadingDialog(context: Context) : Dialog(context, R.style.LoadingDialog) {
    private lateinit var ivLoading: ImageView

    init {
        setupWindow()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun setupWindow() {
        setCancelable(false)
        setCanceledOnTouchOutside(true)

        // The title feature must be requested before setContentView, so this call has to stay
        // ahead of the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        @Suppress("DEPRECATION")
        window!!.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        setContentView(R.layout.dialog_loading)
        ivLoading = findViewById(R.id.iv_loading)
        // Hands the asset path and the target view to ImageLoader. ivLoading must already be bound
        // by findViewById here.
        ImageLoader.load(
            ivLoading.context,
            "file:///android_asset/loading.gif",
            ivLoading
        )
    }
}
