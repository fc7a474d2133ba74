/*
 * Gives tests one shared local BackendServer plus helpers that wait on the main looper. The lazy
 * server starts on the first StandIn.start and publishes its URL through a system property. Each
 * start also empties ActivityLifeCallback's activity list and signs out of Firebase. await,
 * waitFor and until all poll with a ten-second deadline, idling the looper between checks.
 */
package com.pelsazo.everread

import android.os.Looper
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import io.reactivex.rxjava3.core.Single
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import java.nio.file.Path

/**
 * The backend stand-in (stubs/server) for tests: started once on a free port, with the app pointed
 * at it. Call StandIn.start() before the first request. Each test starts a new app, so the screens
 * an earlier test left open, and its Firebase user, are forgotten here.
 */
object StandIn {
    private val server: BackendServer by lazy {
        BackendServer.start(0, Path.of("stubs/server/data.json")).also {
            // Port 0 lets the system pick a free port. The property is set inside also, so the URL
            // exists as soon as the server does.
            System.setProperty("everread.baseUrl", "http://127.0.0.1:${it.port()}/")
        }
    }

    fun start() {
        // Reading the lazy property starts the server on the first call only; later calls just
        // reuse it.
        server
        (lifecycle.ActivityLifeCallback::class.java.getDeclaredField("activities")
            .apply { isAccessible = true }.get(lifecycle.ActivityLifeCallback) as MutableList<*>).clear()
        Firebase.auth.signOut()
    }
}

/** The value of a Single that answers on the main thread, running the main looper meanwhile. */
fun <T : Any> Single<T>.await(): T {
    var value: T? = null
    var error: Throwable? = null
    // The callbacks only fill these locals. An answer posted to the main thread lands while the
    // loop below idles the looper, and the loop ends on the first value or error.
    subscribe({ value = it }, { error = it })
    val deadline = System.currentTimeMillis() + 10_000
    while (value == null && error == null && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    error?.let { throw it }
    return value ?: throw AssertionError("no answer within 10 s")
}

/** Runs the main looper until [probe] gives a value (the stand-in answers on other threads). */
fun <T : Any> waitFor(probe: () -> T?): T {
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        probe()?.let { return it }
        Thread.sleep(5)
    }
    throw AssertionError("nothing within 10 s")
}

/** Runs the main looper until [condition] holds, failing after 10 s. */
fun until(condition: () -> Boolean) {
    waitFor { true.takeIf { condition() } }
}
