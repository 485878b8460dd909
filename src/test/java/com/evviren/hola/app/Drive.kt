package com.evviren.hola.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Drives the app the way its host would: the launcher intent starts it, the main looper runs in
 * real time while the stand-in server answers on other threads, and each activity that the app
 * starts is started in turn (Robolectric only records startActivity).
 */
object Drive {

    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // A device has an id; Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun start(intent: Intent): Activity = Robolectric.buildActivity(
        Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent
    ).setup().get()

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    fun until(timeoutMs: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    /** Waits for the app to start an activity and starts it. */
    fun next(timeoutMs: Long = 10_000): Activity {
        var intent: Intent? = null
        check(until(timeoutMs) { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null }) {
            "no activity was started"
        }
        return start(intent!!)
    }
}
