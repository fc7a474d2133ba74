/*
 * Colors the status and navigation bars and picks icon contrast to suit each color, writing both
 * the WindowInsetsController appearance on R and later and the older systemUiVisibility flags.
 * setEdgeToEdge prepares the window: it sets the layout flags, clears the translucent flags that
 * would keep the chosen colors from showing, and turns on bar background drawing. It overwrites
 * every visibility flag, so calling it after a color setter resets the light-icon flags that
 * setter wrote.
 */
package com.pelsazo.everread.lib.utils

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.ColorInt

/**
 * Holds no state; every call acts on the given activity's current window.
 */
object SystemBarUtils {

    fun setStatusBarColor(activity: Activity, @ColorInt color: Int) {
        activity.window.statusBarColor = color
        // The icon appearance follows the color's lightness so the icons stay readable.
        setLightStatusBar(activity, ColorUtils.isLightColor(color))
    }

    /**
     * Before O only the color changes, because setDecorLightFlag skips those versions and the
     * controller path needs R.
     */
    fun setNavigationBarColor(activity: Activity, @ColorInt color: Int) {
        activity.window.navigationBarColor = color
        setLightNavigationBar(activity, ColorUtils.isLightColor(color))
    }

    fun setEdgeToEdge(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Passing true keeps the content fitted to the system windows on R and later, while
            // the older layout flags below request fullscreen layout.
            activity.window.setDecorFitsSystemWindows(true)
        }
        setFullScreenFlags(activity)
        // This flag is required for statusBarColor and navigationBarColor to take effect.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /**
     * isLight true asks for dark icons on a light bar.
     */
    private fun setLightStatusBar(activity: Activity, isLight: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // When insetsController is null, only the legacy flag below takes effect.
            activity.window.insetsController?.let { controller ->
                if (isLight) {
                    // The second argument is a mask that limits the change to the light-status
                    // bit, so a light navigation setting survives; an appearance equal to the mask
                    // sets that bit, and 0 clears it.
                    controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                } else {
                    controller.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            }
        }
        // The legacy flag is also set on R and later, so both the old and new APIs agree.
        setLightStatusBarFlag(activity, isLight)
    }

    fun setLightNavigationBar(activity: Activity, isLight: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.insetsController?.let { controller ->
                if (isLight) {
                    controller.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
                } else {
                    controller.setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                    )
                }
            }
        }
        setDecorLightFlag(activity, isLight)
    }

    @Suppress("DEPRECATION")
    private fun setDecorLightFlag(activity: Activity, isLight: Boolean) {
        // The light navigation bar flag exists only from O onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val decorView = activity.window.decorView
            // Reading the current flags first keeps the other bits in place, e.g. LAYOUT_STABLE
            // and LAYOUT_FULLSCREEN from setEdgeToEdge and the light-status bit.
            var systemUiVisibility = decorView.systemUiVisibility

            systemUiVisibility = if (isLight) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                // Clears only the light-navigation bit and keeps the other visibility flags.
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }

            decorView.systemUiVisibility = systemUiVisibility
        }
    }

    @Suppress("DEPRECATION")
    private fun setLightStatusBarFlag(activity: Activity, isLight: Boolean) {
        val decorView = activity.window.decorView
        val systemUiVisibility = decorView.systemUiVisibility

        // OR adds just the light-status bit; AND with its inverse removes just that bit.
        if (isLight) {
            decorView.systemUiVisibility =
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility =
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Called only from setEdgeToEdge. LAYOUT_STABLE keeps insets steady when bars show or hide.
     */
    @Suppress("DEPRECATION")
    private fun setFullScreenFlags(activity: Activity) {
        // This replaces all existing visibility flags, which wipes any earlier light-bar flags.
        // Call it before the light setters.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // 清除状态栏和导航栏的半透明标志
        activity.window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
    }
}
