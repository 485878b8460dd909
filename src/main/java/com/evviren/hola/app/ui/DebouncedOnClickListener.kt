/*
 * A click listener that ignores repeated taps: a click reaches onDebouncedClick only when at least
 * MIN_CLICK_INTERVAL_MS has passed since the last click it let through, so a double tap on a
 * button that starts a call or a purchase acts once.
 */
package com.evviren.hola.app.ui

import android.os.SystemClock
import android.view.View

abstract class DebouncedOnClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onDebouncedClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < MIN_CLICK_INTERVAL_MS) return
        lastClickTime = now
        onDebouncedClick(v)
    }

    companion object {
        private const val MIN_CLICK_INTERVAL_MS = 1000L
    }
}
