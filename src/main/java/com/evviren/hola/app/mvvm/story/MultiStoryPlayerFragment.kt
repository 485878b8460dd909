/*
 * Declares a story-player fragment that keeps, as fields, references to its top, middle and bottom
 * views, an ExoPlayer, confetti managers, gift and game selection lists, dialogs and click
 * listeners, plus a few pieces of mutable state about stories and game requests. It extends the
 * base player fragment and implements several callback interfaces, so touch, timer, back-stack,
 * back-press, reaction and block-or-cancel events all arrive on this one object. Almost every
 * field is lateinit, so each must be assigned before its first read or Kotlin throws
 * UninitializedPropertyAccessException. The two swipe handlers shown pass straight through to the
 * interface defaults.
 *
 * Adds the interactive layer on top of the playback inherited from BaseStoryPlayerFragment: text
 * replies, game and gift pickers, a multimedia sheet for calls, following, a block/report or
 * delete menu, boosting and highlighting. Every control is a click-listener field that sends the
 * network action to storyRepository and drives playback through base-class hooks such as
 * onPausePlayer, onResumePlayer, onDeleteStory and onBoostStory. The listeners only show progress
 * bars and send requests, so the fetched games, gifts and credits must be displayed by code
 * outside these listeners. The holder activity's touchable flag is the shared state. It is
 * switched off while the keyboard, game picker or gift picker has focus and switched back on when
 * that overlay closes.
 *
 * Builds the screen that plays a story. The base class supplies the binding. onCreateView casts it
 * to the multi-story layout binding and passes its root to setViews, which looks up each widget
 * once and stores it in a lateinit field. Those fields stay unset until onCreateView has run, so
 * any method that touches them, such as showBoostStoryAnimations, must run only after the view
 * exists. onCreate keeps the fragment instance across configuration changes, and onDestroyView
 * calls onTerminate only after the base class's own teardown.
 *
 * Plays one user's stories inside a holder activity, wiring the reaction, game, gift, message,
 * follow and profile controls to the player and timer. onViewCreated runs onInitialize and then
 * registers the fragment as a back-stack listener. After that, opening a child screen such as the
 * views list, a game or a question response pauses playback and turns off activity touch until
 * that screen closes. A multi-story holder drives playback through
 * onPause/onResume/onStopStoryFragment, while the ordinary onPause/onResume act only under other
 * holders. isStoryPlayerInitialized guards the player calls, so lifecycle events that arrive
 * before setup leave the player alone.
 *
 * Runs one user's story player inside a multi-story holder by wiring observers to the story
 * repository, chat repository and view model. Each current story records its owner in
 * storyPlayerOwnerId and is reposted as an (ownerId, stories) pair. The observer of that pair acts
 * only on the matching owner: it loads the list, timer total, separators and preview, then plays
 * the story if the holder activity reports it visible. The other observers handle game requests,
 * gifts, credits, messages, bans, subscriptions and call results, and pause or resume playback
 * while a dialog is open. Game and call handlers read storyPlayerOwnerId, so a story must arrive
 * before they fire.
 *
 * Plays a user's stories in one of several viewing modes picked from the fragment arguments, and
 * asks the story repository to load the matching stories. Once a story is shown, the layout shows
 * or hides controls based on whether the viewer owns the stories and on the viewing mode. It also
 * sends the more button either to a viewers list or to a multimedia options dialog. Side sheets
 * such as the store or the nickname editor pause the player and resume it when dismissed, and
 * boosted stories get two confetti animations that must be released. handleExtras must run before
 * any click listener reads storyPlayerOwnerId or storyViewingType.
 *
 * Fills the story player's header for whichever story is playing and lays out its segment bar.
 * setUIForSelfUser and setUIForRemoteUser are two ways of filling the same title, description and
 * photo views. The owner sees view counts, up to three top viewers and the boost and highlight
 * controls, while anyone else sees the poster's username and photo. setStoryElementViews then
 * overlays question and location elements on the media container, and setSeparators draws one
 * segment per entry in stories. All of these read lateinit fields (binding, the view references,
 * storyViewingType, stories), so those must be assigned before any of them runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 *
 * Runs a story player screen that moves through a list of stories, pauses and resumes a timer and
 * video playback, and switches overlay panels such as gift and game pickers and one-time tooltips.
 * Navigation finds the current story's position in stories and plays its neighbour; at either end
 * it hands control to the host activity to change person. Every panel that opens pauses playback,
 * and every panel that closes resumes it through onResumePlayer. That method plays again only when
 * the holder activity reports the current story as visible.
 *
 * Plays a run of photo or video stories inside a fragment, moving on through touch gestures and a
 * StoryTimerManager whose finish callback advances to the next story. playStory compares the story
 * id with lastStoryId. For a new story it updates the UI, sends a view, tears down any old video
 * player and sets the timer, then branches to photo or video playback. Photos load through Glide
 * and start the timer at once. Videos get a fresh ExoPlayer and resume the timer only once the
 * player is ready and set to play. Gesture callbacks return early while isStoryPlayerInitialized
 * is false.
 */
package com.evviren.hola.app.mvvm.story

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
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
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.response.GameDataForChat
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.UserStoriesViewModel
import com.evviren.hola.app.databinding.FragmentMultiStoryPlayerBinding
import com.evviren.hola.app.extensions.getCurrentFragment
import com.evviren.hola.app.extensions.getVisible
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameListAdapter
import com.evviren.hola.app.mvvm.game.GameSelectionItemViewModel
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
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
import com.evviren.hola.app.mvvm.story.elements.QuestionElementRespondFragment
import com.evviren.hola.app.mvvm.story.holder.MultiStoryHolderActivity
import com.evviren.hola.app.mvvm.story.holder.StoryFragmentLifecycle
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerActions
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity
import com.evviren.hola.app.mvvm.story.views.StoryViewsFragment
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.provider.helper.AnimationHelper
import com.evviren.hola.app.provider.helper.ApplicationHelper
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.data.StoryReaction
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.provider.model.enums.StatusReasons
import com.evviren.hola.app.ui.StoryTouchEvents
import com.evviren.hola.app.ui.UIHelper
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import timber.log.Timber

/**
 * Because the class itself implements StoryTimerManager.StoryTimerActions, the timer manager field
 * below can be handed this instance as its callback receiver.
 *
 * Many listeners cast activity to StoryPlayerHolderActivity, so the fragment must be hosted by
 * that activity or those casts throw ClassCastException.
 *
 * Besides extending BaseStoryPlayerFragment, the class declares itself as the handler for
 * reactions, touch events, story lifecycle, back stack changes, timer actions, back presses and
 * block or cancel dialog callbacks, so other components can refer to it through any of these
 * types.
 *
 * Implements the reaction, touch, lifecycle, back-stack, timer, back-press and block dialog
 * callbacks, so the holder activity, the timer and the dialogs can all call into this one player.
 */
class MultiStoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions,
    StoryTouchEvents, StoryFragmentLifecycle, FragmentManager.OnBackStackChangedListener,
    StoryTimerManager.StoryTimerActions, BackPressable, BlockOrCancelDialogInterface {

    /**
     * Each fragment object creates its own repository when it is constructed, rather than
     * receiving a shared one.
     */
    override val callRequestRepository = CallRequestRepository()

    /**
     * These four ids are plain vars that start as empty strings. Each assignment replaces the
     * earlier value, so only one story pair and one game pair are held at a time.
     */
    private var lastStoryUserId: String = ""
    /**
     * Starts empty, so the first story with a non-empty id always takes the new-story branch in
     * playStory.
     */
    private var lastStoryId: String = ""
    /**
     * Together with lastRequestedGameUserId, this remembers the last launched (owner, gameKey)
     * pair so that repeated request updates do not start the same game twice.
     */
    private var lastRequestedGame: String = ""
    private var lastRequestedGameUserId: String = ""

    private var isKeyboardVisible = false
    /**
     * Local follow state, flipped on each tap without waiting for the server's answer.
     */
    private var isFollowing = false

    /**
     * The repository and preference lookup runs once, during construction through the base class,
     * and its result stays fixed in this val for the fragment object's life.
     *
     * Read once when the fragment is constructed; when true, the gift list is never set up and the
     * gift button is hidden.
     */
    private val isContentManager = storyRepository.preferenceProvider.contentManager

    private lateinit var otherFragmentsContainer: FrameLayout

    /**
     * Set only in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentMultiStoryPlayerBinding

    private lateinit var entireFragment: FrameLayout

    /**
     * Checked before every lifecycle-driven player call; while it is false, pause and resume
     * events do not touch the player.
     *
     * Set to true only once a non-empty list for this owner has arrived; nothing here resets it.
     */
    private var isStoryPlayerInitialized = false

    /*views bottom side starts*/

    /**
     * Every view field below is filled by setViews from the current view hierarchy. Because the
     * instance is retained, they keep pointing at old views until setViews runs again for a new
     * view.
     */
    private lateinit var bottomFunctionalView: FrameLayout

    private lateinit var editTextContainer: ConstraintLayout
    private lateinit var userInteractionsContainer: LinearLayout

    private lateinit var sendMessageButton: ImageView

    /**
     * The reply field's text decides through textWatcher whether sendMessageButton is shown.
     */
    private lateinit var messageEditText: TextInputEditText

    private lateinit var reactionsContainer: LinearLayout

    private lateinit var multimediaButton: ImageView
    private lateinit var giftButton: ImageView

    private lateinit var gameButton: ImageView

    private lateinit var bottomView: LinearLayout
    private lateinit var seperator: ImageView
    private lateinit var reactionsView: StoryReactionsView

    /*views bottom side Ends*/

    /*Views Middle side starts*/

    private lateinit var videoStoryPlayerView: PlayerView
    private lateinit var photoStoryImageView: ImageView
    private lateinit var thumbnailPreviewImageView: ImageView
    private lateinit var reactionAnimationContainer: FrameLayout

    private lateinit var mainTextContainer: LinearLayout
    private lateinit var mainTitleTextView: TextView
    private lateinit var mainDescriptionTextView: TextView

    /*Views Middle side Ends*/

    /*Top views starts*/

    private lateinit var topViews: FrameLayout
    private lateinit var separatorArea: LinearLayout

    //Exo Media player
    /**
     * Null means no video player exists. playVideoStory creates one and starts playback only in
     * that state, and releaseVideoPlayer returns it to null.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    //Top functional views
    private lateinit var topFunctionalView: FrameLayout

    private lateinit var boostContainter: LinearLayout
    private lateinit var boostAnimationContainer: FrameLayout
    private lateinit var llInsufficientCoinField: LinearLayout
    private lateinit var llTotalCoinField: LinearLayout
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var tvTotalCoinAmount: TextView

    private lateinit var boostImage: ImageView
    private lateinit var boostText: TextView
    private lateinit var boostProgress: ProgressBar
    private lateinit var highlightTooltipContainer: ConstraintLayout

    private lateinit var highlightContainer: LinearLayout
    /**
     * The highlight icon and label are switched together with currentStory.highlighted in
     * highlightStoryClickListener.
     */
    private lateinit var highlightImage: ImageView
    private lateinit var highlightText: TextView

    //Top views
    private lateinit var ivFollow: ImageView
    /**
     * The three top-viewer avatars are filled in order from story.topViews, and each one is hidden
     * when the list has too few entries.
     */
    private lateinit var topFirstView: CircleImageView
    private lateinit var topSecondView: CircleImageView
    private lateinit var topThirdView: CircleImageView

    //Top functional views (Close button, More buttons)
    private lateinit var exitButton: FrameLayout

    private lateinit var moreButton: FrameLayout

    private lateinit var profilePhotoImageView: CircleImageView

    private lateinit var seekBar: SeekBar

    /*Top views Ends*/

    /*Boost confetti animations start*/
    private var bigBoostConfettiManager: ConfettiManager? = null
    /**
     * Kept as fields so releaseBoostAnimation can terminate both managers later.
     */
    private var smallBoostConfettiManager: ConfettiManager? = null
    /*Boost confetti animations Ends*/

    /**
     * giftButtonClickListener treats only GONE as closed, so any other visibility counts as open.
     */
    private lateinit var giftSelectionContainer: FrameLayout
    private lateinit var giftSelectionRecyclerView: RecyclerView
    private lateinit var giftSelectionProgressBar: ProgressBar

    /**
     * The game container's visibility is the open or closed state that gameButtonClickListener
     * toggles on.
     */
    private lateinit var gameSelectionContainer: FrameLayout
    private lateinit var gameSelectionRecyclerView: RecyclerView
    private lateinit var gameSelectionProgressBar: ProgressBar

    /**
     * Receives this fragment as its StoryTimerActions callback. Outside code can read the timer
     * but cannot replace it.
     *
     * Passes this fragment as the StoryTimerActions receiver; its totalProgressPercentage becomes
     * the seek bar's maximum.
     *
     * Built with this fragment as its StoryTimerActions, so a finished timer lands in
     * onTimerFinished.
     */
    var storyTimerManager = StoryTimerManager(this)
        private set

    /**
     * Built on first access and then reused for the life of this instance. requireContext throws
     * if that first access happens while the fragment is not attached.
     */
    val resourceManager: ResourceManager by lazy {
        // to create object of resource manager
        ResourceManager(requireContext())
    }

    /**
     * Lazy, so one adapter exists per fragment instance. With retainInstance it is the same object
     * each time the view is rebuilt.
     */
    private val gameSelectionAdapter: GameListAdapter by lazy {
        GameListAdapter()
    }

    /**
     * Same lifetime as gameSelectionAdapter: created on first use and kept while the instance
     * lives.
     */
    private val giftSelectionAdapter: GiftListAdapter by lazy {
        GiftListAdapter()
    }

    /**
     * Built at construction with an action object that keeps its own flags: only the three call
     * flags start true. Among the click handlers, only the audio and video call ones do anything.
     *
     * Created once with the fragment; its visibility LiveData is observed in initializeObservers
     * to pause playback while the sheet is showing.
     */
    private val multimediaSheetDialogFragment = MultimediaOptionsDialog.newInstance(
        object : MultimediaDialogActions {

            override var isVoiceEnabled = false
            override var isCameraEnabled = false
            override var isGiftButtonEnabled = false
            override var isGameButtonEnabled = false
            override var isGifButtonEnabled = false
            override var isLibraryEnabled = false
            override var isAudioCallEnabled = true
            override var isVideoCallEnabled = true
            override var isPrivateCallEnabled = true
            // A copy taken at construction; setting it changes only this copy, never the
            // fragment's isContentManager.
            override var isContentManager = this@MultiStoryPlayerFragment.isContentManager

            override fun onVoiceButtonClicked() {}

            override fun onCameraButtonClicked() {}

            override fun onGiftButtonClicked() {}

            override fun onGameButtonClicked() {}

            override fun onGifButtonClicked() {}

            override fun onVideoCallButtonClicked() {
                // Asks viewModel for a call to the story player's owner, with the call kind given
                // as the string "video" or "audio".
                viewModel.requestCall(storyPlayerOwnerId, "video")
            }

            override fun onAudioCallButtonClicked() {
                viewModel.requestCall(storyPlayerOwnerId, "audio")
            }

            override fun onLibraryButtonClicked() {}
        }
    )

    private lateinit var storyReactionType: StoryReactionType

    /**
     * Mirrors the block/report dialog's visibility. An observer that feeds it is registered each
     * time either more button builds a new dialog.
     *
     * A true value pauses playback and makes the holder activity ignore touches; false resumes
     * playback and restores touches.
     */
    private val dialogVisibleLiveData = MutableLiveData<Boolean>()

    /**
     * Relays values from the Rx game request subject into a LiveData bound to the view lifecycle,
     * so the notification UI runs on the main thread and only while the view exists.
     */
    private val requestedGameData: MutableLiveData<GameDataForChat> = MutableLiveData()

    /** The Rx subscriptions made in initializeObservers; cleared in onDestroyView. */
    private val rxDisposables = CompositeDisposable()
    private var keyboardUnregistrar: Unregistrar? = null

    /**
     * Must be assigned from outside before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     *
     * Assigned by the story observer on every emission. Reading it before the first assignment
     * throws UninitializedPropertyAccessException, because it is lateinit.
     */
    lateinit var storyPlayerOwnerId: String

    /**
     * Typed as java.util.ArrayList, so the list can be changed in place after it has been
     * assigned.
     *
     * Looked up by story id in onUpdateStory; reading it before assignment throws
     * UninitializedPropertyAccessException.
     *
     * Its size sets how many segments setSeparators draws.
     *
     * Ordered list that the neighbour lookups search with indexOf against the current story.
     */
    private lateinit var stories: ArrayList<Story>

    /**
     * Each later branch in handleExtras overwrites this, so the final mode follows the order
     * withId, then storyId, then highlight_view.
     *
     * Chooses the header layout: HIGHLIGHT shows date and time instead of view counts, and
     * STORY_HISTORY keeps taps from opening the viewer list.
     */
    private lateinit var storyViewingType: StoryViewingType

    /*Listeners start */

    private val exitButtonClickListener: View.OnClickListener =
        View.OnClickListener {
            activity?.finish()
        }

    private val keyboardVisibilityEventListener: KeyboardVisibilityEventListener =
        KeyboardVisibilityEventListener { isOpen ->
            if (activity != null) {
                isKeyboardVisible = isOpen
                // Hiding the keyboard re-enables touches, resumes playback and discards any unsent
                // text, so a half-typed reply is lost.
                if (!isOpen) {
                    (activity as StoryPlayerHolderActivity).setTouchable(true)
                    onResumePlayer()
                    messageEditText.setText("")
                    messageEditText.clearFocus()
                } else {
                    (activity as StoryPlayerHolderActivity).setTouchable(false)
                    onPausePlayer(false)
                }
                setVisibilityOnKeyboardVisibilityEvent(isOpen)
            }
        }

    private val gameButtonClickListener: View.OnClickListener =
        View.OnClickListener {
            // Works as a toggle. If the picker is visible, it closes and touches come back;
            // otherwise it opens with a spinner, asks for the games for storyWith.id and blocks
            // touches so taps can't skip the story.
            if (gameSelectionContainer.visibility == View.VISIBLE) {
                (activity as StoryPlayerHolderActivity).setTouchable(true)
                hideGameSelectionView()
            } else {
                displayGameSelectionView()
                setVisibility(gameSelectionRecyclerView, false)
                setVisibility(gameSelectionProgressBar, true)
                storyRepository.getAvailableGames(storyWith.id)
                (activity as StoryPlayerHolderActivity).setTouchable(false)
            }
        }

    private val giftButtonClickListener: View.OnClickListener =
        View.OnClickListener {
            // Guards the lateinit field, which is still unset if no more button has been tapped
            // yet.
            if (this::blockAndReportDialogFragment.isInitialized) {
                if (blockAndReportDialogFragment.isAdded) blockAndReportDialogFragment.dismiss()
            }
            // Gifts are requested by storyPlayerOwnerId, while games use storyWith.id. Credits are
            // fetched together with the gift list.
            if (giftSelectionContainer.visibility == View.GONE) {
                (activity as StoryPlayerHolderActivity).setTouchable(false)
                displayGiftSelectionView()
                giftSelectionRecyclerView.visibility = View.GONE
                giftSelectionProgressBar.visibility = View.VISIBLE
                storyRepository.getAvailableGifts(storyPlayerOwnerId)
                storyRepository.getCreditsAmount()
            } else {
                (activity as StoryPlayerHolderActivity).setTouchable(true)
                hideGiftSelectionView()
            }
        }

    private val profileImageClickListener: View.OnClickListener =
        View.OnClickListener {
            ProfileActivity.start(requireContext(), storyWith.id)
        }

    private val multimediaButtonClickListener: View.OnClickListener =
        View.OnClickListener {
            // Closes both pickers and the keyboard first, so the sheet is the only overlay
            // showing; the dialog is shown with an empty tag.
            hideGameSelectionView()
            hideGiftSelectionView()
            hideKeyboard(this)
            multimediaSheetDialogFragment.show(childFragmentManager, "")
        }

    private val followButtonClickListener: View.OnClickListener =
        View.OnClickListener {
            // Posting false stops the follow icon from taking taps while the request runs; only a
            // later true from elsewhere turns it back on.
            storyRepository.followIconClickableLiveData.postValue(false)
            storyRepository.followUser(storyWith.id)
            // Toggled at once, for example false becomes true, so the icon changes before the
            // server answers.
            isFollowing = !isFollowing
            updateFollowButtonSource(isFollowing)
        }

    /**
     * The more button has two separate listeners, one for the self user and one for a remote user,
     * so either can be attached to the same view.
     */
    private val moreButtonSelfUserClickListener: View.OnClickListener =
        View.OnClickListener {
            // Each tap replaces the field with a new single-item dialog whose only entry is
            // delete.
            blockAndReportDialogFragment = BlockAndReportDialogFragment.newInstance(
                listOf(
                    BlockReportItem(
                        getString(R.string.block_delete),
                        ReportUnmatchType.UNMATCH.icon,
                        deleteStoryListener

                    )
                )
            )
            // Forwards the dialog's visibility to this fragment's own live data
            blockAndReportDialogFragment.dialogVisibleLiveData.observe(
                this,
                Observer<Boolean> { isVisible -> dialogVisibleLiveData.postValue(isVisible) }
            )
            // Pauses playback before the menu appears, so the story does not advance behind it.
            onPausePlayer(false)
            blockAndReportDialogFragment.show(childFragmentManager, "")
        }

    private val moreButtonRemoteUserClickListener: View.OnClickListener =
        View.OnClickListener {
            // A fresh single-item dialog whose only entry reports the story.
            blockAndReportDialogFragment = BlockAndReportDialogFragment.newInstance(
                listOf(
                    BlockReportItem(
                        getString(R.string.story_report),
                        ReportUnmatchType.REPORT.icon,
                        View.OnClickListener {
                            // Reports whichever story is current at the moment the item is tapped,
                            // not the one current when the menu was built.
                            storyRepository.reportStory(currentStory.id)
                            displayAfterReportBottomDialog()
                        }

                    )
                )
            )
            // The same visibility forwarding, registered on this newly built instance.
            blockAndReportDialogFragment.dialogVisibleLiveData.observe(
                this,
                Observer<Boolean> { isVisible -> dialogVisibleLiveData.postValue(isVisible) }
            )
            blockAndReportDialogFragment.show(childFragmentManager, "")
        }

    /**
     * Declared after moreButtonSelfUserClickListener, which still works because that lambda reads
     * this field only when clicked, after all initializers have run.
     */
    private val deleteStoryListener: View.OnClickListener =
        View.OnClickListener {
            // Sends the delete, closes the menu, restores touches, and only then lets the base
            // class drop currentStory through onDeleteStory.
            storyRepository.deleteStory(currentStory.id)
            blockAndReportDialogFragment.dismiss()
            (activity as StoryPlayerHolderActivity).setTouchable(true)
            onDeleteStory(currentStory)
        }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Shows the button for any non-empty text, so "  " shows it too, but the send listener
            // ignores blank input.
            s?.apply {
                setVisibility(sendMessageButton, length > 0)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private val sendMessageButtonClickListener: View.OnClickListener =
        View.OnClickListener {
            messageEditText.text?.apply {
                if (!isBlank()) {
                    // The typed text goes in the reaction rather than in message, which is sent
                    // empty, with the story id attached.
                    val sendMessageRequest = SendMessageRequest(
                        receiverId = storyWith.id,
                        messageType = MessageTypes.STORY.value,
                        messageBody = "",
                        storyId = currentStory.id,
                        storyReaction = StoryReaction(messageEditText.text.toString(), null)
                    )
                    storyRepository.sendStoryMessage(
                        sendMessageRequest,
                        StoryActionType.TEXT
                    )
                    // Hiding the keyboard fires keyboardVisibilityEventListener, which clears the
                    // field and resumes playback.
                    hideKeyboard(this@MultiStoryPlayerFragment)
                }
            }
        }

    private val boostStoryClickListener: View.OnClickListener =
        View.OnClickListener {
            // Sends the boost request, then lets the base class react through onBoostStory.
            storyRepository.boostStory(currentStory.id)
            onBoostStory(currentStory)
        }

    private val highlightStoryClickListener: View.OnClickListener =
        View.OnClickListener {
            // A null highlighted means not highlighted. Highlighting stores createdAt as the local
            // marker, and the same highlightStory call is made in both branches.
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
            // Any tap on highlight also dismisses its tooltip.
            hideHighlightStoryTooltipVisibility()
        }

    /**
     * A plain flag that starts false and is kept next to the two report dialogs, which are
     * lateinit like the other view-related fields.
     *
     * When true, the next hideHighlightStoryTooltipVisibility call only clears this flag and
     * leaves the highlight tooltip as it is, so exactly one hide request is skipped.
     */
    private var showHighlightTooltipAfterBoostTooltip: Boolean = false

    /**
     * Assigned only when a more button is tapped, so code that can run earlier must check
     * isInitialized first, as giftButtonClickListener does.
     */
    private lateinit var blockAndReportDialogFragment: BlockAndReportDialogFragment
    private lateinit var afterReportDialogFragment: AfterReportBottomSheetDialogFragment

    /**
     * onCreateView casts the binding to FragmentMultiStoryPlayerBinding, so this layout and that
     * binding class must stay in step.
     */
    override val layoutResId: Int get() = R.layout.fragment_multi_story_player

    /**
     * Calls the default body that StoryTouchEvents declares, so this class adds no swipe-left
     * behaviour of its own. To change it, replace this call rather than editing the interface.
     */
    override fun onSwipeLeft() {
        StoryTouchEvents.DefaultImpls.onSwipeLeft(this)
    }

    /**
     * Calls the StoryTouchEvents default for swipe right in the same way, so swipe right and swipe
     * left behave as the interface defines them.
     */
    override fun onSwipeRight() {
        StoryTouchEvents.DefaultImpls.onSwipeRight(this)
    }

    /**
     * Moves the boost control into its boosted state. It needs the view fields, so it may only run
     * after setViews has filled them.
     */
    private fun showBoostStoryAnimations() {
        startBoostAnimation()
        // A resource id of 0 removes the container's background.
        boostContainter.setBackgroundResource(0)
        hideBoostStoryTooltipVisibility()
        boostText.text = getString(R.string.story_boosted)
        boostProgress.setVisibility(true)
        boostImage.setImageResource(R.drawable.ic_boost_active)
        // Resets the bar to 0 so the boosted state always starts from an empty bar.
        boostProgress.progress = 0
        // Removing the listener means later taps on the container do nothing, so the boost cannot
        // be started again from this state.
        boostContainter.setOnClickListener(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With this set, the system keeps this fragment object when the activity is recreated, so
        // fields and lazy values carry over and onCreate is not called again for it.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs first and its return value is ignored. The binding is read from viewModelBinder
        // only afterwards, once the base class has done its setup.
        super.onCreateView(inflater, container, savedInstanceState)

        // Throws ClassCastException if the binder holds a binding of another layout.
        binding = viewModelBinder.binding as FragmentMultiStoryPlayerBinding

        val view: View = binding.root
        // Must come before any code that reads the view fields. On every recreated view this
        // rebinds them to the new widgets.
        setViews(view)

        return view
    }

    /**
     * Resolves every widget by id from the given root inside one with block, so findViewById is
     * called on that root. Each id must exist in the inflated layout for the typed field it fills.
     */
    private fun setViews(view: View) {
        with(view) {
            // The functional views are looked up first, followed by the media views and then the
            // controls.
            topFunctionalView = findViewById(R.id.spf_top_functional_view)
            bottomFunctionalView = findViewById(R.id.spf_bottom_functional_view)
            otherFragmentsContainer = findViewById(R.id.spf_other_fragments_container)
            photoStoryImageView = findViewById(R.id.spf_photo_story_image_view)
            thumbnailPreviewImageView = findViewById(R.id.spf_thumbnail_preview_image_view)
            videoStoryPlayerView = findViewById(R.id.spf_video_view)
            loadingIndicator = findViewById(R.id.spf_loading_indicator)
            seekBar = findViewById(R.id.spf_seek_bar)
            separatorArea = findViewById(R.id.spf_seekbar_seperator)
            exitButton = findViewById(R.id.spf_exit_button)
            moreButton = findViewById(R.id.spf_more_button)
            seperator = findViewById(R.id.spf_seperator_view)
            topViews = findViewById(R.id.spf_top_views)
            topFirstView = findViewById(R.id.spf_top_first_view)
            topSecondView = findViewById(R.id.spf_top_second_view)
            topThirdView = findViewById(R.id.spf_top_third_view)
            mainTextContainer = findViewById(R.id.spf_main_text_container)
            profilePhotoImageView = findViewById(R.id.spf_profile_photo_image_view)
            mainTitleTextView = findViewById(R.id.spf_main_title_text_view)
            mainDescriptionTextView = findViewById(R.id.spf_main_description_text_view)
            reactionsContainer = findViewById(R.id.spf_reactions_view_container)
            reactionsView = findViewById(R.id.spf_reactions_view)
            userInteractionsContainer = findViewById(R.id.spf_user_interactions_view)
            gameButton = findViewById(R.id.spf_game_button)
            giftButton = findViewById(R.id.spf_gift_button)
            multimediaButton = findViewById(R.id.spf_multimedia_button)
            editTextContainer = findViewById(R.id.spf_game_icon_and_edit_text)
            messageEditText = findViewById(R.id.spf_message_input_edit_text)
            ivFollow = findViewById(R.id.iv_follow)
            sendMessageButton = findViewById(R.id.spf_send_message_button)
            gameSelectionContainer = findViewById(R.id.spf_game_selection_frameLayout)
            gameSelectionProgressBar = findViewById(R.id.spf_game_selection_progress_bar)
            gameSelectionRecyclerView = findViewById(R.id.spf_game_selection_recyclerview)
            giftSelectionContainer = findViewById(R.id.spf_gift_selection_frameLayout)
            giftSelectionProgressBar = findViewById(R.id.spf_gift_selection_progress_bar)
            giftSelectionRecyclerView = findViewById(R.id.spf_gift_selection_recyclerview)
            reactionAnimationContainer = findViewById(R.id.spf_reaction_animation_container)
            entireFragment = findViewById(R.id.spf_entire_fragment)
            bottomView = findViewById(R.id.spf_bottom_view_container)
            // The boost group feeds showBoostStoryAnimations, which changes the container, image,
            // progress bar and text together.
            boostContainter = findViewById(R.id.spf_boost_container)
            boostImage = findViewById(R.id.spf_boost_image)
            boostProgress = findViewById(R.id.spf_boost_progress)
            boostText = findViewById(R.id.spf_boost_text)
            boostAnimationContainer = findViewById(R.id.spf_boost_animation_container)
            highlightContainer = findViewById(R.id.spf_highlight_container)
            highlightImage = findViewById(R.id.spf_highlight_image)
            highlightText = findViewById(R.id.spf_highlight_text)
            highlightTooltipContainer = findViewById(R.id.cl_highlight_story_tooltip)
            // The coin fields are looked up here together with the rest of the layout, like every
            // other view.
            llInsufficientCoinField = findViewById(R.id.ll_insufficient_coin_field)
            tvTotalCoinAmount = findViewById(R.id.tv_total_coin_amount)
            llTotalCoinField = findViewById(R.id.ll_total_coin_field)
        }
    }

    /**
     * Runs each time the view is destroyed, which for a retained fragment can happen several times
     * per instance.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Called after the base teardown, so onTerminate runs once the base class has finished its
        // own view cleanup.
        onTerminate()
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        rxDisposables.clear()
    }

    /**
     * Sends the reaction as a STORY-type message with an empty body to storyWith about
     * currentStory, with no username on the reaction. It then records the reaction type and closes
     * the keyboard.
     */
    override fun onUserReaction(storyReactionType: StoryReactionType) {
        storyRepository.sendStoryMessage(
            request = SendMessageRequest(
                receiverId = storyWith.id,
                messageType = MessageTypes.STORY.value,
                messageBody = "",
                storyId = currentStory.id,
                storyReaction = StoryReaction(null, storyReactionType.value)
            ),
            reason = StoryActionType.REACTION
        )
        this.storyReactionType = storyReactionType
        hideKeyboard()
    }

    override fun onBackStackChanged() {
        // Any child screen other than these three, or an empty back stack, counts as the story
        // being in front again.
        if (childFragmentManager.getCurrentFragment() !is StoryViewsFragment &&
            childFragmentManager.getCurrentFragment() !is GameFragment &&
            childFragmentManager.getCurrentFragment() !is QuestionElementRespondFragment
        ) {
            onResumePlayer()
            (activity as StoryPlayerHolderActivity?)?.setTouchable(true)
        } else {
            onPausePlayer(false)
            (activity as StoryPlayerHolderActivity?)?.setTouchable(false)
        }
    }

    override fun onPauseStoryFragment() {
        timberLog("onPauseStoryFragment")
        // Runs even before the player is set up, so a story that has been paged away never keeps
        // counting.
        storyTimerManager.resetTimer()

        if (isStoryPlayerInitialized && isCurrentStoryInitialized()) {
            // Shows the still preview first so the page does not show a blank or frozen video
            // while paused.
            displayThumbnailPreview()
            onPausePlayer(false)
        }
    }

    override fun onResumeStoryFragment() {
        hideThumbnailPreview()
        if (isStoryPlayerInitialized && isCurrentStoryInitialized()) {
            // Waits 500 ms before playing; the lambda reads currentStory when it runs, not when it
            // is posted.
            Handler().postDelayed(
                {
                    timberLog("onResumeStoryFragment")
                    playStory(
                        currentStory, false
                    )
                }, 500
            )
        }
    }

    override fun onStopStoryFragment() {
        releaseVideoPlayer()
    }

    override fun onResume() {
        Timber.i("onResume")
        super.onResume()
        // The cast assumes the host is always a StoryPlayerHolderActivity. Under a multi-story
        // holder, playback is driven by the StoryFragmentLifecycle callbacks instead.
        if ((activity as StoryPlayerHolderActivity).isMultiStoryHolder)
            return
        if (isStoryPlayerInitialized) {
            onResumePlayer()
        }
    }

    override fun onPause() {
        Timber.i("onPause")
        super.onPause()
        if ((activity as StoryPlayerHolderActivity).isMultiStoryHolder)
            return
        if (isStoryPlayerInitialized) {
            onPausePlayer(false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.d("StoryPlayer with hashcode: ${this.hashCode()} ATTACHED")
    }

    override fun onDetach() {
        // Releases the player and clears the timer before the fragment loses its activity.
        onTerminate()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onInitialize()
        // Registered only after the views and listeners are ready, because onBackStackChanged can
        // pause or resume the player.
        childFragmentManager.addOnBackStackChangedListener(this)
    }

    private fun onInitialize() {
        storyRepository.getSelfUser()
        initializeViewAttributes()
        initializeObservers()
        initializeListeners()
    }

    /**
     * Always returns true, so the back press is consumed. An open game panel closes first, then an
     * open gift panel, and only otherwise does the activity finish.
     */
    override fun onBackPressed(): Boolean {
        if (gameSelectionContainer.getVisible()) {
            (activity as StoryPlayerHolderActivity).setTouchable(true)
            hideGameSelectionView()
        } else if (giftSelectionContainer.getVisible()) {
            (activity as StoryPlayerHolderActivity).setTouchable(true)
            hideGiftSelectionView()
        } else {
            activity?.finish()
        }
        return true
    }

    private fun onTerminate() {
        releaseVideoPlayer()
        storyTimerManager.resetTimer()
    }

    /**
     * Does nothing unless the host is a MultiStoryHolderActivity; the same holds for onBoostStory.
     */
    private fun onDeleteStory(story: Story) {
        if (activity is MultiStoryHolderActivity)
            (activity as MultiStoryHolderActivity).onDeleteStory(story.id)
    }

    private fun onBoostStory(story: Story) {
        if (activity is MultiStoryHolderActivity)
            (activity as MultiStoryHolderActivity).onBoostStory(story.id)
    }

    private fun onUpdateStory(updatedStory: Story) {
        // Every entry whose id matches is replaced and replayed. For example, with ids [5, 8] and
        // an update for 8, index 1 is swapped in and played.
        for (index in 0 until stories.size) {
            if (stories[index].id == updatedStory.id) {
                stories[index] = updatedStory
                timberLog("onUpdateStory")
                playStory(stories[index], false)
            }
        }

    }

    private fun initializeViewAttributes() {
        // Ties the seek bar's range to the timer, so progress values from the timer map directly
        // onto it.
        seekBar.max = storyTimerManager.totalProgressPercentage
        gameSelectionRecyclerView.layoutManager =
            LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.HORIZONTAL }
        gameSelectionRecyclerView.adapter = gameSelectionAdapter
        // Content managers get no gift list adapter, so the gift panel stays empty for them.
        if (isContentManager.not()) {
            giftSelectionRecyclerView.layoutManager =
                LinearLayoutManager(activity).apply { orientation = LinearLayoutManager.HORIZONTAL }
            giftSelectionRecyclerView.adapter = giftSelectionAdapter
        } else {
            giftButton.visibility = View.GONE
        }
        // Sends reaction taps back to onUserReaction.
        reactionsView.initActions(this)
    }

    private fun initializeListeners() {

        // Keyboard visibility is tracked on the whole activity, not just this fragment's view.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity, keyboardVisibilityEventListener)
        exitButton.setOnClickListener(exitButtonClickListener)
        gameButton.setOnClickListener(gameButtonClickListener)
        giftButton.setOnClickListener(giftButtonClickListener)
        llInsufficientCoinField.setOnClickListener {
            showStore()
        }
        messageEditText.apply {
            addTextChangedListener(textWatcher)
        }
        sendMessageButton.setOnClickListener(sendMessageButtonClickListener)
        ivFollow.setOnClickListener(followButtonClickListener)
        profilePhotoImageView.setOnClickListener(profileImageClickListener)
        multimediaButton.setOnClickListener(multimediaButtonClickListener)
        // Keeps the video view from taking focus or clicks itself.
        videoStoryPlayerView.apply {
            isFocusable = false
            isClickable = false
        }
    }

    /**
     * Every LiveData observer is bound to viewLifecycleOwner and stops when the view is destroyed.
     * Many callbacks touch lateinit views and dialogs, so call this only after those fields are
     * assigned.
     */
    private fun initializeObservers() {

        // To get the progress percentage changes.
        storyTimerManager.currentProgressPercentageLiveData
            .observe(viewLifecycleOwner) { progressPercentage ->
                seekBar.progress = progressPercentage.toInt()
            }

        // To get the user data.
        storyRepository.selfUserLiveData
            .observe(viewLifecycleOwner) { user ->
                setSelfUser(user)
                // Runs after setSelfUser, so the extras are handled with the current user already
                // in place; it repeats on every self-user emission.
                handleExtras()
            }

        // 1- Get the current story from the story repository.
        storyRepository.storyLiveData
            .observe(viewLifecycleOwner) {
                // The owner id is set before posting. postValue delivers on a later main-thread
                // pass, so the comparison in the next observer already sees this owner.
                storyPlayerOwnerId = it.with.id
                storyRepository.userMultiStoriesLiveData.postValue(it.with.id to UserStoriesViewModel.of(it))
            }

        // 2- After receiving the change of current story, it changes to user storied live data.
        storyRepository.userMultiStoriesLiveData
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
        storyRepository.gameListLiveData
            .observe(viewLifecycleOwner) {
                gameSelectionRecyclerView.setVisibility(true)
                gameSelectionProgressBar.setVisibility(false)
                gameSelectionAdapter.updateGameList(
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
        storyRepository.messageSentLiveData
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
        storyRepository.followIconClickableLiveData
            .observe(viewLifecycleOwner) { clickable ->
                ivFollow.isClickable = clickable
            }

        // The activity, not the fragment, starts the screen for result, so the result with request
        // code 100 is delivered to the activity's onActivityResult. Nothing is started when
        // getSubscriptionIntent returns null.
        storyRepository.subscriptionRequiredLiveData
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
        storyRepository.insufficientCreditsLiveData
            .observe(viewLifecycleOwner) { isCreditsInsufficient ->
                if (isCreditsInsufficient) {
                    showStore()
                    storyRepository.insufficientCreditsLiveData.postValue(false)
                }
            }
        storyRepository.updatedStoryLiveData
            .observe(viewLifecycleOwner) { story ->
                onUpdateStory(story)
            }

        // On true, both report dialogs are dismissed before the app restarts; both lateinit fields
        // must be assigned by then.
        storyRepository.banUserResponseLiveData
            .observe(viewLifecycleOwner) {
                if (it){
                    afterReportDialogFragment.dismiss()
                    blockAndReportDialogFragment.dismiss()

                    ApplicationHelper.triggerRestart(requireActivity())
                }
            }

        // For example, a cheapest gift of 50 and credits "30" give true, which shows the field.
        // This depends on the gift adapter already holding its list, which the gift
        // subscription below ensures before it requests credits.
        storyRepository.creditDataLiveData
            .observe(viewLifecycleOwner) { creditData: CreditData ->
                // 0 (View.VISIBLE) only when the balance is below the cheapest gift.
                llInsufficientCoinField.visibility = if ((giftSelectionRecyclerView.adapter as GiftListAdapter).getMinimumGiftCredit() > creditData.amount) View.VISIBLE else View.GONE
                tvTotalCoinAmount.text = creditData.credits
            }

        storyRepository.giftSentLiveData
            .observe(viewLifecycleOwner) {
                RichNotification.setType(NotificationType.SUCCESS)
                    .setTitle(getString(R.string.game_request_sent_title))
                    .setText(getString(R.string.sent_a_gift))
                    .setIcon("🚀 ")
                    .show(requireActivity())
            }

        // Only a true value triggers the boost animations; false is ignored.
        val boostStoryLiveData = storyRepository.boostStoryLiveData
        boostStoryLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showBoostStoryAnimations()
            }
        }

        // A click on a game item sends a "regular" game request to the current story owner.
        chatRepository.gameSelectionItemClickedPublishSubject
            .subscribe({ packageName ->
                chatRepository.sendGameRequest(
                    storyPlayerOwnerId,
                    packageName,
                    "regular"
                )
            }, { throwable -> throwable.printStackTrace() }).also { rxDisposables.add(it) }

        chatRepository.requestedGameDataPublishSubject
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
            }).also { rxDisposables.add(it) }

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
        // goes to sendGift.
        storyRepository.availableGiftsPublishSubject
            .map { giftInfoList -> giftInfoList.mapTo(ArrayList(giftInfoList.size)) { giftInfo -> GiftSelectionItemViewModel(giftInfo, resourceManager, ::sendGift) } }
            .subscribe(
                {
                    giftSelectionRecyclerView.visibility = View.VISIBLE
                    giftSelectionProgressBar.visibility = View.GONE
                    giftSelectionAdapter.also { giftListAdapter -> giftListAdapter.updateGiftList(it) }
                    // Credits are requested only after the adapter holds the gifts, so the credit
                    // observer can compare the balance with minimumGiftCredit.
                    storyRepository.getCreditsAmount()

                }, { throwable -> throwable.printStackTrace() } ).also { rxDisposables.add(it) }

        // Pauses playback and blocks touches on the holder activity while the multimedia sheet is
        // visible, and reverses both when it hides.
        multimediaSheetDialogFragment.dialogVisibleLiveData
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
        viewModel.callRequestSuccessLiveData.observe(viewLifecycleOwner) { callResponseData ->
            PreCallActivity.start(
                requireContext(),
                PreCallActivity.getCallBundle(callResponseData,false)
            )
        }
        // Reasons arrive as strings and are matched against enum names; any reason not listed here
        // is ignored.
        viewModel.callRequestFailedLiveData.observe(viewLifecycleOwner) { caseReason ->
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
        viewModel.calleeNotAcceptCallLiveData.observe(viewLifecycleOwner) {
            // A null name shows no toast.
            if (it != null) {
                Toast.makeText(requireContext(), getString(R.string.call_permissions_callee_enable_voip_permission,it), Toast.LENGTH_LONG).show()
            }
        }

        // check if the user has the permission of private call or not.
        storyRepository.canMakePrivateCallLiveData
            .observe(viewLifecycleOwner) { disablePrivateCall(it) }
    }

    /**
     * Keeps functional views visible while paused; when the fragment has no activity, no sheet is
     * created.
     */
    private fun showStore() {
        onPausePlayer(isHideFunctionalViews = false)
        activity?.let {
            val storeBottomSheet = StoreBottomSheet(it)
            storeBottomSheet.setOnDismissListener { dialog ->
                onResumePlayer()
            }
            storeBottomSheet.show()
        }
    }

    /**
     * Bundle.getBoolean gives false for a missing key, so the highlight mode applies only when
     * explicitly requested. Example: withId plus highlight_view=true first requests the user's
     * active stories, then the mode ends as HIGHLIGHT.
     */
    private fun handleExtras() {
        arguments?.apply {

            // If we have a "withId" key in arguments then we are either
            // presenting stories of a user (or our own), hence we need to set our storyPlayerOwnerId,
            // and viewingType according to it.
            getString("withId")?.let { withId ->

                // setting our storyPlayerOwnerId variable
                this@MultiStoryPlayerFragment.storyPlayerOwnerId = withId

                // determining viewing type
                if (this.containsKey("dateString")) {

                    // if arguments contain a date string then we need to fetch story history of user.
                    getString("dateString")?.let { dateString ->
                        this@MultiStoryPlayerFragment.storyViewingType = StoryViewingType.STORY_HISTORY
                        storyRepository.getMultiStoriesByDate(storyPlayerOwnerId, dateString)
                    }
                } else {

                    // if arguments does not contain any date string then we are showing a user's active stories,
                    // these can be either remote or our own stories.
                    this@MultiStoryPlayerFragment.storyViewingType = StoryViewingType.USER_STORIES
                    storyRepository.getMultiStoriesByUserId(withId)
                }

            }

            getString("storyId")?.let { storyId ->
                // this means we are watching a single story,
                // we are setting up viewing type then we will fetch the story object using it's id.
                this@MultiStoryPlayerFragment.storyViewingType = StoryViewingType.SINGLE_STORY

                storyRepository.getStoryById(storyId)
            }

            if (this.getBoolean("highlight_view")) {
                this@MultiStoryPlayerFragment.storyViewingType = StoryViewingType.HIGHLIGHT
                // Highlight viewing turns off interaction with question elements in the stories.
                setQuestionElementsInteractable(false)
            }

        }
    }

    /**
     * Adds the viewers list above the player in the extra-fragments container and puts it on the
     * back stack, so a back press removes it with the slide-down animation.
     */
    private fun addStoryViewsFragment(storyId: String) {
        with(childFragmentManager.beginTransaction()) {
            // The four animations are enter, exit, pop-enter and pop-exit, so popping reverses the
            // slide.
            setCustomAnimations(
                R.anim.slide_in_up, R.anim.slide_out_down,
                R.anim.slide_in_up, R.anim.slide_out_down,
            )
            val storyViewsFragment = StoryViewsFragment.newInstance(storyId)
            add(R.id.spf_other_fragments_container, storyViewsFragment, "StoryViewsFragment")
            addToBackStack("StoryViewsFragment")
            commit()
        }
    }

    private fun displayAfterReportBottomDialog(){
        // A new dialog is created on every call, using the username of the current story's owner.
        afterReportDialogFragment = AfterReportBottomSheetDialogFragment.newInstance(storyWith.username)
        afterReportDialogFragment.show(childFragmentManager, "")
    }

    override fun onBlockButtonClicked() {
        // Blocking reports the user whose id comes from getStoryWith.
        storyRepository.reportUser(storyWith.id)
    }

    override fun onCancelButtonClicked() {
        // The lateinit check avoids an exception when the dialog was never created, and isAdded
        // prevents dismissing a dialog that is not attached.
        if (this::blockAndReportDialogFragment.isInitialized) {
            if (blockAndReportDialogFragment.isAdded) blockAndReportDialogFragment.dismiss()
        }
    }

    private fun disablePrivateCall(isEnabled: Boolean) {
        // The flag is copied straight into the dialog actions, so passing true leaves private
        // calls enabled.
        multimediaSheetDialogFragment.actions.isPrivateCallEnabled = isEnabled
    }

    fun hideBoostStoryTooltipVisibility() {
        if (binding.clBoostStoryTooltip.visibility == View.VISIBLE) {
            binding.clBoostStoryTooltip.visibility = View.GONE
        }
    }

    fun hideHighlightStoryTooltipVisibility() {
        // Consumes the one-shot skip set elsewhere, and returns before touching the tooltip.
        if (showHighlightTooltipAfterBoostTooltip) {
            showHighlightTooltipAfterBoostTooltip = false
            return
        }
        if (binding.clHighlightStoryTooltip.visibility == View.VISIBLE) {
            binding.clHighlightStoryTooltip.visibility = View.GONE
        }
    }

    // Follow button actions
    private fun updateFollowButtonSource(it: Boolean) {
        // True shows the followed icon and false shows the follow icon.
        if (it) {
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

    // Boost Animation functions
    /**
     * Both drawables are converted to bitmaps and passed to AnimationHelper with fixed counts; the
     * !! makes a missing drawable throw before any animation starts.
     */
    private fun startBoostAnimation() {
        val bigAnimationBitmap =
            AppCompatResources.getDrawable(requireContext(), R.drawable.boost_animation_big)
                ?.toBitmap()
        val smallAnimationBitmap =
            AppCompatResources.getDrawable(requireContext(), R.drawable.boost_animation_small)
                ?.toBitmap()
        bottomView.setBackgroundResource(R.drawable.bg_boosted_story)
        bigBoostConfettiManager = AnimationHelper.animationFromBottom(
            requireContext(), bigAnimationBitmap!!,
            boostAnimationContainer, 61, 30
        )
        smallBoostConfettiManager = AnimationHelper.animationFromBottom(
            requireContext(), smallAnimationBitmap!!,
            boostAnimationContainer, 21, 11
        )
        // Both managers are started only after both have been created, so the two layers begin
        // together.
        bigBoostConfettiManager?.animate()
        smallBoostConfettiManager?.animate()
    }

    private fun releaseBoostAnimation() {
        // Restores the normal input background that startBoostAnimation replaced.
        bottomView.setBackgroundResource(R.drawable.bg_call_chat_message_input)
        // Terminating and nulling each manager makes repeated calls harmless and lets a later
        // boost create fresh managers.
        bigBoostConfettiManager?.let {
            it.terminate()
            bigBoostConfettiManager = null
        }
        smallBoostConfettiManager?.let {
            it.terminate()
            smallBoostConfettiManager = null
        }

    }

    private fun setUIForStory(story: Story) {

        // Visibility is set before the self or remote setup, so those routines start from the
        // correct set of visible controls.
        setVisibilityForUser(isSelfUser = isSelfUser())

        when (isSelfUser()) {
            true -> setUIForSelfUser(story)
            false -> setUIForRemoteUser(story)
        }
        setStoryElementViews(story)

    }

    private fun setVisibilityForUser(isSelfUser: Boolean) {
        // The bottom bar is always shown. Interactions, separator and profile photo appear only
        // for remote users. Boost and highlight controls appear only for the owner outside
        // history. Example: an owner in HIGHLIGHT mode sees boost and highlight but no top views.
        bottomView.setVisibility(true)
        userInteractionsContainer.setVisibility(!isSelfUser)
        seperator.setVisibility(!isSelfUser)
        boostContainter.setVisibility(isSelfUser && storyViewingType != StoryViewingType.STORY_HISTORY)
        highlightContainer.setVisibility(isSelfUser && storyViewingType != StoryViewingType.STORY_HISTORY)
        profilePhotoImageView.setVisibility(!isSelfUser)
        topViews.setVisibility(
            isSelfUser && storyViewingType != StoryViewingType.STORY_HISTORY && storyViewingType != StoryViewingType.HIGHLIGHT
        )
        // The listener is replaced on every call, so the button follows the current owner check
        // rather than an earlier one.
        if (isSelfUser) moreButton.setOnClickListener(moreButtonSelfUserClickListener) else moreButton.setOnClickListener(
            moreButtonRemoteUserClickListener
        )
    }

    // --- Görünüm Yönetimi ---

    /**
     * Kullanıcının kendi hikayesi için üst bilgi alanını doldurur.
     *
     * @param story Oynatılan hikaye.
     */
    private fun setUIForSelfUser(story: Story) {

        // In highlight mode the title shows the story's date and the description its time, and the
        // third avatar is hidden; the first two avatars and the viewer-list click handlers are not
        // touched in this branch.
        if(storyViewingType == StoryViewingType.HIGHLIGHT) {
            mainTitleTextView.text = resourceManager.getDateText(story.createdAt)
            mainDescriptionTextView.text = resourceManager.getTimeChatText(story.createdAt)
            topThirdView.setVisibility(false)
        } else {
            mainTitleTextView.text = getString(R.string.story_view_count, story.viewCount)
            mainDescriptionTextView.text = resourceManager.getTimeDifferenceText(story.createdAt)

            // One listener is shared by the avatar strip and the title block, so both open the
            // viewer list for this story's id; it checks STORY_HISTORY at click time, so in that
            // mode taps do nothing.
            val addStoryViewsFragmentListener = View.OnClickListener {
                if (storyViewingType != StoryViewingType.STORY_HISTORY)
                    addStoryViewsFragment(story.id)
            }
            topViews.setOnClickListener(addStoryViewsFragmentListener)

            mainTextContainer.setOnClickListener(addStoryViewsFragmentListener)

            // Each avatar slot is filled only when topViews has an entry at its index: with two
            // URLs the first two slots load and the third is hidden, and with an empty list all
            // three are hidden.
            if (story.topViews.isNotEmpty()) {
                topFirstView.setVisibility(true)

                Glide.with(requireContext())
                    .load(story.topViews[0])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .into(topFirstView)
            } else {
                topFirstView.setVisibility(false)
            }

            if(story.topViews.size > 1) {
                topSecondView.setVisibility(true)

                Glide.with(requireContext())
                    .load(story.topViews[1])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .into(topSecondView)
            } else {
                topSecondView.setVisibility(false)
            }

            if(story.topViews.size > 2) {
                topThirdView.setVisibility(true)

                Glide.with(requireContext())
                    .load(story.topViews[2])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .into(topThirdView)
            } else {
                topThirdView.setVisibility(false)
            }
        }

        //Boost durumuna göre boost alanı hazırlanır.
        if (story.boost != null) {
            startBoostAnimation()
            boostContainter.setBackgroundResource(0)
            boostText.text = getString(R.string.story_boosted)
            boostProgress.setVisibility(true)

            boostImage.setImageResource(R.drawable.ic_boost_active)
            // Progress is the elapsed share of the boost as a whole percent, computed in double
            // before truncating: an elapsedTime of 30 with a duration of 120 gives 0.25 * 100 =
            // 25.
            boostProgress.progress = ((story.boost!!.elapsedTime.toDouble() / story.boost!!.duration) * 100).toInt()
            // While a boost is active, taps on the boost area do nothing.
            boostContainter.setOnClickListener(null)
        } else {
            // Without a boost the area shows the disabled background and the plain label, hides
            // the progress bar, and routes taps to boostStoryClickListener.
            boostContainter.setBackgroundResource(R.drawable.bg_boost_disabled)
            boostText.text = getString(R.string.story_boost)
            boostProgress.setVisibility(false)
            boostImage.setImageResource(R.drawable.boost)
            boostContainter.setOnClickListener(boostStoryClickListener)
        }

        // The highlight area stays clickable in both states; when story.highlighted is non-null
        // its icon and label switch to the highlighted state and the tooltip is hidden.
        highlightContainer.setOnClickListener(highlightStoryClickListener)

        if (story.highlighted != null) {
            highlightImage.setImageResource(R.drawable.highlighted_story_icon)
            highlightText.text = getString(R.string.highlight_action_taken)
            hideHighlightStoryTooltipVisibility()
        } else {
            highlightImage.setImageResource(R.drawable.highlight_story)
            highlightText.text = getString(R.string.highlight_action)
        }

        binding.highlightAndBoostContainer.visibility = View.VISIBLE

        // The boost area is removed when resourceManager.isInLast24Hours is false for the creation
        // time, overriding the visibility left by the boost branch above.
        if (!resourceManager.isInLast24Hours(story.createdAt)) {
            boostContainter.visibility = View.GONE
        }
    }

    /**
     * Başkasına ait hikaye için üst bilgi alanını hazırlar.
     *
     * @param story Oynatılan hikaye.
     */
    private fun setUIForRemoteUser(story: Story) {
        // The title is always the poster's username; only the subtitle depends on highlight mode.
        mainTitleTextView.text = storyWith.username
        if(storyViewingType == StoryViewingType.HIGHLIGHT) {
            mainDescriptionTextView.text = getString(R.string.highlight_story_view_subtitle)
        } else {
            mainDescriptionTextView.text = resourceManager.getTimeDifferenceText(story.createdAt)
        }

        Glide.with(requireContext())
            .load(storyWith.photo?.displayUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
            .centerCrop()
            .into(profilePhotoImageView)
    }

    /**
     * Hikayeye eklenmiş soru ve konum unsurlarını görünüme ekler.
     *
     * @param story Oynatılan hikaye.
     */
    private fun setStoryElementViews(story: Story) {
        // Does nothing when the story has no elements; the question and the location are each
        // added only when present, in that order, onto the same media container.
        story.elements?.let { storyElements ->

            storyElements.question?.let {
                addQuestionElement(it, binding.flImageVideoContainer)
            }

            storyElements.location?.let {
                addLocationElement(it, binding.flImageVideoContainer)
            }
        }
    }

    // --- Diğer Aksiyonlar ---

    private fun setSeparators() {
        // Clears the existing segments first, so repeated calls rebuild the bar instead of
        // stacking new segments onto old ones.
        separatorArea.removeAllViewsInLayout()

        // The divider width is 5 dp converted to pixels for the device's density.
        val width = if(stories.size > 6) {
            UIHelper.dpToPx(5, requireContext())
        } else {
            UIHelper.dpToPx(5, requireContext())
        }

        // A segment has width 0 and weight 1, so all segments split the row equally once the
        // fixed-width dividers are taken out.
        val separator = View(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1f
            )
        }

        val border = View(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                width, LinearLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.BLACK)
        }

        separatorArea.addView(separator)

        // Adds one black divider and one more segment per remaining story, giving n segments and
        // n-1 dividers: with 4 stories the row reads segment, divider, segment, divider, segment,
        // divider, segment. With one story or none, the loop doesn't run and the single segment
        // fills the row.
        for (i in 0 until stories.size - 1) {
            // The new segment reuses the first segment's layout params, so it gets the same
            // weight.
            val nextSeparator = View(requireContext()).apply { layoutParams = separator.layoutParams }

            separatorArea.addView(View(requireContext()).apply {
                layoutParams = border.layoutParams
                setBackgroundColor(Color.BLACK)
            })

            separatorArea.addView(nextSeparator)
        }
    }

    /**
     * The reactions row is shown only while the keyboard is open, and the text, separator, game
     * and follow views are shown only while it is closed.
     */
    private fun setVisibilityOnKeyboardVisibilityEvent(isOpen: Boolean) {
        mainTextContainer.setVisibility(!isOpen)
        seperator.setVisibility(!isOpen)
        reactionsContainer.setVisibility(isOpen)
        gameButton.setVisibility(!isOpen)
        ivFollow.setVisibility(!isOpen)
    }

    /**
     * Reads the first-view flag and, when it is set, calls the apply method before returning true;
     * otherwise it returns false with nothing changed.
     */
    private fun shouldShowBoostStoryTooltip(): Boolean {
        if (SharedPrefRepository().isFirstViewOwnStory()) {
            SharedPrefRepository().applyFirstViewOwnStory()
            return true
        }
        return false
    }

    private fun shouldShowHighlightStoryTooltip(): Boolean {
        if (SharedPrefRepository().isFirstViewHighlightTooltipInOwnStory()) {
            SharedPrefRepository().applyFirstViewHighlightTooltipInOwnStory()
            return true
        }
        return false
    }

    /**
     * Replaces the touch listeners of three views so that the next touch on any of them hides the
     * boost tooltip and then chains to the highlight tooltip. Each listener returns true, so that
     * touch is consumed.
     */
    private fun showBoostStoryTooltip() {
        binding.clBoostStoryTooltip.visibility = View.VISIBLE
        showHighlightTooltipAfterBoostTooltip = true
        binding.spfEntireFragment.setOnTouchListener { view, _ ->
            view.performClick()
            hideBoostStoryTooltipVisibility()
            showHighlightStoryTooltip()
            true
        }
        binding.spfReactionAnimationContainer.setOnTouchListener { view, _ ->
            view.performClick()
            hideBoostStoryTooltipVisibility()
            showHighlightStoryTooltip()
            true
        }
        binding.spfTopViews.setOnTouchListener { view, _ ->
            view.performClick()
            hideBoostStoryTooltipVisibility()
            showHighlightStoryTooltip()
            true
        }
    }

    /**
     * Does nothing for a story whose highlighted value is non-null. Otherwise it installs new
     * listeners on the same three views, which override the boost-tooltip ones and only hide this
     * tooltip.
     */
    private fun showHighlightStoryTooltip() {
        if (currentStory.highlighted != null) {
            return
        }
        binding.clHighlightStoryTooltip.visibility = View.VISIBLE
        binding.spfEntireFragment.setOnTouchListener { view, _ ->
            view.performClick()
            hideHighlightStoryTooltipVisibility()
            true
        }
        binding.spfReactionAnimationContainer.setOnTouchListener { view, _ ->
            view.performClick()
            hideHighlightStoryTooltipVisibility()
            true
        }
        binding.spfTopViews.setOnTouchListener { view, _ ->
            view.performClick()
            hideHighlightStoryTooltipVisibility()
            true
        }
    }

    private fun timberLog(message: String) {
        Timber.i("MSPF-> %s", message)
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

    private fun displayThumbnailPreview() {
        thumbnailPreviewImageView.visibility = View.VISIBLE
        if (isCurrentStoryInitialized()) {
            currentStory.previewURL
        }
    }

    private fun hideThumbnailPreview() {
        thumbnailPreviewImageView.visibility = View.GONE
    }

    /**
     * The gift panel is hidden before the pause, because hideGiftSelectionView calls
     * onResumePlayer; with the steps swapped, the player would resume behind the open game panel.
     */
    private fun displayGameSelectionView() {
        hideKeyboard()
        hideGiftSelectionView()
        onPausePlayer(false)
        gameSelectionContainer.visibility = View.VISIBLE
        // Returning false after onTouchEvent leaves the event unconsumed, so it still reaches the
        // view's normal handling while the panel is open.
        gameSelectionRecyclerView.setOnTouchListener { view, event ->
            view.onTouchEvent(event)
            false
        }
    }

    private fun hideGameSelectionView() {
        onResumePlayer()
        gameSelectionContainer.visibility = View.GONE
        gameSelectionRecyclerView.setOnTouchListener { view, event -> view.onTouchEvent(event) }
    }

    /**
     * Same order as the game panel: the other panel is closed first, since closing it resumes
     * playback, and only then is playback paused.
     */
    private fun displayGiftSelectionView() {
        hideKeyboard()
        hideGameSelectionView()
        onPausePlayer(false)
        giftSelectionContainer.visibility = View.VISIBLE
        giftSelectionRecyclerView.setOnTouchListener { view, event ->
            view.onTouchEvent(event)
            false
        }
    }

    private fun hideGiftSelectionView() {
        onResumePlayer()
        giftSelectionContainer.visibility = View.GONE
        giftSelectionRecyclerView.setOnTouchListener { view, event -> view.onTouchEvent(event) }
    }

    /**
     * Closing the panel resumes playback before the gift request goes out for the id from
     * storyWith.
     */
    internal fun sendGift(giftType: String) {
        hideGiftSelectionView()
        (requireActivity() as StoryPlayerHolderActivity).setTouchable(true)
        storyRepository.sendGift(storyWith.id, giftType)
    }

    /**
     * The timer is reset on every call. The video is paused only when a current story exists and
     * is a video, and functional views are hidden only when asked.
     */
    internal fun onPausePlayer(isHideFunctionalViews: Boolean) {
        Timber.i("onPausePlayer")
        if (isHideFunctionalViews) {
            hideFunctionalViews()
        }
        storyTimerManager.resetTimer()
        if (isCurrentStoryInitialized() && currentStory.isVideo) {
            pauseVideoPlayer()
        }
    }

    /**
     * Functional views and the thumbnail are updated even when no story is set. Playback restarts
     * only if the holder reports the current story as visible.
     */
    fun onResumePlayer() {
        Timber.i("onResumePlayer")
        displayFunctionalViews()
        hideThumbnailPreview()
        if (!isCurrentStoryInitialized()) return
        // Any exception from the cast to MultiStoryHolderActivity or from the visibility check
        // ends the method without resuming.
        try {
            if (!(activity as MultiStoryHolderActivity).isVisible(currentStory.id)) return
        } catch (e: Exception) {
            return
        }
        storyTimerManager.resumeTimer(currentStory)
        if (currentStory.isVideo) {
            resumeVideoPlayer(currentStory)
        }
    }

    /**
     * Returns the first story not yet viewed. If every story is viewed it returns the first one,
     * and for an empty list it returns null.
     */
    private fun getEligibleStory(): Story? {
        if (stories.isNotEmpty()) {
            for (story in stories) {
                if (!story.isViewed) {
                    return story
                }
            }
            return stories.first()
        }
        return null
    }

    /**
     * indexOf gives -1 when the current story is missing, and 0 when it is first; both yield null,
     * so the caller goes to the previous person.
     */
    private fun getPreviousStory(): Story? {
        var previousStory: Story? = null
        val currentIndex = stories.indexOf(currentStory)
        if (currentIndex >= 1) {
            previousStory = stories[currentIndex - 1]
        }
        return previousStory
    }

    /**
     * The index must be at most size - 2 to have a successor. For example, with 5 stories index 3
     * gives story 4, while index 4 (the last) gives null.
     */
    private fun getNextStory(): Story? {
        var nextStory: Story? = null
        val currentIndex = stories.indexOf(currentStory)
        if (currentIndex != -1) {
            if (currentIndex <= stories.size - 2) {
                nextStory = stories[currentIndex + 1]
            }
        }
        return nextStory
    }

    /**
     * The timer is reset before the lookup, so the old story's countdown cannot fire during the
     * switch.
     */
    private fun playPreviousStory() {
        storyTimerManager.resetTimer()
        val previousStory = getPreviousStory()
        if (previousStory != null) {
            // The user comparison must run before setCurrentStory; afterwards the current story
            // would be the previous one, and the result would always be false.
            val isDifferentUser = currentStory.userId != previousStory.userId
            currentStory = previousStory
            timberLog("playPreviousStory")
            playStory(currentStory, isDifferentUser)
        } else {
            activity?.let { (it as StoryPlayerActions).onGetPreviousPerson() }
        }
    }

    /**
     * Mirrors playPreviousStory. When no later story exists, the host activity is asked for the
     * next person, and nothing happens if the fragment is detached.
     */
    private fun playNextStory() {
        storyTimerManager.resetTimer()
        val nextStory = getNextStory()
        if (nextStory != null) {
            val isDifferentUser = currentStory.userId != nextStory.userId
            currentStory = nextStory
            timberLog("playNextStory")
            playStory(currentStory, isDifferentUser)
        } else {
            timberLog("playNextStory")
            activity?.let { (it as StoryPlayerActions).onGetNextPerson() }
        }
    }

    private fun playStory(currentStory: Story, isDifferentUser: Boolean) {
        // Tooltips are checked only for the signed-in user's own stories. When the boost check
        // passes, a story without a boost gets the boost tooltip and a boosted one gets the
        // highlight tooltip, then a shared preference is written.
        if (currentStory.userId == getSelfUser().id) {
            if (shouldShowBoostStoryTooltip()) {
                if (currentStory.boost == null) showBoostStoryTooltip()
                else showHighlightStoryTooltip()
                SharedPrefRepository().applyFirstViewHighlightTooltipInOwnStory()
            } else {
                if (shouldShowHighlightStoryTooltip()) {
                    showHighlightStoryTooltip()
                }
            }
        }
        // A repeated id only resets the timer and replays the media, with no UI update, view or
        // player release. For a video whose player still exists, playVideoStory then swaps
        // view visibility and resumes that player and the timer.
        if (lastStoryId != currentStory.id) {
            lastStoryId = currentStory.id
            timberLog("Playing story for storyId: ${currentStory.id} by ${currentStory.userId}")
            this.currentStory = currentStory
            releaseBoostAnimation()
            // The check runs after lastStoryId and the current story are set. A detached fragment
            // therefore records the story but shows nothing, and a later call with the same id
            // takes the replay branch.
            if (context == null) {
                Timber.i("Null Context")
                return
            }
            setUIForStory(currentStory)
            sendView(currentStory)
            // Releasing here leaves exoPlayer null, so playVideoStory builds a new player for the
            // new story.
            releaseVideoPlayer()
            // The timer is set before the media starts. Photos start it right after the Glide
            // request, and videos resume it from the player listener.
            storyTimerManager.setTimerForStory(currentStory)
            lastStoryUserId = currentStory.userId
            if (currentStory.photo != null) {
                playPhotoStory(currentStory)
            } else if (currentStory.video != null) {
                playVideoStory(currentStory)
            }
        } else {
            storyTimerManager.resetTimer()
            if (currentStory.photo != null) {
                playPhotoStory(currentStory)
            } else if (currentStory.video != null) {
                playVideoStory(currentStory)
            }
        }
    }

    /**
     * A view is sent only for stories not yet marked viewed. isViewed is not changed here, so a
     * replayed unviewed story sends again.
     */
    private fun sendView(currentStory: Story) {
        if (!currentStory.isViewed) {
            storyRepository.sendView(currentStory.id)
        }
    }

    /**
     * Returns an empty string before any current story exists, so callers can compare ids without
     * their own initialization check.
     */
    fun getStoryUserId(): String {
        return if (isCurrentStoryInitialized()) {
            currentStory.userId
        } else {
            ""
        }
    }

    /**
     * Both listener callbacks hide the spinner and return false, so Glide still puts the result or
     * error into the target. The timer starts without waiting for the image to arrive.
     */
    private fun playPhotoStory(currentStory: Story) {
        loadingIndicator.visibility = View.VISIBLE
        photoStoryImageView.setVisibility(true)
        videoStoryPlayerView.setVisibility(false)
        Glide
            .with(requireContext())
            .load(currentStory.photo!!.url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    loadingIndicator.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    loadingIndicator.visibility = View.GONE
                    return false
                }

            })
            .into(photoStoryImageView)
        storyTimerManager.startTimer(currentStory)
    }

    /**
     * Playback is created and started only when no player exists. An existing player and the
     * timer are resumed instead.
     */
    private fun playVideoStory(currentStory: Story) {
        photoStoryImageView.setVisibility(false)
        videoStoryPlayerView.setVisibility(true)
        if (exoPlayer == null) {
            initializeVideoPlayer()
            playVideo(currentStory)
        } else {
            storyTimerManager.resumeTimer(currentStory)
            resumeVideoPlayer(currentStory)
        }
    }

    /**
     * Uses default renderers and attaches the player to the view. Every player built here is owned
     * by this fragment until releaseVideoPlayer runs.
     */
    private fun initializeVideoPlayer() {
        val factory = DefaultRenderersFactory(requireContext())

        exoPlayer = SimpleExoPlayer.Builder(requireContext(), factory).build()
        videoStoryPlayerView.player = exoPlayer
    }

    private fun releaseVideoPlayer() {
        if (exoPlayer != null) {
            // Stop, release, then null, so the pause and resume guards see no player afterwards.
            exoPlayer?.stop()
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    /**
     * Does nothing when no player exists. Otherwise it only sets playWhenReady and does not
     * re-prepare the media.
     */
    private fun resumeVideoPlayer(story: Story? = null) {
        if (exoPlayer == null) {
            return
        }
        exoPlayer?.playWhenReady = true
    }

    private fun pauseVideoPlayer() {
        if (exoPlayer == null) return
        exoPlayer?.playWhenReady = false
    }

    /**
     * Builds a progressive source from the video URL, with a user agent derived from the app name.
     * It is only called right after initializeVideoPlayer, so each player gets exactly one
     * listener.
     */
    private fun playVideo(currentStory: Story) {
        val userAgent =
            Util.getUserAgent(requireContext(), getString(R.string.app_name))
        val videoSource: MediaSource =
            ProgressiveMediaSource.Factory(DefaultDataSourceFactory(requireContext(), userAgent))
                .createMediaSource(MediaItem.fromUri(Uri.parse(currentStory.video!!.videoURL)))
        exoPlayer?.prepare(videoSource)
        exoPlayer?.playWhenReady = true
        exoPlayer?.addListener(object : Player.Listener {
            // The spinner follows the player's loading state, both while buffering and once
            // loading stops.
            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
                if (isLoading) {
                    loadingIndicator.visibility = View.VISIBLE
                } else {
                    loadingIndicator.visibility = View.GONE
                }
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // Resumes only when both hold. For example, after a long press sets playWhenReady
                // false, the timer stays paused until it flips back to true while the state is
                // READY.
                if (playbackState == Player.STATE_READY && playWhenReady) {
                    storyTimerManager.resumeTimer(currentStory)
                }
            }
        })
    }

    override fun onSwipeTop() {
        timberLog("onSwipeTop")
        if (!isStoryPlayerInitialized) return
        // On the user's own story, swiping up triggers mainTextContainer's click. On someone
        // else's story, it focuses the message field and opens the keyboard.
        val isSelfUser = this.isSelfUser()
        if (isSelfUser) {
            mainTextContainer.callOnClick()
        } else {
            messageEditText.requestFocus()
            showKeyboard()
        }
    }

    override fun onSwipeBottom() {
        timberLog("onSwipeBottom")
        if (!isStoryPlayerInitialized) return
        // Swiping down closes the keyboard if it is visible and otherwise finishes the activity.
        // Nothing happens once the fragment is detached.
        activity?.let { activity ->
            if (isKeyboardVisible) {
                hideKeyboard()
            } else {
                activity.finish()
            }
        }
    }

    override fun onTouchLeft() {
        timberLog("onTouchLeft")
        if (!isStoryPlayerInitialized) return
        playPreviousStory()
    }

    override fun onTouchRight() {
        timberLog("onTouchRight")
        if (!isStoryPlayerInitialized) return
        playNextStory()
    }

    override fun onLongPressStarted() {
        timberLog("onLongPressStarted")
        if (!isStoryPlayerInitialized) return
        // Holding pauses playback through onPausePlayer(true), and releasing resumes it in
        // onLongPressEnded.
        onPausePlayer(true)
    }

    override fun onLongPressEnded() {
        timberLog("onLongPressEnded")
        if (!isStoryPlayerInitialized) return
        onResumePlayer()
    }

    fun onGameItemSelected(key: String) {
        Toast.makeText(requireContext(), "$key is selected", Toast.LENGTH_SHORT).show()
    }

    /**
     * A finished timer advances exactly like a right tap, but without the initialization guard.
     */
    override fun onTimerFinished() {
        playNextStory()
    }


    companion object {
        /**
         * Only non-empty strings are stored, under the keys withId, storyId and dateString.
         * highlight_view is stored only when true. highlightViewType must not be null, because the
         * !! throws on an explicit null.
         */
        fun newInstance(
            userId: String? = null, storyId: String? = null,
            date: String? = null, highlightViewType: Boolean? = false
        ): MultiStoryPlayerFragment {
            val fragment = MultiStoryPlayerFragment()
            val args = Bundle()
            if (!userId.isNullOrEmpty()) args.putString("withId", userId)
            if (!storyId.isNullOrEmpty()) args.putString("storyId", storyId)
            if (!date.isNullOrEmpty()) args.putString("dateString", date)
            if (highlightViewType!!) args.putBoolean("highlight_view", true)
            fragment.arguments = args
            return fragment
        }

        enum class StoryViewingType {
            USER_STORIES, SINGLE_STORY, STORY_HISTORY, HIGHLIGHT
        }
    }
}
