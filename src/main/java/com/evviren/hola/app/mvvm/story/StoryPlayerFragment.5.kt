/*
 * Plays one user's stories and connects this screen to repository and view-model streams, all
 * wired in initializeObservers. The user-stories pair whose key matches storyPlayerOwnerId loads
 * the story list, sets the timer total and separators, then plays the first eligible story or
 * terminates. Other streams drive gifts, games, follow, boost, calls, subscription and store
 * prompts. Dialog visibility streams pause the player and block touch on the holder activity while
 * shown, and resume it when hidden. LiveData observers are bound to viewLifecycleOwner, so they
 * must be registered after the view and every lateinit view exist.
 */
package com.evviren.hola.app.mvvm.story

import android.os.Handler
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
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameDataForChat
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.UserStoriesViewModel
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel
import com.evviren.hola.app.mvvm.gift.GiftListAdapter
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.profile.StoryReactionType
import com.evviren.hola.app.mvvm.profile.StoryReactionsView
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.provider.helper.ApplicationHelper
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.provider.model.enums.StatusReasons
import com.evviren.hola.app.ui.StoryTouchEvents
import timber.log.Timber

/**
 * Story player screen that also acts as the timer's callback target, since storyTimerManager is
 * built with this instance, and as the target for reaction, touch, back-stack, back-press and
 * block-or-cancel callbacks.
 */
class StoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions, StoryTouchEvents,
    FragmentManager.OnBackStackChangedListener, StoryTimerManager.StoryTimerActions, BackPressable,
    BlockOrCancelDialogInterface {

    /**
     * Replaced wholesale on each user-stories emission for this owner; reading it before the first
     * emission throws because it is lateinit.
     */
    private lateinit var stories: ArrayList<Story>

    private lateinit var reactionAnimationContainer: FrameLayout
    private lateinit var reactionsView: StoryReactionsView
    /**
     * Reports timing back through StoryTimerActions on this fragment; its progress LiveData drives
     * seekBar.
     */
    var storyTimerManager = StoryTimerManager(this)
    /**
     * Set true after any user-stories emission, including ones for a different owner that were
     * ignored.
     */
    private var storyIsInitialized = false
    private lateinit var seekBar: SeekBar
    private lateinit var tvTotalCoinAmount: TextView
    private lateinit var giftSelectionRecyclerView: RecyclerView
    private lateinit var giftSelectionProgressBar: ProgressBar
    private lateinit var gameSelectionRecyclerView: RecyclerView
    private lateinit var gameSelectionProgressBar: ProgressBar
    private lateinit var ivFollow: ImageView
    private lateinit var llInsufficientCoinField: LinearLayout
    /**
     * Key that filters user-stories emissions, and the target user for game requests, call
     * permission and VoIP-warning lookups; must be set before observers run.
     */
    lateinit var storyPlayerOwnerId: String
    /**
     * Read only when a REACTION message is confirmed; if it is null, no animation plays.
     */
    private var reactionType: StoryReactionType?= null
    /**
     * Mirrors the followed flag of the latest matching user-stories emission.
     */
    private var isFollowing: Boolean = false
    private lateinit var boostText: TextView
    private lateinit var boostContainter: LinearLayout
    private lateinit var boostProgress: ProgressBar
    private lateinit var boostImage: ImageView

    private lateinit var blockAndReportDialogFragment: BlockAndReportDialogFragment
    private val multimediaSheetDialogFragment = MultimediaOptionsDialog.newInstance()
    /**
     * Fragment-local twin of the multimedia dialog's visibility stream, handled the same way:
     * pause and lock touch, or resume and unlock.
     */
    private val dialogVisibleLiveData = MutableLiveData<Boolean>()
    /**
     * Posted from the publish subject so the notification logic runs through a lifecycle-bound
     * LiveData observer.
     */
    private val requestedGameData = MutableLiveData<GameDataForChat>()

    /**
     * Registers every observer and subscription; each LiveData observer stops when the view
     * lifecycle ends, and LiveData replays its last value to a newly registered observer.
     */
    private fun initializeObservers() {
        // toInt drops any fraction, so a progress of 42.7 shows as 42.
        storyTimerManager.currentProgressPercentageLiveData.observe(viewLifecycleOwner) {
            seekBar.progress = it.toInt()
        }
        storyRepository.selfUserLiveData.observe(viewLifecycleOwner) {
            setSelfUser(it)
            // handleExtras runs after setSelfUser, so extras handling can rely on the self user
            // being set.
            handleExtras()
        }
        storyRepository.storyLiveData.observe(viewLifecycleOwner) {
            Timber.d("s storyRepository.storyLiveData userStoriesLiveData post")
            // Rewraps a single story as a (with.id, UserStoriesViewModel) pair and reposts it, so
            // single stories and full lists take the same path through the observer below.
            storyRepository.userStoriesLiveData.postValue(Pair(it.with.id, UserStoriesViewModel.of(it)))
        }
        storyRepository.userStoriesLiveData.observe(viewLifecycleOwner) { pair ->

            if (storyPlayerOwnerId == pair.first) {

                updateFollowButtonSource(pair.second.followed)
                stories = pair.second.stories
                // Total time is set from the new list before any story is played.
                storyTimerManager.setTotalTime(stories)
                isFollowing = pair.second.followed
                setStoryWith(pair.second.with)
                if (stories.isNotEmpty()) {
                    setSeparators()

                    setStoriesUploaded(true)
                    // Private-call eligibility is requested only when there is at least one story
                    // to show.
                    storyRepository.getCanMakePrivateCall(storyWith.id)

                    // No eligible story ends playback the same way an empty list does.
                    getEligibleStory()?.let { storyToPlay ->
                        playStory(storyToPlay)
                    } ?: run { onTerminate() }
                } else {
                    onTerminate()
                }
            }
            storyIsInitialized = true
        }
        storyRepository.gameListLiveData.observe(viewLifecycleOwner) {
            gameSelectionRecyclerView.setVisibility(true)
            gameSelectionProgressBar.setVisibility(false)
            // Each game becomes an item view model whose click goes to
            // chatRepository::onGameSelected.
            gameSelectionAdapter.updateGameList(it.map { game ->
                GameSelectionItemViewModel(
                    game,
                    this.resourceManager, chatRepository::onGameSelected
                )
            })
        }
        storyRepository.messageSentLiveData.observe(viewLifecycleOwner) { type ->
            if (type == StoryActionType.TEXT) {
                RichNotification.setType(NotificationType.SUCCESS)
                    .setTitle(getString(R.string.story_message_text))
                    .setText(getString(R.string.story_message_disclaimer)).setId(3).show(requireActivity())
            } else if (type == StoryActionType.REACTION) {
                reactionType?.let { reactionType ->
                    Handler().postDelayed({
                        reactionsView.animateStoryReactionActive(
                            reactionType,
                            reactionAnimationContainer
                        )
                    }, 500L)
                }
            }
        }
        storyRepository.followIconClickableLiveData.observe(viewLifecycleOwner) {
            ivFollow.isClickable = it
        }
        storyRepository.subscriptionRequiredLiveData.observe(viewLifecycleOwner) { needsSubscription ->
            if (needsSubscription) {
                activity?.let { activity ->
                    SubscriptionHandler.getSubscriptionIntent(activity)?.let { intent ->
                        activity.startActivityForResult(
                            intent,
                            100
                        )
                    }
                }
            }
        }
        storyRepository.insufficientCreditsLiveData.observe(viewLifecycleOwner) { insufficientCredits ->
            if (insufficientCredits) {
                showStore()
                // Resetting to false stops the replayed value from reopening the store when the
                // view is recreated.
                storyRepository.insufficientCreditsLiveData.postValue(false)
            }
        }
        storyRepository.updatedStoryLiveData.observe(viewLifecycleOwner) {updatedStory->
            onUpdateStory(updatedStory)
        }
        storyRepository.giftSentLiveData.observe(viewLifecycleOwner) {
            RichNotification.setType(NotificationType.SUCCESS)
                .setTitle(getString(R.string.game_request_sent_title))
                .setText(getString(R.string.sent_a_gift))
                .setIcon("\uD83D\uDE80 ").show(requireActivity())
        }
        chatRepository.gameSelectionItemClickedPublishSubject.subscribe({
            // Got an item from publish subject
            chatRepository.sendGameRequest(storyPlayerOwnerId, it, "regular")
        }, {
            Timber.e(it)
        })
        chatRepository.requestedGameDataPublishSubject.subscribe { chatData ->
            requestedGameData.postValue(chatData)
            // A "preRequested" state only triggers the notification in the requestedGameData
            // observer; every other state opens GameFragment over the player.
            if (chatData.state != "preRequested") {
                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.slide_out_down,
                    R.anim.slide_in_up,
                    R.anim.slide_out_down
                )
                fragmentTransaction.add(
                    R.id.spf_other_fragments_container,
                    GameFragment.newInstance(
                        chatData.gameKey,
                        GameFragment.createArguments(storyPlayerOwnerId, chatData.gameMode)
                    ), GameFragment::class.simpleName
                )
                // Adding it to the back stack lets a back press pop the game; this fragment also
                // listens for back-stack changes.
                fragmentTransaction.addToBackStack(GameFragment::class.simpleName)
                fragmentTransaction.commit()
            }
        }
        requestedGameData.observe(viewLifecycleOwner) { chatData ->
            hideGameSelectionView()
            if (chatData.state == "preRequested") {
                activity?.let {
                    RichNotification.setType(NotificationType.SUCCESS)
                        .setTitle(getString(R.string.game_request_sent_title))
                        .setText(
                            getString(
                                R.string.game_request_sent,
                                resourceManager.getGameNameString(chatData.state)
                            )
                        )
                        .setIcon("\uD83D\uDE80 ").show(it)
                }
            }
        }
        // Each gift is wrapped with onGiftSelected as its click handler before the list is shown.
        storyRepository.availableGiftsPublishSubject.map { giftList ->
            giftList.map { gift -> GiftSelectionItemViewModel(gift, resourceManager, ::onGiftSelected) }
        }.subscribe({
            giftSelectionRecyclerView.visibility = View.VISIBLE
            giftSelectionProgressBar.visibility = View.GONE

            giftSelectionAdapter.updateGiftList(it)
            // Credits are fetched after the adapter is updated, so the creditDataLiveData observer
            // compares against the new list's minimumGiftCredit.
            storyRepository.getCreditsAmount()

        }, {
            Timber.e(it)
        })

        storyRepository.userNotFoundLiveData.observe(viewLifecycleOwner) {
            if (it) {
                onTerminate()
                storyRepository.userNotFoundLiveData.postValue(true)
            }
        }

        multimediaSheetDialogFragment.dialogVisibleLiveData.observe(viewLifecycleOwner) {visible->
            if (visible) {
                // Both dialog streams cast the host to StoryPlayerHolderActivity, so any other
                // host throws ClassCastException.
                onPausePlayer(false)
                (requireActivity() as StoryPlayerHolderActivity).setTouchable(false)
            } else {
                onResumePlayer()
                (requireActivity() as StoryPlayerHolderActivity).setTouchable(true)
            }
        }
        dialogVisibleLiveData.observe(viewLifecycleOwner) {visible->
            if (visible) {
                onPausePlayer(false)
                (requireActivity() as StoryPlayerHolderActivity).setTouchable(false)
            } else {
                onResumePlayer()
                (requireActivity() as StoryPlayerHolderActivity).setTouchable(true)
            }
        }
        storyRepository.banUserResponseLiveData.observe(viewLifecycleOwner) { isSuccess ->
            if (isSuccess) {
                blockAndReportDialogFragment.dismiss()
                // After a successful ban the dialog is closed and the app restarts.
                ApplicationHelper.triggerRestart(requireActivity())
            }
        }
        viewModel.callRequestSuccessLiveData.observe(viewLifecycleOwner) {
            PreCallActivity.start(
                requireContext(),
                PreCallActivity.getCallBundle(it, false)
            )
        }
        viewModel.callRequestFailedLiveData.observe(viewLifecycleOwner) {
            // The failure reason is matched against StatusReasons names; an unmatched reason does
            // nothing.
            when (it) {
                StatusReasons.SUBSCRIPTION_REQUIRED.name -> SubscriptionHandler.getSubscriptionIntent(requireActivity())
                    ?.let { intent ->
                        startActivity(intent)
                    }
                StatusReasons.MISSING_CALL_PERMISSION.name, StatusReasons.REQUEST_CALL_PERMISSION.name -> {
                    viewModel.sendCallPermission(storyPlayerOwnerId)
                }
                StatusReasons.CALLEE_NOT_ACCEPT_VOIP_CALL.name -> {
                    viewModel.getRemoteUserNameForWarning(storyPlayerOwnerId)
                }
                StatusReasons.CALLER_NOT_ACCEPT_VOIP_CALL.name -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.call_permissions_caller_enable_voip_permission),
                        Toast.LENGTH_LONG
                    ).show()
                }
                StatusReasons.INSUFFICIENT_CREDITS.name -> {
                    activity?.let { it1 -> StoreBottomSheet(it1).show() }
                }
            }
        }
        viewModel.calleeNotAcceptCallLiveData.observe(viewLifecycleOwner) {
            it?.let {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.call_permissions_callee_enable_voip_permission, it),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        storyRepository.creditDataLiveData.observe(viewLifecycleOwner) {
            // Shows the insufficient-coin field when the cheapest gift costs more than the
            // balance; for example, a minimum of 50 and credits "30" shows it. A non-numeric
            // credits string makes toInt throw.
            llInsufficientCoinField.setVisibility((giftSelectionRecyclerView.adapter as GiftListAdapter).minimumGiftCredit > it.credits.toInt())
            tvTotalCoinAmount.text = it.credits
        }
        storyRepository.canMakePrivateCallLiveData.observe(viewLifecycleOwner) {
            disablePrivateCall(it)
        }
        storyRepository.boostStoryLiveData.observe(viewLifecycleOwner) {
            // Only true switches the button to its boosted state: animation started, background
            // cleared, tooltip hidden, progress reset to 0 and the click listener removed so the
            // story cannot be boosted twice; false changes nothing.
            if (it){
                startBoostAnimation()
                boostContainter.setBackgroundResource(0)
                hideBoostStoryTooltipVisibility()
                boostText.text = getString(R.string.story_boosted)
                boostProgress.setVisibility(true)
                boostImage.setImageResource(R.drawable.ic_boost_active)
                boostProgress.progress = 0
                boostContainter.setOnClickListener(null)
            }
        }
    }


}
