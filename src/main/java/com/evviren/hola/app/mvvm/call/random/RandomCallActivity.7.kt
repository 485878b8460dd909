/*
 * Drives the blur overlays and per-frame detection during a random video call, plus the free-text
 * report dialog. startBlurActions looks at each side on its own and either shows a harasser
 * overlay or starts detection; stopBlurActions reverses all of it. Local detection adds a one-shot
 * FrameListener to the local surface view. Each frame may go to NSFW detection, face detection or
 * both, and their callbacks add the next listener through detectLocalSourceRecursively. A positive
 * NSFW result ends further NSFW checks, records the confidence and uploads a copy of the frame,
 * tagged with whether a face was found in it.
 */
package com.evviren.hola.app.mvvm.call.random

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.SystemClock
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.applovin.mediation.MaxAdViewAdListener
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.databinding.ActivityRandomCallBinding
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.util.ml.NSFWDetector
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.webrtc.EglRenderer.FrameListener
import timber.log.Timber

// This file shows one part of the RandomCallActivity class: the blur and harasser
// screens, and the local and remote face and NSFW detection loops. The members
// below are declared in other parts of the class and are used here:
//   private val preferenceProvider: PreferenceProvider
//   val viewModel: RandomCallViewModel
//   private fun hideAdView()
//   private fun showAdView()
//   private fun showLocalFaceDetectionFailBlur()
//   private fun detectLocalSourceRecursively()
//   private fun detectRemoteFace()
//   private fun stopFaceDetection()
//   private fun pauseFaceDetectionForLocal()
//   private fun uploadCapture(withId: String, capture: Bitmap, reason: String, isFaceDetected: Boolean)
//   fun isFaceDetectionAllowed(): Boolean
class RandomCallActivity :
    BaseActivity<RandomCallViewModel>(),
    CallDependencyProvider,
    ChatDependencyProvider,
    GameDependencyProvider,
    DIAware,
    GameRequestFragment.GameRequestListener,
    InAppBilling.InAppBillingListener,
    ViolationRemovalListener,
    AgeVerificationDialogFragment.AgeVerificationResultListener,
    MaxAdViewAdListener {

    internal lateinit var binding: ActivityRandomCallBinding

    /**
     * Reset to false by startBlurActions and set to true by stopBlurActions.
     */
    private var isFaceDetectionCancelled = false
    /**
     * Once true, showLocalHarasserBlur skips all setup, so the popup text and click handler are
     * applied only once.
     */
    private var isLocalHarasserWarningShown = false

    /**
     * Set by the first positive NSFW result; from then on shouldEnableNSFWDetectionNow returns
     * false, so no further NSFW checks run.
     */
    private var isNSFWCheckCompleted = false
    internal lateinit var matchedUserRepository: MatchedUserRepository

    /**
     * The dialog is not cancelable, so it closes only through the cancel or submit button.
     */
    private fun showOtherReasonDialog(withId: String) {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_report_detail)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
        val cancelTextView: TextView = dialog.findViewById(R.id.cancel_button)
        val okayTextView: TextView = dialog.findViewById(R.id.submit_button)
        cancelTextView.setOnClickListener { dialog.dismiss() }
        okayTextView.setOnClickListener {
            val detailInput = dialog.findViewById<TextView>(R.id.detail_input)
            val reportReason = detailInput.text.toString()
            viewModel.sendReportReason(ReportReasonType.OTHER.allowedValue, reportReason, withId)
            val connectedPeerId = matchedUserRepository.withUser?.user?.id
            // The call ends only when the reported id matches the peer currently connected; a
            // report about any other id leaves the call running.
            if (connectedPeerId == withId) {
                viewModel.callEnd("report")
            }
            val type = NotificationType.SUCCESS
            RichNotification.setType(type)
                .setText(getString(R.string.report_notification))
                .show(this@RandomCallActivity)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Both checks run, so the remote and local overlays can be active at the same time. A true
     * result for isCurrentUser = true blurs the remote video, and a true result for isCurrentUser
     * = false shows the local popup.
     */
    private fun startBlurActions() {
        isFaceDetectionCancelled = false
        if (viewModel.isUserSexualHarasser(isCurrentUser = true)) {
            showRemoteHarasserBlur()
        } else {
            startRemoteFaceDetection()
        }
        if (viewModel.isUserSexualHarasser(isCurrentUser = false)) {
            showLocalHarasserBlur()
        } else {
            startLocalSourceDetection()
        }
    }

    /**
     * Hides the ad and the remote call frame. "Reveal" brings back the ad and frame, starts remote
     * detection and approves; "pass" hides the overlay and skips to the next call.
     */
    private fun showRemoteHarasserBlur() {
        hideAdView()
        binding.clRemoteHarasser.isVisible = true
        binding.activityRandomCallFrame.isVisible = false
        val remoteUserName = matchedUserRepository.getRemoteUserName()

        binding.tvRemoteHarasserTitle.text =
            getString(R.string.call_sexual_harasser_title, remoteUserName)
        binding.tvRemoteHarasserDesc.text =
            getString(R.string.call_sexual_harasser_desc, remoteUserName)

        binding.tvRevealVideo.setOnClickListener {
            showAdView()
            hideRemoteHarasserBlur()
            startRemoteFaceDetection()
            viewModel.approveHarasser()
        }
        binding.tvHarasserPassToNext.setOnClickListener {
            hideRemoteHarasserBlur()
            viewModel.skipCall()
        }
    }

    private fun hideRemoteHarasserBlur() {
        binding.clRemoteHarasser.isVisible = false
        // Clearing the listeners stops a hidden overlay from reacting to taps until
        // showRemoteHarasserBlur sets them up again.
        binding.tvRevealVideo.setOnClickListener(null)
        binding.tvHarasserPassToNext.setOnClickListener(null)
    }

    private fun hideLocalHarasserBlur() {
        binding.clLocalHarasserPopup.isVisible = false
        // Uses the same tag as showLocalHarasserBlur, so any open harasser bottom sheet is
        // dismissed together with the popup.
        val fragment =
            supportFragmentManager.findFragmentByTag("SexualHarasserBottomDialogFragment")
        fragment?.let {
            (fragment as DialogFragment).dismiss()
        }
    }

    private fun stopHarasserBlur() {
        hideRemoteHarasserBlur()
        hideLocalHarasserBlur()
    }

    /**
     * The cancel flag is set first, then both harasser overlays are removed, then detection stops.
     */
    private fun stopBlurActions() {
        isFaceDetectionCancelled = true
        stopHarasserBlur()
        stopFaceDetection()
    }

    /**
     * Handler() binds to the Looper of the calling thread, so the start methods must run on a
     * thread that has one, such as the main thread.
     */
    private var localFaceDetectHandler: Handler? = null

    private var remoteFaceDetectHandler: Handler? = null

    private fun startRemoteFaceDetection() {
        remoteFaceDetectHandler = Handler()
        // Makes the call frame visible again, because showRemoteHarasserBlur may have hidden it.
        binding.activityRandomCallFrame.isVisible = true
        detectRemoteFace()
    }

    private fun startLocalSourceDetection() {
        localFaceDetectHandler = Handler()
        detectLocalSource()
    }

    /**
     * Time since callTimer.base, compared against the configured delay. For example, a base of
     * 10,000 and now 25,000 gives 15,000, which passes a delay of 10,000 if nothing has been
     * flagged yet and the view model still requires detection.
     */
    private fun shouldEnableNSFWDetectionNow(): Boolean {
        val currentNonSleepingMillis = SystemClock.elapsedRealtime()
        val delay = currentNonSleepingMillis - binding.callTimer.base
        return delay > preferenceProvider.nsfwDetectionDelay &&
            !isNSFWCheckCompleted &&
            viewModel.isNSFWDetectionRequired
    }

    /**
     * Detection goes on only while one of the checks is still wanted and the peer is connected.
     */
    private fun shouldContinueLocalSourceDetection(): Boolean =
        (viewModel.isNSFWDetectionRequired || isFaceDetectionAllowed()) &&
            viewModel.lastState == ConnectionState.PEER_CONNECTED

    private fun detectLocalSource() {
        val frameListener = createFrameListener()
        // A scale of 1F asks for the frame at full size.
        binding.localSurfaceView.addFrameListener(frameListener, 1F)
    }

    private fun createFrameListener(): FrameListener {
        val frameListener: FrameListener = object : FrameListener {
            override fun onFrame(bitmap: Bitmap?) {
                if (bitmap != null) {
                    if (shouldEnableNSFWDetectionNow()) {
                        addNsfwDetector(bitmap)
                    }
                    if (isFaceDetectionAllowed()) {
                        addFaceDetector(bitmap)
                    }
                    // The listener is re-added here only when neither detector was started; when
                    // one was, its callback re-adds it, so a single listener is pending at a time.
                    if (!shouldEnableNSFWDetectionNow() && !isFaceDetectionAllowed() &&
                        shouldContinueLocalSourceDetection()
                    ) {
                        detectLocalSourceRecursively()
                    }
                }
                // Each listener handles a single frame and then unregisters itself
                this@RandomCallActivity.runOnUiThread {
                    // Removal is posted to the UI thread because the renderer calls onFrame from
                    // its own thread.
                    binding.localSurfaceView.removeFrameListener(
                        this,
                    )
                }
            }
        }
        return frameListener
    }

    /**
     * Every result, including failure, re-adds the frame listener. A missing face shows the local
     * blur, and a found face pauses face detection for the local side.
     */
    private fun addFaceDetector(it: Bitmap) {
        val defaultListener = object : FaceDetector.FaceDetectorListener {
            override fun onFaceNotFound() {
                showLocalFaceDetectionFailBlur()
                detectLocalSourceRecursively()
            }

            override fun onFaceFound(headEulerAngleZ: Float) {
                pauseFaceDetectionForLocal()
                detectLocalSourceRecursively()
            }

            override fun onFailed(exceptionMessage: String?) {
                Timber.e("Local user face detection failed:$exceptionMessage")
                detectLocalSourceRecursively()
            }
        }
        FaceDetector(it, defaultListener).apply()
    }

    private fun addNsfwDetector(it: Bitmap) {
        NSFWDetector.isNSFW(
            it,
            preferenceProvider.nsfwDetectionConfidence,
        ) { isNSFW, isNSFWConfidence, _ ->
            Timber.i("isNSFW: $isNSFW, isNSFWConfidence: $isNSFWConfidence")
            if (isNSFW) {
                isNSFWCheckCompleted = true
                viewModel.setLastNSFWConfidence(isNSFWConfidence)
                detectFaceAndSendScreenshot(it, "clientNSFW")
            }
            // When face detection is also allowed, the face detector's callback re-adds the
            // listener instead, which keeps two listeners from being added for one frame.
            if (!isFaceDetectionAllowed()) {
                detectLocalSourceRecursively()
            }
        }
    }

    private fun detectFaceAndSendScreenshot(it: Bitmap, reason: String) {
        // The copy taken before detection is the bitmap that gets uploaded, so the capture stays
        // separate from the bitmap given to the detector.
        val bitmap = it.copy(it.config, true)

        FaceDetector(
            it,
            object : FaceDetector.FaceDetectorListener {
                override fun onFaceNotFound() {
                    // An upload happens whatever the detection result; only the isFaceDetected
                    // flag differs, and a detector failure counts as no face.
                    uploadCaptureWithId(
                        capture = bitmap, reason = reason, isFaceDetected = false,
                    )
                }

                override fun onFaceFound(headEulerAngleZ: Float) {
                    uploadCaptureWithId(
                        capture = bitmap,
                        reason = reason,
                        isFaceDetected = true,
                    )
                }

                override fun onFailed(exceptionMessage: String?) {
                    uploadCaptureWithId(capture = bitmap, reason = reason, isFaceDetected = false)
                }
            },
        ).apply()
    }

    private fun uploadCaptureWithId(capture: Bitmap, reason: String, isFaceDetected: Boolean) {
        // Runs on the IO dispatcher within the activity lifecycle; nothing is uploaded if
        // selfUserId is null.
        lifecycleScope.launch(Dispatchers.IO) {
            val userId = matchedUserRepository.selfUserId
            userId?.let {
                uploadCapture(
                    withId = it, capture = capture, reason = reason,
                    isFaceDetected = isFaceDetected,
                )
            }
        }
    }

    private fun showLocalHarasserBlur() {
        // Hides the face-detection blur so the harasser popup takes its place.
        binding.ivLocalFaceDetectionBlur.isVisible = false
        if (!isLocalHarasserWarningShown) {
            isLocalHarasserWarningShown = true
            // Locale.ROOT gives the same upper-casing of the name on every device locale.
            binding.tvLocalHarasserPermissionInfo.text = getString(
                R.string.call_sexual_harasser_waiting_permission,
                matchedUserRepository.getRemoteUserName().uppercase(Locale.ROOT),
            )

            // Each tap shows a new bottom sheet under the tag that hideLocalHarasserBlur looks up.
            binding.clLocalHarasserPopup.setOnClickListener {
                val harasserBottomDialogFragment =
                    SexualHarasserBottomDialogFragment.newInstance()
                harasserBottomDialogFragment.show(
                    supportFragmentManager,
                    "SexualHarasserBottomDialogFragment",
                )
            }
            binding.clLocalHarasserPopup.isVisible = true
        }
    }
}
