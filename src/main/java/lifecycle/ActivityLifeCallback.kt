/*
 * Adds each activity when it is created and removes it when it is destroyed. Every access locks
 * the list, so isOpened may be called from any thread. The list fills only while this object is
 * registered as the Application's lifecycle callbacks.
 */
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's open activities (created, not yet destroyed), oldest first, so helpers can ask
 * whether a screen is already open.
 */
object ActivityLifeCallback : Application.ActivityLifecycleCallbacks {

    private val activities = mutableListOf<Activity>()

    @JvmStatic
    fun isOpened(className: String): Boolean = synchronized(activities) {
        // Compares the full class name and skips activities that are finishing.
        activities.any { it.javaClass.name == className && !it.isFinishing }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(activities) { activities.add(activity) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(activities) { activities.remove(activity) }
    }

    /**
     * The other lifecycle events leave the list unchanged.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
