/*
 * Runs the random video call screen and its face-detection protection, screenshot uploads, gift
 * popups and back handling. Face detection works in rounds: a Handler waits 500 ms, then a
 * renderer frame listener grabs one frame and passes it to FaceDetector. Results either blur the
 * video or restore it. The two protection flags, the nullable handlers and
 * isContinueConversationPopoverShown decide whether a round may start and which overlays appear.
 * Nulling a handler ends its rounds, because every later postDelayed goes through a safe call.
 */
package com.evviren.hola.app.mvvm.call.random

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ViolationRemovalResponses
import com.evviren.hola.app.databinding.ActivityRandomCallBinding
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.base.Callback
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.chat.ChatFragment
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.provider.helper.RichNotificationHelper
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DIAware
import org.webrtc.EglRenderer
import timber.log.Timber

/**
 * Implements the fragment, dialog, billing and ad listener interfaces, so those components report
 * back here, and most results are passed on to viewModel.
 */
class RandomCallActivity : BaseActivity<RandomCallViewModel>(), CallDependencyProvider, ChatDependencyProvider,
    GameDependencyProvider, DIAware, GameRequestFragment.GameRequestListener, InAppBilling.InAppBillingListener,
    ViolationRemovalListener, AgeVerificationDialogFragment.AgeVerificationResultListener, MaxAdViewAdListener {

    lateinit var binding: ActivityRandomCallBinding
    lateinit var matchedUserRepository: MatchedUserRepository
    /**
     * Registered and unregistered through LocalBroadcastManager for the "hola.ACTION_BUSY" action.
     */
    private val busyReceiver = BusyReceiver()
    /**
     * While true, the remote face-detection popup stays hidden and the call frame is not restored
     * when detection pauses.
     */
    private var isContinueConversationPopoverShown = false
    private var isCreditPageOpen = false

    private lateinit var tapRequestHandler: Handler
    /**
     * Null means no detection is running, so postDelayed through the safe call does nothing.
     */
    private var localFaceDetectHandler: Handler? = null
    private var remoteFaceDetectHandler: Handler? = null

    /**
     * Together with isFaceDetectionCancelled, this decides isFaceDetectionAllowed.
     */
    private var isFaceDetectProtectionEnabled = false
    private var isFaceDetectionCancelled = false
    /**
     * These once-only warning flags are cleared again by initBlurActions.
     */
    private var isLocalFaceDetectionWarningShown = false
    private var isLocalHarasserWarningShown = false

    /**
     * The blur stays on screen, but the popup appears only the first time and is hidden 3000 ms
     * later. The no-argument Handler() binds to the looper of its calling thread, and
     * runOnUiThread makes that the main looper.
     */
    private fun showLocalFaceDetectionFailBlur() {
        binding.ivLocalFaceDetectionBlur.visibility = View.VISIBLE
        if (!isLocalFaceDetectionWarningShown) {
            isLocalFaceDetectionWarningShown = true
            binding.clLocalFaceDetectionFailPopup.visibility = View.VISIBLE
            runOnUiThread {
                Handler().postDelayed(
                    { binding.clLocalFaceDetectionFailPopup.visibility = View.GONE }, 3000L
                )
            }
        }
    }

    /**
     * Hides the call frame and installs the listeners again on every call. Continue cancels
     * detection for the rest of the session, and unchecking the switch also disables protection
     * through viewModel.
     */
    fun showRemoteFaceDetectionFailBlur() {
        // Show remote face detect protection popup if continue conversation popup is not shown
        if (!isContinueConversationPopoverShown) {
            binding.clFaceDetectionFailRemote.visibility = View.VISIBLE
        }
        binding.activityRandomCallFrame.visibility = View.GONE

        binding.tvFaceDetectionContinue.setOnClickListener {
            isFaceDetectionCancelled = true
            stopFaceDetectionForRemote()
        }

        binding.scFaceDetectProtection.setOnCheckedChangeListener { _, isChecked ->
            when (!isChecked) {
                true -> {
                    isFaceDetectProtectionEnabled = false
                    viewModel.disableFaceDetectProtection()
                    stopFaceDetection()
                }
            }
        }
    }

    /**
     * Schedules a single detectLocalSource call after 500 ms.
     */
    private fun detectLocalSourceRecursively() {
        localFaceDetectHandler?.postDelayed({
            detectLocalSource()
        }, 500L)
    }

    /**
     * Analyses exactly one frame: the listener removes itself after its first frame, even when the
     * bitmap is null and no detection runs.
     */
    private fun detectRemoteFace() {
        val frameListener = object : EglRenderer.FrameListener {
            override fun onFrame(bitmap: Bitmap?) {
                bitmap?.let {
                    FaceDetector(
                        it,
                        RemoteFaceDetectorListener(this@RandomCallActivity)
                    ).apply()
                }
                runOnUiThread { binding.remoteSurfaceView.removeFrameListener(this) }
            }
        }
        binding.remoteSurfaceView.addFrameListener(frameListener, 1F)
    }

    /**
     * The check runs twice, when scheduling and when the delayed task fires, because the user may
     * cancel or disable protection during the 500 ms wait.
     */
    fun detectRemoteFaceRecursively() {
        if (isFaceDetectionAllowed()) {
            remoteFaceDetectHandler?.postDelayed({
                if (isFaceDetectionAllowed()) {
                    detectRemoteFace()
                }
            }, 500L)
        }
    }

    private fun stopFaceDetection() {
        stopFaceDetectionForRemote()
        stopSourceDetectionForLocal()
    }

    /**
     * Only changes visibility and leaves the handler alive, so later rounds can still run.
     */
    fun pauseFaceDetectionForRemote() {
        // Restore the call frame unless the continue conversation popover is shown
        if (!isContinueConversationPopoverShown) {
            binding.activityRandomCallFrame.visibility = View.VISIBLE
        }
        binding.clFaceDetectionFailRemote.visibility = View.GONE
    }

    /**
     * Listeners are cleared before isChecked is set to true, so the reset of the switch cannot
     * trigger the checked-change logic. Nulling the handler ends the remote rounds.
     */
    private fun stopFaceDetectionForRemote() {
        pauseFaceDetectionForRemote()
        binding.tvFaceDetectionContinue.setOnClickListener(null)
        binding.scFaceDetectProtection.setOnCheckedChangeListener(null)
        binding.scFaceDetectProtection.isChecked = true
        remoteFaceDetectHandler?.removeCallbacksAndMessages(null)
        remoteFaceDetectHandler = null
    }

    private fun pauseFaceDetectionForLocal() {
        binding.ivLocalFaceDetectionBlur.visibility = View.GONE
    }

    /**
     * The local handler is torn down only when shouldContinueLocalSourceDetection returns false;
     * otherwise only the blur is hidden.
     */
    private fun stopSourceDetectionForLocal() {
        pauseFaceDetectionForLocal()
        if (!shouldContinueLocalSourceDetection()) {
            localFaceDetectHandler?.removeCallbacksAndMessages(null)
            localFaceDetectHandler = null
        }
    }

    /**
     * The frame listener delivers a full-scale (1F) capture of the local renderer to callback.
     */
    private fun getLocalCaptureScreenShot(
        callback: Callback<Bitmap>
    ) {
        binding.localSurfaceView.addFrameListener(
            LocalCaptureFrameListener(
                callback,
                this
            ), 1F
        )
    }

    private fun getRemoteCaptureScreenShot(
        callback: Callback<Bitmap>
    ) {
        binding.remoteSurfaceView.addFrameListener(RemoteCaptureFrameListener(callback, this), 1F)
    }

    /**
     * Runs on Dispatchers.IO and writes a JPEG at quality 80 to a temp file. The reason "report"
     * sends withId and the path to reportUser, and any other reason goes to uploadScreenshot.
     * Failures, including a missing temp file, are only logged.
     */
    private fun uploadCapture(withId: String, capture: Bitmap, reason: String, isFaceDetected: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val file =
                    FileUtil.createTempFile(FileUtil.getTempFilesDir(this@RandomCallActivity))
                        ?: throw IllegalArgumentException("uploadCapture : file could not be null")
                val fo = FileOutputStream(file)
                capture.compress(Bitmap.CompressFormat.JPEG, 80, fo)
                fo.close()
                if (reason == "report") {
                    viewModel.reportUser(withId, file.path)
                } else {
                    viewModel.uploadScreenshot(file.path, reason, isFaceDetected)
                }
            } catch (exception: Throwable) {
                Timber.e(exception)
            }
        }
    }

    private fun initSendGiftPopup(giftRequestId: String) {
        // The header includes the remote name only when the locale string is exactly "en_EN"; for
        // every other locale it is empty.
        val remoteUserName: String = if (language == "en_EN") {
            matchedUserRepository.getRemoteUser().getRemoteUserName()!!
        } else if (language == "tr_TR") "" else ""
        binding.sendGiftPopup.topHeader.text = resources.getString(R.string.would_you_like_send_gift, remoteUserName)
        binding.sendGiftPopup.subHeader.text = resources.getString(
            R.string.she_will_inform,
            matchedUserRepository.getRemoteUser().getRemoteUserName()
        )
        // "Maybe later" rejects the request before hiding the popup, while buy only marks the
        // credit page open and leaves the popup visible.
        binding.sendGiftPopup.maybeLater.setOnClickListener {
            viewModel.rejectRequestingGift(giftRequestId)
            hideSendGiftPopup()
        }
        binding.sendGiftPopup.buyGiftButton.setOnClickListener {
            isCreditPageOpen = true
            viewModel.onBuyCreditsClick()
        }
    }

    private fun hideSendGiftPopup() {
        binding.sendGiftPopupBgLayer.visibility = View.GONE
    }

    private fun showSendGiftPopup() {
        binding.sendGiftPopupBgLayer.visibility = View.VISIBLE
    }

    /**
     * Also cancels pending tapRequestHandler work. tapRequestHandler is lateinit, so it must be
     * initialised before this runs.
     */
    private fun hideTapGiftRequest() {
        binding.tapGiftRequestBgLayer.visibility = View.GONE
        tapRequestHandler.removeCallbacksAndMessages(null)
    }

    private fun showTapGiftRequest() {
        binding.tapGiftRequestBgLayer.visibility = View.VISIBLE
    }

    /**
     * The gift selection view of every ChatFragment is always closed. The default back action runs
     * only when exit visibility is true, so a null value blocks it.
     */
    override fun onBackPressed() {
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is ChatFragment) {
                fragment.hideGiftSelectionView()
            }
        }
        if (viewModel.getExitVisibility().get() == true) {
            super.onBackPressed()
        }
    }

    /**
     * Always finishes the activity and reports the back press as handled.
     */
    override fun handleBackPress(): Boolean {
        finish()
        return true
    }

    /**
     * Read again on every access from the first configuration locale.
     */
    private val language: String
        get() = resources.configuration.locales[0].toString()

    private fun registerActionBusyReceiver() {
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(busyReceiver, IntentFilter("hola.ACTION_BUSY"))
    }

    private fun unregisterActionBusyReceiver() {
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(busyReceiver)
    }

    /**
     * Bounds are inclusive and a null coordinate counts as outside; for Rect(0,0,100,50), the
     * point x=100, y=50 returns true.
     */
    private fun isInPopup(x: Float?, y: Float?, location: Rect): Boolean {
        return x != null && y != null && x >= location.left && x <= location.right && y >= location.top && y <= location.bottom
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 5002 is forwarded; other results stop after the super call.
        when (requestCode) {
            5002 -> viewModel.onSubscriptionPopupResult()
        }
    }

    override fun onPopOverDismissed(reason: String) {
        // A successful removal shows the notification with false and restarts search; any other
        // reason shows it with true and does not search.
        if (reason == ViolationRemovalResponses.SUCCESS.name) {
            RichNotificationHelper.showViolationRichNotification(this, reason, false)
            viewModel.onStartSearch()
        } else {
            RichNotificationHelper.showViolationRichNotification(this, reason, true)
        }
    }

    override fun onAgeVerified() {
        viewModel.onAgeVerified()
    }

    /**
     * Expanding the ad ends the call screen.
     */
    override fun onAdExpanded(ad: MaxAd) {
        finish()
    }

    /**
     * Lets the local warning popups appear once more.
     */
    private fun initBlurActions() {
        isLocalFaceDetectionWarningShown = false
        isLocalHarasserWarningShown = false
    }

    fun isFaceDetectionAllowed() = !isFaceDetectionCancelled && isFaceDetectProtectionEnabled
}
