package com.evviren.hola.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README): boots the app in Robolectric from the manifest's launcher intent
 * and leaves the screen's visible text in target/start/screen.txt and a picture of it in
 * target/start/screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The first screen the app settles on: the launcher, or the activity it goes on to.
        var activity = Drive.launch()
        while (true) {
            Drive.until(4_000) { false }
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            activity = Drive.start(intent)
        }
        val root = activity.window.decorView
        val out = File(System.getProperty("hola.basedir", "."), "target/start").apply { mkdirs() }
        val text = visibleText(root).joinToString("\n")
        File(out, "screen.txt").writeText(text + "\n")
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${activity.javaClass.simpleName}:\n$text\nPNG: ${File(out, "screen.png")}")
    }

    private fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
