/*
 * Sets up process-wide services when the application starts and routes Adjust deferred deep links
 * into the app. onCreate configures shared libraries in every process. Then, only in the process
 * whose name equals the package name, it installs the RxJava error handler, records the first-open
 * time and starts Adjust. Adjust callbacks pass the advertising id and attribution to
 * AttributionManager. A deferred deep link becomes a DeepLinkBean posted on the LiveEventBus
 * "deeplinkUrl" channel, plus an "app_deep" tracking event. A companion field keeps a round type
 * that the whole app can read and write through its getter and setter.
 */
package com.pelsazo.everread

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import androidx.multidex.MultiDexApplication
import app.AppContext
import attribution.AttributionManager
import env.EnvConfig
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.MobileAds
import com.jeremyliao.liveeventbus.LiveEventBus
import com.qiniu.android.utils.LogUtil
import com.pelsazo.everread.config.AppConfig
import config.AppConfig as VendorConfig
import com.pelsazo.everread.config.ThemeConfig
import com.pelsazo.everread.lib.attribution.bean.DeepLinkBean
import com.pelsazo.everread.lib.pay.GooglePayPollingModel
import com.pelsazo.everread.lib.utils.AppLagHelper
import com.pelsazo.everread.lib.utils.LanguageUtils
import com.pelsazo.everread.lib.utils.MainProcessInitializer
import com.pelsazo.everread.lib.utils.ktUtils.getPrefLong
import com.pelsazo.everread.lib.utils.ktUtils.getPrefs
import com.pelsazo.everread.lib.utils.ktUtils.isIgnoredLink
import com.pelsazo.everread.lib.utils.ktUtils.putPrefLong
import java.util.concurrent.Executors
import lifecycle.ActivityLifeCallback
import org.json.JSONObject
import analytics.EventTracker
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins

class App : MultiDexApplication() {

    /**
     * Handed to RxJavaPlugins, so it receives errors RxJava could not deliver to any subscriber.
     * It prints and logs them under the "App" tag, where RxJava's default would pass them to the
     * thread's uncaught exception handler.
     */
    private object RxErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
            LogUtil.e(
                "App",
                "the subscribe() method default error handler", throwable
            )
        }
    }

    override fun onCreate() {
        super.onCreate()

        AppContext.initialize(this)

        // Configures the bus that carries the "deeplinkUrl" channel below, so that lifecycle-bound
        // observers get events even while their owner is in the background.
        LiveEventBus.config().setContext(this).lifecycleObserverAlwaysActive(true).autoClear(true)

        // 注册Activity生命周期回调
        registerActivityLifecycleCallbacks(ActivityLifeCallback)

        // AppConfig is an object, so it stays strongly reachable. SharedPreferences holds change
        // listeners only weakly, and a listener that could be collected would stop firing.
        getPrefs(this).registerOnSharedPreferenceChangeListener(AppConfig)

        EnvConfig.setup("release", false)

        //appLag
        AppLagHelper.init(this)

        // google pay
        GooglePayPollingModel.get(this)

        MobileAds.initialize(this)


        //facebook
        if(FacebookSdk.isInitialized()) {
            FacebookSdk.setAutoLogAppEventsEnabled(false);
            AppEventsLogger.activateApp(this)
        }else {
            // Only the not-yet-initialized path calls sdkInitialize. Both paths then turn off
            // automatic app-event logging and activate app events in the same way.
            FacebookSdk.sdkInitialize(this)
            FacebookSdk.setAutoLogAppEventsEnabled(false);
            AppEventsLogger.activateApp(this)
        }

        // Theme and language are applied in every process, before the main-process check.
        ThemeConfig.applyDayNight(this)
        LanguageUtils.applyLanguage(this)

        // 获取当前进程名
        val processName = getCurrentProcessName(this)

        // processName is looked up once and reused for both checks. A secondary process, named
        // with a ":suffix" after the package, fails the equality test and skips this block and
        // Adjust.
        if (isMainProcess(this,processName)) {
            runErrorHandlerAsync()

            MainProcessInitializer.init()

            // The first-open time is written only once. A missing preference reads as -1, and any
            // value of 0 or less is replaced by the current time, so later launches keep the first
            // value.
            var startAppTime = getPrefLong("firstOpenAppTime",-1)
            if (startAppTime <=0 ){
                startAppTime = System.currentTimeMillis()
                putPrefLong("firstOpenAppTime",startAppTime)
            }
        }

        LogUtil.enableLog(false)

        if (isMainProcess(this,processName)) {
            initAdjust()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Re-apply the theme only when the night mode flag is set
        val nightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // UI_MODE_NIGHT_UNDEFINED is the remaining masked value; it returns early and leaves the
        // current theme in place.
        if (nightMode != Configuration.UI_MODE_NIGHT_NO && nightMode != Configuration.UI_MODE_NIGHT_YES) {
            return
        }
        ThemeConfig.applyDayNight(this)
    }

    // 判断是否是主进程
    private fun isMainProcess(context: Context, processName:String): Boolean {
        // True only when the process name equals the package name exactly, which is the name
        // Android gives the default process.
        val packageName = context.packageName
        return packageName == processName
    }

    // 获取当前进程名
    private fun getCurrentProcessName(context: Context): String {
        // Scans the running processes for this pid. If none matches or the name is empty, it
        // sleeps 100 ms and scans again, so the call blocks until a name is found. An interrupt
        // during the sleep is printed and the loop continues.
        val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        var processName: String? = null
        while (true) {
            for (process in manager.runningAppProcesses) {
                if (process.pid == Process.myPid()) {
                    processName = process.processName
                    break
                }
            }
            if (!TextUtils.isEmpty(processName)) {
                return processName as String
            }
            try {
                Thread.sleep(100)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    companion object {

        /**
         * The setter and getter expose the private roundType field, which starts at 0.
         */
        fun setRoundType(type: Int) {
            roundType = type
        }

        fun getRoundType(): Int {
            return roundType
        }

        private var roundType = 0
        private fun setRxErrorHandler() {
            RxJavaPlugins.setErrorHandler(RxErrorHandler)
        }

        private fun handleDeepLink(uri: Uri): Boolean {
            val deepLinkUrl = uri.toString()
            // This local shadows the companion roundType, so the value parsed here is posted and
            // tracked but not stored for getRoundType.
            var roundType = -1
            // An empty or ignored link skips posting and tracking but still reaches the true
            // return.
            if (!TextUtils.isEmpty(deepLinkUrl) && !deepLinkUrl.isIgnoredLink()) {
                val deeplink  = Uri.parse(deepLinkUrl)
                val languageId = deeplink.getQueryParameter("languageId")
                val bookId = deeplink.getQueryParameter("bookId")
                val roundTypeStr = deeplink.getQueryParameter("roundType")
                // Example: "?roundType=3&bookId=42" gives 3. "?bookId=42" or
                // "?roundType=abc&bookId=42" gives 1 through the bookId fallback. "?roundType=abc"
                // with no bookId stays -1.
                if (roundTypeStr != null) {
                    roundType = roundTypeStr.toIntOrNull() ?: -1
                }
                if (roundType < 0 && !TextUtils.isEmpty(bookId)) {
                    roundType = 1
                }

                // The bean carries bookId as roundValue.
                val deeplinkBeanInfo = DeepLinkBean()
                deeplinkBeanInfo.languageId = languageId
                deeplinkBeanInfo.roundValue = bookId
                deeplinkBeanInfo.roundType = roundType
                LiveEventBus.get<DeepLinkBean>("deeplinkUrl").post(deeplinkBeanInfo)

                val deeplinkJson = JSONObject()
                deeplinkJson.put("url", deeplink.toString())
                try {
                    deeplinkJson.put("roundType", roundType.toString())
                    // url and roundType are always written; roundValue and languageId only when
                    // non-blank. An exception thrown by put is stored under "error" when it has a
                    // message.
                    if (bookId != null && !bookId.isBlank()) {
                        deeplinkJson.put("roundValue", bookId.toString())
                    }

                    if (languageId != null && !languageId.isBlank()) {
                        deeplinkJson.put("languageId", languageId.toString())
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
            // Let the SDK open the deferred deep link
            return true
        }


        private fun saveAttribution(attribution: AdjustAttribution) {
            AttributionManager.updateAttribution(attribution)
        }

        /**
         * Used for the getAttribution callback, whose value may be null. A null result leaves
         * AttributionManager unchanged.
         */
        private fun saveAttributionIfNotNull(attribution: AdjustAttribution?) {
            if (attribution != null) {
                AttributionManager.updateAttribution(attribution)
            }
        }

        private fun saveAdid(adid: String?) {
            AttributionManager.updateAdid(adid)
        }
    }

    private fun runErrorHandlerAsync() {
        // The handler is installed on a new single-thread executor, so it may not yet be in place
        // when onCreate returns.
        Executors.newSingleThreadExecutor().execute { setRxErrorHandler() }
    }

    private fun initAdjust() {
        // Requested before initSdk. Whatever the callback delivers, possibly null, is passed on to
        // AttributionManager.
        Adjust.getAdid { s -> saveAdid(s) }

        val appToken = VendorConfig.INSTANCE.appToken
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, appToken, environment)

        config.setLogLevel(LogLevel.SUPPRESS);

        // Both listeners are attached before initSdk, so the config carries them when the SDK
        // starts. handleDeepLink's result is returned to Adjust as its launch decision.
        config.setOnAttributionChangedListener { attribution -> saveAttribution(attribution) }
        config.setOnDeferredDeeplinkResponseListener(next@{ deepLinkUrl ->
            val handledDeepLink = handleDeepLink(deepLinkUrl)
            return@next handledDeepLink
        })
        Adjust.initSdk(config)

        Adjust.getAttribution { attribution -> saveAttributionIfNotNull(attribution) }

        // Called only after initSdk and the attribution request have been issued.
        AttributionManager.onAdjustInitialized();
    }
}
