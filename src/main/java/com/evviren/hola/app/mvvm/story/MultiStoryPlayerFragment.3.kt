/*
 * Builds the screen that plays a story. The base class supplies the binding. onCreateView casts it
 * to the multi-story layout binding and passes its root to setViews, which looks up each widget
 * once and stores it in a lateinit field. Those fields stay unset until onCreateView has run, so
 * any method that touches them, such as showBoostStoryAnimations, must run only after the view
 * exists. onCreate keeps the fragment instance across configuration changes, and onDestroyView
 * calls onTerminate only after the base class's own teardown.
 */
package com.evviren.hola.app.mvvm.story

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
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentMultiStoryPlayerBinding
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.game.GameListAdapter
import com.evviren.hola.app.mvvm.gift.GiftListAdapter
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.profile.StoryReactionsView
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.story.holder.StoryFragmentLifecycle
import com.evviren.hola.app.ui.StoryTouchEvents
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Besides extending BaseStoryPlayerFragment, the class declares itself as the handler for
 * reactions, touch events, story lifecycle, back stack changes, timer actions, back presses and
 * block or cancel dialog callbacks, so other components can refer to it through any of these
 * types.
 */
class MultiStoryPlayerFragment :
    BaseStoryPlayerFragment(),
    StoryReactionActions,
    StoryTouchEvents,
    StoryFragmentLifecycle,
    FragmentManager.OnBackStackChangedListener,
    StoryTimerManager.StoryTimerActions,
    BackPressable,
    BlockOrCancelDialogInterface {

    /**
     * Must be assigned from outside before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storyPlayerOwnerId: String

    /**
     * onCreateView casts the binding to FragmentMultiStoryPlayerBinding, so this layout and that
     * binding class must stay in step.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_multi_story_player

    /**
     * Set only in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentMultiStoryPlayerBinding

    /**
     * Built on first access and then reused for the life of this instance. requireContext throws
     * if that first access happens while the fragment is not attached.
     */
    val resourceManager: ResourceManager by lazy {
        // to create object of resource manager
        ResourceManager(requireContext())
    }

    /**
     * Every view field below is filled by setViews from the current view hierarchy. Because the
     * instance is retained, they keep pointing at old views until setViews runs again for a new
     * view.
     */
    private lateinit var entireFragment: FrameLayout
    private lateinit var otherFragmentsContainer: FrameLayout
    private lateinit var photoStoryImageView: ImageView
    private lateinit var videoStoryPlayerView: PlayerView
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var seekBar: SeekBar
    private lateinit var separatorArea: LinearLayout
    private lateinit var exitButton: FrameLayout
    private lateinit var moreButton: FrameLayout
    private lateinit var topViews: FrameLayout
    private lateinit var topFirstView: CircleImageView
    private lateinit var topSecondView: CircleImageView
    private lateinit var topThirdView: CircleImageView
    private lateinit var mainTextContainer: LinearLayout
    private lateinit var profilePhotoImageView: CircleImageView
    private lateinit var mainTitleTextView: TextView
    private lateinit var mainDescriptionTextView: TextView
    private lateinit var reactionsContainer: LinearLayout
    private lateinit var reactionsView: StoryReactionsView
    private lateinit var userInteractionsContainer: LinearLayout
    private lateinit var bottomView: LinearLayout
    private lateinit var gameButton: ImageView
    private lateinit var giftButton: ImageView
    private lateinit var multimediaButton: ImageView
    private lateinit var editTextContainer: ConstraintLayout
    private lateinit var messageEditText: TextInputEditText
    private lateinit var sendMessageButton: ImageView
    private lateinit var gameSelectionContainer: FrameLayout
    private lateinit var gameSelectionProgressBar: ProgressBar
    private lateinit var gameSelectionRecyclerView: RecyclerView
    private lateinit var giftSelectionContainer: FrameLayout
    private lateinit var giftSelectionProgressBar: ProgressBar
    private lateinit var giftSelectionRecyclerView: RecyclerView
    private lateinit var thumbnailPreviewImageView: ImageView
    private lateinit var reactionAnimationContainer: FrameLayout
    private lateinit var boostProgress: ProgressBar
    private lateinit var boostImage: ImageView
    private lateinit var boostText: TextView
    private lateinit var boostContainter: LinearLayout
    private lateinit var topFunctionalView: FrameLayout
    private lateinit var bottomFunctionalView: FrameLayout
    private lateinit var seperator: ImageView
    private lateinit var boostAnimationContainer: FrameLayout
    private lateinit var highlightContainer: LinearLayout
    private lateinit var highlightImage: ImageView
    private lateinit var highlightText: TextView
    private lateinit var llInsufficientCoinField: LinearLayout
    private lateinit var tvTotalCoinAmount: TextView
    private lateinit var llTotalCoinField: LinearLayout
    private lateinit var highlightTooltipContainer: ConstraintLayout
    private lateinit var ivFollow: ImageView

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
    }
}
