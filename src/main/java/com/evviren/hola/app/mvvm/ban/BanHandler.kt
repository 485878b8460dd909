/*
 * Handles the server's word that the user is banned: the app starts again from the splash screen
 * with the "banned" argument, which sends the user to the ban screen. A ban is handled once until
 * the splash screen reports it handled.
 */
package com.evviren.hola.app.mvvm.ban

import android.content.Intent
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.mvvm.splash.SplashActivity

object BanHandler {

    private var isHandlingBan = false

    fun handleBan() {
        if (isHandlingBan) return
        isHandlingBan = true
        val context = HolaApp.appInstance
        context.startActivity(
            Intent(context, SplashActivity::class.java)
                .putExtra("banned", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    fun onBanHandled() {
        isHandlingBan = false
    }
}
