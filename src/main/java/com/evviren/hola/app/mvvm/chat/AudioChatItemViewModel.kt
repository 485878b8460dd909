/*
 * Plays the audio clip of a chat message with its own ExoPlayer and exposes playback state for
 * data binding. The init block prepares the player from the message's audio URL. A player listener
 * starts or stops a Handler runnable that polls the position every 15 ms and pushes it into
 * observable fields as a formatted time and a per-mille value. onClickPlayPause only flips
 * playWhenReady and the icon, and the listener reacts to the resulting state changes.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.evviren.hola.app.R
import com.evviren.hola.app.provider.model.data.Message
import timber.log.Timber

class AudioChatItemViewModel(message: Message, chatDependencyProvider: ChatDependencyProvider) :
    ChatItemViewModel(message, chatDependencyProvider) {

    private val context: Context
    private val renderersFactory: DefaultRenderersFactory
    private lateinit var exoPlayer: SimpleExoPlayer

    var duration: ObservableField<String>
    var mediaPlayerResource: ObservableField<Int>

    var currentPositionString: ObservableField<String>
    /**
     * Progress in thousandths, from 0 to 1000, not a percentage.
     */
    var currentPositionPercentage: ObservableField<Int>

    /**
     * Handler() binds to the looper of the thread that builds this object, and the polling
     * runnable runs on that thread.
     */
    lateinit var seekbarHandler: Handler

    // Refreshes the playback position every 15 ms while playing
    val seekbarRunnable = object : Runnable {
        override fun run() {
            setPositions(exoPlayer.currentPosition, exoPlayer.duration)
            seekbarHandler.postDelayed(this, 15)
        }
    }

    init {
        context = chatDependencyProvider.resourceManager.context
        renderersFactory = DefaultRenderersFactory(context)
        exoPlayer = SimpleExoPlayer.Builder(context, renderersFactory).build()
        // The audio duration is treated as seconds. For example, 65 becomes 65000 ms and displays
        // as "1:05". The !! throws if the message has no audio.
        duration = ObservableField(getDurationString((message.audio!!.duration * 1000).toLong()))
        mediaPlayerResource = ObservableField(R.drawable.ic_play)
        currentPositionString = ObservableField("0.00")
        currentPositionPercentage = ObservableField(0)
        seekbarHandler = Handler()

        val userAgent = Util.getUserAgent(context, context.getString(R.string.app_name))
        val dataSourceFactory = DefaultDataSourceFactory(context, userAgent)
        val extractorsFactory = DefaultExtractorsFactory()
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(message.audio!!.audioURL!!)))
        // Preparing loads the source, but playback waits until playWhenReady is set to true.
        exoPlayer.prepare(mediaSource)

        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // STATE_READY with playback requested starts polling. STATE_ENDED rewinds to 0,
                // clears playWhenReady and shows the play icon again. The final check stops
                // polling whenever playback is not requested.
                when (playbackState) {
                    Player.STATE_READY -> {
                        if (playWhenReady) {
                            startSeekBarHandler()
                        }
                    }
                    Player.STATE_ENDED -> {
                        setPositions(0, exoPlayer.duration)
                        exoPlayer.seekTo(0)
                        exoPlayer.playWhenReady = false
                        mediaPlayerResource.set(R.drawable.ic_play)
                    }
                }
                if (!playWhenReady)
                    stopSeekBarHandler()

            }
        })
    }

    /**
     * Toggles on the requested state, playWhenReady, rather than on actual playback, and changes
     * the icon immediately.
     */
    fun onClickPlayPause() {
        val playWhenReady = exoPlayer.playWhenReady
        if (playWhenReady) {
            pauseAudioMessage()
            mediaPlayerResource.set(R.drawable.ic_play)
        } else if (!playWhenReady) {
            playAudioMessage()
            mediaPlayerResource.set(R.drawable.ic_pause)
        }
    }

    private fun playAudioMessage() {
        exoPlayer.playWhenReady = true
    }

    private fun pauseAudioMessage() {
        exoPlayer.playWhenReady = false
    }

    private fun startSeekBarHandler() {
        // Posts the runnable once, and it then reposts itself every 15 ms until removed.
        seekbarHandler.post(seekbarRunnable)
    }

    private fun stopSeekBarHandler() {
        // Removing the pending runnable breaks its self-reposting cycle.
        seekbarHandler.removeCallbacks(seekbarRunnable)
    }

    private fun setPositions(currentPosition: Long, total: Long) {
        // For example, 30000 ms of 120000 ms gives 0.25 × 1000 = 250.
        val percentage = ((currentPosition.toDouble() / total.toDouble()) * 1000.0).toInt()
        currentPositionPercentage.set(percentage)
        currentPositionString.set(getDurationString(currentPosition))
        Timber.d("Seekbar Percentage: $percentage")
    }

    /**
     * Drops sub-second remainders. For example, 125000 ms gives "2:05" and 605000 ms gives
     * "10:05".
     */
    private fun getDurationString(milliseconds: Long): String {
        val seconds = (milliseconds / 1000).toInt()
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return if (minutes >= 10) {
            String.format("%02d", minutes) + ":" + String.format("%02d", remainingSeconds)
        } else
            String.format("%01d", minutes) + ":" + String.format("%02d", remainingSeconds)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the polling so the runnable no longer reposts itself once the view model is
        // cleared.
        stopSeekBarHandler()
        compositeDisposable.clear()
    }

    override fun releaseResources() {
        super.releaseResources()
        stopSeekBarHandler()
        exoPlayer.release()
    }

    companion object {
        /**
         * When bound to true, the listener consumes every touch, so the view's own touch handling
         * never runs. When bound to false, touches pass through.
         */
        @BindingAdapter("touchListener")
        @JvmStatic
        fun setTouchListener(self: View, value: Boolean) {
            self.setOnTouchListener { _, _ -> value }
        }
    }
}
