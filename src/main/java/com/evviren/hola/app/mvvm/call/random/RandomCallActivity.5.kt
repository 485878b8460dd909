/*
 * Runs the random video call screen's gift flow, store sheets, screenshot requests and video
 * surface setup. Gift types arrive from the random call repository into the gift adapter, and a
 * tap writes the chosen type into the view model's selection LiveData. That observer either sends
 * the gift through the chat repository or starts the buy-credits path. The credit balance from the
 * chat repository's subject is cached in userCredits and switches the popup's buy and balance
 * views. The display-store flag opens one of three randomly chosen sheets, and the surface views
 * must be initialized with the view model's EGL context before any video track is sunk into them.
 */
package com.evviren.hola.app.mvvm.call.random

import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.mediation.MaxAdViewAdListener
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GiftItem
import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.databinding.ActivityRandomCallBinding
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.call.VideoCallConnectionRepository
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.gift.GiftRequestSelectionItemViewModel
import com.evviren.hola.app.mvvm.store.NewCreditsBottomSheetFragment
import com.evviren.hola.app.mvvm.store.NewSubscriptionBottomSheet
import com.evviren.hola.app.mvvm.store.RandomCallEventListener
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.provider.helper.DisplayUtils
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import org.kodein.di.DIAware
import org.webrtc.VideoTrack
import timber.log.Timber

class RandomCallActivity : BaseActivity<RandomCallViewModel>(), CallDependencyProvider, ChatDependencyProvider, GameDependencyProvider, DIAware,
    GameRequestFragment.GameRequestListener, InAppBilling.InAppBillingListener,
    ViolationRemovalListener, AgeVerificationDialogFragment.AgeVerificationResultListener, MaxAdViewAdListener {
    lateinit var binding: ActivityRandomCallBinding
    lateinit var matchedUserRepository: MatchedUserRepository
    /**
     * Rebuilt on every gift list emission, with credits and diamonds cut to Int; null until the
     * first emission.
     */
    private var giftListItems: List<GiftItem>? = null
    /**
     * Last balance parsed from creditsPublishSubject; stays 0 until that subject emits.
     */
    private var userCredits = 0
    /**
     * Set when a chosen gift cannot be bought and the buy-credits path starts; cleared when
     * displayStoreDialog turns false, which also re-requests the balance.
     */
    private var isCreditPageOpen = false
    private lateinit var chatDependencyProvider: ChatDependencyProvider
    private lateinit var callConnectionRepository: VideoCallConnectionRepository
    private lateinit var chatRepository: ChatRepository
    private lateinit var randomCallRepository: RandomCallRepository

    private fun initGiftRequestObservables() {
        // Orientation 0 is horizontal, not reversed.
        binding.sendGiftPopup.rlGifts.layoutManager = LinearLayoutManager(
            binding.sendGiftPopup.rlGifts.context,
            0,
            false
        )
        binding.sendGiftPopup.rlGifts.adapter = giftSelectionAdapter
        // The !! makes a null gift list throw instead of clearing the adapter.
        randomCallRepository.availableGiftsLiveData.observe(this) { giftInfoList ->
            giftListItems =
                giftInfoList!!.map { GiftItem(it.type, it.credits.toInt(), it.diamonds.toInt(), it.index) }
            giftSelectionAdapter.updateGiftList(giftInfoList.map {
                GiftRequestSelectionItemViewModel(
                    it,
                    chatDependencyProvider.resourceManager,
                    { giftType: String -> viewModel.giftSelectionTypeLiveData.value = giftType }
                )
            })
        }

        viewModel.giftSelectionTypeLiveData.observe(this) {
            // On success the popup closes and the gift goes to the current remoteUserId; otherwise
            // the flag is raised so that closing the store later refreshes the balance.
            if (this.canBuyGift(it)) {
                hideSendGiftPopup()
                chatRepository.sendGift(matchedUserRepository.remoteUserId, it!!)
            } else {
                viewModel.onBuyCreditsClick()
                isCreditPageOpen = true
            }
        }
        viewModel.getGiftRequestLiveData.observe(this, Observer<GiftRequestResponse> {
            initSendGiftPopup(it.id)
            // The popup is shown 100 ms after initSendGiftPopup runs, posted to the looper of the
            // thread running this observer.
            Handler().postDelayed({
                showSendGiftPopup()
            }, 100)
            Timber.i("gift request id: %s", it.id)
        })

        viewModel.rejectGiftRequestLiveData.observe(this) {
            // Only rejections whose username matches the current remote user are shown, so a
            // rejection from an earlier partner stays silent.
            if (it.username == matchedUserRepository.remoteUserName) {
                RichNotification.setType(NotificationType.CAUTION)
                    .setTitle(resources.getString(R.string.says_maybe_later, it.username).toString())
                    .setText(resources.getString(R.string.you_can_ask_again))
                    .show(this)
            }
        }

        viewModel.displayStoreDialog.observe(this) { isShow ->
            if(isShow!!) {
              showStoreSheet()
            } else if (isCreditPageOpen) {
                isCreditPageOpen = false
                chatRepository.getCredits()
            }
        }
        // The balance is requested here at setup and again when the store closes after a failed
        // purchase.
        chatRepository.getCredits()
        chatRepository.creditsPublishSubject.subscribe({
            userCredits = it!!.toInt()
            binding.sendGiftPopup.tvUserCredit.text = it
            // A non-numeric string throws in toInt; "0" shows the buy button and hides
            // youHaveCredits, while "25" does the opposite.
            if (it.toInt() == 0) {
                binding.sendGiftPopup.buyGiftButton.visibility = View.VISIBLE
                binding.sendGiftPopup.youHaveCredits.visibility = View.GONE
            } else {
                binding.sendGiftPopup.youHaveCredits.visibility = View.VISIBLE
                binding.sendGiftPopup.buyGiftButton.visibility = View.GONE
            }
        }, { Timber.e(it) })
    }

    private fun showStoreSheet() {
        // Randomly select a value (0, 1, or 2) for choosing the sheet type
        val edition = (0..2).random()

        // Only the legacy sheet wires its dismissal back to onStoreSheetClosed; the other two
        // sheets do not reset displayStoreDialog here.
        when (edition) {
            0 -> showLegacyStoreSheet()
            1 -> showNewCreditsSheet()
            2 -> showNewSubscriptionSheet()
        }
    }
    private fun showLegacyStoreSheet() {
        val freeCallDialog = StoreBottomSheet(
                this, object : RandomCallEventListener {
                        override fun displayStoreDialog(isStoreDisplay: Boolean) {
                            viewModel.displayStoreDialog.value = isStoreDisplay
                        }
                    }
        )
        freeCallDialog.setOnDismissListener {
            onStoreSheetClosed()
        }
        freeCallDialog.show()
    }

    private fun onStoreSheetClosed() {
        // Closing the store after an ended call emits SEARCH so matching resumes.
        if (viewModel.currentState == ConnectionState.ENDED) {
            callConnectionRepository.state.onNext(ConnectionState.SEARCH)
        }
        // Setting false re-enters the displayStoreDialog observer's else branch, which refreshes
        // credits when isCreditPageOpen is set.
        viewModel.displayStoreDialog.value = false
    }

    private fun showNewCreditsSheet() {
        NewCreditsBottomSheetFragment.show(supportFragmentManager)
    }
    private fun showNewSubscriptionSheet() {
        NewSubscriptionBottomSheet.show(supportFragmentManager)
    }

    private fun checkGiftRequest() {
        val isFemale = getPreferenceProvider().user!!.isUserFemale
        // Gift requesting runs only for a female local user matched with a remote gender of
        // exactly "male"; a missing stored user throws on !!.
        if (isFemale && matchedUserRepository.remoteUserGender == "male" ) {
            getTapGiftRequesting()
        }
    }

    private fun addSinkRemoteSurfaceView(remoteVideoTrack: VideoTrack) {
        remoteVideoTrack.addSink(binding.remoteSurfaceView)
    }

    private fun removeSinkRemoteSurfaceView(videoTrack: VideoTrack) {
        videoTrack.removeSink(binding.remoteSurfaceView)
        // The image is cleared after the sink is removed so the last remote frame does not stay on
        // screen.
        binding.remoteSurfaceView.clearImage()
    }

    private fun addSinkLocalSurfaceView(localVideoTrack: VideoTrack) {
        localVideoTrack.addSink(binding.localSurfaceView)
    }

    private fun checkScreenshotRequest() {
        matchedUserRepository.match?.let { matchData ->
            val requestedId = matchData.callId
            if (matchData.selfScreenshotRequest)
                Handler().postDelayed({
                    val callId = matchedUserRepository.match?.callId
                    if (requestedId == callId && viewModel.connectionState.value == ConnectionState.IN_CALL) {
                        // A null bitmap from the capture throws here.
                        getLocalCaptureScreenShot { bitmap ->
                            detectFaceAndUploadCapture(bitmap!!)
                        }
                    }
                }, matchData.waitToGetScreenshotInMS)
        }
    }

    private fun detectFaceAndUploadCapture(bitmap: Bitmap) {
        // The fixed "screenshotRequest" string is passed as the second argument of
        // detectFaceAndSendScreenshot.
        detectFaceAndSendScreenshot(bitmap, "screenshotRequest")
    }

    private fun getCredits() {
        getRandomCallRepository().getUserCreditsAmount()
    }

    private fun initUi() {
        initializeSurfaceViews()
        // A red gradient background whose 10 dp argument is converted to pixels for this screen's
        // density.
        binding.popularText.background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(this, R.color.red),
                DisplayUtils.dpToPx(10f, this),

                )
    }

    private fun initializeSurfaceViews() {
        // Both renderers share the view model's EGL context and get no renderer events callback;
        // this must run before addSink is called on either view.
        binding.localSurfaceView.init(viewModel.rootEglBase.eglBaseContext, null)
        binding.remoteSurfaceView.init(viewModel.rootEglBase.eglBaseContext, null)
        // The local preview is drawn without the media-overlay z-order and mirrored horizontally.
        binding.localSurfaceView.setZOrderMediaOverlay(false)
        binding.localSurfaceView.setMirror(true)
    }
}
