/*
 * Holds the state of a story player screen: view references, click listeners, flags and helpers,
 * with the shared binding behind them. The class implements several callback interfaces, so it can
 * be handed to other objects as the receiver for reactions, touches, back-stack changes, back
 * presses, block-or-cancel choices and timer ticks. Most fields are lateinit, so they must be
 * assigned before their first read; otherwise Kotlin throws UninitializedPropertyAccessException.
 * Helpers that need a context or injection are made lazily, so they are built only on first use.
 *
 * Runs a single person's story playback screen and wires its overlay controls to the story
 * repository and view model: follow, gifts, games, calls, text replies, highlight, boost, delete
 * and report. Each control is a click listener held in a field, and most of them call a
 * storyRepository method with storyWith.id or currentStory.id. Opening the keyboard pauses
 * playback and closing it resumes playback and clears the reply box. Opening the game or gift
 * panel hides its list and shows a spinner while the data is fetched. The block/report dialog
 * field is shared by the gift button and both "more" menus.
 *
 * Shows stories in a host activity and wires the player, reaction, gift, game, boost and highlight
 * views to the fragment lifecycle. onCreateView takes the layout binding from viewModelBinder, and
 * setViews then finds each view by id into its lateinit field, so none of those fields can be read
 * before onCreateView runs. onResume and onPause resume or pause playback only once
 * isStoriesUploaded is true. Back-stack changes pause playback and turn off touches on
 * StoryPlayerHolderActivity while StoryViewsFragment or GameFragment is on top. A user reaction is
 * sent through storyRepository as a story message, and its type is kept.
 *
 * Plays a list of stories in a fragment, driving progress through a StoryTimerManager that calls
 * back into this fragment. onViewCreated sets things up in a fixed order: the repository's
 * self-user call, then view attributes, then observers, then click and keyboard listeners, and
 * finally registration for child back-stack changes. Deleting or updating a story edits the shared
 * stories list in place and moves playback to another story. When no next story exists, the timer
 * is reset and the host activity is finished unless it is a RandomCallActivity.
 *
 * Plays one user's stories and connects this screen to repository and view-model streams, all
 * wired in initializeObservers. The user-stories pair whose key matches storyPlayerOwnerId loads
 * the story list, sets the timer total and separators, then plays the first eligible story or
 * terminates. Other streams drive gifts, games, follow, boost, calls, subscription and store
 * prompts. Dialog visibility streams pause the player and block touch on the holder activity while
 * shown, and resume it when hidden. LiveData observers are bound to viewLifecycleOwner, so they
 * must be registered after the view and every lateinit view exist.
 *
 * Drives a story player screen. It reads the fragment arguments to pick a viewing mode and a
 * repository query, then sets up the bottom bar, top views, more-button handler and overlay
 * elements for each story, depending on whether the viewer owns it. Boost confetti runs through
 * two nullable managers that startBoostAnimation fills and releaseBoostAnimation clears. Opening
 * the store pauses playback until the sheet is dismissed. The story-views list opens as a child
 * fragment on the back stack.
 *
 * Fills the story-player screen for one story, showing the owner's controls or another user's
 * header, and runs a first-run tooltip sequence. setUIForSelfUser writes view counts or dates, the
 * highlight and boost controls and up to three top-viewer avatars, then hands off to setTooltipUI.
 * The tooltip methods swap the touch listeners on three shared views, so the next touch hides the
 * boost tooltip and brings up the highlight tooltip. showHighlightTooltipAfterBoostTooltip links
 * the two hide methods. Every lateinit view must be assigned before a setUI method runs, or Kotlin
 * throws UninitializedPropertyAccessException.
 *
 * Plays one person's stories one at a time. playStory makes a story current, refreshes its UI,
 * records a view, restarts StoryTimerManager and starts photo or video playback. Previous and next
 * work by the index of currentStory in stories; past either end, the host activity is asked for
 * another person unless isMissedMatchStory. Opening the game or gift panel pauses the timer and
 * any video, and closing it resumes them. Block and cancel callbacks from the report dialog go to
 * storyRepository or dismiss the dialog.
 *
 * Plays stories one at a time, showing photo stories through Glide and video stories through an
 * ExoPlayer that reads from a cached data source, while StoryTimerManager decides when to move on.
 * A photo story starts the timer after the image view's posted layout step runs. A video story
 * resumes the timer only once the player reports it is ready and playing. Swipe, tap and
 * long-press callbacks map to previous, next, pause, resume, keyboard or finish actions, and every
 * one of them is ignored until isStoriesUploaded is true.
 */
package com.evviren.hola.app.mvvm.story

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.github.jinatonic.confetti.ConfettiManager
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.response.GameDataForChat
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.UserStoriesViewModel
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentStoryPlayerBinding
import com.evviren.hola.app.extensions.getCurrentFragment
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameListAdapter
import com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel
import com.evviren.hola.app.mvvm.gift.GiftListAdapter
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel
import com.evviren.hola.app.mvvm.multimedia.MultimediaDialogActions
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.profile.StoryReactionType
import com.evviren.hola.app.mvvm.profile.StoryReactionsView
import com.evviren.hola.app.mvvm.report.AfterReportBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.report.BlockReportItem
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.holder.MultiPersonStoryHolderActivity
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerActions
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity
import com.evviren.hola.app.mvvm.story.views.StoryViewsFragment
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.mvvm.util.removeFromParent
import com.evviren.hola.app.provider.helper.AnimationHelper
import com.evviren.hola.app.provider.helper.ApplicationHelper
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.data.StoryReaction
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.provider.model.enums.StatusReasons
import com.evviren.hola.app.ui.StoryTouchEvents
import com.evviren.hola.app.ui.UIHelper
import dagger.Lazy
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import timber.log.Timber

/**
 * Because it implements StoryTimerManager.StoryTimerActions, the fragment itself can be passed to
 * its own timer manager as the callback target.
 *
 * The fragment implements several callback interfaces so it can pass itself as the receiver, both
 * to StoryTimerManager and to reactionsView.initActions.
 *
 * Story player screen that also acts as the timer's callback target, since storyTimerManager is
 * built with this instance, and as the target for reaction, touch, back-stack, back-press and
 * block-or-cancel callbacks.
 */
class StoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions, StoryTouchEvents,
    FragmentManager.OnBackStackChangedListener, StoryTimerManager.StoryTimerActions, BackPressable,
    BlockOrCancelDialogInterface {
    /*
    * This class is responsible for displaying the story fragment */

    /**
     * Set in onCreateView by casting viewModelBinder.binding, so any read before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentStoryPlayerBinding
    /**
     * This field and every view field below are set only in setViews. Reading one before
     * onCreateView throws.
     */
    private lateinit var photoStoryImageView: ImageView
    private lateinit var videoStoryPlayerView: PlayerView
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var profilePhotoImageView: CircleImageView
    private lateinit var mainTitleTextView: TextView
    private lateinit var mainDescriptionTextView: TextView
    private lateinit var seekBar: SeekBar
    /**
     * Starts false, so onResume and onPause leave the player alone until this flag is set.
     *
     * Gates every touch and swipe callback, which return at once while this is false.
     */
    var isStoriesUploaded = false

    /**
     * Public and lateinit, so code outside the fragment can set it, and it must be set before any
     * read.
     *
     * Key that filters user-stories emissions, and the target user for game requests, call
     * permission and VoIP-warning lookups; must be set before observers run.
     *
     * Set only by handleExtras from the "withId" argument. Being lateinit, reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var storyPlayerOwnerId: String
    /**
     * Starts false, so a new instance begins with the story not yet initialized.
     *
     * Keyboard events are ignored while this is false.
     *
     * Set true after any user-stories emission, including ones for a different owner that were
     * ignored.
     */
    private var storyIsInitialized = false
    /**
     * Nullable, so code must handle the case where no player exists.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    /*-----------*/
    override val callRequestRepository: CallRequestRepository = CallRequestRepository()
    /**
     * Built on first access through requireContext(), which throws IllegalStateException if the
     * fragment is not attached at that moment. After that the same instance is reused, even after
     * a later detach.
     */
    val resourceManager: ResourceManager by lazy { ResourceManager(requireContext()) }
    /**
     * Read once from the preferences when the fragment instance is constructed, and then copied
     * into the multimedia dialog's action object.
     *
     * When true, the gift list gets no layout manager or adapter and the gift button is hidden.
     */
    private val isContentManager = storyRepository.preferenceProvider.getContentManager()

    /**
     * One sheet instance is kept for the fragment's lifetime and shown again on each multimedia
     * click. The action object keeps its own enable flags: audio, video and private calls start
     * enabled, the rest start disabled, and the setters let the dialog change them.
     */
    private val multimediaSheetDialogFragment = MultimediaOptionsDialog.newInstance(object : MultimediaDialogActions {

        override var isCameraEnabled = false
        override var isVoiceEnabled = false
        override var isAudioCallEnabled = true
        override var isVideoCallEnabled = true
        override var isPrivateCallEnabled = true
        override var isLibraryEnabled = false
        override var isGifButtonEnabled = false
        override var isGameButtonEnabled = false
        override var isGiftButtonEnabled = false
        override var isContentManager = this@StoryPlayerFragment.isContentManager

        override fun onCameraButtonClicked() {

        }

        override fun onVoiceButtonClicked() {

        }

        override fun onAudioCallButtonClicked() {
            // Asks the view model for a call to the story owner, with the call kind passed as a
            // plain string.
            viewModel.requestCall(storyPlayerOwnerId, "audio")
        }

        override fun onVideoCallButtonClicked() {
            viewModel.requestCall(storyPlayerOwnerId, "video")
        }

        override fun onLibraryButtonClicked() {

        }

        override fun onGifButtonClicked() {

        }

        override fun onGameButtonClicked() {

        }

        override fun onGiftButtonClicked() {

        }


    })

    private lateinit var exitButton: FrameLayout
    /**
     * Created with no initial value, so its value reads null until something is posted or set.
     *
     * Mirrors the visibility of the current block/report dialog through the observers set in the
     * "more" menu listeners.
     *
     * Fragment-local twin of the multimedia dialog's visibility stream, handled the same way:
     * pause and lock touch, or resume and unlock.
     */
    private val dialogVisibleLiveData = MutableLiveData<Boolean>()
    private lateinit var gameButton: ImageView
    private lateinit var giftButton: ImageView
    private lateinit var boostImage: ImageView
    private lateinit var boostText: TextView
    private lateinit var highlightImage: ImageView
    private lateinit var highlightText: TextView
    private lateinit var multimediaButton: ImageView
    private lateinit var sendMessageButton: ImageView
    private lateinit var messageEditText: TextInputEditText
    private lateinit var reactionsView: StoryReactionsView
    private lateinit var moreButton: FrameLayout
    private lateinit var gameSelectionContainer: FrameLayout
    private lateinit var giftSelectionContainer: FrameLayout
    private lateinit var tvTotalCoinAmount: TextView
    private lateinit var llInsufficientCoinField: LinearLayout
    private lateinit var llTotalCoinField: LinearLayout
    private lateinit var giftSelectionRecyclerView: RecyclerView
    private lateinit var giftSelectionProgressBar: ProgressBar
    private lateinit var bottomFunctionalView: FrameLayout
    private lateinit var topFunctionalView: FrameLayout
    private lateinit var otherFragmentsContainer: FrameLayout
    private lateinit var topViews: FrameLayout
    private lateinit var topFirstView: CircleImageView
    private lateinit var topSecondView: CircleImageView
    private lateinit var topThirdView: CircleImageView
    private lateinit var gameSelectionRecyclerView: RecyclerView
    private lateinit var gameSelectionProgressBar: ProgressBar
    /**
     * Both adapters are made by Kotlin's default synchronized lazy on first access, so each
     * fragment instance gets one adapter of each kind.
     *
     * Each adapter is created once per fragment instance. Because the instance is retained, the
     * adapters outlive the views that setViews finds again on each onCreateView.
     */
    private val gameSelectionAdapter: GameListAdapter by lazy { GameListAdapter() }
    private val giftSelectionAdapter: GiftListAdapter by lazy { GiftListAdapter() }
    /**
     * Like dialogVisibleLiveData, it starts empty until a GameDataForChat is set.
     *
     * Posted from the publish subject so the notification logic runs through a lifecycle-bound
     * LiveData observer.
     */
    private val requestedGameData = MutableLiveData<GameDataForChat>()
    /** The Rx subscriptions made in initializeObservers; cleared in onDestroyView. */
    private val rxDisposables = CompositeDisposable()
    private var keyboardUnregistrar: Unregistrar? = null
    /**
     * Null until the first reaction. After that it holds the type most recently passed to
     * onUserReaction.
     *
     * Read only when a REACTION message is confirmed; if it is null, no animation plays.
     */
    private var reactionType: StoryReactionType? = null
    private lateinit var ivFollow: ImageView
    /**
     * Starts false, so a new instance treats the viewer as not following until this is changed.
     *
     * Mirrors the followed flag of the latest matching user-stories emission.
     */
    private var isFollowing: Boolean = false
    /*----------*/

    /**
     * Built with this fragment as its StoryTimerActions receiver; initializeViewAttributes reads
     * its total to size the seek bar.
     *
     * Reports timing back through StoryTimerActions on this fragment; its progress LiveData drives
     * seekBar.
     *
     * Built with this fragment as its StoryTimerActions, so when a story's time runs out the
     * manager calls back into onTimerFinished.
     */
    private var storyTimerManager = StoryTimerManager(this)

    private lateinit var boostContainter: LinearLayout
    private lateinit var boostProgress: ProgressBar
    /**
     * Both confetti managers are nullable and start null, so they exist only once assigned.
     *
     * Null means no boost animation is running. releaseBoostAnimation terminates both managers and
     * sets them back to null.
     */
    private var smallBoostConfettiManager: ConfettiManager? = null
    private var bigBoostConfettiManager: ConfettiManager? = null
    private lateinit var highlightContainer: LinearLayout
    private lateinit var userInteractionsContainer: LinearLayout
    private lateinit var highlightAndBoostContainer: LinearLayout
    private lateinit var boostAnimationContainer: FrameLayout
    private lateinit var reactionAnimationContainer: FrameLayout
    /**
     * Set by hideBoostStoryTooltipVisibility and used up by the next
     * hideHighlightStoryTooltipVisibility call, which only clears it. The swapped listeners ignore
     * the event action, so later events of the dismissing gesture, such as its ACTION_UP, reach
     * the new highlight listener. Without this flag they would hide the highlight tooltip at once.
     */
    private var showHighlightTooltipAfterBoostTooltip = false
    /**
     * Starts false, so the keyboard is treated as hidden until this is changed.
     *
     * Read by onSwipeBottom to choose between hiding the keyboard and finishing the activity.
     */
    private var isKeyboardVisible = false
    private lateinit var editTextContainer: ConstraintLayout
    private lateinit var reactionsContainer: LinearLayout
    private lateinit var separatorArea: LinearLayout
    private lateinit var bottomView: LinearLayout
    private lateinit var seperator: ImageView
    private lateinit var mainTextContainer: LinearLayout

    /**
     * Injected as a dagger.Lazy, so the StoryMediaCacheDataSource is made only on the first get()
     * call, and later calls return that same instance.
     *
     * Filled by HolaApp.appComponent.inject in onCreate. The dagger Lazy wrapper creates the data
     * source only on its first get() call.
     *
     * Wrapped in Lazy so the cache data source is only obtained when playVideo first calls get().
     */
    @Inject
    lateinit var storyMediaCacheDataSource: Lazy<StoryMediaCacheDataSource>

    /**
     * Assigned only by the two "more" menu listeners, each click replacing it with a new dialog,
     * so other readers must check isInitialized first.
     */
    private lateinit var blockAndReportDialogFragment: BlockAndReportDialogFragment
    /**
     * The list that onDeleteStory and onUpdateStory change in place; timer totals and separators
     * are recomputed from it after a removal.
     *
     * Replaced wholesale on each user-stories emission for this owner; reading it before the first
     * emission throws because it is lateinit.
     *
     * The list order sets the navigation order and the number of progress segments, and it must be
     * assigned before any navigation or separator call runs.
     *
     * Searched by id in getStoryIndex.
     */
    private lateinit var stories: ArrayList<Story>

    /**
     * Public and lateinit, so it must be assigned before it is read.
     */
    lateinit var storyViewingType: StoryViewingType

    /**
     * Returns the story player layout id to BaseStoryPlayerFragment.
     */
    override val layoutResId: Int get() = R.layout.fragment_story_player

    /**
     * Closes the whole host activity, not only this fragment.
     */
    private val exitButtonClickListener = View.OnClickListener { requireActivity().finish() }

    /**
     * While the keyboard is open in a multi-person holder, the pager is made untouchable so that
     * typing can't swipe to another person. Closing the keyboard resumes the player and empties
     * and unfocuses the reply box, so a half-typed reply is discarded.
     */
    private val keyboardVisibilityEventListener = KeyboardVisibilityEventListener { isOpen ->
        if (!storyIsInitialized) return@KeyboardVisibilityEventListener

        activity?.also {
            isKeyboardVisible = isOpen

            if (it is MultiPersonStoryHolderActivity) {
                it.setViewPagerTouchable(!isOpen)
            }

            if (!isOpen) {
                onResumePlayer()
                messageEditText.setText("")
                messageEditText.clearFocus()
            } else {
                onPausePlayer(false)
            }
            setVisibilityOnKeyboardVisibilityEvent(isOpen)
        }
    }

    /**
     * The setTouchable value is the panel visibility read before the toggle, so
     * this call must stay ahead of hide/display. When opening, the list is hidden and the spinner
     * shown until the games requested for storyWith.id arrive.
     */
    private val gameButtonClickListener = View.OnClickListener {
        val parent = activity
        if (parent is StoryPlayerHolderActivity) {
            parent.setTouchable(gameSelectionContainer.isVisible)
        }
        if (gameSelectionContainer.isVisible) {
            hideGameSelectionView()

        } else {
            displayGameSelectionView()
            gameSelectionRecyclerView.setVisibility(false)
            gameSelectionProgressBar.setVisibility(true)
            storyRepository.getAvailableGames(storyWith.id)
        }
    }

    /**
     * Any open block/report dialog is dismissed first. The isInitialized guard is needed because
     * the field stays unset until a "more" menu has been opened. Opening the panel fetches both
     * the owner's gifts and the user's credit amount, with the spinner shown in place of the list.
     */
    private val giftButtonClickListener = View.OnClickListener {
        if (::blockAndReportDialogFragment.isInitialized) {
            if (blockAndReportDialogFragment.isAdded) {
                blockAndReportDialogFragment.dismiss()
            }
        }
        if (giftSelectionContainer.isGone) {
            displayGiftSelectionView()
            giftSelectionRecyclerView.visibility = View.GONE
            giftSelectionProgressBar.visibility = View.VISIBLE
            storyRepository.getAvailableGifts(storyPlayerOwnerId)
            storyRepository.getCreditsAmount()
        } else {
            hideGiftSelectionView()
        }
    }

    /**
     * Both selection panels and the keyboard are closed before the sheet is shown, so the overlays
     * never stack.
     */
    private val multimediaButtonClickListener = View.OnClickListener {
        hideGameSelectionView()
        hideGiftSelectionView()
        hideKeyboard()
        multimediaSheetDialogFragment.show(childFragmentManager, "")
    }

    /**
     * The follow icon is disabled through the live data before the request goes out. The local
     * flag is flipped at once without waiting for a reply, so it tracks clicks: it starts false,
     * one click makes it true and a second makes it false again.
     */
    private val followButtonClickListener = View.OnClickListener {
        storyRepository.followIconClickableLiveData.postValue(false)
        storyRepository.followUser(storyWith.id)
        isFollowing = !isFollowing
        updateFollowButtonSource(isFollowing)
    }

    /**
     * Deletes whatever story is current at click time, removes it from playback through
     * onDeleteStory, then closes the menu that holds this item.
     */
    private val deleteStoryListener = View.OnClickListener {
        storyRepository.deleteStory(currentStory.id)
        onDeleteStory(currentStory)
        blockAndReportDialogFragment.dismiss()
    }

    /**
     * Builds a one-item menu with delete for the user's own story and pauses the player before
     * showing it.
     */
    private val moreButtonSelfUserClickListener = View.OnClickListener {
        val reports = listOf(
            BlockReportItem(
                getString(R.string.block_delete),
                ReportUnmatchType.UNMATCH.icon,
                deleteStoryListener
            )
        )
        blockAndReportDialogFragment = BlockAndReportDialogFragment.newInstance(reports)
        // Forwards the dialog's visibility to this fragment's own live data
        blockAndReportDialogFragment.dialogVisibleLiveData.observe(this) { isVisible ->
            dialogVisibleLiveData.postValue(isVisible)
        }
        onPausePlayer(false)
        blockAndReportDialogFragment.show(childFragmentManager, "")
    }

    /**
     * Builds a one-item menu with report for someone else's story. Unlike the self menu, this
     * listener does not pause the player itself.
     */
    private val moreButtonRemoteUserClickListener = View.OnClickListener {
        val reports = listOf(
            BlockReportItem(
                getString(R.string.story_report),
                ReportUnmatchType.REPORT.icon,
                View.OnClickListener {
                    // Reports the story current when the item is clicked, then shows the follow-up
                    // dialog.
                    storyRepository.reportStory(currentStory.id)
                    displayAfterReportBottomDialog()
                }
            )
        )
        blockAndReportDialogFragment = BlockAndReportDialogFragment.newInstance(reports)
        // Forwards the dialog's visibility to this fragment's own live data
        blockAndReportDialogFragment.dialogVisibleLiveData.observe(this) { isVisible ->
            dialogVisibleLiveData.postValue(isVisible)
        }
        blockAndReportDialogFragment.show(childFragmentManager, "")
    }

    /**
     * Only afterTextChanged acts: the send button is shown whenever the text is non-empty. Spaces
     * alone count as text here, while the send listener ignores blank text.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val isVisible = !(it.isNullOrEmpty())
                sendMessageButton.setVisibility(isVisible)
            }
        }
    }

    /**
     * Blank or whitespace-only text sends nothing and keeps the keyboard open. Otherwise the reply
     * is sent as a STORY-type message to storyWith.id, tied to the current story id. Hiding the
     * keyboard afterwards leads to the keyboard-closed handling, which clears the box and resumes
     * playback.
     */
    private val sendMessageButtonClickListener = View.OnClickListener {

        if (!messageEditText.text.isNullOrBlank()) {
            storyRepository.sendStoryMessage(
                SendMessageRequest(
                    storyWith.id,
                    MessageTypes.STORY.value,
                    "",
                    storyId = currentStory.id,
                    storyReaction = StoryReaction(
                        messageEditText.text.toString(),
                        null
                    )
                ), StoryActionType.TEXT
            )
            hideKeyboard()
        }
    }

    private val profileImageClickListener = View.OnClickListener {
        ProfileActivity.start(requireContext(), storyWith.id)
    }

    private val boostStoryClickListener = View.OnClickListener {
        storyRepository.boostStory(currentStory.id)
    }

    /**
     * The local state and the icon and text are flipped first, using the story's createdAt as the
     * highlight value. Then the same repository call is made with only the id, whichever direction
     * the toggle went.
     */
    private val highlightStoryClickListener = View.OnClickListener {
        if (currentStory.highlighted == null) {
            highlightImage.setImageResource(R.drawable.highlighted_story_icon)
            currentStory.highlighted = currentStory.createdAt
            highlightText.text = getString(R.string.highlight_action_taken)
        } else {
            highlightImage.setImageResource(R.drawable.highlight_story)
            currentStory.highlighted = null
            highlightText.text = getString(R.string.highlight_action)
        }
        storyRepository.highlightStory(currentStory.id)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before anything reads storyMediaCacheDataSource.
        HolaApp.appComponent.inject(this)
        // A retained instance skips onCreate and onDestroy on configuration changes, but
        // onCreateView still runs. Fields and lazy values persist, views are looked up again, and
        // releaseVideoPlayer in onDestroy runs only when the fragment is really destroyed.
        retainInstance = true
    }

    override fun onUserReaction(storyReactionType: StoryReactionType) {
        // Builds the request from storyWith.id, the STORY message type, empty text,
        // currentStory.id as storyId, and a StoryReaction made of null plus the reaction type's
        // value. The request is tagged StoryActionType.REACTION.
        storyRepository.sendStoryMessage(
            SendMessageRequest(
                storyWith.id,
                MessageTypes.STORY.value,
                "",
                storyId = currentStory.id,
                storyReaction = StoryReaction(null, storyReactionType.value)
            ), StoryActionType.REACTION
        )
        // The keyboard is hidden only after the send call has returned without throwing.
        hideKeyboard()
        // Recorded after sending. If sendStoryMessage throws, reactionType keeps its previous
        // value.
        reactionType = storyReactionType
    }

    /**
     * Runs on every child back-stack change and decides from the child fragment now on top. For
     * example, popping StoryViewsFragment while no GameFragment is beneath it takes the first
     * branch: playback resumes and touches are enabled again.
     */
    override fun onBackStackChanged() {
        if (childFragmentManager.getCurrentFragment() !is StoryViewsFragment &&
            childFragmentManager.getCurrentFragment() !is GameFragment
        ) {
            // The cast throws ClassCastException if the fragment is hosted by any activity other
            // than StoryPlayerHolderActivity.
            onResumePlayer()
            (requireActivity() as StoryPlayerHolderActivity).setTouchable(true)
        } else {
            // Passes false for isHideFunctionalViews while a views list or game screen covers the
            // player. Touches on the host activity are turned off so they don't reach the story
            // underneath.
            onPausePlayer(false)
            (requireActivity() as StoryPlayerHolderActivity).setTouchable(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes only after stories have loaded. Before that, the player has nothing to play.
        if (isStoriesUploaded) onResumePlayer()
    }

    override fun onPause() {
        // Pauses before super.onPause, mirroring onResume, and only when stories have loaded.
        if (isStoriesUploaded) onPausePlayer(false)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        rxDisposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown. Because the instance is retained, this happens once, when
        // the fragment is finally removed.
        releaseVideoPlayer()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hash code tells apart the log lines of separate StoryPlayerFragment instances.
        Timber.d("StoryPlayer with hashcode: ${this.hashCode()} ATTACHED")
    }

    override fun onDetach() {
        // onTerminate runs before super.onDetach, so it still has the host activity and context.
        onTerminate()
        super.onDetach()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The base call runs first, and its returned view is discarded. The root returned here
        // comes from viewModelBinder.binding instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast throws ClassCastException if viewModelBinder holds a binding of any other type.
        binding = viewModelBinder.binding as FragmentStoryPlayerBinding
        val root = binding.root
        // All view fields are set before the root is returned, so later callbacks can use them.
        setViews(root)
        return root
    }

    /**
     * Looks up each view with findViewById under the given root. It is called again on every
     * onCreateView, so after a configuration change the fields point at the new views rather than
     * the old ones.
     */
    private fun setViews(root: View) {
        topFunctionalView = root.findViewById(R.id.spf_top_functional_view)
        bottomFunctionalView = root.findViewById(R.id.spf_bottom_functional_view)
        otherFragmentsContainer = root.findViewById(R.id.spf_other_fragments_container)
        photoStoryImageView = root.findViewById(R.id.spf_photo_story_image_view)
        videoStoryPlayerView = root.findViewById(R.id.spf_video_view)
        loadingIndicator = root.findViewById(R.id.spf_loading_indicator)
        seekBar = root.findViewById(R.id.spf_seek_bar)
        separatorArea = root.findViewById(R.id.spf_seekbar_seperator)
        exitButton = root.findViewById(R.id.spf_exit_button)
        moreButton = root.findViewById(R.id.spf_more_button)
        seperator = root.findViewById(R.id.spf_seperator_view)
        topViews = root.findViewById(R.id.spf_top_views)
        topFirstView = root.findViewById(R.id.spf_top_first_view)
        topSecondView = root.findViewById(R.id.spf_top_second_view)
        topThirdView = root.findViewById(R.id.spf_top_third_view)
        mainTextContainer = root.findViewById(R.id.spf_main_text_container)
        profilePhotoImageView = root.findViewById(R.id.spf_profile_photo_image_view)
        mainTitleTextView = root.findViewById(R.id.spf_main_title_text_view)
        mainDescriptionTextView = root.findViewById(R.id.spf_main_description_text_view)
        reactionsContainer = root.findViewById(R.id.spf_reactions_view_container)
        reactionsView = root.findViewById(R.id.spf_reactions_view)
        userInteractionsContainer = root.findViewById(R.id.spf_user_interactions_view)
        gameButton = root.findViewById(R.id.spf_game_button)
        giftButton = root.findViewById(R.id.spf_gift_button)
        multimediaButton = root.findViewById(R.id.spf_multimedia_button)
        editTextContainer = root.findViewById(R.id.spf_game_icon_and_edit_text)
        messageEditText = root.findViewById(R.id.spf_message_input_edit_text)
        ivFollow = root.findViewById(R.id.iv_follow)
        sendMessageButton = root.findViewById(R.id.spf_send_message_button)
        gameSelectionContainer = root.findViewById(R.id.spf_game_selection_frameLayout)
        gameSelectionProgressBar = root.findViewById(R.id.spf_game_selection_progress_bar)
        gameSelectionRecyclerView = root.findViewById(R.id.spf_game_selection_recyclerview)
        giftSelectionContainer = root.findViewById(R.id.spf_gift_selection_frameLayout)
        giftSelectionProgressBar = root.findViewById(R.id.spf_gift_selection_progress_bar)
        giftSelectionRecyclerView = root.findViewById(R.id.spf_gift_selection_recyclerview)
        reactionAnimationContainer = root.findViewById(R.id.spf_reaction_animation_container)
        bottomView = root.findViewById(R.id.spf_bottom_view_container)
        boostContainter = root.findViewById(R.id.spf_boost_container)
        boostImage = root.findViewById(R.id.spf_boost_image)
        boostProgress = root.findViewById(R.id.spf_boost_progress)
        boostText = root.findViewById(R.id.spf_boost_text)
        boostAnimationContainer = root.findViewById(R.id.spf_boost_animation_container)
        highlightAndBoostContainer = root.findViewById(R.id.highlight_and_boost_container)
        highlightContainer = root.findViewById(R.id.spf_highlight_container)
        highlightImage = root.findViewById(R.id.spf_highlight_image)
        highlightText = root.findViewById(R.id.spf_highlight_text)
        llInsufficientCoinField = root.findViewById(R.id.ll_insufficient_coin_field)
        tvTotalCoinAmount = root.findViewById(R.id.tv_total_coin_amount)
        llTotalCoinField = root.findViewById(R.id.ll_total_coin_field)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storyRepository.getSelfUser()
        initializeViewAttributes()
        initializeObservers()
        initializeListeners()
        childFragmentManager.addOnBackStackChangedListener(this)
    }

    /**
     * Always returns true, so every back press is consumed; the game container is checked first,
     * so if both panels are open only the game panel closes on this press.
     */
    override fun onBackPressed(): Boolean {
        when {
            gameSelectionContainer.isVisible -> hideGameSelectionView()
            giftSelectionContainer.isVisible -> hideGiftSelectionView()
            else -> requireActivity().finish()
        }
        return true
    }

    private fun onTerminate() {
        storyTimerManager.resetTimer()
        // Inside RandomCallActivity, terminating only resets the timer and the activity stays
        // open.
        if (requireActivity() !is RandomCallActivity) requireActivity().finish()
    }

    private fun onDeleteStory(story: Story) {
        // The result code is set on every deletion, including one that leaves no next story and
        // finishes the activity.
        requireActivity().setResult(702)
        // The successor is looked up while the deleted story is still in stories; a null result
        // sends control to onTerminate instead of playStory.
        val nextStory = getNextStory()
        stories.remove(story)
        // Total time and separators are rebuilt from the shortened list, so the progress display
        // matches the remaining stories.
        storyTimerManager.setTotalTime(stories)
        setSeparators()
        if (nextStory != null) {
            playStory(nextStory)
        } else {
            onTerminate()
        }
    }

    private fun onUpdateStory(updatedStory: Story) {
        // The loop does not stop at a match: every entry with the same id is replaced and played.
        // If no id matches, nothing changes and nothing plays.
        for (i in stories.indices) {
            if (stories[i].id == updatedStory.id) {
                stories[i] = updatedStory
                playStory(stories[i])
            }
        }
    }

    private fun initializeViewAttributes() {
        // The bar's maximum is taken from the timer's total progress value, so the seek bar and
        // the timer use the same range.
        seekBar.max = storyTimerManager.totalProgressPercentage

        gameSelectionRecyclerView.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        gameSelectionRecyclerView.adapter = gameSelectionAdapter

        // Content managers get no gift list; their gift button is hidden, although its click
        // listener is still attached later.
        if (!isContentManager) {
            giftSelectionRecyclerView.layoutManager =
                LinearLayoutManager(activity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            giftSelectionRecyclerView.adapter = giftSelectionAdapter
        } else {
            giftButton.isVisible = false
        }

        reactionsView.initActions(this)
    }

    private fun initializeListeners() {
        // Keyboard show and hide events are observed on the host activity and delivered to
        // keyboardVisibilityEventListener.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
            activity,
            keyboardVisibilityEventListener
        )
        exitButton.setOnClickListener(exitButtonClickListener)
        gameButton.setOnClickListener(gameButtonClickListener)
        giftButton.setOnClickListener(giftButtonClickListener)
        // Tapping the insufficient-coin row opens the store.
        llInsufficientCoinField.setOnClickListener { showStore() }
        messageEditText.addTextChangedListener(textWatcher)
        sendMessageButton.setOnClickListener(sendMessageButtonClickListener)
        ivFollow.setOnClickListener(followButtonClickListener)
        profilePhotoImageView.setOnClickListener(profileImageClickListener)
        multimediaButton.setOnClickListener(multimediaButtonClickListener)

        // The player view neither takes focus nor handles clicks itself.
        videoStoryPlayerView.isFocusable = false
        videoStoryPlayerView.isClickable = false
    }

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
                storyWith = pair.second.with
                if (stories.isNotEmpty()) {
                    setSeparators()

                    isStoriesUploaded = true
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
            // chatRepository::onGameSelectionItemClicked.
            gameSelectionAdapter.updateGameList(it.map { game ->
                GameSelectionItemViewModel(
                    game,
                    this.resourceManager, chatRepository::onGameSelectionItemClicked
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
        }).also { rxDisposables.add(it) }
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
        }.also { rxDisposables.add(it) }
        requestedGameData.observe(viewLifecycleOwner) { chatData ->
            hideGameSelectionView()
            if (chatData.state == "preRequested") {
                activity?.let {
                    RichNotification.setType(NotificationType.SUCCESS)
                        .setTitle(getString(R.string.game_request_sent_title))
                        .setText(
                            getString(
                                R.string.game_request_sent,
                                resourceManager.getGameNameString(chatData.gameKey)
                            )
                        )
                        .setIcon("\uD83D\uDE80 ").show(it)
                }
            }
        }
        // Each gift is wrapped with sendGift as its click handler before the list is shown.
        storyRepository.availableGiftsPublishSubject.map { giftList ->
            giftList.map { gift -> GiftSelectionItemViewModel(gift, resourceManager, ::sendGift) }
        }.subscribe({
            giftSelectionRecyclerView.visibility = View.VISIBLE
            giftSelectionProgressBar.visibility = View.GONE

            giftSelectionAdapter.updateGiftList(it)
            // Credits are fetched after the adapter is updated, so the creditDataLiveData observer
            // compares against the new list's minimumGiftCredit.
            storyRepository.getCreditsAmount()

        }, {
            Timber.e(it)
        }).also { rxDisposables.add(it) }

        storyRepository.userNotFoundLiveData.observe(viewLifecycleOwner) {
            if (it) {
                onTerminate()
                storyRepository.userNotFoundLiveData.postValue(false)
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
            // credits string makes amount throw.
            llInsufficientCoinField.setVisibility((giftSelectionRecyclerView.adapter as GiftListAdapter).getMinimumGiftCredit() > it.amount)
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

    //============================================================================================

    // Pauses the player while the store is open and resumes it once the sheet is dismissed
    private fun showStore() {
        onPausePlayer(false)
        // With no attached activity no sheet is shown and no dismiss listener is registered, so
        // the player stays paused.
        activity?.let {
            val storeBottomSheet = StoreBottomSheet(it)
            storeBottomSheet.setOnDismissListener {
                onResumePlayer()
            }
            storeBottomSheet.show()
        }
    }

    /**
     * Chooses the query in order of precedence: a "storyId" key loads one story, otherwise a
     * "dateString" key loads history for that date, otherwise all of the owner's stories load. A
     * missing "withId" calls onTerminate. Null arguments do nothing at all.
     */
    private fun handleExtras() {
        arguments?.let { bundle ->
            bundle.getString("withId")?.let { withId ->
                this.storyPlayerOwnerId = withId
                if (bundle.containsKey("storyId")) {

                    // If the key is present but its value is null, nothing is loaded and
                    // storyViewingType keeps its previous value.
                    bundle.getString("storyId")?.let { storyId ->
                        storyViewingType = if (bundle.containsKey("viewingType")) {
                            StoryViewingType.MISSED_MATCH_STORY
                        } else {
                            StoryViewingType.SINGLE_STORY
                        }
                        storyRepository.getStoryById(storyId = storyId)
                    }

                } else if (bundle.containsKey("dateString")) {
                    bundle.getString("dateString")?.let { dateString ->
                        storyViewingType = StoryViewingType.STORY_HISTORY
                        storyRepository.getStoriesByDate(
                            userId = storyPlayerOwnerId,
                            dateString = dateString
                        )
                    }
                } else {
                    storyViewingType = StoryViewingType.USER_STORIES
                    storyRepository.getStoriesByUserId(userId = withId)
                }
                // Runs after whichever branch was taken, and only when the "viewingType" value is
                // exactly "MISSED_MATCH_STORY".
                if (isMissedMatchStory()) {
                    hideFunctionalViews()
                }
            } ?: onTerminate()
        }
    }


    private fun addStoryViewsFragment(storyId: String) {
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The four animations are enter, exit, pop-enter and pop-exit, so the list slides up when
        // shown and down when popped.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_up,
            R.anim.slide_out_down,
            R.anim.slide_in_up,
            R.anim.slide_out_down
        )
        val storyViewsFragment = StoryViewsFragment.newInstance(storyId)
        // add rather than replace, so the player stays underneath. Because of the back-stack
        // entry, popping the stack removes this fragment again.
        fragmentTransaction.add(
            R.id.spf_other_fragments_container,
            storyViewsFragment,
            "StoryViewsFragment"
        )
        fragmentTransaction.addToBackStack("StoryViewsFragment")
        fragmentTransaction.commit()
    }


//    =================View Actions============================>
    private fun disablePrivateCall(enable: Boolean) {
        // Forwards the flag unchanged, so passing true enables private calls in the multimedia
        // options.
        multimediaSheetDialogFragment.actions.isPrivateCallEnabled = enable
    }


    private fun isMissedMatchStory(): Boolean {
        // requireArguments throws if the fragment has no arguments. A missing key falls back to
        // the empty default, which compares as false.
        return requireArguments().getString("viewingType", "") == "MISSED_MATCH_STORY"
    }


    //    region :: BOOST ANIMATION
    private fun startBoostAnimation() {
        // Both drawables must resolve to bitmaps. The !! below throws if either resource lookup
        // returns null.
        val drawable1 =
            AppCompatResources.getDrawable(requireContext(), R.drawable.boost_animation_big)
        val boostBigAnimation: Bitmap? = drawable1?.toBitmap()

        val drawable2 =
            AppCompatResources.getDrawable(requireContext(), R.drawable.boost_animation_small)

        val boostSmallAnimation: Bitmap? =
            drawable2?.toBitmap()
        // The boosted background stays until releaseBoostAnimation restores the input background.
        bottomView.setBackgroundResource(R.drawable.bg_boosted_story)
        bigBoostConfettiManager = AnimationHelper.animationFromBottom(
            requireContext(),
            boostBigAnimation!!,
            boostAnimationContainer,
            61,
            30
        )
        smallBoostConfettiManager = AnimationHelper.animationFromBottom(
            requireContext(),
            boostSmallAnimation!!,
            boostAnimationContainer,
            21,
            11
        )
        // Both emitters run at once into the same container, the big one and the small one layered
        // together.
        bigBoostConfettiManager?.animate()
        smallBoostConfettiManager?.animate()

    }

    private fun releaseBoostAnimation() {
        bottomView.setBackgroundResource(R.drawable.bg_call_chat_message_input)
        // Each manager is terminated and then set to null, so a second release call only resets
        // the background.
        bigBoostConfettiManager?.let {
            it.terminate()
            bigBoostConfettiManager = null
        }
        smallBoostConfettiManager?.let {
            it.terminate()
            smallBoostConfettiManager = null
        }
    }
//    endregion :: BOOST ANIMATION

    private fun updateFollowButtonSource(isFollowed: Boolean) {
        // A true flag shows the followed icon and a false flag shows the follow icon.
        if (isFollowed) {
            setFollowButtonActive()
        } else {
            setFollowButtonPassive()
        }
    }

    private fun setFollowButtonActive() {
        ivFollow.setImageResource(R.drawable.ic_followed_call)
    }

    private fun setFollowButtonPassive() {
        ivFollow.setImageResource(R.drawable.ic_follow_call)
    }


    //====================SET UI ACCORDING TO APPEAR CORRESPOMDING USERS=====================>
    private fun setUIForStory(story: Story) {
        // Visibility and the more-button listener are set first, then the owner-specific or
        // viewer-specific content, and the overlay elements last.
        setVisibilityForUser(isSelfUser = isSelfUser(), story = story)
        when (isSelfUser()) {
            true -> {
                setUIForSelfUser(story)
            }
            false -> {
                setUIForRemoteUser(story)
            }
        }
        setStoryElementViews(story)
    }

    private fun setStoryElementViews(story: Story) {
        // Removes any question or location view left over from the previous story, so that
        // switching stories does not stack duplicate overlays.
        getLocationElementView()?.let { removeFromParent(it) }
        getQuestionElementView()?.let { removeFromParent(it) }
        // A null elements object, or a null question or location, simply adds nothing. The
        // question view is added before the location view.
        story.elements?.let { elements ->
            elements.question?.let {
                addQuestionElement(
                    question = it,
                    container = binding.spfEntireFragment
                )
            }
            elements.location?.let {
                addLocationElement(
                    location = it,
                    container = binding.spfEntireFragment
                )
            }
        }
    }


    /**
     * Example for the owner in STORY_HISTORY mode: interactions, separator, profile photo, top
     * views and boost are hidden, and the highlight container is shown. For a remote viewer,
     * interactions, separator and profile photo are shown, and the highlight container and top
     * views are hidden in every mode.
     */
    private fun setVisibilityForUser(isSelfUser: Boolean, story: Story) {
        setVisibility(bottomView, true)
        setVisibility(userInteractionsContainer, show = !isSelfUser)
        setVisibility(seperator, show = !isSelfUser)
        setVisibility(
            view = highlightAndBoostContainer,
            show = isSelfUser && storyViewingType != StoryViewingType.STORY_HISTORY
        )

        // Overrides the line above for history mode, showing the highlight container while hiding
        // only its boost part.
        if (isSelfUser && storyViewingType == StoryViewingType.STORY_HISTORY) {
            setVisibility(highlightAndBoostContainer, true)
            setVisibility(boostContainter, false)
        }
        setVisibility(profilePhotoImageView, show = !isSelfUser)
        if (isSelfUser && storyViewingType != StoryViewingType.STORY_HISTORY) {
            setVisibility(topViews, true)
        } else {
            setVisibility(topViews, false)
        }

        // Rebinding the listener for every story keeps the correct handler on moreButton when the
        // same fragment shows another story.
        if (isSelfUser) {
            moreButton.setOnClickListener(moreButtonSelfUserClickListener)
        } else if (!isSelfUser) {
            moreButton.setOnClickListener(moreButtonRemoteUserClickListener)
        }
    }


    private fun setUIForSelfUser(story: Story) {
        // History mode shows the story's date and time. Otherwise it shows the view count and
        // relative age, and both the top-viewer row and the text open the views list for this
        // story's id.
        if (storyViewingType == StoryViewingType.STORY_HISTORY) {
            mainTitleTextView.text = resourceManager.getDateText(story.createdAt)
            mainDescriptionTextView.text = resourceManager.getTimeChatText(story.createdAt)
        } else {
            mainTitleTextView.text = getString(R.string.story_view_count, story.viewCount)
            mainDescriptionTextView.text = resourceManager.getTimeDifferenceText(story.createdAt)
            val details = { addStoryViewsFragment(story.id) }
            topViews.setOnClickListener { details() }
            mainTextContainer.setOnClickListener { details() }
        }

        // Both branches install the same listener, so only the icon and label show whether the
        // story is already highlighted.
        if (story.highlighted == null) {
            highlightImage.setImageResource(R.drawable.highlight_story)
            highlightText.text = getString(R.string.highlight_action)
            highlightContainer.setOnClickListener(highlightStoryClickListener)
        } else {
            highlightImage.setImageResource(R.drawable.highlighted_story_icon)
            highlightText.text = getString(R.string.highlight_action_taken)
            highlightContainer.setOnClickListener(highlightStoryClickListener)
        }

        // The checks size > 0, > 1 and > 2 keep each index in bounds. For example, two top viewers
        // fill the first two avatars and hide the third.
        if (story.topViews.isNotEmpty()) {
            topFirstView.setVisibility(true)
            Glide.with(requireContext()).load(story.topViews[0])
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img)).into(topFirstView)
        } else {
            topFirstView.setVisibility(false)
        }

        if (story.topViews.size > 1) {
            topSecondView.setVisibility(true)
            Glide.with(requireContext()).load(story.topViews[1])
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img)).into(topSecondView)
        } else {
            topSecondView.setVisibility(false)
        }

        if (story.topViews.size > 2) {
            topThirdView.setVisibility(true)
            Glide.with(requireContext()).load(story.topViews[2])
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img)).into(topThirdView)
        } else {
            topThirdView.setVisibility(false)
        }

        // Progress is the elapsed share of the boost in percent: elapsedTime 30 and duration 120
        // give 30.0 / 120 * 100 = 25. With duration 0 the division gives Infinity, or NaN if
        // elapsedTime is also 0. toInt turns these into Int.MAX_VALUE or 0, which ProgressBar
        // clamps to its range.
        if (story.boost != null) {
            startBoostAnimation()
            boostContainter.setBackgroundResource(0)
            boostText.text = getString(R.string.story_boosted)
            boostProgress.setVisibility(true)
            boostImage.setImageResource(R.drawable.ic_boost_active)
            boostProgress.progress =
                (story.boost!!.elapsedTime.toDouble() / story.boost!!.duration * 100.0).toInt()
            // While a boost is active the container has no click action, so tapping it does
            // nothing.
            boostContainter.setOnClickListener(null)
        } else {
            boostContainter.setBackgroundResource(R.drawable.bg_boost_disabled)
            boostText.text = getString(R.string.story_boost)
            boostProgress.setVisibility(false)
            boostImage.setImageResource(R.drawable.boost)
            boostContainter.setOnClickListener(boostStoryClickListener)
        }

        // This runs after the boost content is set and overrides its visibility. Only stories
        // created within the last 24 hours, outside history mode, show the boost container,
        // whatever their boost state.
        if (resourceManager.isInLast24Hours(story.createdAt) && storyViewingType != StoryViewingType.STORY_HISTORY) {
            boostContainter.setVisibility(View.VISIBLE)
        } else {
            boostContainter.setVisibility(View.GONE)
        }
        // Called last so the tooltip logic sees the controls in their final state.
        setTooltipUI(story)
    }

    private fun setUIForRemoteUser(story: Story) {
        // The name and photo come from storyWith, not from the story. A missing photo passes
        // a null URL to Glide.
        mainTitleTextView.text = storyWith.username
        mainDescriptionTextView.text = resourceManager.getTimeDifferenceText(story.createdAt)

        Glide.with(requireContext()).load(storyWith.photo?.getDisplayUrl())
            .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
            .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(profilePhotoImageView)
    }

    private fun showBoostStoryTooltip() {
        binding.clBoostStoryTooltip.setVisibility(View.VISIBLE)
        // The first-view preference is written as soon as the tooltip appears, not when it is
        // dismissed.
        SharedPrefRepository().applyFirstViewOwnStory()

        // All three views get the same handler. Returning true consumes the touch, so normal story
        // touch handling does not receive it while the tooltip is up.
        binding.spfEntireFragment.setOnTouchListener { v, event ->
            v.performClick()
            hideBoostStoryTooltipVisibility()
            showHighlightStoryTooltip()
            true
        }
        binding.spfReactionAnimationContainer.setOnTouchListener { v, event ->
            v.performClick()
            hideBoostStoryTooltipVisibility()
            showHighlightStoryTooltip()
            true
        }
        binding.spfTopViews.setOnTouchListener { v, event ->
            v.performClick()
            hideBoostStoryTooltipVisibility()
            showHighlightStoryTooltip()
            true
        }
    }

    private fun showHighlightStoryTooltip() {
        // An already highlighted story gets no highlight tooltip and its preference is not
        // written. The boost-dismiss listeners then stay installed.
        if (currentStory.highlighted != null) return
        SharedPrefRepository().applyFirstViewHighlightTooltipInOwnStory()
        binding.clHighlightStoryTooltip.setVisibility(View.VISIBLE)

        // These handlers replace the boost ones, so from now on a touch only dismisses the
        // highlight tooltip.
        binding.spfEntireFragment.setOnTouchListener { v, event ->
            v.performClick()
            hideHighlightStoryTooltipVisibility()
            true
        }

        binding.spfReactionAnimationContainer.setOnTouchListener { v, event ->
            v.performClick()
            hideHighlightStoryTooltipVisibility()
            true
        }

        binding.spfTopViews.setOnTouchListener { v, event ->
            v.performClick()
            hideHighlightStoryTooltipVisibility()
            true
        }
    }

    fun hideBoostStoryTooltipVisibility() {
        // The flag is set even when the tooltip was already gone, so the next highlight hide call
        // is always skipped once.
        showHighlightTooltipAfterBoostTooltip = true
        if (binding.clBoostStoryTooltip.getVisibility() == View.VISIBLE) {
            binding.clBoostStoryTooltip.setVisibility(View.GONE)
        }
    }

    fun hideHighlightStoryTooltipVisibility() {
        // The first call after a boost dismissal only resets the flag. A later touch then hides
        // the tooltip.
        if (showHighlightTooltipAfterBoostTooltip) {
            showHighlightTooltipAfterBoostTooltip = false
        } else {
            if (binding.clHighlightStoryTooltip.getVisibility() == View.VISIBLE) {
                binding.clHighlightStoryTooltip.setVisibility(View.GONE)
            }
        }
    }


    private fun setTooltipUI(
        story: Story
    ) {
        // Boost visibility picks the tooltip, and each tooltip is shown only while its
        // SharedPrefRepository first-view flag is set.
        if (boostContainter.visibility == View.VISIBLE) {
            // Boost icon visible: show the boost tooltip the first time
            if (SharedPrefRepository().isFirstViewOwnStory()) {
                // 100dp in pixels, for example density 2.0 gives 200f, and adding 0.5 before toInt
                // rounds to the nearest pixel.
                val px: Float = resources.displayMetrics.density * 100
                val params: ViewGroup.MarginLayoutParams =
                    binding.clHighlightStoryTooltip.layoutParams as ViewGroup.MarginLayoutParams
                params.rightMargin = (px + 0.5f).toInt()
                binding.clHighlightStoryTooltip.layoutParams = params
                showBoostStoryTooltip()
            }
        } else {
            // Otherwise show the highlight tooltip the first time
            if (SharedPrefRepository().isFirstViewHighlightTooltipInOwnStory()) {
                val params: ViewGroup.MarginLayoutParams =
                    binding.clHighlightStoryTooltip.layoutParams as ViewGroup.MarginLayoutParams
                // The highlight tooltip sits flush with the end edge, unlike the boost tooltip's
                // 100dp right margin.
                params.marginEnd = 0
                binding.clHighlightStoryTooltip.layoutParams = params
                showHighlightStoryTooltip()
            }
        }
    }

    private fun setSeparators() {
        separatorArea.removeAllViewsInLayout()
        // Both branches give a 5dp bar width, converted to pixels.
        val separatorMarginRight = if (stories.size > 6) {
            UIHelper.dpToPx(5, requireContext())
        } else {
            UIHelper.dpToPx(5, requireContext())
        }
        // One weighted LayoutParams is shared by every gap, so all gaps split the leftover width
        // equally.
        var separatorSpacer =
            LinearLayout.LayoutParams((0), LinearLayout.LayoutParams.MATCH_PARENT, 1f)

        // Leading spacer before the first separator
        var gap = View(requireContext())
        gap.layoutParams = separatorSpacer

        var separatorBar = View(requireContext())
        separatorBar.layoutParams =
            LinearLayout.LayoutParams(separatorMarginRight, LinearLayout.LayoutParams.MATCH_PARENT)
        separatorBar.setBackgroundColor(Color.BLACK)
        // One leading gap plus a (bar, gap) pair per remaining story gives n gaps and n-1 bars,
        // for example 3 stories give gap, bar, gap, bar, gap.
        separatorArea.addView(gap)

        for (i in 0 until stories.size - 1) {
            var gap = View(requireContext())
            gap.layoutParams = separatorSpacer
            var separatorBar = View(requireContext())
            separatorBar.layoutParams = LinearLayout.LayoutParams(
                separatorMarginRight,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            separatorBar.setBackgroundColor(Color.BLACK)
            separatorArea.addView(separatorBar)
            separatorArea.addView(gap)
        }

    }

    /**
     * With the keyboard open only the reactions row is shown. Closing it shows the text,
     * separator, game button and follow icon again.
     */
    private fun setVisibilityOnKeyboardVisibilityEvent(isOpen: Boolean) {
        mainTextContainer.setVisibility(!isOpen)
        seperator.setVisibility(!isOpen)
        reactionsContainer.setVisibility(isOpen)
        gameButton.setVisibility(!isOpen)
        ivFollow.setVisibility(!isOpen)
    }

    private fun displayFunctionalViews() {
        topFunctionalView.setVisibility(true)
        bottomFunctionalView.setVisibility(true)
        boostAnimationContainer.setVisibility(true)
    }

    private fun hideFunctionalViews() {
        topFunctionalView.setVisibility(false)
        bottomFunctionalView.setVisibility(false)
        boostAnimationContainer.setVisibility(false)
    }

    private fun displayGameSelectionView() {
        hideKeyboard()
        hideGiftSelectionView()
        // Pauses without hiding the top and bottom controls, so they stay on screen under the
        // panel.
        onPausePlayer(shouldHideFunctionalViews = false)
        gameSelectionContainer.visibility = View.VISIBLE
        // Returning false lets the touch keep dispatching after the RecyclerView handles it.
        gameSelectionRecyclerView.setOnTouchListener { v, event ->
            v.onTouchEvent(
                event
            )
            false
        }
    }

    private fun hideGameSelectionView() {
        // This resumes the player even when the panel was already closed, which is why display
        // methods pause only after hiding the other panel.
        onResumePlayer()
        gameSelectionContainer.visibility = View.GONE
        gameSelectionRecyclerView.setOnTouchListener { v, event ->
            v.onTouchEvent(
                event
            )
        }
    }

    private fun displayGiftSelectionView() {
        hideKeyboard()
        // Hiding the game panel resumes playback, so the pause on the next line must come after it
        // to leave the player paused.
        hideGameSelectionView()
        onPausePlayer(shouldHideFunctionalViews = false)
        giftSelectionContainer.visibility = View.VISIBLE
        giftSelectionRecyclerView.setOnTouchListener { v, event ->
            v.onTouchEvent(
                event
            )
            false
        }
    }

    private fun hideGiftSelectionView() {
        onResumePlayer()
        giftSelectionContainer.visibility = View.GONE
        giftSelectionRecyclerView.setOnTouchListener { v, event ->
            v.onTouchEvent(
                event
            )
        }
    }


    private fun displayAfterReportBottomDialog() {
        AfterReportBottomSheetDialogFragment.newInstance(storyWith.username)
            .show(childFragmentManager, "")
    }

    override fun onBlockButtonClicked() {
        // Reports the person whose stories are playing, by their id.
        storyRepository.reportUser(storyWith.id)
    }

    override fun onCancelButtonClicked() {
        blockAndReportDialogFragment?.let {
            // Dismisses only while the dialog is added, so a cancel before it is shown does
            // nothing.
            if (it.isAdded) blockAndReportDialogFragment?.dismiss()
        }
    }

    fun sendGift(giftType: String) {
        // Closing the panel first resumes playback before the gift request goes out.
        hideGiftSelectionView()
        storyRepository.sendGift(
            storyWith.id,
            giftType
        )
    }

    // region  ========================= StoryPlayerActions BEGIN =========================
    internal fun onPausePlayer(shouldHideFunctionalViews: Boolean) {
        if (shouldHideFunctionalViews) {
            hideFunctionalViews()
        }
        // The timer is reset, not paused, and onResumePlayer restarts it through resumeTimer with
        // the current story.
        storyTimerManager.resetTimer()
        if (currentStory.isVideo) {
            pauseVideoPlayer()
        }
    }

    internal fun onResumePlayer() {
        displayFunctionalViews()
        storyTimerManager.resumeTimer(currentStory)
        if (currentStory.isVideo) {
            resumeVideoPlayer()
        }
    }

    /**
     * Returns the first unviewed story, else the first story, or null for an empty list. For
     * example, viewed flags [true, false, false] give the second story.
     */
    private fun getEligibleStory(): Story? {
        return if (stories.isNotEmpty()) {
            for (story in stories) {
                if (!story.isViewed) {
                    return story
                }
            }
            return stories.first()

        } else {
            null
        }
    }

    private fun getPreviousStory(): Story? {
        // indexOf gives -1 for a story not in the list, which falls to null just like index 0.
        val index = stories.indexOf(currentStory)
        return if (index >= 1) {
            stories[index - 1]
        } else {
            null
        }
    }

    private fun getNextStory(): Story? {
        val index = stories.indexOf(currentStory)
        if (index == -1) {
            return null
        }
        // A next story exists only below the last index. With 4 stories, index 2 gives stories[3]
        // and index 3 gives null.
        return if (index <= stories.size - 2) {
            stories[index + 1]
        } else {
            null
        }
    }

    private fun playPreviousStory() {
        val previousStory = getPreviousStory()
        if (previousStory != null) {
            currentStory = previousStory
            playStory(currentStory)
        } else {
            // At the start of the list, control passes to the host activity, which must implement
            // StoryPlayerActions or the cast throws.
            if (!isMissedMatchStory()) {
                (requireActivity() as StoryPlayerActions).onGetPreviousPerson()
            }
        }
    }

    private fun playNextStory() {
        val nextStory = getNextStory()
        if (nextStory != null) {
            currentStory = nextStory
            playStory(currentStory)
        } else {
            if (!isMissedMatchStory()) {
                (requireActivity() as StoryPlayerActions).onGetNextPerson()
            }
        }
    }

    private fun playStory(nextStory: Story) {
        // The boost animation and previous video are released before the new story is timed and
        // started. A photo takes priority over a video, and with neither set the timer still runs
        // but nothing plays.
        this.currentStory = nextStory
        releaseBoostAnimation()
        setUIForStory(currentStory)
        sendView(currentStory)
        releaseVideoPlayer()
        storyTimerManager.setTimerForStory(currentStory)
        if (nextStory.photo != null) {
            playPhotoStory(currentStory)
        } else if (nextStory.video != null) {
            playVideoStory(currentStory)
        }
    }
    // endregion ========================= StoryPlayerActions END ============================ //
    private fun sendView(story: Story) {
        // Only unviewed stories send a view request, so replaying a story does not report it
        // twice.
        if (!story.isViewed) {
            storyRepository.sendView(story.id)
        }

        if (stories.isNotEmpty()) {
            // Despite its name this is the last index. Reaching the last story posts the owner id
            // to noStoriesLeftForUserLiveData through postValue.
            val currentIndex = stories.size - 1
            val index = getStoryIndex(story)
            if (currentIndex == index) {
                SharedLiveData.noStoriesLeftForUserLiveData.postValue(
                    storyPlayerOwnerId
                )
            }
        }
    }

    private fun playPhotoStory(story: Story) {
        binding.spfLoadingIndicator.visibility = View.VISIBLE
        photoStoryImageView.setVisibility(true)
        videoStoryPlayerView.setVisibility(false)

        // Posting defers this block until the view has been queued through layout. The first time
        // non-zero sizes are seen while isSizeFixed is null, they are saved on the Story and
        // applied, so replaying the same story reuses them.
        photoStoryImageView.post {
            photoStoryImageView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
            )
            val width = photoStoryImageView.measuredWidth
            val height = photoStoryImageView.measuredHeight

            /**
             * Following condition is used to fix photo story width/height once.
             */

            if (width != 0 && height != 0 && story.isSizeFixed == null) {
                story.width = width
                story.height = height

                photoStoryImageView.layoutParams.width = width
                photoStoryImageView.layoutParams.height = height
                story.isSizeFixed = true
            } else if (story.isSizeFixed != null && story.width != null && story.height != null) {
                // The story already has a fixed size, so it is applied again. If neither branch
                // matches, the layout params are left as they were.
                photoStoryImageView.layoutParams.width = story.width!!
                photoStoryImageView.layoutParams.height = story.height!!
            }

            // Both listener callbacks hide the loading indicator and return false, which lets
            // Glide go on with its normal handling of the drawable or the failure.
            val glideRequest = Glide.with(requireContext())
                .load(story.photo!!.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.spfLoadingIndicator.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.spfLoadingIndicator.visibility = View.GONE
                            return false
                        }
                    }
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)

            glideRequest.into(binding.spfPhotoStoryImageView)
            // The timer starts as soon as the request is issued, not when the image is ready.
            storyTimerManager.startTimer(story)

        }


    }

    private fun playVideoStory(story: Story) {
        photoStoryImageView.setVisibility(false)
        videoStoryPlayerView.setVisibility(true)

        // A fresh player is built for each video story and then given its media source.
        initializeVideoPlayer()
        playVideo(story)


    }

    private fun initializeVideoPlayer() {

        val renderersFactory =
            DefaultRenderersFactory(
                requireContext()
            )
        exoPlayer = SimpleExoPlayer.Builder(requireContext(), renderersFactory).build()
        videoStoryPlayerView.player = exoPlayer
    }

    /**
     * After stop and release the field is cleared, so resumeVideoPlayer and pauseVideoPlayer,
     * which use safe calls, do nothing until a new player is built.
     */
    private fun releaseVideoPlayer() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    private fun resumeVideoPlayer() {
        exoPlayer?.play()
    }

    private fun pauseVideoPlayer() {
        exoPlayer?.pause()
    }

    /**
     * The progressive source reads through the cache's factory, so replayed videos can come from
     * the cache. It requires story.video to be non-null, and the !! throws otherwise.
     */
    private fun playVideo(story: Story) {
        exoPlayer?.setMediaSource(
            ProgressiveMediaSource.Factory(
                storyMediaCacheDataSource.get().factory
            )
                .createMediaSource(MediaItem.fromUri(Uri.parse(story.video!!.videoURL)))
        )

        // A missed-match story loops its single item. Every other story plays once.
        exoPlayer?.repeatMode = if (isMissedMatchStory()) Player.REPEAT_MODE_ONE
        else Player.REPEAT_MODE_OFF

        exoPlayer?.addListener(object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
                // The loading indicator never shows for a missed-match story, even while it
                // buffers.
                if (isLoading && !isMissedMatchStory())
                    loadingIndicator.visibility = View.VISIBLE
                else
                    loadingIndicator.visibility = View.GONE
            }

            // The timer resumes only when the state is READY and playWhenReady is true. For
            // example, after buffering ends with playback requested, the state becomes READY and
            // the timer continues. A paused player in READY does not resume it.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                Timber.d("player state: $playbackState")
                if (playbackState == Player.STATE_READY && playWhenReady) {
                    storyTimerManager.resumeTimer(story)
                }
            }

            // Errors are only logged, so the timer is not resumed by this listener.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Timber.e(error)
            }
        })


        exoPlayer?.prepare()
        exoPlayer?.play()
    }


    /**
     * Linear scan comparing ids. It returns the first match, or -1 when no story has that id.
     */
    private fun getStoryIndex(story: Story): Int {

        for (index in 0 until stories.size) {
            if (stories[index].id == story.id) {
                return index
            }
        }
        return -1
    }


    /**
     * On the user's own stories a swipe up triggers the main text container's click handler. On
     * someone else's stories it focuses the message field and opens the keyboard.
     */
    override fun onSwipeTop() {

        if (!isStoriesUploaded)
            return

        if (isSelfUser()) {
            mainTextContainer.callOnClick()
        } else {
            messageEditText.requestFocus()
            showKeyboard()
        }

    }

    override fun onSwipeBottom() {
        if (!isStoriesUploaded)
            return

        // With no attached activity the swipe does nothing. Otherwise an open keyboard is closed
        // first, and only a swipe with the keyboard hidden finishes the activity.
        activity?.let {

            if (isKeyboardVisible) {
                hideKeyboard()
            } else {
                it.finish()
            }


        }
    }

    override fun onTouchLeft() {
        if (!isStoriesUploaded)
            return

        // A left tap goes back one story.
        playPreviousStory()
    }

    override fun onTouchRight() {
        if (!isStoriesUploaded)
            return

        // A right tap advances one story, the same action the timer triggers.
        playNextStory()
    }

    override fun onLongPressStarted() {
        if (!isStoriesUploaded)
            return

        // Playback stays paused for as long as the press is held, and onLongPressEnded resumes it.
        onPausePlayer(true)
    }

    override fun onLongPressEnded() {
        if (!isStoriesUploaded)
            return

        onResumePlayer()
    }


    /**
     * Shows a short toast naming the selected key.
     */
    fun onGameItemSelected(key: String) {
        Toast.makeText(requireContext(), "$key is selected", Toast.LENGTH_SHORT).show()
    }


    /**
     * Advancing on timer expiry is not gated by isStoriesUploaded, unlike the touch callbacks.
     */
    override fun onTimerFinished() {
        playNextStory()
    }

    /**
     * Compile-time string keys on the companion, so every user refers to the same constant rather
     * than retyping the literal.
     */
    companion object {
        const val WITH_ID = "withId"
        const val VIEWING_TYPE = "viewingType"
        const val DATE_STRING = "dateString"

        enum class StoryViewingType {
            USER_STORIES,
            SINGLE_STORY,
            STORY_HISTORY,
            MISSED_MATCH_STORY
        }

        private const val USER_ID = "withId"
        private const val STORY_ID = "storyId"
        private const val STORY_TIME_STAMP = "dateString"
        private const val STORY_VIEWING_TYPE = "viewingType"

        /**
         * Only non-null, non-empty values are put into the bundle, so a reader sees a missing key
         * rather than an empty string; for example, newInstance(userId = "", storyId = "s1")
         * stores only STORY_ID.
         */
        fun newInstance(
            userId: String? = null,
            storyId: String? = null,
            date: String? = null,
            viewingType: String? = null
        ): StoryPlayerFragment {
            val fragment = StoryPlayerFragment()

            val bundle = Bundle()
            if (!userId.isNullOrEmpty()) {
                bundle.putString(USER_ID, userId)
            }
            if (!storyId.isNullOrEmpty()) {
                bundle.putString(STORY_ID, storyId)
            }

            if (!date.isNullOrEmpty()) {
                bundle.putString(STORY_TIME_STAMP, date)
            }

            if (!viewingType.isNullOrEmpty()) {
                bundle.putString(STORY_VIEWING_TYPE, viewingType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
