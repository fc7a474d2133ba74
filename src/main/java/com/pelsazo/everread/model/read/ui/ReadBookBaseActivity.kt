/*
 * Base for the book reading screen. It sets up its binding and ViewModel, and applies screen
 * orientation and display cutout settings before the activity is created. Subclasses get helpers
 * for immersive system bars, page-turn key matching, and keeping the screen on. The first time the
 * activity is created after the read help version changes, the tap-action help dialog opens.
 */
package com.pelsazo.everread.model.read.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.config.LocalConfig
import com.pelsazo.everread.config.ReadBookConfig
import com.pelsazo.everread.databinding.ActivityBookReadBinding
import com.pelsazo.everread.lib.base.ui.VMBaseActivity
import com.pelsazo.everread.lib.utils.SystemBarUtils
import com.pelsazo.everread.lib.utils.ktUtils.getPrefString
import com.pelsazo.everread.model.read.model.BookReadManager
import com.pelsazo.everread.model.read.model.ReadBookViewModel

abstract class ReadBookBaseActivity : VMBaseActivity<ActivityBookReadBinding, ReadBookViewModel>() {

    /**
     * The binding is created on first access, with the lazy delegate in synchronized mode.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityBookReadBinding.inflate(layoutInflater)
    }
    override val viewModel by viewModels<ReadBookViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The help dialog appears only while LocalConfig says the latest read help version has not
        // yet been seen.
        if (!LocalConfig.readHelpVersionIsLast) {
            showReadHelp()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Clears any pending reader message before this screen is built.
        BookReadManager.showMessage(null)
        // Orientation and cutout mode are applied before super.onCreate, because the window is set
        // up during creation.
        applyScreenOrientation()
        applyCutoutMode()
        super.onCreate(savedInstanceState)
    }

    private fun applyCutoutMode() {
        // Cutout modes exist only from Android P; on older versions the text does not extend into
        // the cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The attributes are reassigned to the window so the changed cutout mode takes effect.
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    /**
     * 阅读帮助
     */
    private fun showReadHelp() {
        ClickActionConfigDialog().show(supportFragmentManager, "clickActionConfig")
    }

    /**
     * 需要在onCreate加载完之前执行才有用
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun applyScreenOrientation() {
        val ori = AppConfig.screenOrientation
        // The setting is stored as a string. Any value other than "0" to "3" leaves the current
        // requested orientation unchanged.
        when (ori) {
            "0" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            "1" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "2" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            "3" -> requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }
    }

    /**
     * Subclasses call this to enter immersive mode and tint the status bar with the read style's
     * colour.
     */
    fun initStatusBar() {
        hideSystemUi()
        SystemBarUtils.setStatusBarColor(this, ReadBookConfig.getStatusBarColor())
    }

    /**
     * 设置沉浸式系统界面标志
     */
    private fun hideSystemUi() {
        // With the sticky immersive flags, bars revealed by a swipe hide again by themselves. The
        // layout flags let content draw behind the bars.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }
    /**
     * 判断是否是下一页按键
     */
    fun isNextKey(keyCode: Int): Boolean {
        // Key codes are stored as a comma-separated string and matched exactly. For example,
        // "24,25" matches 25, but "24, 25" does not match it, because of the space. A missing
        // setting means no key matches.
        val nextKolyCodes = this@ReadBookBaseActivity.getPrefString("nextKeyCodes")
        nextKolyCodes?.let {
            val keys = it.split(",")
            return keys.contains(keyCode.toString())
        }
        return false
    }

    /**
     * 判断是否是上一页按键
     */
    fun isPrevKey(keyCode: Int): Boolean {
        val prevKeyCodes = this@ReadBookBaseActivity.getPrefString("prevKeyCodes")
        prevKeyCodes?.let {
            val keys = it.split(",")
            return keys.contains(keyCode.toString())
        }
        return false
    }

    /**
     * 设置是否允许屏幕常亮
     */
    fun setKeepScreenOn(window: Window, keepScreenOn: Boolean) {
        // This sets or clears only the keep-screen-on flag on the given window; other window flags
        // stay as they are.
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
