/*
 * Notification helpers for the push service and the main screen: a stable notification id per
 * game, so a newer push about the same game replaces the older one; the dialog that asks the user
 * to turn notifications on; and the system screen where they do so.
 */
package com.evviren.hola.app.service

import android.content.Context
import com.evviren.hola.app.extensions.openNotificationSettings
import com.evviren.hola.app.mvvm.main.NotificationSettingsDialog
import kotlin.random.Random

object NotificationUtils {

    /**
     * The same game id always gives the same notification id; without an id every push gets a new
     * one.
     */
    fun getNotificationId(gameId: String?): Int = gameId?.hashCode() ?: Random.nextInt()

    fun showNotificationSettingsDialog(context: Context) {
        NotificationSettingsDialog(context).show()
    }

    fun openNotificationSettings(context: Context) {
        context.openNotificationSettings()
    }
}
