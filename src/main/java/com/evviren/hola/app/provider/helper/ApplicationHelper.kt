/*
 * Restarts the app from its launcher screen. The launch intent starts a fresh task that clears
 * every activity of the old one, and the calling activity's task is finished, so the user lands
 * on the splash screen with no back stack. The process itself keeps running.
 */
package com.evviren.hola.app.provider.helper

import android.app.Activity
import android.content.Intent

object ApplicationHelper {

    fun triggerRestart(activity: Activity) {
        val intent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
            ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
        activity.finishAffinity()
    }
}
