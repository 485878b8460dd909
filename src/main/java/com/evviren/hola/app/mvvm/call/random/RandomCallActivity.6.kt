/*
 * Runs the screen for a random video call: it drives the call UI (pass-limit bar, call timer,
 * local and remote video) and controls audio routing while the screen is visible. onStart turns on
 * keep-screen-on, in-call audio mode, a repeating headset poll, notification blocking and the busy
 * receiver. onStop undoes each of these, stops Bluetooth SCO if it was opened, releases the
 * surfaces and camera, and tells the view model the page is gone. A gift-request banner is
 * scheduled from an intent extra on tapRequestHandler, and onStop clears that handler.
 * matchedUserRepository holds the current match, which several helpers read.
 */
package com.evviren.hola.app.mvvm.call.random

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Observer
import com.applovin.mediation.MaxAdViewAdListener
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.databinding.ActivityRandomCallBinding
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.managers.NotificationBlockedScreen
import com.evviren.hola.app.managers.NotificationPresentingManager
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.call.RandomCallNavigation
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.chat.ChatFragment
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.report.getReportDialog
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.helper.ToneHelper
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.squareup.picasso.Picasso
import org.kodein.di.DIAware

class RandomCallActivity : BaseActivity<RandomCallViewModel>(),
    CallDependencyProvider,
    ChatDependencyProvider,
    GameDependencyProvider,
    DIAware,
    GameRequestFragment.GameRequestListener, InAppBilling.InAppBillingListener, ViolationRemovalListener,
    AgeVerificationDialogFragment.AgeVerificationResultListener,
    MaxAdViewAdListener {

    lateinit var binding: ActivityRandomCallBinding

    /**
     * Main-looper handler used only for the delayed gift-request banner; onStop removes every
     * callback on it, so the banner cannot appear after the screen has stopped.
     */
    private var tapRequestHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so onStop can cancel the self-reposting headset poll; it stays null until checkHeadset
     * runs.
     */
    private var headsetCheckRunnable: Runnable? = null

    /**
     * Chooses which pageDestroyed path clearResources takes, and is reset to false once used.
     */
    private var isBannerClicked = false

    /**
     * Shared match state exposed to the call, chat and game fragments through the provider
     * interface.
     */
    override val matchedUserRepository = MatchedUserRepository()

    private val randomCallRepository = RandomCallRepository()

    /**
     * Records that startBluetoothSco was called, so the headset poll does not call it again and
     * clearBluetoothMic knows to stop it.
     */
    private var isBluetoothMicOpen = false
    /**
     * Only read in onStop behind the headsetCheckRunnable null check, and that runnable is set
     * only after checkHeadset has assigned this handler.
     */
    private lateinit var audioHandler: Handler

    /**
     * Shows the banner after gift_request_threshold seconds: the extra is multiplied by 1000 for
     * postDelayed, so 30 gives a 30000 ms delay.
     */
    private fun getTapGiftRequesting() {
        if (intent?.extras?.getLong("gift_request_threshold") != null) {
            tapRequestHandler.postDelayed(Runnable {
                Picasso.get().load(matchedUserRepository.remoteUserProfilePhotoUrl)
                    .into(binding.tapGiftRequestNotification.giftRequestUserPhoto)
                // Registered inside the delayed runnable, so gift responses are observed only once
                // the banner is being built.
                randomCallRepository.giftRequestResponseLiveData.observe(this, Observer {
                    this.handleGiftRequestResponse(it)
                })
                // The !! on remoteUserName throws if the matched user has no name when the delay
                // fires.
                binding.tapGiftRequestNotification.giftRequestingDesc.text =
                    resources.getString(
                        R.string.gift_requesting_message,
                        intent?.extras?.getLong("gift_request_threshold")!!,
                        matchedUserRepository.remoteUser.remoteUserName!!
                    )
                binding.tapGiftRequestNotification.closeGiftRequestingTap.setOnClickListener {
                    hideTapGiftRequest()
                }
                binding.tapGiftRequestNotification.tapToRequestButton.setOnClickListener {
                    // Sends the request first, then hides the banner, then confirms with a success
                    // notification.
                    viewModel.requestingGift()
                    hideTapGiftRequest()
                    RichNotification.setType(NotificationType.SUCCESS)
                        .setTitle(
                            resources.getString(
                                R.string.gift_request_was_send_to,
                                matchedUserRepository.remoteUserName
                            )
                        )
                        .setText(resources.getString(R.string.wait_response))
                        .show(this)
                }
                showTapGiftRequest()

            }, intent?.extras?.getLong("gift_request_threshold")!!.times(1000))
        }
    }

    /**
     * Shows the pass-limit card and drains the bar from waitToPassInMS down to 0 over the same
     * number of milliseconds, so it empties in real time. For example, 5000 sets max to 5000 and
     * runs for 5 s, after which the card becomes invisible.
     */
    private fun setPassButtonProgress() {
        binding.cardViewPassLimit.visibility = View.VISIBLE
        binding.progressPass.max = matchedUserRepository.match!!.waitToPassInMS.toInt()
        ObjectAnimator.ofInt(binding.progressPass, "progress", binding.progressPass.max, 0).apply {
            duration = binding.progressPass.max.toLong()
            interpolator = LinearInterpolator()
        }.run {
            start()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {}
                override fun onAnimationRepeat(p0: Animator?) {}
                override fun onAnimationCancel(p0: Animator?) {}
                override fun onAnimationEnd(p0: Animator?) {
                    binding.cardViewPassLimit.visibility = View.INVISIBLE
                }
            })
        }
    }

    /**
     * Removes any existing chat fragment before switching navigation, so a new chat never sits on
     * top of an old one.
     */
    private fun addChatFragment() {
        removeChatFragment()
        viewModel.navigation.value = RandomCallNavigation.chatNavigation
    }

    /**
     * Clears each ChatFragment's view-model disposable before removing it; commitAllowingStateLoss
     * lets the removal go through even after the activity state has been saved.
     */
    private fun removeChatFragment() {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is ChatFragment) {
                fragment.clearViewModelDisposable()
                supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    }

    private fun startCallTimer() {
        // Setting base to the current elapsed time makes the chronometer count from 00:00.
        binding.callTimer.base = SystemClock.elapsedRealtime()
        binding.callTimer.start()
    }

    private fun showLocalVideoArea() {
        binding.clLocalVideo.visibility = View.VISIBLE
        binding.imageViewRotate.visibility = View.VISIBLE
        binding.tvCreditsCall.visibility = View.VISIBLE
    }

    private fun changeLocalVideoVisibility(isVisible: Boolean) {
        binding.localSurfaceView.setVisible(isVisible)
    }

    private fun setCreditsView(isSearch: Boolean) {
        binding.tvCreditsSearch.setVisible(isSearch)
    }

    private fun hideLocalVideoArea() {
        binding.clLocalVideo.visibility = View.GONE
        binding.imageViewRotate.visibility = View.GONE
        binding.tvCreditsCall.visibility = View.GONE
    }

    private fun showRemoteVideo() {
        // Attaches the remote track to its surface only if a track has already arrived; otherwise
        // nothing happens.
        viewModel.remoteVideoTrackLiveData.value?.let { addSinkRemoteSurfaceView(it) }
    }

    private fun hideRemoteVideo() {
        viewModel.remoteVideoTrackLiveData.value?.let { removeSinkRemoteSurfaceView(it) }
    }

    /**
     * Every 300 ms, turns speakerphone on only when no headset-like output is found. The runnable
     * re-posts itself on the same handler until onStop removes it, and each onStart builds a new
     * handler and runnable.
     */
    private fun checkHeadset() {
        audioHandler = Handler().apply {
            headsetCheckRunnable = object : Runnable {
                override fun run() {
                    val audioManager =
                        getSystemService(Context.AUDIO_SERVICE) as AudioManager
                    audioManager.isSpeakerphoneOn = !isHeadPhonePlugged()
                    this@apply.postDelayed(this, 300)
                }
            }
            post(headsetCheckRunnable as Runnable)
        }
    }

    /**
     * The first matching output decides the result: wired, Bluetooth SCO, Bluetooth A2DP and USB
     * devices all count as headsets. A phone with only its built-in speaker returns false, so the
     * poll turns speakerphone on.
     */
    private fun isHeadPhonePlugged(): Boolean {
        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        val audioDevices: Array<out AudioDeviceInfo> = am.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        for (deviceInfo in audioDevices) {
            if (deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || deviceInfo.type == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                return true
            } else if (deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                // Starts SCO only on the first SCO detection, even though the poll sees the device
                // every 300 ms.
                if (!isBluetoothMicOpen) {
                    isBluetoothMicOpen = true
                    am.startBluetoothSco()
                }
                return true
            } else if (deviceInfo.type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                || deviceInfo.type == AudioDeviceInfo.TYPE_USB_HEADSET || deviceInfo.type == AudioDeviceInfo.TYPE_USB_DEVICE
            ) {
                return true
            }
        }
        return false
    }


    private fun setKeepScreenOn(keepScreenOn: Boolean) {
        if (keepScreenOn) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * true sends the volume keys to the voice-call stream and puts audio in call mode; false
     * restores the default stream and normal mode.
     */
    private fun setAudioModeInCall(modeInCall: Boolean) {
        val mAudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        if (modeInCall) {
            // Request to fully control the call volume while foreground
            volumeControlStream = AudioManager.STREAM_VOICE_CALL
            mAudioManager.mode = AudioManager.MODE_IN_CALL
        } else {
            volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
            mAudioManager.mode = AudioManager.MODE_NORMAL
        }
    }

    /**
     * Each step here is reversed in onStop, so the two methods must stay paired.
     */
    override fun onStart() {
        super.onStart()
        setKeepScreenOn(true)
        setAudioModeInCall(true)
        checkHeadset()
        NotificationPresentingManager.block(NotificationBlockedScreen.VideoChat())
        registerActionBusyReceiver()
    }

    override fun onStop() {
        setKeepScreenOn(false)
        setAudioModeInCall(false)

        // Stops the 300 ms poll; otherwise it would keep toggling speakerphone after the screen is
        // hidden.
        headsetCheckRunnable?.let {
            // unregister the headset checker
            audioHandler.removeCallbacks(it)
        }

        // A null token removes every pending gift-banner runnable on this handler.
        tapRequestHandler.removeCallbacksAndMessages(null)

        //disable speakerphone when activity is no longer visible
        val audioManager =
            getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Set after the poll is cancelled, so the poll cannot turn speakerphone back on.
        audioManager.isSpeakerphoneOn = false

        unregisterActionBusyReceiver()
        NotificationPresentingManager.unblock(NotificationBlockedScreen.VideoChat())
        clearBluetoothMic()
        // Runs after the audio reset, releasing both surfaces and the camera before super.onStop.
        clearResources()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so view-model resources are released last.
        viewModel.releaseResources()
    }

    private fun clearBluetoothMic() {
        if (isBluetoothMicOpen) {
            val am = getSystemService(AUDIO_SERVICE) as AudioManager
            am.stopBluetoothSco()
        }
    }

    private fun clearResources() {
        binding.localSurfaceView.release()
        binding.remoteSurfaceView.release()
        cameraHelper.stopCapture()

        ToneHelper.release()

        // After an ad tap, the page is reported destroyed with the reason tappedAd and the
        // activity is not finished here; otherwise finish is passed to the view model as a
        // callback.
        if (isBannerClicked) {
            viewModel.pageDestroyed("tappedAd")
            isBannerClicked = false
        } else {
            viewModel.pageDestroyed {
                finish()
            }
        }
    }

    /**
     * Choosing OTHER opens a free-text reason dialog instead. Any other reason is sent at once,
     * ends the call only if the reported id matches the current match, and shows a confirmation.
     */
    private fun showReportUserDialog(withId: String) {
        getReportDialog(this) {
            if (it == ReportReasonType.OTHER.allowedValue) {
                this@RandomCallActivity.showOtherReasonDialog(withId)
            } else {
                this@RandomCallActivity.viewModel.sendReportReason(it, withId = withId)
                if (matchedUserRepository.withUser?.user?.id == withId)
                    viewModel.callEnd("report")
                RichNotification.setType(NotificationType.SUCCESS)
                    .setText(getString(R.string.report_notification)).show(this)
            }
        }.show()
    }

}
