/*
 * Shows the screen for a one-to-one audio call. The static launcher packs the call details into
 * intent extras, and onCreate reads them back to draw the title, name, photo, mic and speaker
 * buttons and an elapsed-time chronometer. Button taps flip local flags, repaint the button and
 * forward a toggle or close action through the inherited sendCallActionToService. Connection state
 * from the base class starts the timer when the peer connects and closes the screen when the call
 * ends. On Android O and later, with picture-in-picture allowed, a minimize button shrinks the
 * screen to a photo-only window.
 */
package com.evviren.hola.app.mvvm.call.direct.audio

import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.databinding.ActivityAudioCallBinding
import com.evviren.hola.app.extensions.setProfilePicture
import com.evviren.hola.app.extensions.setTint
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.direct.CallActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import com.evviren.hola.app.mvvm.util.AndroidUtil

class AudioCallActivity : CallActivity<EmptyViewModel>() {
    companion object {
        /**
         * Extra keys must match the ones read in getExtras. A callStartTime of 0 means the call
         * has not started, so the timer stays hidden until the peer connects.
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as a service, launch this
         * screen.
         */
        fun start(
            context: Context,
            isIncoming: Boolean,
            remotePhotoUrl: String?,
            remoteUsername: String?,
            callStartTime: Long,
            micEnabled: Boolean,
            speakerEnabled: Boolean,
        ) {
            val intent = Intent(context, AudioCallActivity::class.java)
            intent.putExtra("isIncoming", isIncoming)
            intent.putExtra("remotePhotoUrl", remotePhotoUrl)
            intent.putExtra("remoteUsername", remoteUsername)
            intent.putExtra("callStartTime", callStartTime)
            intent.putExtra("micEnabled", micEnabled)
            intent.putExtra("speakerEnabled", speakerEnabled)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private var isIncoming: Boolean = false
    private var remotePhotoUrl: String? = null
    private var remoteUsername: String? = null
    /**
     * A value of 0 means no running call. Any other value is a chronometer base in
     * SystemClock.elapsedRealtime milliseconds.
     */
    private var callStartTime: Long = 0L
    /**
     * These flags only mirror state held elsewhere. They start as the values passed in and are
     * flipped locally on each tap.
     */
    private var micEnabled: Boolean = true
    private var speakerEnabled: Boolean = false
    private lateinit var binding: ActivityAudioCallBinding
    override var layoutId: Int = R.layout.activity_audio_call

    /**
     * The screen keeps no data of its own, so an empty view model fills the base class's type
     * parameter.
     */
    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() }).get(EmptyViewModel::class.java)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding comes from the base class's binder after super.onCreate. Extras must be read
        // before initUi, because initUi draws from them.
        binding = viewModelBinder.binding as ActivityAudioCallBinding
        getExtras()
        initUi()
    }

    override fun onStart() {
        super.onStart()
        // A shown timer has a base already, so only its display ticks need to resume.
        if (binding.audioCallTimer.visibility == View.VISIBLE) {
            binding.audioCallTimer.start()
        }
    }

    override fun onStop() {
        // stop only halts the chronometer's display ticks. Its base stays unchanged.
        binding.audioCallTimer.stop()
        super.onStop()
    }

    override fun observeConnectionState(state: ConnectionState) {
        when (state) {
            ConnectionState.PEER_CONNECTED -> {
                // Using the current elapsedRealtime as the base makes the timer count from zero at
                // connect. For example, with a base of 5000 ms, the display at 65000 ms reads
                // 01:00.
                startTimer(SystemClock.elapsedRealtime())
            }
            ConnectionState.ENDED -> {
                finish()
            }
            else -> { }
        }
    }

    override fun onShowContinueConversationPopover(response: ShowContinueConversationPopoverResponse) {

    }

    private fun getExtras() {
        intent.extras?.let {
            isIncoming = it.getBoolean("isIncoming")
            remotePhotoUrl = it.getString("remotePhotoUrl")
            remoteUsername = it.getString("remoteUsername")
            remoteUsername = it.getString("remoteUsername")
            callStartTime = it.getLong("callStartTime")
            // These defaults keep the mic on and the speaker off when an extra is missing,
            // matching the fields' initial values.
            micEnabled = it.getBoolean("micEnabled", true)
            speakerEnabled = it.getBoolean("speakerEnabled", false)
        }
    }

    private fun initUi() {
        binding.tvAudioCallTitle.text = getString(if(isIncoming) R.string.incoming_audio_call else R.string.outgoing_audio_call)
        binding.tvRemoteUserName.text = remoteUsername
        setProfilePicture(binding.civRemoteUserPhoto, remotePhotoUrl)
        setMuteButton()
        setSpeakerButton()
        // When an ongoing call is reopened with its start time, the timer resumes at the true
        // elapsed value rather than at zero.
        if (callStartTime != 0L) {
            startTimer(callStartTime)
        }

        binding.ivMute.setOnClickListener { onMuteButtonClicked(it) }
        binding.ivSpeaker.setOnClickListener { onSpeakerButtonClicked(it) }
        binding.ivClose.setOnClickListener { onCloseButtonClicked() }
        setMinimizeButtonLogic()
    }

    private fun setMinimizeButtonLogic() {
        // Building PictureInPictureParams needs API 26, so on older devices, or when PiP is not
        // allowed, the button is hidden.
        if (AndroidUtil.isLeastO() && AndroidUtil.isPipModeEnabled(this)) {
            binding.minimizeButton.visibility = View.VISIBLE

            binding.minimizeButton.setOnClickListener {
                enterPictureInPictureMode(PictureInPictureParams.Builder().build())
            }
            // This listener is registered once per onCreate and runs on every PiP enter or exit.
            addOnPictureInPictureModeChangedListener { info ->
                val isInPipMode = info.isInPictureInPictureMode
                // Leaving PiP while not started means the PiP window was dismissed
                if (!isInPipMode && lifecycle.currentState != Lifecycle.State.STARTED) {
                    // In that case the whole call is ended through the service, not just the
                    // window.
                    onCloseButtonClicked()
                }
                // In PiP only the remote photo is shown, loaded with a placeholder and full disk
                // caching, while the full-screen layout is hidden.
                if (isInPipMode) {
                    binding.viewFullScreen.visibility = View.GONE
                    binding.pipModeRemotePhoto.visibility = View.VISIBLE
                    Glide
                        .with(binding.minimizeButton)
                        .load(remotePhotoUrl)
                        .placeholder(R.drawable.placeholder_img)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.pipModeRemotePhoto)
                }
                else {
                    binding.viewFullScreen.visibility = View.VISIBLE
                    binding.pipModeRemotePhoto.visibility = View.GONE
                }
            }
        }
        else {
            binding.minimizeButton.visibility = View.GONE
        }
    }

    private fun onMuteButtonClicked(it: View) {
        // The service receives only a toggle, not a value, so the local flag and the real mic
        // state stay matched only if they started equal.
        micEnabled = !micEnabled
        setMuteButton()
        sendCallActionToService(CallHeadService.CallAction.TOGGLE_MIC)
    }

    private fun onSpeakerButtonClicked(it: View) {
        speakerEnabled = !speakerEnabled
        setSpeakerButton()
        sendCallActionToService(CallHeadService.CallAction.TOGGLE_SPEAKER)
    }

    private fun onCloseButtonClicked() {
        // The service is told first so the call ends even though this screen goes away.
        sendCallActionToService(CallHeadService.CallAction.CLOSE_CALL)
        finish()
    }

    private fun setMuteButton() {
        val muteButton = binding.ivMute
        // The mute button gets its selected styling when the mic is off, while the speaker button
        // gets its selected styling when the speaker is on.
        if (micEnabled) {
            muteButton.setTint(muteButton.context, R.color.white)
            muteButton.background = null
        }
        else {
            muteButton.setTint(muteButton.context, R.color.violet_blue)
            muteButton.background = ContextCompat.getDrawable(muteButton.context, R.drawable.bg_audio_call_mute_selected)
        }
    }

    private fun setSpeakerButton() {
        val speakerButton = binding.ivSpeaker
        if (speakerEnabled) {
            speakerButton.setTint(speakerButton.context, R.color.violet_blue)
            speakerButton.background = ContextCompat.getDrawable(speakerButton.context, R.drawable.bg_audio_call_speaker_selected)
        }
        else {
            speakerButton.setTint(speakerButton.context, R.color.white)
            speakerButton.background = null
        }
    }

    private fun startTimer(startTime: Long) {
        // The separator and the timer are only shown once a start time exists.
        binding.tvNameSeparator.setVisible(true)
        binding.audioCallTimer.setVisible(true)
        binding.audioCallTimer.base = startTime
        binding.audioCallTimer.start()
    }

}
