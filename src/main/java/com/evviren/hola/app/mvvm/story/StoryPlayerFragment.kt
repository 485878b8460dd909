/*
 * Holds the state of a story player screen: view references, click listeners, flags and helpers,
 * with the shared binding behind them. The class implements several callback interfaces, so it can
 * be handed to other objects as the receiver for reactions, touches, back-stack changes, back
 * presses, block-or-cancel choices and timer ticks. Most fields are lateinit, so they must be
 * assigned before their first read; otherwise Kotlin throws UninitializedPropertyAccessException.
 * Helpers that need a context or injection are made lazily, so they are built only on first use.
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
import com.evviren.hola.app.databinding.FragmentStoryPlayerBinding
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.profile.StoryReactionType
import com.evviren.hola.app.mvvm.profile.StoryReactionsView
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.ui.StoryTouchEvents
import dagger.Lazy
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Because it implements StoryTimerManager.StoryTimerActions, the fragment itself can be passed to
 * its own timer manager as the callback target.
 */
class StoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions, StoryTouchEvents,
    FragmentManager.OnBackStackChangedListener, StoryTimerManager.StoryTimerActions, BackPressable,
    BlockOrCancelDialogInterface {
    /*
    * This class is responsible for displaying the story fragment */

    internal lateinit var binding: FragmentStoryPlayerBinding
    private lateinit var photoStoryImageView: ImageView
    private lateinit var videoStoryPlayerView: PlayerView
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var profilePhotoImageView: CircleImageView
    private lateinit var mainTitleTextView: TextView
    private lateinit var mainDescriptionTextView: TextView
    private lateinit var seekBar: SeekBar
    /**
     * Starts false for every new fragment instance.
     */
    private var isStoriesUploaded = false

    /**
     * Public and lateinit, so code outside the fragment can set it, and it must be set before any
     * read.
     */
    lateinit var storyPlayerOwnerId: String
    /**
     * Starts false, so a new instance begins with the story not yet initialized.
     */
    private var storyIsInitialized = false
    /**
     * Nullable, so code must handle the case where no player exists.
     */
    private var exoPlayer: SimpleExoPlayer? = null

    /*-----------*/
    private val callRequestRepository = CallRequestRepository()
    /**
     * Built on first access through requireContext(), which throws IllegalStateException if the
     * fragment is not attached at that moment. After that the same instance is reused, even after
     * a later detach.
     */
    val resourceManager by lazy { ResourceManager(requireContext(), storageRepository) }
    private lateinit var multimediaSheetDialogFragment: MultimediaOptionsDialog

    /**
     * A val set to false, so it stays false for the life of the fragment and cannot be changed at
     * runtime.
     */
    private val isContentManager: Boolean = false
    private lateinit var exitButton: FrameLayout
    /**
     * Created with no initial value, so its value reads null until something is posted or set.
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
    private lateinit var exitButtonClickListener: View.OnClickListener
    private lateinit var keyboardVisibilityEventListener: KeyboardVisibilityEventListener
    private lateinit var gameButtonClickListener: View.OnClickListener
    private lateinit var giftButtonClickListener: View.OnClickListener
    private lateinit var multimediaButtonClickListener: View.OnClickListener
    private lateinit var textWatcher: TextWatcher
    /**
     * Both adapters are made by Kotlin's default synchronized lazy on first access, so each
     * fragment instance gets one adapter of each kind.
     */
    private val gameSelectionAdapter by lazy { TemplateRecyclerViewAdapter<GameListResponse.Data>() }
    private val giftSelectionAdapter by lazy { GiftRecyclerViewAdapter() }
    /**
     * Like dialogVisibleLiveData, it starts empty until a GameDataForChat is set.
     */
    private val requestedGameData = MutableLiveData<GameDataForChat>()
    private lateinit var reactionType: StoryReactionType
    private lateinit var sendMessageButtonClickListener: View.OnClickListener
    private lateinit var profileImageClickListener: View.OnClickListener
    private lateinit var followButtonClickListener: View.OnClickListener
    private lateinit var deleteStoryListener: View.OnClickListener
    private lateinit var moreButtonSelfUserClickListener: View.OnClickListener
    private lateinit var moreButtonRemoteUserClickListener: View.OnClickListener
    private lateinit var ivFollow: ImageView
    /**
     * Starts false, so a new instance treats the viewer as not following until this is changed.
     */
    private var isFollowing: Boolean = false
    /*----------*/

    private var storyTimerManager = StoryTimerManager(this)

    private lateinit var boostContainter: LinearLayout
    private lateinit var boostProgress: ProgressBar
    /**
     * Both confetti managers are nullable and start null, so they exist only once assigned.
     */
    private var smallBoostConfettiManager: ConfettiManager? = null
    private var bigBoostConfettiManager: ConfettiManager? = null
    private lateinit var highlightContainer: LinearLayout
    private lateinit var userInteractionsContainer: LinearLayout
    private lateinit var highlightAndBoostContainer: LinearLayout
    private lateinit var boostAnimationContainer: FrameLayout
    private lateinit var reactionAnimationContainer: FrameLayout
    private lateinit var highlightStoryClickListener: View.OnClickListener
    private lateinit var boostStoryClickListener: View.OnClickListener
    /**
     * Starts false. By its name it links the two tooltips; nothing shown here sets or reads it.
     */
    private var showHighlightTooltipAfterBoostTooltip = false
    /**
     * Starts false, so the keyboard is treated as hidden until this is changed.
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
     */
    @Inject
    lateinit var storyMediaCacheDataSource: Lazy<StoryMediaCacheDataSource>

    /**
     * Null until a dialog is assigned.
     */
    private var blockAndReportDialogFragment: BlockAndReportDialogFragment? = null
    /**
     * Starts as an empty mutable list, so code that reads it before it is filled sees no stories.
     */
    private var stories = ArrayList<Story>()

    /**
     * Public and lateinit, so it must be assigned before it is read.
     */
    lateinit var storyViewingType: Companion.StoryViewingType

    /**
     * Compile-time string keys on the companion, so every user refers to the same constant rather
     * than retyping the literal.
     */
    companion object {
        const val WITH_ID = "withId"
        const val VIEWING_TYPE = "viewingType"
        const val DATE_STRING = "dateString"
    }

}
