/*
 * Runs one user's story player inside a multi-story holder by wiring observers to the story
 * repository, chat repository and view model. Each current story records its owner in
 * storyPlayerOwnerId and is reposted as an (ownerId, stories) pair. The observer of that pair acts
 * only on the matching owner: it loads the list, timer total, separators and preview, then plays
 * the story if the holder activity reports it visible. The other observers handle game requests,
 * gifts, credits, messages, bans, subscriptions and call results, and pause or resume playback
 * while a dialog is open. Game and call handlers read storyPlayerOwnerId, so a story must arrive
 * before they fire.
 */
package com.evviren.hola.app.mvvm.story

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.response.GameDataForChat
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.UserStoriesViewModel
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.gift.GiftListAdapter
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.profile.StoryReactionType
import com.evviren.hola.app.mvvm.profile.StoryReactionsView
import com.evviren.hola.app.mvvm.report.AfterReportBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.holder.MultiStoryHolderActivity
import com.evviren.hola.app.mvvm.story.holder.StoryFragmentLifecycle
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.provider.helper.ApplicationHelper
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.provider.model.enums.StatusReasons
import com.evviren.hola.app.ui.StoryTouchEvents

/**
 * Implements the reaction, touch, lifecycle, back-stack, timer, back-press and block dialog
 * callbacks, so the holder activity, the timer and the dialogs can all call into this one player.
 */
class MultiStoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions, StoryTouchEvents, StoryFragmentLifecycle,
    FragmentManager.OnBackStackChangedListener, StoryTimerManager.StoryTimerActions, BackPressable,
    BlockOrCancelDialogInterface {

    /**
     * Created once with the fragment; its visibility LiveData is observed in initializeObservers
     * to pause playback while the sheet is showing.
     */
    private val multimediaSheetDialogFragment = MultimediaOptionsDialog.newInstance()

    /**
     * Assigned by the story observer on every emission. Reading it before the first assignment
     * throws UninitializedPropertyAccessException, because it is lateinit.
     */
    lateinit var storyPlayerOwnerId: String

    /**
     * A true value pauses playback and makes the holder activity ignore touches; false resumes
     * playback and restores touches.
     */
    private val dialogVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Relays values from the Rx game request subject into a LiveData bound to the view lifecycle,
     * so the notification UI runs on the main thread and only while the view exists.
     */
    private val requestedGameData: MutableLiveData<GameDataForChat> = MutableLiveData()

    /**
     * Replaced as a whole on each matching multi-stories emission; it is never edited in place
     * here.
     */
    private lateinit var stories: ArrayList<Story>
    private var isFollowing = false

    /**
     * Set to true only once a non-empty list for this owner has arrived; nothing here resets it.
     */
    private var isStoryPlayerInitialized = false

    /**
     * Together with lastRequestedGameUserId, this remembers the last launched (owner, gameKey)
     * pair so that repeated request updates do not start the same game twice.
     */
    private var lastRequestedGame: String = ""
    private var lastRequestedGameUserId: String = ""

    /**
     * Receives this fragment as its StoryTimerActions callback. Outside code can read the timer
     * but cannot replace it.
     */
    var storyTimerManager = StoryTimerManager(this)
        private set

    private lateinit var afterReportDialogFragment: AfterReportBottomSheetDialogFragment
    private lateinit var blockAndReportDialogFragment: BlockAndReportDialogFragment
    private lateinit var gameSelectionProgressBar: ProgressBar
    private lateinit var gameSelectionRecyclerView: RecyclerView
    private lateinit var giftSelectionProgressBar: ProgressBar
    private lateinit var giftSelectionRecyclerView: RecyclerView
    private lateinit var ivFollow: ImageView
    private lateinit var llInsufficientCoinField: LinearLayout
    private lateinit var reactionAnimationContainer: FrameLayout
    private lateinit var reactionsView: StoryReactionsView
    private lateinit var seekBar: SeekBar
    private lateinit var storyReactionType: StoryReactionType
    private lateinit var thumbnailPreviewImageView: ImageView
    private lateinit var tvTotalCoinAmount: TextView

    /**
     * Every LiveData observer is bound to viewLifecycleOwner and stops when the view is destroyed.
     * Many callbacks touch lateinit views and dialogs, so call this only after those fields are
     * assigned.
     */
    private fun initializeObservers() {

        // To get the progress percentage changes.
        storyTimerManager.getCurrentProgressPercentageLiveData()
            .observe(viewLifecycleOwner) { progressPercentage ->
                seekBar.progress = progressPercentage.toInt()
            }

        // To get the user data.
        storyRepository.getSelfUserLiveData()
            .observe(viewLifecycleOwner) { user ->
                setSelfUser(user)
                // Runs after setSelfUser, so the extras are handled with the current user already
                // in place; it repeats on every self-user emission.
                handleExtras()
            }

        // 1- Get the current story from the story repository.
        storyRepository.getStoryLiveData()
            .observe(viewLifecycleOwner) {
                // The owner id is set before posting. postValue delivers on a later main-thread
                // pass, so the comparison in the next observer already sees this owner.
                storyPlayerOwnerId = it.with.id
                storyRepository.getUserMultiStoriesLiveData().postValue(it.with.id to UserStoriesViewModel.of(it))
            }

        // 2- After receiving the change of current story, it changes to user storied live data.
        storyRepository.getUserMultiStoriesLiveData()
            .observe(viewLifecycleOwner) { userStories ->
                if (storyPlayerOwnerId == userStories.first) {
                    updateFollowButtonSource(userStories.second.followed)
                    stories = userStories.second.stories
                    // The total time is set from the whole list before playback, so the progress
                    // percentage sent to the seek bar is measured against all of this user's
                    // stories.
                    storyTimerManager.setTotalTime(stories)
                    isFollowing = userStories.second.followed
                    storyWith = userStories.second.with
                    // An empty list ends the player through onTerminate instead of playing.
                    if (stories.isNotEmpty()) {
                        setSeparators()
                        isStoryPlayerInitialized = true
                        storyRepository.getCanMakePrivateCall(storyWith.id)
                        onFirstVisibilityEvent()
                        // The elvis operator calls onTerminate only when getEligibleStory returns
                        // null; otherwise the let block yields Unit, even when the story is not
                        // played.
                        getEligibleStory()?.let { story ->
                            timberLog("userStoriesLiveData")
                            currentStory = story

                            // The preview is loaded and cached on disk whether or not the page is
                            // visible, so an off-screen page still shows its thumbnail.
                            Glide.with(requireContext())
                                .load(currentStory.previewURL)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .into(thumbnailPreviewImageView)

                            // Playback starts only for the story the holder activity reports as
                            // visible, so neighbouring pages prepare without playing. The cast
                            // throws ClassCastException under any other host activity.
                            if ((activity as MultiStoryHolderActivity).isVisible(story.id)) {
                                playStory(story, true)
                            }
                        } ?: onTerminate()
                    } else {
                        onTerminate()
                    }
                }
            }

        // Shows the game list and hides the spinner. Each item's click is routed to
        // chatRepository.onGameSelectionItemClicked, which feeds the click subject handled further
        // down.
        storyRepository.getGameListLiveData()
            .observe(viewLifecycleOwner) {
                gameSelectionRecyclerView.setVisibility(true)
                gameSelectionProgressBar.setVisibility(false)
                getGameSelectionAdapter().updateGameList(
                    it.mapTo(ArrayList(it.size)) { game ->
                        GameSelectionItemViewModel(
                            game,
                            resourceManager,
                            chatRepository::onGameSelectionItemClicked
                        )
                    }
                )
            }

        // Message sent live data.
        storyRepository.getMessageSentLiveData()
            .observe(viewLifecycleOwner) { type ->
                when (type) {
                    // Confirms a sent text message with a success notification.
                    StoryActionType.TEXT -> {
                        RichNotification.setType(NotificationType.SUCCESS)
                            .setTitle(getString(R.string.story_message_text))
                            .setText(getString(R.string.story_message_disclaimer))
                            .setId(3)
                            .show(requireActivity())
                    }
                    // Plays the reaction animation 500 ms later on the main looper. It uses
                    // storyReactionType, which must already be assigned when a reaction is sent.
                    StoryActionType.REACTION -> {
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            { reactionsView.animateStoryReactionActive(storyReactionType, reactionAnimationContainer) },
                            500
                        )
                    }
                    else -> { /* NO-OP */ }
                }
            }

        // Follow icon clickable state live data.
        storyRepository.getFollowIconClickableLiveData()
            .observe(viewLifecycleOwner) { clickable ->
                ivFollow.isClickable = clickable
            }

        // The activity, not the fragment, starts the screen for result, so the result with request
        // code 100 is delivered to the activity's onActivityResult. Nothing is started when
        // getSubscriptionIntent returns null.
        storyRepository.getSubscriptionRequiredLiveData()
            .observe(viewLifecycleOwner) { required ->
                if (required) {
                    activity?.let {
                            val intent =
                                SubscriptionHandler.getSubscriptionIntent(it)
                            if (intent != null)
                                it.startActivityForResult(
                                    intent,
                                    100
                                )
                        }
                }
            }

        // The flag is posted back to false after the store is shown. LiveData replays its last
        // value to new observers, so leaving it true would reopen the store when the view is
        // recreated.
        storyRepository.getInsufficientCreditsLiveData()
            .observe(viewLifecycleOwner) { isCreditsInsufficient ->
                if (isCreditsInsufficient) {
                    showStore()
                    storyRepository.getInsufficientCreditsLiveData().postValue(false)
                }
            }
        storyRepository.getUpdatedStoryLiveData()
            .observe(viewLifecycleOwner) { story ->
                onUpdateStory(story)
            }

        // On true, both report dialogs are dismissed before the app restarts; both lateinit fields
        // must be assigned by then.
        storyRepository.getBanUserResponseLiveData()
            .observe(viewLifecycleOwner) {
                if (it){
                    afterReportDialogFragment.dismiss()
                    blockAndReportDialogFragment.dismiss()

                    ApplicationHelper.triggerRestart(requireActivity())
                }
            }

        // For example, a cheapest gift of 50 and credits "30" give true, and true.compareTo(true)
        // is 0. This depends on the gift adapter already holding its list, which the gift
        // subscription below ensures before it requests credits.
        storyRepository.getCreditDataLiveData()
            .observe(viewLifecycleOwner) { creditData: CreditData ->
                // 0 (View.VISIBLE) only when the balance is below the cheapest gift.
                llInsufficientCoinField.visibility = ((giftSelectionRecyclerView.adapter as GiftListAdapter).minimumGiftCredit > creditData.credits.toInt()).compareTo(true)
                tvTotalCoinAmount.text = creditData.credits
            }

        storyRepository.getGiftSentLiveData()
            .observe(viewLifecycleOwner) {
                RichNotification.setType(NotificationType.SUCCESS)
                    .setTitle(getString(R.string.game_request_sent_title))
                    .setText(getString(R.string.sent_a_gift))
                    .setIcon("🚀 ")
                    .show(requireActivity())
            }

        // Only a true value triggers the boost animations; false is ignored.
        val boostStoryLiveData = storyRepository.getBoostStoryLiveData()
        boostStoryLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showBoostStoryAnimations()
            }
        }

        // A click on a game item sends a "regular" game request to the current story owner.
        chatRepository.getGameSelectionItemClickedPublishSubject()
            .subscribe({ packageName ->
                chatRepository.sendGameRequest(
                    storyPlayerOwnerId,
                    packageName,
                    "regular"
                )
            }, { throwable -> throwable.printStackTrace() })

        chatRepository.getRequestedGameDataPublishSubject()
            .subscribe({
                    requestedGame ->
                requestedGameData.postValue(requestedGame)
                // A request in any state other than "preRequested" launches the game unless it
                // matches the last launch. For example, owner A with game x launches; A with x
                // again is skipped; A with y launches; B with x launches. The condition reduces to
                // "owner differs or game key differs".
                if (requestedGame.state != "preRequested") {
                    if (
                        (lastRequestedGameUserId != storyPlayerOwnerId)
                        || ((lastRequestedGameUserId == storyPlayerOwnerId) && (lastRequestedGame != requestedGame.gameKey))
                    ) {
                        lastRequestedGame = requestedGame.gameKey
                        lastRequestedGameUserId = storyPlayerOwnerId
                        GameHolderActivity.start(
                            requireContext(),
                            requestedGame.gameKey,
                            requestedGame.gameMode,
                            storyPlayerOwnerId
                        )
                    }
                }
            })

        // Every request update hides the game selection view, but only a "preRequested" state
        // shows the request-sent notification with the game's display name.
        requestedGameData
            .observe(viewLifecycleOwner) {
                requestedGame ->
                hideGameSelectionView()
                if (requestedGame.state == "preRequested")
                    activity?.let {
                        RichNotification.setType(NotificationType.SUCCESS)
                            .setTitle(getString(R.string.game_request_sent_title))
                            .setText(
                                getString(
                                    R.string.game_request_sent,
                                    resourceManager.getGameNameString(requestedGame.gameKey)
                                )
                            )
                            .setIcon("🚀 ")
                            .show(it)
                    }
            }


        // Gift infos are wrapped into item view models inside the Rx chain, and each item's click
        // goes to giftSelectionClickHandler.
        storyRepository.getAvailableGiftsPublishSubject()
            .map { giftInfoList -> giftInfoList.mapTo(ArrayList(giftInfoList.size)) { giftInfo -> GiftSelectionItemViewModel(giftInfo, resourceManager, ::giftSelectionClickHandler) } }
            .subscribe(
                {
                    giftSelectionRecyclerView.visibility = View.VISIBLE
                    giftSelectionProgressBar.visibility = View.GONE
                    getGiftSelectionAdapter().also { giftListAdapter -> giftListAdapter.updateGiftList(it) }
                    // Credits are requested only after the adapter holds the gifts, so the credit
                    // observer can compare the balance with minimumGiftCredit.
                    storyRepository.getCreditsAmount()

                }, { throwable -> throwable.printStackTrace() } )

        // Pauses playback and blocks touches on the holder activity while the multimedia sheet is
        // visible, and reverses both when it hides.
        multimediaSheetDialogFragment.getDialogVisibleLiveData()
            .observe(viewLifecycleOwner) { visible ->
                if (visible) {
                    onPausePlayer(false)
                    activity?.let {
                        (it as StoryPlayerHolderActivity).setTouchable(false)
                    }
                } else {
                    onResumePlayer()
                    activity?.let {
                        (it as StoryPlayerHolderActivity).setTouchable(true)
                    }
                }
            }

        // Uses the same pause and resume pattern for this fragment's own dialog signal.
        dialogVisibleLiveData.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                onPausePlayer(false)
                activity?.let {
                    (it as StoryPlayerHolderActivity).setTouchable(false)
                }
            } else {
                onResumePlayer()
                activity?.let {
                    (it as StoryPlayerHolderActivity).setTouchable(true)
                }
            }
        }

        // A successful call request opens PreCallActivity with a bundle built from the response.
        viewModel.getCallRequestSuccessLiveData().observe(viewLifecycleOwner) { callResponseData ->
            PreCallActivity.start(
                requireContext(),
                PreCallActivity.getCallBundle(callResponseData,false)
            )
        }
        // Reasons arrive as strings and are matched against enum names; any reason not listed here
        // is ignored.
        viewModel.getCallRequestFailedLiveData().observe(viewLifecycleOwner) { caseReason ->
            when (caseReason) {
                StatusReasons.SUBSCRIPTION_REQUIRED.name -> {
                    SubscriptionHandler.getSubscriptionIntent(requireActivity())
                        ?.let { subscriptionIntent -> startActivity(subscriptionIntent) }
                }
                StatusReasons.MISSING_CALL_PERMISSION.name, StatusReasons.REQUEST_CALL_PERMISSION.name -> {
                    // Both permission reasons send a call permission request to the story owner.
                    viewModel.sendCallPermission(storyPlayerOwnerId)
                }

                StatusReasons.CALLEE_NOT_ACCEPT_VOIP_CALL.name -> {
                    // The callee's name is fetched first; the warning toast is shown later by the
                    // callee-not-accept observer below.
                    viewModel.getRemoteUserNameForWarning(storyPlayerOwnerId)
                }

                StatusReasons.CALLER_NOT_ACCEPT_VOIP_CALL.name -> {
                    Toast.makeText(requireContext(), getString(R.string.call_permissions_caller_enable_voip_permission), Toast.LENGTH_LONG).show()
                }

                StatusReasons.INSUFFICIENT_CREDITS.name -> {
                    activity?.let { StoreBottomSheet(it).show()}
                }
            }
        }

        // 2- observe user name for displaying the warning.
        viewModel.getCalleeNotAcceptCallLiveData().observe(viewLifecycleOwner) {
            // A null name shows no toast.
            if (it != null) {
                Toast.makeText(requireContext(), getString(R.string.call_permissions_callee_enable_voip_permission,it), Toast.LENGTH_LONG).show()
            }
        }

        // check if the user has the permission of private call or not.
        storyRepository.getCanMakePrivateCallLiveData()
            .observe(viewLifecycleOwner) { disablePrivateCall(it) }
    }
}
