/*
 * An entry screen that settles the round type, value and language and passes them to HomeActivity
 * without waiting. Values come first from the intent extras that start() writes. An adj_label
 * query parameter on the intent's data URI may then override them. After AppIdentifiers is
 * initialized, the activity starts HomeActivity and finishes in the same onActivityCreated call.
 * Each accepted label also sends an "app_deep" tracking event with the resolved values.
 */
package com.pelsazo.everread

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.ComponentActivity
import androidx.core.content.ContextCompat
import o.AppIdentifiers
import com.pelsazo.everread.databinding.ActivitySplashBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.SystemBarUtils
import com.pelsazo.everread.lib.utils.ktUtils.isIgnoredLink
import com.pelsazo.everread.model.home.HomeActivity
import org.json.JSONObject
import analytics.EventTracker

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    companion object {
        fun start(
            context: Context,
            roundType: Int,
            roundValue: String?,
            roundLanguage: String?) {
            val intent = Intent(context, SplashActivity::class.java)

            // A non-Activity context has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK there.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            intent.putExtra("ROUND_TYPE", roundType)
            intent.putExtra("ROUND_VALUE", roundValue)
            intent.putExtra("ROUND_LANGUAGE", roundLanguage)

            context.startActivity(intent)
        }
    }

    /**
     * -1 marks an unknown round type. roundValue and roundLanguage stay null when the extras are
     * absent.
     */
    private var roundType = -1
    private var roundValue: String? = null
    private var roundLanguage: String? = null

    private val lazyBinding : Lazy<ActivitySplashBinding> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, BindingFactory(this,false))

    override val binding: ActivitySplashBinding
        get() = lazyBinding.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        if (intent != null) {
            roundValue = intent.getStringExtra("ROUND_VALUE")
            roundType = intent.getIntExtra("ROUND_TYPE", -1)
            roundLanguage = intent.getStringExtra("ROUND_LANGUAGE")
        }

        // Runs after the extras are read, so a valid label's values take precedence.
        handleAdjustLabel()

        AppIdentifiers.initialize(application)

        openHomeActivity()
    }

    private fun handleAdjustLabel() {
        try {
            // adj_label format: Android_<id>_<...>_<language>_<roundType>
            var deeplinkUrl: String? = null
            if (intent != null) {
                deeplinkUrl = intent.dataString
            }

            if (TextUtils.isEmpty(deeplinkUrl) || deeplinkUrl!!.isIgnoredLink()) {
                return
            }
            val deeplink = Uri.parse(deeplinkUrl)
            val labelStr = deeplink.getQueryParameter("adj_label");
            if (labelStr == null || labelStr.isBlank()) {
                return;
            }

            if (labelStr.contains("_")) {
                var label = labelStr.split("_")
                // A label is used only when it splits into exactly five parts, the first is
                // "Android" and the second parses as a non-negative long; part 2 is never read.
                // Example: "Android_123_x_en_2" gives roundValue "123", language "en" and
                // roundType 2.
                if (label.size == 5) {
                    if ("Android" == label.get(0)) {
                        // A non-numeric or negative id fails here and leaves the extras' values
                        // untouched.
                        val articleId = label.get(1).toLongOrNull() ?: -1L
                        if (articleId >= 0) {
                            this.roundValue = articleId.toString()
                            this.roundType = label.get(4).toIntOrNull() ?: -1
                            this.roundLanguage = label.get(3)

                            // roundValue is a number's string form here and is never empty, so an
                            // unparsable or negative fifth part always ends as 1. For example,
                            // "Android_123_x_en_y" gives roundType 1.
                            if (roundType < 0 && !TextUtils.isEmpty(this.roundValue)) {
                                roundType = 1
                            }

                            val deeplinkJson = JSONObject()
                            deeplinkJson.put("url", deeplink.toString())
                            try {
                                deeplinkJson.put("roundType", roundType.toString())
                                // url and roundType are always written; roundValue and languageId
                                // only when non-blank. A put failure with a message is stored
                                // under "error".
                                if (roundValue != null && !roundValue!!.isBlank()) {
                                    deeplinkJson.put("roundValue", roundValue.toString())
                                }

                                if (roundLanguage != null && !roundLanguage!!.isBlank()) {
                                    deeplinkJson.put("languageId", roundLanguage.toString())
                                }
                            } catch (e: Exception) {
                                val errMsg = e.message
                                if (errMsg != null && !errMsg.isBlank()) {
                                    deeplinkJson.put("error", e.message)
                                }
                            }
                            val data = deeplinkJson.toString()
                            EventTracker.track("app_deep", "SplashActivity", "getBookInfoForIntent", data)
                        }
                    }
                }
            }
        }catch (e: Exception) {
            // Any parsing exception is printed and swallowed, so startup goes on with whatever
            // values were set before it was thrown.
            e.printStackTrace()
        }
    }

    /**
     * Calling finish() right after starting HomeActivity takes the splash off the back stack.
     */
    private fun openHomeActivity() {
        HomeActivity.start(
            this,
            roundType,
            roundValue,
            roundLanguage
        )
        finish()
    }

    private class BindingFactory(private val activity: ComponentActivity, private val attachToActivity: Boolean) : () -> ActivitySplashBinding {
        override fun invoke(): ActivitySplashBinding {
            val binding = ActivitySplashBinding.inflate(activity.layoutInflater)
            if (attachToActivity) {
                activity.setContentView(binding.root)
            }
            return binding
        }
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Draws edge to edge and colors both the status bar and the navigation bar with the same color
     * resource.
     */
    override fun setupSystemBar() {
        SystemBarUtils.setEdgeToEdge(this)
        SystemBarUtils.setStatusBarColor(this,ContextCompat.getColor(this,R.color.lucky_orange))
        upNavigationBarColor()
    }

    override fun upNavigationBarColor() {
        SystemBarUtils.setNavigationBarColor(this, ContextCompat.getColor(this,R.color.lucky_orange))
    }
}
