/*
 * Plays the short game sounds with the system tone generator, so no audio files are needed. Each
 * sound constant is a ToneGenerator tone. A plain play sounds the tone once. With expectedToStop
 * the tone is repeated once a second, like a ticking clock, until stop is called for that sound.
 * Calls may come from any thread; the repeats run on the main looper.
 */
package com.evviren.hola.app.provider.helper

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper
import timber.log.Timber

object SoundHelper {

    const val MATCH_PAIRS_SOUND = ToneGenerator.TONE_PROP_ACK
    const val BACKGAMMON_MOVE = ToneGenerator.TONE_PROP_BEEP
    const val BACKGAMMON_ROLL = ToneGenerator.TONE_PROP_BEEP2
    const val MATCH_PLAY_LAST_5_SECONDS = ToneGenerator.TONE_PROP_PROMPT

    private const val VOLUME = 80
    private const val TONE_DURATION_MS = 150
    private const val REPEAT_INTERVAL_MS = 1000L

    class SoundPlayOptions {
        /**
         * True for sounds that keep going until SoundHelper.stop is called for them.
         */
        var expectedToStop = false
    }

    private val handler = Handler(Looper.getMainLooper())
    private val repeating = mutableMapOf<Int, Runnable>()

    /**
     * Created on first use. Stays null where the device offers no tone generator, and then every
     * sound is skipped.
     */
    private val toneGenerator: ToneGenerator? by lazy {
        try {
            ToneGenerator(AudioManager.STREAM_MUSIC, VOLUME)
        } catch (e: RuntimeException) {
            Timber.e(e, "ToneGenerator unavailable")
            null
        }
    }

    fun play(sound: Int, options: SoundPlayOptions = SoundPlayOptions()) {
        if (!options.expectedToStop) {
            toneGenerator?.startTone(sound, TONE_DURATION_MS)
            return
        }
        handler.post {
            if (repeating.containsKey(sound)) return@post
            val tick = object : Runnable {
                override fun run() {
                    toneGenerator?.startTone(sound, TONE_DURATION_MS)
                    handler.postDelayed(this, REPEAT_INTERVAL_MS)
                }
            }
            repeating[sound] = tick
            tick.run()
        }
    }

    fun stop(sound: Int) {
        handler.post {
            repeating.remove(sound)?.let { handler.removeCallbacks(it) }
        }
    }
}
