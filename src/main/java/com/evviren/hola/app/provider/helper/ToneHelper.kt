/*
 * Plays a short beep through a ToneGenerator and the device's default ringtone, and both are kept
 * for the life of the process. Beep calls do nothing until initialize runs, and again after
 * release. The ringtone is looked up lazily, on first use, with the application instance as
 * context.
 */
package com.evviren.hola.app.provider.helper

import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.ToneGenerator
import android.net.Uri
import android.os.Build
import com.evviren.hola.app.HolaApp
import timber.log.Timber

object ToneHelper {

    /**
     * Guards every use of toneGenerator, since reading the lateinit field before initialize would
     * throw.
     */
    private var toneInitialized = false
    private lateinit var toneGenerator: ToneGenerator
    private val ringtoneUri: Uri by lazy { RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE) }
    private val ringtone: Ringtone? by lazy { RingtoneManager.getRingtone(HolaApp.appInstance, ringtoneUri) }

    fun initialize() {
        // Below Android P the voice-call stream is used, and from P on the music stream; 100 is
        // the volume on ToneGenerator's 0 to 100 scale.
        toneGenerator = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ToneGenerator(AudioManager.STREAM_VOICE_CALL, 100)
        } else {
            ToneGenerator(AudioManager.STREAM_MUSIC, 100)
        }
        toneInitialized = true
    }

    fun playBeepTone() {
        if (toneInitialized) toneGenerator.startTone(35)
    }

    fun stopBeepTone() {
        if (toneInitialized) toneGenerator.stopTone()
    }

    /**
     * ringtone is null when RingtoneManager returns none; then play and stop do nothing.
     */
    fun playRingTone() {
        if (ringtone != null) ringtone!!.play()
    }

    fun stopRingTone() {
        if (ringtone != null) ringtone!!.stop()
    }

    /**
     * Any exception here is logged rather than thrown; initialize can create a new generator
     * afterwards.
     */
    fun release() {
        try {
            if (toneInitialized) {
                toneGenerator.release()
                toneInitialized = false
            }
            if (ringtone!!.isPlaying) {
                ringtone!!.stop()
            }
        }
        catch (e: Exception) {
            Timber.e(e)
        }
    }

}
