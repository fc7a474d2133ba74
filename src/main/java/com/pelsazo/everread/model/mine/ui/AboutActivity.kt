/*
 * Shows the about screen. A lazily inflated view binding supplies the layout to BaseActivity, and
 * onActivityCreated sets the night-theme flag, the version label and the handlers for the back and
 * website buttons. start() opens the screen from any context.
 */
package com.pelsazo.everread.model.mine.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.databinding.ActivityAboutBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.model.web.CommWebActivity

/**
 * 关于我们
 *
 */
class AboutActivity : BaseActivity<ActivityAboutBinding>() {

    /**
     * Inflated once on first access; the binding getter returns this same instance every time.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityAboutBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, AboutActivity::class.java)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires FLAG_ACTIVITY_NEW_TASK, or Android throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override val binding: ActivityAboutBinding
        get() = viewBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        binding.nightTheme = AppConfig.isNightTheme()
        binding.versionText.text = "1.4.0"
        binding.backButton.setOnClickListener { onBackClick() }
        binding.websiteButton.setOnClickListener { onWebsiteClick() }
    }

    /**
     * 网站查询
     */
    private fun onWebsiteClick() {
        // Opens the fixed page inside the app's own web activity, with this activity as the
        // context.
        CommWebActivity.start(this, "https://api.site.example/ystl.html")
    }

    /**
     * 返回
     */
    private fun onBackClick() {
        finish()
    }
}
