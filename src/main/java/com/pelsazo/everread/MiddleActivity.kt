/*
 * Passes round extras on to SplashActivity when the screen is tapped. Creation copies ROUND_TYPE,
 * ROUND_VALUE and ROUND_LANGUAGE from the intent into fields, and point() puts a click listener on
 * the root layout. A tap logs an "app_deep" event and starts the splash with those values, but
 * only when fewer than two activities are on the stack. The tap finishes this activity either way.
 */
package com.pelsazo.everread

import android.os.Bundle
import androidx.core.app.ComponentActivity
import com.pelsazo.everread.databinding.ActivitySplashBinding
import com.pelsazo.everread.lib.base.ui.BaseActivity
import com.pelsazo.everread.lib.utils.ActivityStackUtils
import org.json.JSONObject
import analytics.EventTracker

class MiddleActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * With attachToActivity false, the factory only inflates the layout and does not call
     * setContentView.
     */
    private val lazyBinding : Lazy<ActivitySplashBinding> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, BindingFactory(this,false))

    private var roundType = -1
    private var roundValue = ""
    private var roundLanguage: String? = null


    override val binding: ActivitySplashBinding
        get() = lazyBinding.value

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The round extras, as SplashActivity.start puts them, are handed on to the splash
        roundType = intent.getIntExtra("ROUND_TYPE", -1)
        roundValue = intent.getStringExtra("ROUND_VALUE") ?: ""
        roundLanguage = intent.getStringExtra("ROUND_LANGUAGE")
        point()
    }

    private fun point() {
        binding.rootLayout.setOnClickListener{
            // When other activities are already open, the tap just closes this one without
            // starting the splash.
            if (ActivityStackUtils.getActivityCount(this) < 2) {
                val deeplinkJson = JSONObject()
                try {
                    deeplinkJson.put("roundValue", roundValue);
                    // JSONObject.put with a null roundLanguage removes the key instead of storing
                    // null.
                    deeplinkJson.put("roundLanguage", roundLanguage);
                }catch (e: Exception){

                }
                val data = deeplinkJson.toString()
                EventTracker.track("app_deep", "MiddleActivity", "goToSplashClick", data);
                SplashActivity.start(
                    this,
                    roundType,
                    roundValue,
                    roundLanguage
                )
            }
            finish()
        }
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
}
