/*
 * Declares a story-player fragment that keeps, as fields, references to its top, middle and bottom
 * views, an ExoPlayer, confetti managers, gift and game selection lists, dialogs and click
 * listeners, plus a few pieces of mutable state about stories and game requests. It extends the
 * base player fragment and implements several callback interfaces, so touch, timer, back-stack,
 * back-press, reaction and block-or-cancel events all arrive on this one object. Almost every
 * field is lateinit, so each must be assigned before its first read or Kotlin throws
 * UninitializedPropertyAccessException. The two swipe handlers shown pass straight through to the
 * interface defaults.
 */
package com.evviren.hola.app.mvvm.story

import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.github.jinatonic.confetti.ConfettiManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.data.network.response.GameDataForChat
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.databinding.FragmentMultiStoryPlayerBinding
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.profile.StoryReactionType
import com.evviren.hola.app.mvvm.profile.StoryReactionsView
import com.evviren.hola.app.mvvm.report.AfterReportBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.story.holder.StoryFragmentLifecycle
import com.evviren.hola.app.ui.StoryTouchEvents
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import kotlin.Lazy
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Because the class itself implements StoryTimerManager.StoryTimerActions, the timer manager field
 * below can be handed this instance as its callback receiver.
 */
class MultiStoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions,
    StoryTouchEvents, StoryFragmentLifecycle, FragmentManager.OnBackStackChangedListener,
    StoryTimerManager.StoryTimerActions, BackPressable, BlockOrCancelDialogInterface {

    /**
     * Each fragment object creates its own repository when it is constructed, rather than
     * receiving a shared one.
     */
    private val callRequestRepository = CallRequestRepository()

    /**
     * These four ids are plain vars that start as empty strings. Each assignment replaces the
     * earlier value, so only one story pair and one game pair are held at a time.
     */
    private var lastStoryId = ""
    private var lastStoryUserId = ""
    private var lastRequestedGame = ""
    private var lastRequestedGameUserId = ""

    private var isKeyboardVisible = false
    private var isFollowing = false

    /**
     * The repository and preference lookup runs once, during construction through the base class,
     * and its result stays fixed in this val for the fragment object's life.
     */
    private val isContentManager =
        getStoryRepository().getPreferenceProvider().getContentManager()

    private lateinit var otherFragmentsContainer: FrameLayout

    private lateinit var binding: FragmentMultiStoryPlayerBinding

    private lateinit var entireFragment: FrameLayout

    /**
     * A plain flag that starts false, kept apart from the lateinit exoPlayer below, which cannot
     * be read safely until it has been assigned.
     */
    private var isStoryPlayerInitialized = false

    /*views bottom side starts*/

    private lateinit var bottomFunctionalView: FrameLayout

    private lateinit var editTextContainer: ConstraintLayout
    private lateinit var userInteractionsContainer: LinearLayout

    private lateinit var sendMessageButton: ImageView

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
    private lateinit var exoPlayer: SimpleExoPlayer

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
    private lateinit var highlightImage: ImageView
    private lateinit var highlightText: TextView

    //Top views
    private lateinit var ivFollow: ImageView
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
    private lateinit var smallBoostConfettiManager: ConfettiManager
    private lateinit var bigBoostConfettiManager: ConfettiManager
    /*Boost confetti animations Ends*/

    private lateinit var giftSelectionContainer: FrameLayout
    private lateinit var giftSelectionRecyclerView: RecyclerView
    private lateinit var giftSelectionProgressBar: ProgressBar

    private lateinit var gameSelectionContainer: FrameLayout
    private lateinit var gameSelectionRecyclerView: RecyclerView
    private lateinit var gameSelectionProgressBar: ProgressBar

    /**
     * Built during construction with this fragment as its StoryTimerActions target, so timer
     * callbacks are delivered to methods on this class. The cast only restates an interface the
     * class already implements.
     */
    private var storyTimerManager =
        StoryTimerManager(this as StoryTimerManager.StoryTimerActions)

    /**
     * These fields hold kotlin.Lazy wrappers, so the wrapped object is reached through the
     * wrapper's value property. The wrapper itself is lateinit and must be assigned before value
     * is read.
     */
    private lateinit var resourceManager: Lazy<ResourceManager>

    private lateinit var gameSelectionAdapter: Lazy<GameInfoAdapter>
    private lateinit var giftSelectionAdapter: Lazy<GiftInfoAdapter>

    private lateinit var multimediaSheetDialogFragment: MultimediaOptionsDialog

    private lateinit var storyReactionType: StoryReactionType

    private lateinit var dialogVisibleLiveData: MutableLiveData<Boolean>

    private lateinit var requestedGameData: MutableLiveData<GameDataForChat>

    /**
     * This is the only non-private field, so code outside the class can assign it. Reading it
     * before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var storyPlayerOwnerId: String

    /**
     * Typed as java.util.ArrayList, so the list can be changed in place after it has been
     * assigned.
     */
    private lateinit var stories: ArrayList<Story>

    private lateinit var storyViewingType: StoryViewingType

    /*Listeners start */

    private lateinit var exitButtonClickListener: View.OnClickListener
    private lateinit var keyboardVisibilityEventListener: KeyboardVisibilityEventListener
    private lateinit var gameButtonClickListener: View.OnClickListener
    private lateinit var giftButtonClickListener: View.OnClickListener
    private lateinit var multimediaButtonClickListener: View.OnClickListener
    private lateinit var followButtonClickListener: View.OnClickListener

    /**
     * The more button has two separate listeners, one for the self user and one for a remote user,
     * so either can be attached to the same view.
     */
    private lateinit var deleteStoryListener: View.OnClickListener
    private lateinit var moreButtonSelfUserClickListener: View.OnClickListener
    private lateinit var moreButtonRemoteUserClickListener: View.OnClickListener

    private lateinit var textWatcher: TextWatcher

    private lateinit var sendMessageButtonClickListener: View.OnClickListener

    private lateinit var profileImageClickListener: View.OnClickListener

    private lateinit var boostStoryClickListener: View.OnClickListener

    private lateinit var highlightStoryClickListener: View.OnClickListener

    /**
     * A plain flag that starts false and is kept next to the two report dialogs, which are
     * lateinit like the other view-related fields.
     */
    private var showHighlightTooltipAfterBoostTooltip = false

    private lateinit var blockAndReportDialogFragment: BlockAndReportDialogFragment
    private lateinit var afterReportDialogFragment: AfterReportBottomSheetDialogFragment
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

}
