/*
 * Reports a player's playback position to a PositionListener every second while the player is
 * playing, on the main thread, from start until release.
 */
package com.evviren.hola.app.ui

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.Player

class ExoProgressTracker(private val player: Player, private val positionListener: PositionListener) {

    private val handler = Handler(Looper.getMainLooper())

    private val tick = object : Runnable {
        override fun run() {
            if (player.isPlaying) positionListener.onProgressChanged(player.currentPosition)
            handler.postDelayed(this, INTERVAL_MS)
        }
    }

    fun start() {
        handler.removeCallbacks(tick)
        handler.post(tick)
    }

    fun release() {
        handler.removeCallbacks(tick)
    }

    companion object {
        private const val INTERVAL_MS = 1000L
    }
}
