/*
 * Shows stories in a host activity and wires the player, reaction, gift, game, boost and highlight
 * views to the fragment lifecycle. onCreateView takes the layout binding from viewModelBinder, and
 * setViews then finds each view by id into its lateinit field, so none of those fields can be read
 * before onCreateView runs. onResume and onPause resume or pause playback only once
 * isStoriesUploaded is true. Back-stack changes pause playback and turn off touches on
 * StoryPlayerHolderActivity while StoryViewsFragment or GameFragment is on top. A user reaction is
 * sent through storyRepository as a story message, and its type is kept.
 */
package com.evviren.hola.app.mvvm.story

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.databinding.FragmentStoryPlayerBinding
import com.evviren.hola.app.extensions.getCurrentFragment
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.game.GameListAdapter
import com.evviren.hola.app.mvvm.gift.GiftListAdapter
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.profile.StoryReactionType
import com.evviren.hola.app.mvvm.profile.StoryReactionsView
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity
import com.evviren.hola.app.mvvm.story.views.StoryViewsFragment
import com.evviren.hola.app.provider.model.data.StoryReaction
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.ui.StoryTouchEvents

import dagger.Lazy

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import timber.log.Timber

// This file holds one part of the StoryPlayerFragment class: its view fields, the lookup of
// those views from the inflated layout, and the handlers for lifecycle and reactions that use
// them. The members below are declared in other parts of the class:
//   private fun onTerminate()
//   fun onPausePlayer(isHideFunctionalViews: Boolean)
//   fun onResumePlayer()
//   private fun releaseVideoPlayer()
//   companion object (holds StoryViewingType)
class StoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions,
    StoryTouchEvents, FragmentManager.OnBackStackChangedListener,
    StoryTimerManager.StoryTimerActions, BackPressable, BlockOrCancelDialogInterface {

    /**
     * Set in onCreateView by casting viewModelBinder.binding, so any read before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentStoryPlayerBinding

    /**
     * Filled by HolaApp.appComponent.inject in onCreate. The dagger Lazy wrapper creates the data
     * source only on its first get() call.
     */
    @Inject
    lateinit var storyMediaCacheDataSource: Lazy<StoryMediaCacheDataSource>

    lateinit var storyPlayerOwnerId: String

    lateinit var storyViewingType: StoryViewingType

    /**
     * Built on first access with requireContext(), so that first access must happen while the
     * fragment is attached, or requireContext throws IllegalStateException.
     */
    val resourceManager: ResourceManager by lazy { ResourceManager(requireContext()) }

    /**
     * Each adapter is created once per fragment instance. Because the instance is retained, the
     * adapters outlive the views that setViews finds again on each onCreateView.
     */
    private val gameSelectionAdapter: GameListAdapter by lazy { GameListAdapter() }
    private val giftSelectionAdapter: GiftListAdapter by lazy { GiftListAdapter() }

    /**
     * This field and every view field below are set only in setViews. Reading one before
     * onCreateView throws.
     */
    private lateinit var topFunctionalView: FrameLayout
    private lateinit var bottomFunctionalView: FrameLayout
    private lateinit var highlightAndBoostContainer: LinearLayout
    private lateinit var llInsufficientCoinField: LinearLayout
    private lateinit var tvTotalCoinAmount: TextView
    private lateinit var topViews: FrameLayout
    private lateinit var llTotalCoinField: LinearLayout

    // Other Fragments...
    private lateinit var otherFragmentsContainer: FrameLayout

    // Story Player views
    private lateinit var photoStoryImageView: ImageView
    private lateinit var videoStoryPlayerView: PlayerView
    private lateinit var loadingIndicator: ProgressBar

    // Top functional views
    private lateinit var seekBar: SeekBar
    private lateinit var separatorArea: LinearLayout
    private lateinit var exitButton: FrameLayout
    private lateinit var moreButton: FrameLayout
    private lateinit var seperator: ImageView

    // Top views
    private lateinit var topFirstView: CircleImageView
    private lateinit var topSecondView: CircleImageView
    private lateinit var topThirdView: CircleImageView

    // Main text variables
    private lateinit var profilePhotoImageView: CircleImageView
    private lateinit var mainTitleTextView: TextView
    private lateinit var mainDescriptionTextView: TextView
    private lateinit var mainTextContainer: LinearLayout

    // Reactions
    private lateinit var reactionsContainer: LinearLayout
    private lateinit var reactionsView: StoryReactionsView
    private lateinit var userInteractionsContainer: LinearLayout
    private lateinit var gameButton: ImageView
    private lateinit var giftButton: ImageView
    private lateinit var multimediaButton: ImageView
    private lateinit var editTextContainer: ConstraintLayout
    private lateinit var messageEditText: TextInputEditText
    private lateinit var ivFollow: ImageView
    private lateinit var sendMessageButton: ImageView

    // Selection fields
    private lateinit var gameSelectionContainer: FrameLayout
    private lateinit var gameSelectionProgressBar: ProgressBar
    private lateinit var gameSelectionRecyclerView: RecyclerView
    private lateinit var giftSelectionContainer: FrameLayout
    private lateinit var giftSelectionProgressBar: ProgressBar
    private lateinit var giftSelectionRecyclerView: RecyclerView

    // Reaction Animation
    private lateinit var reactionAnimationContainer: FrameLayout

    // Bottom View
    private lateinit var bottomView: LinearLayout

    //Boost Items
    private lateinit var boostContainter: LinearLayout
    private lateinit var boostImage: ImageView
    private lateinit var boostProgress: ProgressBar
    private lateinit var boostText: TextView
    private lateinit var boostAnimationContainer: FrameLayout

    //Highlight
    private lateinit var highlightContainer: LinearLayout
    private lateinit var highlightImage: ImageView
    private lateinit var highlightText: TextView

    /**
     * Null until the first reaction. After that it holds the type most recently passed to
     * onUserReaction.
     */
    private var reactionType: StoryReactionType? = null

    /**
     * Starts false, so onResume and onPause leave the player alone until this flag is set.
     */
    private var isStoriesUploaded = false

    /**
     * Returns the story player layout id to BaseStoryPlayerFragment.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_story_player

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
}
