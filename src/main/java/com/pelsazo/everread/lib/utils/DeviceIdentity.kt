/*
 * Picks one identifier string for this install and publishes it through uuid, uuidLiveData and the
 * subscriber below. The init chain prefers the advertising ID when it can be read and tracking is
 * not limited. After that it uses the value stored under uuid_str, then a fallback built from the
 * brand and the Android ID, and last a random UUID. ensureUuid walks the same chain synchronously,
 * without the advertising ID. A separate helper checks an activity's window for a navigation bar
 * view.
 */
package com.pelsazo.everread.lib.utils

import android.app.Activity
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import appholder.AppHolder
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pelsazo.everread.lib.utils.ktUtils.SpUtils
import com.pelsazo.everread.lib.utils.ktUtils.StringUtils
import java.util.UUID

object DeviceIdentity {
    @JvmStatic
    var uuid: String? = null
    /**
     * An empty value counts as not cached, so the Android ID lookup is retried on every read until
     * it yields a value.
     */
    private var androidIdCache: String? = null
    /**
     * The lazy holder and cachedFallbackId are declared above init, so they are set before the
     * init block runs.
     */
    private val uuidLiveDataHolder = lazy { createLiveData() }
    private var cachedFallbackId: String = ""

    private val deviceId: String?
        get() {
            if (androidIdCache.isNullOrEmpty()) {
                val androidId = if (AppHolder.getApp() == null) {
                    ""
                } else {
                    Settings.Secure.getString(AppHolder.getApp()?.contentResolver, Settings.Secure.ANDROID_ID)!!
                }
                // This one ANDROID_ID value is treated as no ID.
                androidIdCache = if (androidId == "9774d56d682e549c") "" else androidId
            }
            return androidIdCache

        }

    init {
        //在 object 的初始化中调用
        val subscribe = k2.inconstant_2.aes { emitter: k2.enthusiasm_2<String> ->
            var googleAdId: String? = null
            // A failure reading the advertising ID is printed and leaves googleAdId null for the
            // checks below.
            try {
                googleAdId = if (!AdvertisingIdClient.getAdvertisingIdInfo(r4.read_2.book()).isLimitAdTrackingEnabled) {
                    AdvertisingIdClient.getAdvertisingIdInfo(r4.read_2.book()).id
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // An empty or all-zero ID counts as missing. The uuid_str value, or fallbackId when
            // that is blank, replaces it and is saved back under uuid_str.
            if (TextUtils.isEmpty(googleAdId) || googleAdId == "00000000-0000-0000-0000-000000000000") {
                googleAdId = SpUtils.getString(r4.read_2.book(), "uuid_str", fallbackId())
                if (googleAdId.isNullOrBlank()) {
                    googleAdId = fallbackId()
                }
                SpUtils.putString(r4.read_2.book(), "uuid_str", googleAdId)
            }

            if (TextUtils.isEmpty(googleAdId) || googleAdId == "00000000-0000-0000-0000-000000000000") {
                googleAdId = fallbackId()
            }

            if (TextUtils.isEmpty(googleAdId) || googleAdId == "00000000-0000-0000-0000-000000000000") {
                googleAdId = UUID.randomUUID().toString()
            }

            googleAdId?.let {
                uuid = it
                uuidLiveData.postValue(uuid)
                emitter.onSuccess(it)
            } ?: run {
                uuidLiveData.postValue(fallbackId())
            }
            emitter.onError(Throwable(""))
        }

        subscribe.word(k1.bookshop_2.billing())
            .pessimism(object : l2.readbook<String> {
                override fun accept(it: String) {
                    uuid = it
                    c1.read_2
                        .bookshelf(uuid)
                }
            }, object : l2.readbook<Throwable> {
                override fun accept(it: Throwable) {
                    c1.read_2
                        .bookshelf("")
                }
            })
    }

    private fun fallbackId(): String {
        // The first non-blank result is kept for the life of the process, so repeat calls agree
        // even when the value came from the clock.
        if (cachedFallbackId.isNotBlank()) {
            return cachedFallbackId
        }

        cachedFallbackId = SpUtils.getString(r4.read_2.book(), "uuid_str", "").orEmpty()
        if (cachedFallbackId.isBlank()) {
            // Example: brand "Some Brand" and Android ID abc give SomeBrandabc. With no Android ID
            // the suffix is a hash of http.agent plus the current milliseconds, and anything past
            // 50 characters is cut.
            cachedFallbackId = Build
                .BRAND.replace(" ", "") + deviceId
            if (deviceId.isNullOrBlank()) {
                cachedFallbackId = Build
                    .BRAND.replace(
                        " ",
                        ""
                    ) + StringUtils.hash((System.getProperty("http.agent") ?: "") + System.currentTimeMillis())
            }
            if (cachedFallbackId.length > 50) {
                cachedFallbackId = StringUtils.truncate(cachedFallbackId, 50, "")
            }
            // Saved under DEVICE_ID, while the read above uses uuid_str, which is the key the
            // callers in this object write.
            SpUtils.putString(r4.read_2.book(), "DEVICE_ID", cachedFallbackId)
        }

        return cachedFallbackId
    }

    private fun createLiveData(): UnPeekLiveData<String> = UnPeekLiveData()

    val uuidLiveData: UnPeekLiveData<String>
        get() = uuidLiveDataHolder.value

    /**
     * Does not assign uuid, so each call made before the init chain finishes repeats the lookups.
     */
    fun ensureUuid(): String {
        var id = uuid
        if (TextUtils.isEmpty(id) || id == "00000000-0000-0000-0000-000000000000") {
            id = SpUtils.getString(r4.read_2.book(), "uuid_str", "")
            if (id.isNullOrBlank()) {
                id = fallbackId()
            }
            SpUtils.putString(r4.read_2.book(), "uuid_str", id)
        }
        if (TextUtils.isEmpty(id) || id == "00000000-0000-0000-0000-000000000000") {
            id = fallbackId()
        }
        if (TextUtils.isEmpty(id) || id == "00000000-0000-0000-0000-000000000000") {
            id = UUID.randomUUID().toString()
        }
        return id!!
    }

    fun hasNavigationBar(activity: Activity?): Boolean {
        if (activity != null) {
            val decorView: View = activity.window.decorView
            if (decorView is ViewGroup) {
                val count: Int = decorView.getChildCount()
                for (i in 0..<count) {
                    decorView.getChildAt(i)
                        .context.packageName
                    // Children without an id are skipped before the resource name lookup.
                    if (decorView.getChildAt(i).id != View.NO_ID && "navigationBarBackground" == activity.resources.getResourceEntryName(
                            decorView.getChildAt(i).id
                        )
                    ) {
                        //说明有虚拟按键
                        return true
                    }
                }
            }
        }
        return false
    }
}
