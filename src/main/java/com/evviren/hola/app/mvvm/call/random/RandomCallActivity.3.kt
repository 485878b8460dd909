/*
 * Runs the random video call screen. It reacts to game requests, billing results,
 * continue-conversation prompts and hang-ups by toggling overlays on the binding and passing
 * actions to the chat repository, the call-state subject and the view model. The
 * continue-conversation flow goes from popover to dialog, then loads products and starts a timer.
 * Dismissing it restores the chronometer style, the surface foreground and the game frame. The
 * lateinit binding and repositories must be assigned before any callback that uses them runs.
 */
package com.evviren.hola.app.mvvm.call.random

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.ads.MaxAdView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GiftItem
import com.evviren.hola.app.data.network.response.PurchaseSubscription
import com.evviren.hola.app.data.network.socket.response.GameRequestResponse
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.databinding.ActivityRandomCallBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.call.VideoCallConnectionRepository
import com.evviren.hola.app.mvvm.chat.ChatDependencyProvider
import com.evviren.hola.app.mvvm.chat.ChatFragment
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.game.GameRequestFragment
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.ui.DebouncedOnClickListener
import org.kodein.di.DIAware
import timber.log.Timber

class RandomCallActivity : BaseActivity<RandomCallViewModel>(),
    CallDependencyProvider, ChatDependencyProvider,
    GameDependencyProvider, DIAware, GameRequestFragment.GameRequestListener,
    InAppBilling.InAppBillingListener,
    ViolationRemovalListener,
    AgeVerificationDialogFragment.AgeVerificationResultListener, MaxAdViewAdListener {

    lateinit var binding: ActivityRandomCallBinding

    /**
     * Compared against gift prices in canBuyGift; while it is 0 no gift can be bought.
     */
    private var userCredits = 0

    /**
     * Stays null until gifts are delivered, and canBuyGift returns false while it is null.
     */
    private var giftListItems: List<GiftItem>? = null

    /**
     * Created only when ads are enabled, otherwise it stays null.
     */
    private var adView: MaxAdView? = null

    /**
     * Set only for the popular variant of the popover and cleared again on dismiss.
     */
    private var isContinueConversationPopoverShown = false

    /**
     * Supplies the remote user id and profile picture URL used by reporting, gift loading and the
     * popular dialog.
     */
    internal lateinit var matchedUserRepository: MatchedUserRepository

    private lateinit var chatRepository: ChatRepository

    private lateinit var callConnectionRepository: VideoCallConnectionRepository

    /**
     * Tells the chat side first and switches to the front camera for "Remix" only when the back
     * one is active. It then starts the game and pushes IN_GAME so state observers see the call
     * has become a game.
     */
    override fun onAcceptGame(gameId: String, gameType: String) {
        chatRepository.acceptGameRequest(gameId)

        if (gameType == "Remix" && !cameraHelper.isCameraFront) {
            cameraHelper.switchCamera()
        }

        viewModel.startGameWithRequest(gameType)
        callConnectionRepository.state.onNext(ConnectionState.IN_GAME)
    }

    /**
     * Refreshes the credit balance and shows a success notification whose body depends on
     * isSubscription. It then closes both the store dialog and the continue-conversation dialog.
     */
    override fun successfulPurchase(purchaseSubscription: PurchaseSubscription, isSubscription: Boolean) {
        randomCallRepository.getUserCreditsAmount()

        RichNotification.setType(NotificationType.SUCCESS)
            .setTitle(getString(R.string.store_subscription_success_popup_title))
            .setText(
                getString(
                    if (isSubscription) R.string.store_subscription_success_popup_body else R.string.store_payment_success_popup_body,
                )
            )
            .show(this@RandomCallActivity)

        // postValue does not require the main thread; observers receive the value later on the
        // main thread.
        viewModel.displayStoreDialog.postValue(false)

        hideContinueConversationDialog()
    }

    /**
     * Hiding also cancels the view model timer, so the countdown never keeps running behind a
     * hidden dialog.
     */
    private fun hideContinueConversationDialog() {
        binding.continueConversationDialog.root.visibility = View.GONE
        viewModel.cancelTimer()
    }

    /**
     * Only PURCHASE_PENDING and ITEM_ALREADY_OWNED are handled; any other failure type leaves the
     * UI unchanged.
     */
    override fun failurePurchase(inAppBillingFailureType: InAppBilling.InAppBillingFailureType) {
        if (inAppBillingFailureType == InAppBilling.InAppBillingFailureType.PURCHASE_PENDING) {
            WarningBaseDialogFragment.newInstance("PURCHASE_PENDING")
                .show(supportFragmentManager, "WarningBaseDialogFragment")

            viewModel.displayStoreDialog.postValue(false)

            hideContinueConversationDialog()
        } else if (inAppBillingFailureType == InAppBilling.InAppBillingFailureType.ITEM_ALREADY_OWNED) {
            // Consumes past purchases for the ITEM_ALREADY_OWNED case.
            inAppBilling.consumePurchaseHistory()
        }
    }

    override fun onRejectGame(gameId: String) {
        chatRepository.rejectGameRequest(gameId)
    }

    /**
     * Requests are shown only while the state is IN_CALL, so requests arriving during a game or
     * any other state are dropped. A null response also does nothing.
     */
    private fun showGameRequestDialog(gameRequestResponse: GameRequestResponse?) {
        if (viewModel.getCurrentState() != ConnectionState.IN_CALL) {
            return
        }

        gameRequestResponse?.run {
            GameRequestFragment.newInstance(
                this.with.username,
                this.gameType,
                this.id
            ).show(supportFragmentManager, "")
        }
    }

    /**
     * A null popular flag counts as false. Popular users get the remote video dimmed and the timer
     * restyled, others get a cleared foreground. In both cases the game frame is hidden before the
     * dialog opens.
     */
    private fun showContinueConversationPopover(response: ShowContinueConversationPopoverResponse) {
        val popular = response.popular == true

        if (popular) {
            isContinueConversationPopoverShown = true

            binding.remoteSurfaceView.foreground = ColorDrawable(
                ContextCompat.getColor(
                    this@RandomCallActivity,
                    R.color.random_call_semi_transparent_color
                )
            )

            binding.callTimer.setBackgroundResource(R.drawable.popular_time_stamp_bg)
            binding.callTimer.setTextColor(
                ContextCompat.getColor(
                    this@RandomCallActivity,
                    R.color.popular_user_chronometer_text_color
                )
            )
        } else {
            binding.remoteSurfaceView.foreground = ColorDrawable(Color.TRANSPARENT)
        }

        binding.activityRandomCallFrame.visibility = View.GONE

        showContinueConversationDialog(response)
    }

    /**
     * Exactly one of the two containers is visible, chosen by the same popular test as the
     * popover. Only the popular variant fills the credit message, the gradient buy button and the
     * profile picture.
     */
    private fun showContinueConversationDialog(response: ShowContinueConversationPopoverResponse) {
        val popular = response.popular == true

        binding.continueConversationDialog.root.visibility = View.VISIBLE
        binding.continueConversationDialog.normalUserContainer.visibility =
            if (!popular) View.VISIBLE else View.GONE
        binding.continueConversationDialog.popularUserContainer.visibility =
            if (popular) View.VISIBLE else View.GONE

        if (popular) {
            // The continue cost comes from continueCallCredits in preferences and is formatted
            // into the message.
            binding.continueConversationDialog.message.text = getString(
                R.string.time_is_running_out_message,
                preferenceProvider.continueCallCredits
            )

            binding.continueConversationDialog.popularContainerBuyButton.background =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        Color.parseColor("#ff5800"),
                        Color.parseColor("#e80303")
                    )
                ).apply {
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    // 31 dp is converted to pixels, so at a density of 2.0 the radius is 62 px.
                    cornerRadius = dpToPx(31f).toFloat()
                }

            // DiskCacheStrategy.ALL caches both the original and the transformed image. CircleCrop
            // makes the avatar round, and the placeholder shows until loading finishes.
            Glide.with(binding.continueConversationDialog.popularUserProfile)
                .load(matchedUserRepository.remoteUser.remoteUserProfilePictureUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(
                    RequestOptions.bitmapTransform(CircleCrop())
                        .placeholder(R.drawable.placeholder_img)
                )
                .into(binding.continueConversationDialog.popularUserProfile)
        }

        // Product data is requested before the countdown starts from the response's expiresAt
        // value.
        initProductData()

        startTimer(response.expiresAt.time)
    }

    /**
     * Undoes showContinueConversationPopover: default timer style, hidden dialog with its timer
     * cancelled, transparent foreground and visible game frame. The flag is cleared so the popular
     * state no longer applies.
     */
    private fun dismissContinueConversationPopover() {
        setChronometerAttrs()

        hideContinueConversationDialog()

        binding.remoteSurfaceView.foreground = ColorDrawable(Color.TRANSPARENT)

        binding.activityRandomCallFrame.visibility = View.VISIBLE
        isContinueConversationPopoverShown = false
        binding.activityRandomCallFrame.visibility = View.VISIBLE
    }

    /**
     * Default timer look, restoring what the popular popover changed.
     */
    private fun setChronometerAttrs() {
        binding.callTimer.setBackgroundResource(R.drawable.bg_time_stamp)
        binding.callTimer.setTextColor(
            ContextCompat.getColor(
                this@RandomCallActivity,
                R.color.white
            )
        )
    }

    private fun hideGameView() {
        binding.activityRandomCallFrame.visibility = View.GONE
    }

    private fun setClickListeners() {
        // The debounced listener keeps repeated taps from opening several report flows.
        binding.imageViewReport.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                // Captures the remote frame and uploads it under the "report" tag. The report
                // dialog opens right after the capture is requested, not inside its callback.
                getRemoteCaptureScreenShot { bitmap ->
                    uploadCapture(matchedUserRepository.getRemoteUserId(), bitmap!!, "report", false)
                }

                showReportUserDialog(matchedUserRepository.getRemoteUserId())
            }
        })

        // Forward taps on the chat area to the chat fragment underneath the overlay
        binding.activityRandomCallTranslationFrame.setOnTouchListener { _, event ->
            val x = event?.x
            val y = event?.y

            // getHitRect fills the rect with the chat click area's bounds in its parent's
            // coordinates.
            val rect = Rect()
            binding.flChatClickArea.getHitRect(rect)

            if (x != null && y != null && rect.contains(x.toInt(), y.toInt())) {
                // Only ACTION_DOWN clicks the chat fragment, so one tap gives one click instead of
                // one per move or up event.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    supportFragmentManager.fragments.forEach { fragment ->
                        if (fragment is ChatFragment) {
                            fragment.requireView().callOnClick()
                        }
                    }
                }
            }
            // Returning false leaves the event unconsumed, so views below still receive the touch.
            false
        }
    }

    /**
     * Creates the capturer, wires the rotate button and mirrors the local preview whenever the
     * switched value changes. Only after that does the view model create the local video source.
     */
    private fun initLocalCamera() {
        cameraHelper.createCameraCapturer()

        binding.imageViewRotate.setOnClickListener {
            cameraHelper.switchCamera()
        }

        cameraHelper.switched.observe(this@RandomCallActivity) {
            binding.localSurfaceView.setMirror(it!!)
        }

        viewModel.createLocalVideoSource()
    }

    /**
     * FLAG_SECURE keeps the window content out of screenshots and screen recordings.
     */
    private fun blockScreenShots() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * True when a gift of that type costs strictly less than the balance. With 100 credits, a
     * 99-credit gift passes and a 100-credit gift does not.
     */
    private fun canBuyGift(giftType: String): Boolean {
        giftListItems?.forEach {
            if (giftType == it.type && userCredits > it.credits) {
                return true
            }
        }

        return false
    }

    /**
     * Any failure while reading the remote user id or requesting gifts is logged and never thrown
     * to the caller.
     */
    private fun loadGiftItems() {
        runCatching {
            val remoteUserId = matchedUserRepository.getRemoteUserId()
            viewModel.getAvailableGifts(remoteUserId)
        }.onFailure {
            Timber.e(it)
        }
    }

    /**
     * Builds a full-width 50 dp banner, registers this activity as its listener and adds it to the
     * banner container before loading.
     */
    private fun loadAd() {
        if (preferenceProvider.showAd) {
            adView = MaxAdView(getString(R.string.applovin_ad_banner), this)
                .apply { setListener(this@RandomCallActivity) }
            adView?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                dpToPx(50f)
            )
            binding.rlChatBanner.addView(adView)
            adView?.loadAd()
        }
    }

    /**
     * Hides only the container; the ad view stays attached.
     */
    private fun hideAdView() {
        binding.rlChatBanner.visibility = View.GONE
    }

    private fun showAdView() {
        binding.rlChatBanner.visibility = View.VISIBLE
    }

    /**
     * Closes gift popups first. When a name is given it goes into the title, otherwise a generic
     * remote-side title is used, and a caution notification is shown.
     */
    private fun showRichNotification(it: String?) {
        hideSendGiftPopup()
        hideTapGiftRequest()

        val title = if (it != null) {
            getString(R.string.start_call_label_remote_user_hang_up_title, it)
        } else {
            getString(R.string.start_call_label_remote_side_hang_up_title)
        }

        RichNotification.setType(NotificationType.CAUTION)
            .setTitle(title)
            .setText(getString(R.string.start_call_label_remote_user_hang_up_text))
            .setIcon("\ud83c\udfc3\u200d")
            .show(this@RandomCallActivity)
    }
}
