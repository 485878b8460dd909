/*
 * Formats countdown times for the call screens. The remaining milliseconds are rounded up to whole
 * seconds, so a timer shows "01:00" when it starts at 60000 ms and "00:01" on its last tick,
 * never "00:00" while still running.
 */
package com.evviren.hola.app.provider.helper

import java.util.Locale

object DateHelper {

    fun getClockStringFromUntilMillis(millisUntilFinished: Long): String {
        val totalSeconds = (millisUntilFinished.coerceAtLeast(0L) + 999L) / 1000L
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }
}
