/*
 * Reads the language chosen in preferences and applies it to the process default locale and to two
 * resource configurations, the given context's and the application's, so text loaded from either
 * afterwards uses it.
 */
package com.pelsazo.everread.lib.utils

import android.content.Context
import com.pelsazo.everread.lib.utils.ktUtils.getPrefString
import java.util.Locale

/**
 * The app's language: the one chosen on the language screens (preference "language"), else the
 * device's.
 */
object LanguageUtils {

    fun currentLocale(context: Context): Locale {
        val language = context.getPrefString("language")
        return if (language.isNullOrBlank()) Locale.getDefault() else Locale(language)
    }

    /** Applies the chosen language to the context's and the application's resources. */
    @Suppress("DEPRECATION")
    fun applyLanguage(context: Context) {
        val locale = currentLocale(context)
        // This also changes default-locale formatting for the whole process; DateUtils2 pins
        // Locale.US and is unaffected.
        Locale.setDefault(locale)
        listOf(context.resources, context.applicationContext.resources).forEach { resources ->
            val config = resources.configuration
            config.setLocale(locale)
            resources.updateConfiguration(config, resources.displayMetrics)
        }
    }
}
