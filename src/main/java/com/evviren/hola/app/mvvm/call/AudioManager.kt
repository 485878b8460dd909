package com.evviren.hola.app.mvvm.call

import android.content.Context

/**
 * Routes the audio of a call or stream: start switches the device to communication mode with the
 * speaker on or off as asked, onClear gives back the mode and speaker setting found at start.
 */
class AudioManager(context: Context, private val speakerOnByDefault: Boolean) {

    private val systemAudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager

    private var started = false
    private var savedMode = android.media.AudioManager.MODE_NORMAL
    private var savedSpeakerOn = false

    fun start() {
        if (started) return
        savedMode = systemAudioManager.mode
        savedSpeakerOn = systemAudioManager.isSpeakerphoneOn
        systemAudioManager.mode = android.media.AudioManager.MODE_IN_COMMUNICATION
        systemAudioManager.isSpeakerphoneOn = speakerOnByDefault
        started = true
    }

    fun setSpeakerOn(on: Boolean) {
        systemAudioManager.isSpeakerphoneOn = on
    }

    fun onClear() {
        if (!started) return
        systemAudioManager.mode = savedMode
        systemAudioManager.isSpeakerphoneOn = savedSpeakerOn
        started = false
    }
}
