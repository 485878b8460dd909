/*
 * Plays one person's stories one at a time. playStory makes a story current, refreshes its UI,
 * records a view, restarts StoryTimerManager and starts photo or video playback. Previous and next
 * work by the index of currentStory in stories; past either end, the host activity is asked for
 * another person unless isMissedMatchStory. Opening the game or gift panel pauses the timer and
 * any video, and closing it resumes them. Block and cancel callbacks from the report dialog go to
 * storyRepository or dismiss the dialog.
 */
package com.evviren.hola.app.mvvm.story

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentStoryPlayerBinding
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.report.AfterReportBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerActions
import com.evviren.hola.app.ui.StoryTouchEvents
import com.evviren.hola.app.ui.UIHelper

class StoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions, StoryTouchEvents,
    FragmentManager.OnBackStackChangedListener, StoryTimerManager.StoryTimerActions, BackPressable,
    BlockOrCancelDialogInterface {

    lateinit var binding: FragmentStoryPlayerBinding
    /**
     * Created with the fragment itself as its StoryTimerActions callback, so timer events come
     * back here.
     */
    private var storyTimerManager = StoryTimerManager(this)

    /**
     * The list order sets the navigation order and the number of progress segments, and it must be
     * assigned before any navigation or separator call runs.
     */
    private lateinit var stories: ArrayList<Story>

    private lateinit var giftSelectionRecyclerView: RecyclerView
    private lateinit var gameSelectionRecyclerView: RecyclerView
    private lateinit var separatorArea: LinearLayout
    private lateinit var mainTextContainer: LinearLayout
    private lateinit var gameButton: ImageView
    private lateinit var ivFollow: ImageView
    private lateinit var seperator: ImageView
    private lateinit var reactionsContainer: LinearLayout
    private lateinit var gameSelectionContainer: FrameLayout
    private lateinit var giftSelectionContainer: FrameLayout
    private lateinit var boostContainter: LinearLayout
    private lateinit var bottomFunctionalView: FrameLayout
    private lateinit var topFunctionalView: FrameLayout
    private lateinit var boostAnimationContainer: FrameLayout
    /**
     * Kept so onCancelButtonClicked can dismiss it; it stays null until something assigns it.
     */
    private var blockAndReportDialogFragment: BlockAndReportDialogFragment? = null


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
                    getStoryPlayerOwnerId()
                )
            }
        }
    }
}
