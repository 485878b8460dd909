/*
 * Extension functions that switch an Activity between showing over the lock screen, waking and
 * staying lit, and back again. On API 27 and up this is done with Activity methods; below that,
 * the same effect comes from window flags. Keeping the screen on is a window flag on every level.
 */
package com.evviren.hola.app.mvvm.call

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.view.WindowManager

/**
 * Lets a ringing call show over the lock screen and wake the screen.
 */
fun Activity.turnScreenOnAndKeyguardOff() {
    // O_MR1 is API 27, the first level that has setShowWhenLocked and setTurnScreenOn on Activity.
    // Older devices fall back to the equivalent window flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }
    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    // requestDismissKeyguard exists from API 26. If the cast yields null, the call is skipped. The
    // null callback means the outcome of the dismiss request is not reported back.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.requestDismissKeyguard(this, null)
    }
}

/**
 * Undoes turnScreenOnAndKeyguardOff when the ringing screen goes away.
 */
fun Activity.turnScreenOffAndKeyguardOn() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(false)
        setTurnScreenOn(false)
    } else {
        window.clearFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }
    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
