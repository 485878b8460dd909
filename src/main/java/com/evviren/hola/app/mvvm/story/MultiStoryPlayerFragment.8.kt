/*
 * Runs a story player screen that moves through a list of stories, pauses and resumes a timer and
 * video playback, and switches overlay panels such as gift and game pickers and one-time tooltips.
 * Navigation finds the current story's position in stories and plays its neighbour; at either end
 * it hands control to the host activity to change person. Every panel that opens pauses playback,
 * and every panel that closes resumes it through onResumePlayer. That method plays again only when
 * the holder activity reports the current story as visible.
 */
package com.evviren.hola.app.mvvm.story

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.databinding.FragmentMultiStoryPlayerBinding
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.story.holder.MultiStoryHolderActivity
import com.evviren.hola.app.mvvm.story.holder.StoryFragmentLifecycle
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerActions
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity
import com.evviren.hola.app.ui.StoryTouchEvents
import timber.log.Timber

class MultiStoryPlayerFragment : BaseStoryPlayerFragment(),
    StoryReactionActions,
    StoryTouchEvents,
    StoryFragmentLifecycle,
    FragmentManager.OnBackStackChangedListener,
    StoryTimerManager.StoryTimerActions,
    BackPressable,
    BlockOrCancelDialogInterface {

    private lateinit var binding: FragmentMultiStoryPlayerBinding
    private lateinit var thumbnailPreviewImageView: ImageView
    private lateinit var topFunctionalView: FrameLayout
    private lateinit var bottomFunctionalView: FrameLayout
    private lateinit var boostAnimationContainer: FrameLayout
    private lateinit var mainTextContainer: LinearLayout
    private lateinit var reactionsContainer: LinearLayout
    private lateinit var seperator: ImageView
    private lateinit var gameButton: ImageView
    private lateinit var ivFollow: ImageView
    private lateinit var giftSelectionContainer: FrameLayout
    private lateinit var giftSelectionRecyclerView: RecyclerView
    private lateinit var gameSelectionContainer: FrameLayout
    private lateinit var gameSelectionRecyclerView: RecyclerView
    private var showHighlightTooltipAfterBoostTooltip = false
    /**
     * Created with this fragment as its StoryTimerActions callback target, so timer events come
     * back to this instance.
     */
    private var storyTimerManager: StoryTimerManager = StoryTimerManager(this)
    /**
     * Ordered list that the neighbour lookups search with indexOf against the current story.
     */
    private lateinit var stories: ArrayList<Story>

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
        if (getCurrentStory().highlighted != null) {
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
            getCurrentStory().previewURL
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
     * getStoryWith().
     */
    internal fun sendGift(giftType: String) {
        hideGiftSelectionView()
        (requireActivity() as StoryPlayerHolderActivity).setTouchable(true)
        storyRepository.sendGift(getStoryWith().id, giftType)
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
        if (isCurrentStoryInitialized() && getCurrentStory().isVideo()) {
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
            if (!(activity as MultiStoryHolderActivity).isVisible(getCurrentStory().id)) return
        } catch (e: Exception) {
            return
        }
        storyTimerManager.resumeTimer(getCurrentStory())
        if (getCurrentStory().isVideo()) {
            resumeVideoPlayer(getCurrentStory())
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
        val currentIndex = stories.indexOf(getCurrentStory())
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
        val currentIndex = stories.indexOf(getCurrentStory())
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
            val isDifferentUser = getCurrentStory().userId != previousStory.userId
            setCurrentStory(previousStory)
            timberLog("playPreviousStory")
            playStory(getCurrentStory(), isDifferentUser)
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
            val isDifferentUser = getCurrentStory().userId != nextStory.userId
            setCurrentStory(nextStory)
            timberLog("playNextStory")
            playStory(getCurrentStory(), isDifferentUser)
        } else {
            timberLog("playNextStory")
            activity?.let { (it as StoryPlayerActions).onGetNextPerson() }
        }
    }


}
