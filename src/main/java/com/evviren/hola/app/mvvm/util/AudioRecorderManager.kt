/*
 * Records microphone audio to an AAC/MPEG-4 file in the external cache, then plays that file back
 * with ExoPlayer and reports playback progress. Calls must run in order: startRecord, then
 * stopRecord, which prepares the player and sets isInitialized, before play, pause or the position
 * helpers are used. While playing, a self-reposting runnable pushes progress into
 * playingProgressLiveData, and a player listener starts, stops and resets it as the state changes.
 */
package com.evviren.hola.app.mvvm.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.os.Handler
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.evviren.hola.app.R
import java.io.IOException
import java.util.UUID

class AudioRecorderManager(val context: Context, val audioRecorderListener: AudioRecorderListener) {
    private val renderersFactory = DefaultRenderersFactory(context)
    private var player: SimpleExoPlayer = SimpleExoPlayer.Builder(context, renderersFactory).build()
    var playingProgressLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Handler() binds to the constructing thread's looper, so the progress runnable runs on that
     * thread.
     */
    private var mediaObserverHandler = Handler()
    private var recorder: MediaRecorder? = null
    var isInitialized = false
    private var playerListener: Player.Listener? = null

    private val mediaObserver = object : Runnable {
        override fun run() {
            // Posts the progress, then reschedules itself every 15 ms until removeCallbacks
            // cancels it.
            playingProgressLiveData.postValue(getCurrentPercentage())
            mediaObserverHandler.postDelayed(this, 15)
        }
    }

    /**
     * Generated once per instance, so every recording made by the same manager writes to the same
     * file.
     */
    val fileName: String = context.externalCacheDir!!.absolutePath + "/" + UUID.randomUUID() + ".m4a"

    fun startRecord() {
        val mRecorder = MediaRecorder()
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        mRecorder.setOutputFile(this.fileName)
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        try {
            mRecorder.prepare()
        } catch (e: IOException) {
            Log.e("AudioRecord", "prepare() failed")
            mRecorder.release()
            return
        }
        // The recorder is stored only after start, so stopRecord and release see it only once
        // recording has begun.
        mRecorder.start()
        this.recorder = mRecorder
    }

    fun stopRecord(): Boolean {
        try {
            val recorder = recorder
            if (recorder != null) {
                recorder.stop()
                recorder.release()
            }
        } catch (stopException: RuntimeException) {
            recorder?.release()
            recorder = null
            return false
        }
        recorder = null
        preparePlayer()
        isInitialized = true
        return true
    }

    private fun preparePlayer() {
        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val defaultdatasourceFactory = DefaultDataSourceFactory(context, userAgent)
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaSource = ProgressiveMediaSource.Factory(defaultdatasourceFactory, extractorsFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(fileName)))
        player.setMediaSource(mediaSource)
        player.prepare()
        playerListener?.let { player.removeListener(it) }
        val listener = object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                when (playbackState) {
                    // At the end, playback halts, progress updates stop, -1 is posted as an end
                    // marker for observers, and the position rewinds so the next play starts from
                    // zero.
                    Player.STATE_ENDED -> {
                        player.playWhenReady = false
                        mediaObserverHandler.removeCallbacks(mediaObserver)
                        playingProgressLiveData.postValue(-1)
                        player.seekTo(0)
                        audioRecorderListener.onPlayerEnd()
                    }
                    Player.STATE_READY -> {
                        if (playWhenReady) {
                            mediaObserverHandler.post(mediaObserver)
                        }
                    }
                }
                // Any transition with playWhenReady false, such as a pause, also stops progress
                // updates.
                if (!playWhenReady) {
                    mediaObserverHandler.removeCallbacks(mediaObserver)
                }
            }
        }
        playerListener = listener
        player.addListener(listener)
    }

    fun getDuration(): Int {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(fileName)
        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        // The metadata duration is a millisecond string, e.g. 65400 becomes 65.4, which truncates
        // to 65 seconds.
        val timeInSec = (Integer.parseInt(time) / 1000.0).toInt()
        retriever.release()
        return timeInSec
    }

    fun getDurationString(): String {
        val duration = getDuration()
        // E.g. 65 seconds gives 1 and 5, formatted as 01:05.
        val min = duration / 60
        val sec = duration % 60
        return "" + String.format("%02d", min) + ":" + String.format("%02d", sec)
    }

    fun getCurrentPositionString(): String {
        val position = (player.currentPosition / 1000.0).toInt()
        val min = position / 60
        val sec = position % 60
        return "" + String.format("%02d", min) + ":" + String.format("%02d", sec)
    }

    fun getCurrentPercentage(): Int {
        // Scales to 0..1000 rather than a percentage: 15000 ms into a 60000 ms clip gives 250.
        return (player.currentPosition * 1000.0 / player.duration).toInt()
    }

    fun isPlaying(): Boolean {
        // Reports the intent to play, which stays true while the player is buffering.
        return player.playWhenReady
    }

    fun play() {
        player.playWhenReady = true
        mediaObserverHandler.post(mediaObserver)
    }

    fun pause() {
        player.playWhenReady = false
    }

    /**
     * Releases only the player, whereas release also frees the recorder.
     */
    fun stopPlay() {
        player.release()
    }

    fun release() {
        if (recorder != null)
            recorder!!.release()
        recorder = null
        pause()
        player.release()
    }

    interface AudioRecorderListener {
        fun onPlayerEnd()
    }
}
