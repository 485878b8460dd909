/*
 * The activity turns data from its repositories and ViewModel into screen updates, dialogs and
 * ViewModel calls for the random call flow, and it also reacts to app-wide RxBus events.
 * Repositories report the profile, settings, suspension, popup and missed-match data. The activity
 * forwards these to the ViewModel or shows the matching dialog or fragment. The ViewModel in turn
 * sends timer, credits and notification updates, which the activity either shows or hands back to
 * a repository.
 */
package com.evviren.hola.app.mvvm.call.random

import com.applovin.mediation.MaxAdViewAdListener
import com.evviren.hola.app.databinding.ActivityRandomCallBinding
import com.evviren.hola.app.extensions.setCredits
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
import com.evviren.hola.app.mvvm.main.GameHolderDestroyedEvent
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import io.reactivex.rxkotlin.addTo
import org.kodein.di.DIAware

class RandomCallActivity : BaseActivity<RandomCallViewModel>(), CallDependencyProvider,
    ChatDependencyProvider, GameDependencyProvider, DIAware,
    GameRequestFragment.GameRequestListener, InAppBilling.InAppBillingListener, ViolationRemovalListener,
    AgeVerificationDialogFragment.AgeVerificationResultListener, MaxAdViewAdListener {

    private lateinit var binding: ActivityRandomCallBinding

    /**
     * Set from the self-profile observer below; stays null until a profile arrives, and also when
     * that profile has no photo.
     */
    private var selfProfileUrl: String? = null
    /**
     * Each repository is created once per activity and exposed through the provider interfaces
     * this class overrides, so every reader of those properties gets the same instance.
     */
    override val matchedUserRepository: MatchedUserRepository = MatchedUserRepository()

    override val callConnectionRepository: VideoCallConnectionRepository =
        VideoCallConnectionRepository()

    override val chatRepository: ChatRepository = ChatRepository()

    override val randomCallRepository: RandomCallRepository = RandomCallRepository()

    /**
     * Holds the latest value from faceDetectProtectionLiveData and stays false until the ViewModel
     * emits one.
     */
    private var isFaceDetectProtectionEnabled: Boolean = false

    /**
     * Every observer is tied to this activity's lifecycle, so updates stop when it is destroyed.
     * Several observers write to binding, so binding must be set before any value is delivered.
     */
    private fun listenLiveDatas() {

        // Observes timer text updates from the ViewModel and updates the UI accordingly.
        viewModel.timerText.observe(this) { time ->
            binding.continueConversationDialog.tvContinueConversationTimer.text = time
        }

        // Null profiles are skipped. The photo URL is stored before the ViewModel is told the
        // profile is ready.
        randomCallRepository.userProfileLiveData.observe(this) {
            if (it != null) {
                selfProfileUrl = it.user.photo?.displayUrl
                viewModel.onUserProfileReady(it)
            }
        }

        randomCallRepository.userSettingsLiveData.observe(this) {
            it?.let {
                viewModel.onUserSettingsReady(it)
            }
        }
        randomCallRepository.suspendedLiveData.observe(this) {
            if (it) {
                viewModel.onUserSuspended()
            }
        }

        // Only true opens the subscription screen, with request code 5002. The ViewModel is told
        // the popup was handled even when no intent is returned.
        randomCallRepository.subscriptionPopupLiveData.observe(this) {
            if (it) {
                SubscriptionHandler.getSubscriptionIntent(this)?.let {
                    startActivityForResult(it, 5002)
                }
                viewModel.onSubscriptionPopupLiveDataObserved()
            }
        }

        // The ViewModel is told before the dialog is shown, and the dialog is tagged with its
        // class's canonical name.
        randomCallRepository.ageRequiredLiveData.observe(this) {
            if (it) {
                viewModel.onAgeRequiredLiveDataObserved()
                AgeVerificationDialogFragment.newInstance().show(
                    supportFragmentManager,
                    AgeVerificationDialogFragment::class.java.canonicalName
                )
            }
        }

        // The remote user fragment is replaced only after the ViewModel has the new remote
        // profile.
        randomCallRepository.remoteUserProfileLiveData.observe(this) {
            if (it != null) {
                viewModel.onRemoteUserReady(it)
                replaceRemoteUserFragment()
            }
        }

        randomCallRepository.remoteUserFollowedLiveData.observe(this) {
            viewModel.onRemoteUserFollowingReady(it)
        }

        viewModel.passButtonTimeLiveData.observe(this) {
            binding.textPassLimitProgressTime.text = it.toString()
        }

        // After showing the notification, both gift prompts are hidden, so neither stays on screen
        // behind it.
        viewModel.notificationLiveData.observe(this) {
            showRichNotification(it)
            hideTapGiftRequest()
            hideSendGiftPopup()
        }

        // The emitted value is ignored. It only triggers a fresh credit fetch, whose result comes
        // back through creditDataLiveData below.
        viewModel.creditsLiveData.observe(this) {
            randomCallRepository.getUserCreditsAmount()
        }

        viewModel.continueConversationPopoverLiveData.observe(this) {
            showContinueConversationPopover(it)
        }

        // Any emission ends the call, with the reason INSUFFICIENT_CREDITS.
        viewModel.insufficientCreditsLiveData.observe(this) {
            viewModel.callEnd("INSUFFICIENT_CREDITS")
        }

        viewModel.faceDetectProtectionLiveData.observe(this) {
            isFaceDetectProtectionEnabled = it

        }

        // Each new value overwrites the field on the shared matchedUserRepository.
        randomCallRepository.rejectGiftRequestResponseLiveData.observe(this) {
            matchedUserRepository.rejectGiftRequest = it
        }

        randomCallRepository.s3DataLiveData.observe(this) { pair ->
            viewModel.startUpload(pair)

        }

        randomCallRepository.reportResponseLiveData.observe(this) {
            viewModel.onRemoteUserReported(it)
        }

        chatRepository.newGameRequestLiveData.observe(this) {
            showGameRequestDialog(it)
        }

        // The connection state is set to MISSED_MATCH before the missed-match fragment is added.
        randomCallRepository.missedMatchLiveData.observe(this) {
            callConnectionRepository.state.onNext(ConnectionState.MISSED_MATCH)
            addMissedMatchFragment(it)
        }

        // The approval carries a call id. If that call is no longer active, the approval is
        // ignored, so an old call's approval cannot unblur the current one.
        viewModel.harasserApprovedResponseLiveData.observe(this) {
            if (viewModel.isCallStillActive(it.id)) {
                hideLocalHarasserBlur()
                startLocalSourceDetection()
            }
        }

        viewModel.localVideoTrackLiveData.observe(this) {
            addSinkLocalSurfaceView(it)
        }

        //To show user credits on UI
        randomCallRepository.creditDataLiveData.observe(this) {
            // The call label and the search label always show the same credit amount.
            binding.tvCreditsCall.setCredits(it.credits)
            binding.tvCreditsSearch.setCredits(it.credits)
        }

        // RxBus subscriptions are not lifecycle-aware, so each one is added to compositeDisposable
        // and is released when that container is disposed.
        compositeDisposable.add(RxBus.listen(MatchWithBothGendersClickEvent::class.java).subscribe {

            viewModel.onExitClick()

        })
        //Listen the Event Bus for storesheet closed
        RxBus.listen(NewStoreSheetClosedEvent::class.java).subscribe {
            onStoreSheetClosed()
        }.addTo(compositeDisposable)
        RxBus.listen(GameHolderDestroyedEvent::class.java).subscribe {
            hideGameView()
        }.addTo(compositeDisposable)

    }
}
