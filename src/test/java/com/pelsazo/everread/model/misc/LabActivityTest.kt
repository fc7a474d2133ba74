/*
 * Drives LabActivity's environment switch. Starting as a guest in Release, a click on Debug must
 * change the current environment, drop the session token and relaunch the app at SplashActivity.
 * That relaunch ends in a process exit, which the test intercepts.
 */
package com.pelsazo.everread.model.misc

import android.app.Application
import android.os.Looper
import app.AppContext
import app.usersession.UserSession
import com.facebook.FacebookSdk
import com.pelsazo.everread.StandIn
import com.pelsazo.everread.await
import com.pelsazo.everread.model.mine.ui.LabActivity
import env.EnvConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.Permission
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LabActivityTest {

    @Test
    fun switchingToDebugWipesTheSessionAndRelaunches() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.initialize(app)
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(app) // as App does
        StandIn.start()
        UserSession.loginGuest().await()
        // Forcing Release first makes the Debug click a real change, whatever environment an
        // earlier test left behind.
        EnvConfig.switchEnvironment(EnvConfig.Environment.Release)
        val lab = Robolectric.buildActivity(LabActivity::class.java).setup().get()

        lab.binding.rbDebug.performClick()
        assertEquals(EnvConfig.Environment.Debug, EnvConfig.currentEnvironment())
        assertNull(UserSession.getToken())

        // The relaunch ends in exitProcess: stop it there, after the launch intent has gone out.
        System.setSecurityManager(object : SecurityManager() {
            // Throwing here turns exitProcess into a SecurityException that the catch below
            // swallows, so the JVM running the tests survives.
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
            // Left empty so every other permission check passes while this manager is installed.
            override fun checkPermission(perm: Permission) {}
        })
        try {
            // A second of main-looper time lets the delayed relaunch post its intent and then
            // reach the exit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        } catch (expected: SecurityException) {
        } finally {
            // Removed in finally, so later tests never run under the exit-blocking manager.
            System.setSecurityManager(null)
        }
        val relaunch = shadowOf(app).nextStartedActivity
        assertEquals("com.pelsazo.everread.SplashActivity", relaunch.component?.className)
    }
}
