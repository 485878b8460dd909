/*
 * Fills the story-player screen for one story, showing the owner's controls or another user's
 * header, and runs a first-run tooltip sequence. setUIForSelfUser writes view counts or dates, the
 * highlight and boost controls and up to three top-viewer avatars, then hands off to setTooltipUI.
 * The tooltip methods swap the touch listeners on three shared views, so the next touch hides the
 * boost tooltip and brings up the highlight tooltip. showHighlightTooltipAfterBoostTooltip links
 * the two hide methods. Every lateinit view must be assigned before a setUI method runs, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.evviren.hola.app.mvvm.story

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.databinding.FragmentStoryPlayerBinding
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.ui.StoryTouchEvents
import de.hdodenhof.circleimageview.CircleImageView

class StoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions, StoryTouchEvents,
    FragmentManager.OnBackStackChangedListener, StoryTimerManager.StoryTimerActions, BackPressable,
    BlockOrCancelDialogInterface {

    lateinit var binding: FragmentStoryPlayerBinding
    private lateinit var profilePhotoImageView: CircleImageView
    private lateinit var mainTitleTextView: TextView
    private lateinit var mainDescriptionTextView: TextView
    private lateinit var mainTextContainer: LinearLayout
    private lateinit var topViews: FrameLayout
    private lateinit var topFirstView: CircleImageView
    private lateinit var topSecondView: CircleImageView
    private lateinit var topThirdView: CircleImageView
    private lateinit var boostContainter: LinearLayout
    private lateinit var boostImage: ImageView
    private lateinit var boostText: TextView
    private lateinit var boostProgress: ProgressBar
    private lateinit var highlightContainer: LinearLayout
    private lateinit var highlightImage: ImageView
    private lateinit var highlightText: TextView

    /**
     * Set by hideBoostStoryTooltipVisibility and used up by the next
     * hideHighlightStoryTooltipVisibility call, which only clears it. The swapped listeners ignore
     * the event action, so later events of the dismissing gesture, such as its ACTION_UP, reach
     * the new highlight listener. Without this flag they would hide the highlight tooltip at once.
     */
    private var showHighlightTooltipAfterBoostTooltip = false

    private val boostStoryClickListener: View.OnClickListener
    private val highlightStoryClickListener: View.OnClickListener

    private fun setUIForSelfUser(story: Story) {
        // History mode shows the story's date and time. Otherwise it shows the view count and
        // relative age, and both the top-viewer row and the text open the views list for this
        // story's id.
        if (getStoryViewingType() == StoryViewingType.STORY_HISTORY) {
            mainTitleTextView.text = getResourceManager().getDateText(story.createdAt)
            mainDescriptionTextView.text = getResourceManager().getTimeChatText(story.createdAt)
        } else {
            mainTitleTextView.text = getString(R.string.story_view_count, story.viewCount)
            mainDescriptionTextView.text = getResourceManager().getTimeDifferenceText(story.createdAt)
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

        // This runs after the boost content is set and overrides its visibility. Stories created
        // within the last 24 hours never show the boost container, whatever their boost state.
        if (getResourceManager().isInLast24Hours(story.createdAt)) {
            boostContainter.setVisibility(View.GONE)
        } else {
            boostContainter.setVisibility(View.VISIBLE)
        }
        // Called last so the tooltip logic sees the controls in their final state.
        setTooltipUI(story)
    }

    private fun setUIForRemoteUser(story: Story) {
        // The name and photo come from getStoryWith(), not from the story. A missing photo passes
        // a null URL to Glide.
        mainTitleTextView.text = getStoryWith().username
        mainDescriptionTextView.text = getResourceManager().getTimeDifferenceText(story.createdAt)

        Glide.with(requireContext()).load(getStoryWith().photo?.getDisplayUrl())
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
        if (getCurrentStory().highlighted != null) return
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
}
