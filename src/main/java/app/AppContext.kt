/*
 * Holds one Application in a lateinit field set by initialize. get, and the top-level
 * appContext(), throw UninitializedPropertyAccessException if called before initialize runs.
 */
package app

import android.app.Application

/**
 * The application context, for code that has no context of its own. It is set once, when the
 * application starts (App.onCreate).
 */
object AppContext {

    private lateinit var application: Application

    fun initialize(app: Application) {
        application = app
    }

    @JvmStatic
    fun get(): Application = application
}

fun appContext(): Application = AppContext.get()
