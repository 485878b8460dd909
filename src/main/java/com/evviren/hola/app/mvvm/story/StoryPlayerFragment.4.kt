/*
 * Plays a list of stories in a fragment, driving progress through a StoryTimerManager that calls
 * back into this fragment. onViewCreated sets things up in a fixed order: the repository's
 * self-user call, then view attributes, then observers, then click and keyboard listeners, and
 * finally registration for child back-stack changes. Deleting or updating a story edits the shared
 * stories list in place and moves playback to another story. When no next story exists, the timer
 * is reset and the host activity is finished unless it is a RandomCallActivity.
 */
package com.evviren.hola.app.mvvm.story

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.profile.StoryReactionsView
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.ui.StoryTouchEvents
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * The fragment implements several callback interfaces so it can pass itself as the receiver, both
 * to StoryTimerManager and to reactionsView.initActions.
 */
class StoryPlayerFragment :
    BaseStoryPlayerFragment(),
    StoryReactionActions,
    StoryTouchEvents,
    FragmentManager.OnBackStackChangedListener,
    StoryTimerManager.StoryTimerActions,
    BackPressable,
    BlockOrCancelDialogInterface {

    private lateinit var exitButton: FrameLayout
    private lateinit var gameButton: ImageView
    private lateinit var gameSelectionContainer: FrameLayout
    private lateinit var gameSelectionRecyclerView: RecyclerView
    private lateinit var giftButton: ImageView
    private lateinit var giftSelectionContainer: FrameLayout
    private lateinit var giftSelectionRecyclerView: RecyclerView
    private lateinit var ivFollow: ImageView
    private lateinit var llInsufficientCoinField: LinearLayout
    private lateinit var messageEditText: TextInputEditText
    private lateinit var multimediaButton: ImageView
    private lateinit var profilePhotoImageView: CircleImageView
    private lateinit var reactionsView: StoryReactionsView
    private lateinit var seekBar: SeekBar
    private lateinit var sendMessageButton: ImageView
    /**
     * The list that onDeleteStory and onUpdateStory change in place; timer totals and separators
     * are recomputed from it after a removal.
     */
    private lateinit var stories: ArrayList<Story>
    private lateinit var videoStoryPlayerView: PlayerView
    /**
     * Built with this fragment as its StoryTimerActions receiver; initializeViewAttributes reads
     * its total to size the seek bar.
     */
    private var storyTimerManager = StoryTimerManager(this)
    /**
     * When true, the gift list gets no layout manager or adapter and the gift button is hidden.
     */
    private val isContentManager: Boolean
    private val exitButtonClickListener: View.OnClickListener
    private val keyboardVisibilityEventListener: KeyboardVisibilityEventListener
    private val gameButtonClickListener: View.OnClickListener
    private val giftButtonClickListener: View.OnClickListener
    private val multimediaButtonClickListener: View.OnClickListener
    private val followButtonClickListener: View.OnClickListener
    private val textWatcher: TextWatcher
    private val sendMessageButtonClickListener: View.OnClickListener
    private val profileImageClickListener: View.OnClickListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getStoryRepository().getSelfUser()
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
        seekBar.max = storyTimerManager.getTotalProgressPercentage()

        gameSelectionRecyclerView.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        gameSelectionRecyclerView.adapter = getGameSelectionAdapter()

        // Content managers get no gift list; their gift button is hidden, although its click
        // listener is still attached later.
        if (!isContentManager) {
            giftSelectionRecyclerView.layoutManager =
                LinearLayoutManager(activity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            giftSelectionRecyclerView.adapter = getGiftSelectionAdapter()
        } else {
            giftButton.isVisible = false
        }

        reactionsView.initActions(this)
    }

    private fun initializeListeners() {
        // Keyboard show and hide events are observed on the host activity and delivered to
        // keyboardVisibilityEventListener.
        KeyboardVisibilityEvent.setEventListener(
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
}
