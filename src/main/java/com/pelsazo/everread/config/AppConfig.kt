/*
 * Two preference values are cached in nullable fields. Each is filled on first read and refreshed
 * by the change listener, so later reads skip the preferences lookup. The listener must watch the
 * same file that getPrefs returns, or a write made elsewhere leaves the cache stale. Night mode is
 * never cached: isNightTheme reads the current configuration's uiMode on every call.
 */
package com.pelsazo.everread.config

import android.content.SharedPreferences
import android.content.res.Configuration
import app.appContext
import com.pelsazo.everread.lib.utils.ktUtils.getPrefs

/**
 * The app's settings, kept in the one preferences file. It listens to that file (App registers
 * it), so a setting written anywhere is what the next read returns.
 */
object AppConfig : SharedPreferences.OnSharedPreferenceChangeListener {
    private const val KEY_READ_BRIGHTNESS = "readBrightness"
    private const val KEY_SCREEN_ORIENTATION = "screenOrientation"

    /**
     * null means not read yet. Once read, a missing preference caches 100.
     */
    private var brightness: Int? = null
    /**
     * A missing orientation reads as null and leaves this cache null, so every read goes to the
     * preferences until a value is saved.
     */
    private var orientation: String? = null

    /** Night colours follow the system's night mode. */
    fun isNightTheme(): Boolean =
        appContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES

    /** The reader's brightness, 0 to 100. */
    var readBrightness: Int
        get() = brightness ?: getPrefs(appContext()).getInt(KEY_READ_BRIGHTNESS, 100).also { brightness = it }
        set(value) {
            // The cache is set at once. apply writes to disk in the background, and the listener
            // then stores the same value again.
            brightness = value
            getPrefs(appContext()).edit().putInt(KEY_READ_BRIGHTNESS, value).apply()
        }

    /** The reader's orientation: "0" unspecified, "1" portrait, "2" landscape, "3" sensor; null if unset. */
    val screenOrientation: String?
        get() = orientation ?: getPrefs(appContext()).getString(KEY_SCREEN_ORIENTATION, null)
            .also { orientation = it }

    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        // A null key or any other key leaves both caches unchanged.
        when (key) {
            KEY_READ_BRIGHTNESS -> brightness = prefs.getInt(key, 100)
            KEY_SCREEN_ORIENTATION -> orientation = prefs.getString(key, null)
        }
    }
}
