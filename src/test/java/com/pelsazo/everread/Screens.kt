/*
 * Drives a chain of activities for end-to-end runs. start clears queued intents, launches the
 * first activity and hands over to settle. settle's loop idles the main looper, opens each newly
 * started activity that follow accepts, and destroys finished ones. The open list is the shared
 * state that activities and top read.
 */
package com.pelsazo.everread

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Activities as Android runs them, under Robolectric: each activity that a screen starts is
 * created and resumed in turn, finished ones are destroyed, and the main looper runs while the
 * app's requests come back, until nothing has happened for [quietMs]. Only the activities that
 * [follow] accepts are opened; [started] holds every intent started.
 */
class Screens(private val follow: (Intent) -> Boolean = { true }) {
    // Holds the controllers in start order. Only settle removes entries, after driving each one
    // through pause, stop and destroy.
    private val open = ArrayList<ActivityController<out Activity>>()
    val started = ArrayList<Intent>()

    /** The activities still open, the last started last. */
    val activities: List<Activity> get() = open.map { it.get() }

    fun start(intent: Intent, quietMs: Long = 1500): Screens {
        // Clearing first stops intents queued by earlier work from being opened as if this launch
        // had started them.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        launch(intent)
        return settle(quietMs)
    }

    /** Runs the app until it is quiet; activities started meanwhile are opened. */
    fun settle(quietMs: Long = 1500): Screens {
        val looper = shadowOf(Looper.getMainLooper())
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() - quietSince < quietMs) {
            // This is read before idling. Work that was pending counts as activity even when it
            // queues no new screen.
            val busy = !looper.isIdle
            looper.idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) started += next
            if (next != null && follow(next)) launch(next)
            open.filter { it.get().isFinishing }.forEach { open.remove(it.pause().stop().destroy()) }
            // Looper work or a new intent resets the quiet timer. For example, with quietMs 1500,
            // the loop ends 1500 ms after the last such event, checking every 10 ms in between.
            if (busy || next != null) quietSince = System.currentTimeMillis() else Thread.sleep(10)
        }
        return this
    }

    /** The top activity of the given class. */
    fun <T : Activity> top(type: Class<T>): T? = activities.lastOrNull { type.isInstance(it) }?.let(type::cast)

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent) {
        // The intent needs an explicit component naming the activity class. setup then takes the
        // activity from create through resume.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        open += Robolectric.buildActivity(type, intent).setup()
    }
}
