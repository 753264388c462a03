/*
 * Starts MediaStandInServer and points the app's server settings at it, then launches MainActivity
 * through its whole lifecycle with setup() and idles the main looper so the first screen is built.
 * The decor view is measured and laid out at exactly 1080 by 2160 pixels. A recursive walk then
 * prints its visible texts, and it is drawn into a bitmap saved as PNG. The server is closed only
 * after the screen has been drawn.
 */
package org.talvalio.hazmat5

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.talvalio.hazmat5.stubs.MediaStandInServer
import java.io.File

/**
 * The start command (README): runs the app as the launcher does, prints the texts the first
 * screen shows and saves a picture of it to target/start-screen.png. The app's outside servers
 * are the local stand-in (README "Stand-ins"), on a free loopback port.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val standIn = MediaStandInServer.start().apply { pointSettingsHere() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        // EXACTLY specs fix the size regardless of the display Robolectric reports, so the printed
        // texts and the picture match from run to run.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2160)
        println("== First screen texts ==")
        printTexts(root)
        val bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality value of 100 has no effect; outputStream throws if the
        // target directory does not exist.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== Picture: target/start-screen.png ==")
        standIn.close()
    }

    private fun printTexts(view: View) {
        // Returning here skips the whole subtree, so texts under an invisible or gone parent are
        // never printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
