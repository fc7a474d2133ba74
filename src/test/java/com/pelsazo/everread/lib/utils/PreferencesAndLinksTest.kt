/*
 * Covers the ktUtils preference helpers and isIgnoredLink. A value written through the application
 * is read back through its application context. AppConfig, registered as a change listener,
 * follows a direct edit to the shared preferences. Only links carrying a query are left for
 * routing.
 */
package com.pelsazo.everread.lib.utils

import android.app.Application
import app.AppContext
import com.pelsazo.everread.config.AppConfig
import com.pelsazo.everread.lib.utils.ktUtils.getPrefLong
import com.pelsazo.everread.lib.utils.ktUtils.getPrefs
import com.pelsazo.everread.lib.utils.ktUtils.isIgnoredLink
import com.pelsazo.everread.lib.utils.ktUtils.putPrefLong
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesAndLinksTest {

    /** A value written by one screen is read by another, and AppConfig follows a change made elsewhere. */
    @Test
    fun settingsShareOneFile() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.initialize(app)
        app.putPrefLong("closeUpDataTime", 42L)
        assertEquals(42L, app.applicationContext.getPrefLong("closeUpDataTime", 0))

        getPrefs(app).registerOnSharedPreferenceChangeListener(AppConfig)
        // With nothing yet stored under readBrightness, AppConfig reports 100.
        assertEquals(100, AppConfig.readBrightness)
        // The new value is expected right after commit returns, with no looper idle in between.
        getPrefs(app).edit().putInt("readBrightness", 30).commit()
        assertEquals(30, AppConfig.readBrightness)
    }

    @Test
    fun onlyLinksWithAQueryAreRouted() {
        assertTrue("".isIgnoredLink())
        assertTrue("mailto:someone@example.com".isIgnoredLink())
        assertTrue("everread://open".isIgnoredLink())
        assertFalse("everread://open?adj_label=Android_7_x_en_2".isIgnoredLink())
    }
}
