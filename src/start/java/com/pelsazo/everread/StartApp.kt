/*
 * Starts the app from its launcher intent under Robolectric and records what it reaches.
 * StandIn.start brings up the local server first. Screens then opens every activity that gets
 * started, until three seconds pass with nothing happening. After that, each open activity's
 * visible texts are printed and its decor view is drawn into a PNG under target.
 */
package com.pelsazo.everread

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -B -Pstart test`): starts the backend stand-in, launches the
 * manifest's launcher activity under Robolectric, runs the app until it settles, then prints the
 * activities reached with the texts on screen and writes a PNG of each window, target/start-<activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        StandIn.start()
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // A quietMs of 3000 is twice the Screens default of 1500, which gives slower network
        // answers time to reach the main looper before the output is written.
        val screens = Screens().start(launcher, quietMs = 3000)
        for (activity in screens.activities) {
            println("== ${activity.javaClass.name}")
            texts(activity.window.decorView).forEach { println("   $it") }
            val root = activity.window.decorView
            // The bitmap takes the decor view's laid-out size, which the screen qualifiers in
            // @Config set. createBitmap throws on a zero width or height, so the window must have
            // been laid out.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val png = File("target/start-${activity.javaClass.simpleName}.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   (window: ${png.absolutePath})")
        }
    }

    /**
     * Walks the tree depth first in child order and collects non-blank TextView texts. A view that
     * is not shown drops its whole subtree. A TextView is a leaf here, so its own children are
     * never visited.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
