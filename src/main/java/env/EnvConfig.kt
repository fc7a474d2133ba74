/*
 * Decides the base address in this order: the system property, then the environment saved by
 * switchEnvironment, then the one given to setup, with Release as the last fallback.
 */
package env

import app.AppContext
import com.pelsazo.everread.lib.utils.ktUtils.getPrefs

/**
 * The backend environments (LabActivity switches between them; the choice is kept in the preferences
 * and takes effect when the app starts again). Both point at this machine: the backend stand-in in
 * stubs/server listens on 127.0.0.1, port 8686 for Release and 8687 for Debug. The system property
 * `everread.baseUrl` overrides the address (tests point it at the stand-in's free port).
 */
object EnvConfig {

    enum class Environment(val baseUrl: String) {
        Debug("http://127.0.0.1:8687/"),
        Release("http://127.0.0.1:8686/")
    }

    private const val KEY = "environment"
    private var buildEnvironment = Environment.Release

    /**
     * Called once when the app starts with the environment of this build, used until Lab switches
     * it; `debug` tells a debug build, which changes nothing here.
     */
    fun setup(environment: String, debug: Boolean) {
        // Matches the name ignoring case; an unknown name gives Release.
        buildEnvironment = Environment.entries.firstOrNull { it.name.equals(environment, true) } ?: Environment.Release
    }

    fun currentEnvironment(): Environment? {
        // A saved choice wins over the build's; its name must match exactly, and a name matching
        // no entry gives null.
        val saved = prefs().getString(KEY, null) ?: return buildEnvironment
        return Environment.entries.firstOrNull { it.name == saved }
    }

    fun switchEnvironment(environment: Environment) {
        // commit writes at once, so the choice is stored before a restart.
        prefs().edit().putString(KEY, environment.name).commit()
    }

    fun baseUrl(): String =
        System.getProperty("everread.baseUrl") ?: (currentEnvironment() ?: Environment.Release).baseUrl

    private fun prefs() = getPrefs(AppContext.get())
}
