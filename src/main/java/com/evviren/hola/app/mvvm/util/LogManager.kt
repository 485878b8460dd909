/*
 * Writes one formatted line per call to the Crashlytics custom log, which is attached to later
 * crash reports.
 */
package com.evviren.hola.app.mvvm.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

object LogManager {

    fun crashlyticsLog(
        priority: Int = Log.INFO,
        tag: String = this.javaClass.name,
        message: String
    ) {
        val priorityText = when (priority) {
            Log.VERBOSE -> "V/"
            Log.DEBUG -> "D/"
            Log.INFO -> "I/"
            Log.WARN -> "W/"
            Log.ERROR -> "E/"
            Log.ASSERT -> "A/"
            else -> "D/"
        }

        // Log.WARN with tag Net and message timeout gives W/Net: timeout; unknown priorities print
        // D/.
        FirebaseCrashlytics.getInstance().log("$priorityText$tag: $message")
    }

}
