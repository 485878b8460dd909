/*
 * Plays a user's stories in one of several viewing modes picked from the fragment arguments, and
 * asks the story repository to load the matching stories. Once a story is shown, the layout shows
 * or hides controls based on whether the viewer owns the stories and on the viewing mode. It also
 * sends the more button either to a viewers list or to a multimedia options dialog. Side sheets
 * such as the store or the nickname editor pause the player and resume it when dismissed, and
 * boosted stories get two confetti animations that must be released. handleExtras must run before
 * any click listener reads storyPlayerOwnerId or storyViewingType.
 */
package com.evviren.hola.app.mvvm.story

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentManager
import com.github.jinatonic.confetti.ConfettiManager
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.databinding.FragmentMultiStoryPlayerBinding
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsActions
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.report.AfterReportBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.holder.StoryFragmentLifecycle
import com.evviren.hola.app.mvvm.story.views.StoryViewsFragment
import com.evviren.hola.app.provider.helper.AnimationHelper
import com.evviren.hola.app.ui.StoryTouchEvents
import de.hdodenhof.circleimageview.CircleImageView

class MultiStoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions,
    StoryTouchEvents, StoryFragmentLifecycle, FragmentManager.OnBackStackChangedListener,
    StoryTimerManager.StoryTimerActions, BackPressable,
    BlockOrCancelDialogInterface {

    private lateinit var binding: FragmentMultiStoryPlayerBinding

    private lateinit var boostAnimationContainer: FrameLayout
    private lateinit var boostContainter: LinearLayout
    private lateinit var bottomView: LinearLayout
    private lateinit var highlightContainer: LinearLayout
    private lateinit var ivFollow: ImageView
    private lateinit var moreButton: FrameLayout
    private lateinit var profilePhotoImageView: CircleImageView
    private lateinit var seperator: ImageView
    private lateinit var topViews: FrameLayout
    private lateinit var userInteractionsContainer: LinearLayout
    /**
     * When true, the next hideHighlightStoryTooltipVisibility call only clears this flag and
     * leaves the highlight tooltip as it is, so exactly one hide request is skipped.
     */
    private var showHighlightTooltipAfterBoostTooltip: Boolean = false

    /**
     * Set only from the "withId" argument in handleExtras; the dialog and click listeners read it,
     * and reading it before assignment throws because it is lateinit.
     */
    lateinit var storyPlayerOwnerId: String

    /**
     * Each later branch in handleExtras overwrites this, so the final mode follows the order
     * withId, then storyId, then highlight_view.
     */
    private lateinit var storyViewingType: StoryViewingType

    /**
     * Built once per fragment instance, so these lambdas capture this fragment; the profile and
     * nickname actions pause the player without hiding its functional views.
     */
    private val multimediaSheetDialogFragment: MultimediaOptionsDialog = MultimediaOptionsDialog(
        actions = MultimediaOptionsActions(
            privateCallEnabled = true,
            profilePhotoClickListener = {
                onPausePlayer(false)
                requireContext().showRemoteUserProfile(storyPlayerOwnerId)
            },
            nicknameClickListener = {
                onPausePlayer(false)
                val bottomSheet = SetNicknameBottomSheet(
                    requireContext(),
                    storyRepository
                )
                bottomSheet.setRemoteUserId(storyPlayerOwnerId)
                bottomSheet.setOnDismissListener {
                    // Pairs with the pause above so playback continues only after the nickname
                    // sheet closes.
                    onResumePlayer()
                }
                bottomSheet.show()
            },
            boostersClickListener = {
                if (!isBoostInProgress(storyPlayerOwnerId, isSelfUser())) {
                    openStoreBottomSheet()
                } else {
                    // A boost is already running for this owner, so the neutral dialog path is
                    // taken instead of opening the store.
                    onNeutralDialogButtonClicked()
                }
            }
        )
    )

    private val moreButtonSelfUserClickListener = View.OnClickListener {
        // The owner's more button opens the list of viewers for the story currently returned by
        // getStoryWith.
        addStoryViewsFragment(getStoryWith().id)
    }

    private val moreButtonRemoteUserClickListener = View.OnClickListener {
        multimediaSheetDialogFragment.show(childFragmentManager, "MultimediaOptionsDialog")
    }

    private lateinit var blockAndReportDialogFragment: BlockAndReportDialogFragment
    private lateinit var afterReportDialogFragment: AfterReportBottomSheetDialogFragment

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
        afterReportDialogFragment = AfterReportBottomSheetDialogFragment.newInstance(getStoryWith().username)
        afterReportDialogFragment.show(childFragmentManager, "")
    }

    override fun onBlockButtonClicked() {
        // Blocking reports the user whose id comes from getStoryWith.
        storyRepository.reportUser(getStoryWith().id)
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
        multimediaSheetDialogFragment.actions.privateCallEnabled = isEnabled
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
    private var bigBoostConfettiManager: ConfettiManager? = null
    /**
     * Kept as fields so releaseBoostAnimation can terminate both managers later.
     */
    private var smallBoostConfettiManager: ConfettiManager? = null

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
}
