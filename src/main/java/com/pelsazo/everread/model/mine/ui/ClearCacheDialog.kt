/*
 * Asks the user to confirm clearing the app cache and shows the current cache size from CacheUtils
 * in the hint text. initViews picks colours by AppConfig's night-theme flag, fills the size text
 * and wires the confirm button to clearCache. show and dismiss bracket the visible time: show
 * stamps the start, and dismiss sends the elapsed milliseconds to EventTracker. Confirming logs an
 * event, clears the cache and then dismisses, which also reports the duration.
 */
package com.pelsazo.everread.model.mine.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.pelsazo.everread.R
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.lib.utils.CacheUtils

import app.AppContext

import androidx.core.content.ContextCompat

import analytics.EventTracker

class ClearCacheDialog(context: Context) : AppCompatDialog(context, R.style.CustomDialog) {

    /**
     * Set right after the dialog is shown; dismiss subtracts it, so a dialog shown at 5,000 ms and
     * dismissed at 8,500 ms reports 3,500.
     */
    private var showStartTime = 0L

    private var container: View? = null

    private var cacheSizeText: TextView? = null
    private var titleText: TextView? = null
    private var actionText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        setContentView(R.layout.dialog_clear_cache)
        initViews()
    }

    override fun show() {
        super.show()
        // Stamped after super.show() returns, so time spent in onCreate during the first show is
        // not counted.
        showStartTime = System.currentTimeMillis()
    }

    override fun dismiss() {
        super.dismiss()
        val showTime = System.currentTimeMillis() - showStartTime
        EventTracker.trackDuration("app_cache", "ClearCacheDialog", "showTime", showTime)
    }

    fun initViews() {
        container = findViewById(R.id.container)
        cacheSizeText = findViewById(R.id.cache_size_text)
        titleText = findViewById(R.id.title_text)
        actionText = findViewById(R.id.action_text)
        // Only the cache size colour and the background drawable differ between themes; title and
        // action use color_182229 in both branches.
        if (!AppConfig.isNightTheme()) {
            titleText?.setTextColor(
                ContextCompat.getColor(
                    AppContext.get(),
                    R.color.color_182229
                )
            )
            cacheSizeText?.setTextColor(
                ContextCompat.getColor(
                    AppContext.get(),
                    R.color.color_3E7EFF
                )
            )
            actionText?.setTextColor(
                ContextCompat.getColor(
                    AppContext.get(),
                    R.color.color_182229
                )
            )
            container?.setBackgroundResource(R.drawable.bg_custom_dialog_radius)
        } else {
            titleText?.setTextColor(
                ContextCompat.getColor(
                    AppContext.get(),
                    R.color.color_182229
                )
            )
            cacheSizeText?.setTextColor(
                ContextCompat.getColor(
                    AppContext.get(),
                    R.color.color_3E4142
                )
            )
            actionText?.setTextColor(
                ContextCompat.getColor(
                    AppContext.get(),
                    R.color.color_182229
                )
            )
            container?.setBackgroundResource(R.drawable.bg_custom_dialog_radius_night)
        }

        // Read once, when onCreate runs initViews, so the text shows the size at that moment.
        val cacheSize: String = CacheUtils.getCacheSize(context)
        cacheSizeText?.text = context.getString(R.string.clear_cache_hint, cacheSize)
        findViewById<View>(R.id.confirm_text)?.setOnClickListener {
            clearCache()
        }
    }

    /**
     * 清楚缓存
     */
    private fun clearCache() {
        // The event is logged before clearing, and dismiss afterwards logs the show duration.
        EventTracker.track("app_cache", "ClearCacheDialog", "clearCache")
        CacheUtils.clearCache(context)
        dismiss()
    }
}
