/*
 * Plays one user's stories inside a holder activity, wiring the reaction, game, gift, message,
 * follow and profile controls to the player and timer. onViewCreated runs onInitialize and then
 * registers the fragment as a back-stack listener. After that, opening a child screen such as the
 * views list, a game or a question response pauses playback and turns off activity touch until
 * that screen closes. A multi-story holder drives playback through
 * onPause/onResume/onStopStoryFragment, while the ordinary onPause/onResume act only under other
 * holders. isStoryPlayerInitialized guards the player calls, so lifecycle events that arrive
 * before setup leave the player alone.
 */
package com.evviren.hola.app.mvvm.story

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.extensions.getCurrentFragment
import com.evviren.hola.app.extensions.getVisible
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.game.GameFragment
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.profile.StoryReactionType
import com.evviren.hola.app.mvvm.profile.StoryReactionsView
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.story.elements.QuestionElementRespondFragment
import com.evviren.hola.app.mvvm.story.holder.MultiStoryHolderActivity
import com.evviren.hola.app.mvvm.story.holder.StoryFragmentLifecycle
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity
import com.evviren.hola.app.mvvm.story.views.StoryViewsFragment
import com.evviren.hola.app.provider.model.data.StoryReaction
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.ui.StoryTouchEvents

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

import timber.log.Timber

class MultiStoryPlayerFragment : BaseStoryPlayerFragment(),
    StoryReactionActions,
    StoryTouchEvents,
    StoryFragmentLifecycle,
    FragmentManager.OnBackStackChangedListener,
    StoryTimerManager.StoryTimerActions,
    BackPressable,
    BlockOrCancelDialogInterface {

    // Views
    private lateinit var exitButton: FrameLayout
    private lateinit var gameButton: ImageView
    private lateinit var gameSelectionContainer: FrameLayout
    private lateinit var gameSelectionRecyclerView: RecyclerView
    private lateinit var giftButton: ImageView
    private lateinit var giftSelectionContainer: FrameLayout
    private lateinit var giftSelectionRecyclerView: RecyclerView
    /**
     * Checked before every lifecycle-driven player call; while it is false, pause and resume
     * events do not touch the player.
     */
    private var isStoryPlayerInitialized = false
    private lateinit var ivFollow: ImageView
    private lateinit var llInsufficientCoinField: LinearLayout
    private lateinit var messageEditText: TextInputEditText
    private lateinit var multimediaButton: ImageView
    private lateinit var profilePhotoImageView: CircleImageView
    private lateinit var reactionsView: StoryReactionsView
    private lateinit var seekBar: SeekBar
    private lateinit var sendMessageButton: ImageView
    /**
     * Looked up by story id in onUpdateStory; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stories: ArrayList<Story>
    /**
     * Holds the last reaction sent through onUserReaction, or null if none has been sent.
     */
    private var storyReactionType: StoryReactionType? = null
    private lateinit var videoStoryPlayerView: PlayerView
    /**
     * Read once when the fragment is constructed; when true, the gift list is never set up and the
     * gift button is hidden.
     */
    private val isContentManager = storyRepository.preferenceProvider.contentManager


    /**
     * Passes this fragment as the StoryTimerActions receiver; its totalProgressPercentage becomes
     * the seek bar's maximum.
     */
    private var storyTimerManager = StoryTimerManager(this)


    // Other listeners
    private val exitButtonClickListener: View.OnClickListener


    private val keyboardVisibilityEventListener: KeyboardVisibilityEventListener


    private val gameButtonClickListener: View.OnClickListener

    private val giftButtonClickListener: View.OnClickListener

    private val multimediaButtonClickListener: View.OnClickListener

    private val followButtonClickListener: View.OnClickListener

    private val textWatcher: TextWatcher

    private val sendMessageButtonClickListener: View.OnClickListener

    private val profileImageClickListener: View.OnClickListener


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
                storyReaction = StoryReaction(username = null, reaction = storyReactionType.value)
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
                        story = currentStory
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
        if ((activity as StoryPlayerHolderActivity).isMultiStoryHolder())
            return
        if (isStoryPlayerInitialized) {
            onResumePlayer()
        }
    }

    override fun onPause() {
        Timber.i("onPause")
        super.onPause()
        if ((activity as StoryPlayerHolderActivity).isMultiStoryHolder())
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
                playStory(story = stories[index])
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
        KeyboardVisibilityEvent.setEventListener(activity, keyboardVisibilityEventListener)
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

}
