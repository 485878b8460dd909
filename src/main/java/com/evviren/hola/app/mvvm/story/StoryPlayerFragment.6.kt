/*
 * Drives a story player screen. It reads the fragment arguments to pick a viewing mode and a
 * repository query, then sets up the bottom bar, top views, more-button handler and overlay
 * elements for each story, depending on whether the viewer owns it. Boost confetti runs through
 * two nullable managers that startBoostAnimation fills and releaseBoostAnimation clears. Opening
 * the store pauses playback until the sheet is dismissed. The story-views list opens as a child
 * fragment on the back stack.
 */
package com.evviren.hola.app.mvvm.story

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentManager
import com.github.jinatonic.confetti.ConfettiManager
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.databinding.FragmentStoryPlayerBinding
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.views.StoryViewsFragment
import com.evviren.hola.app.mvvm.util.removeFromParent
import com.evviren.hola.app.provider.helper.AnimationHelper
import com.evviren.hola.app.ui.StoryTouchEvents
import de.hdodenhof.circleimageview.CircleImageView

class StoryPlayerFragment :
    BaseStoryPlayerFragment(),
    StoryReactionActions,
    StoryTouchEvents,
    FragmentManager.OnBackStackChangedListener,
    StoryTimerManager.StoryTimerActions,
    BackPressable,
    BlockOrCancelDialogInterface {

    lateinit var binding: FragmentStoryPlayerBinding
    /**
     * Set only by handleExtras from the "withId" argument. Being lateinit, reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var storyPlayerOwnerId: String

    //Ui Elements
    private lateinit var profilePhotoImageView: CircleImageView
    private lateinit var ivFollow: ImageView
    private lateinit var userInteractionsContainer: LinearLayout
    private lateinit var moreButton: FrameLayout
    private lateinit var seperator: ImageView
    private lateinit var bottomView: LinearLayout
    private lateinit var boostAnimationContainer: FrameLayout
    private lateinit var boostContainter: LinearLayout
    private lateinit var topViews: FrameLayout
    private lateinit var highlightAndBoostContainer: LinearLayout

    /**
     * Null means no boost animation is running. releaseBoostAnimation terminates both managers and
     * sets them back to null.
     */
    private var bigBoostConfettiManager: ConfettiManager? = null
    private var smallBoostConfettiManager: ConfettiManager? = null

    private val multimediaSheetDialogFragment: MultimediaOptionsDialog
    /**
     * setVisibilityForUser installs one of these two listeners on moreButton each time, depending
     * on whether the viewer owns the story.
     */
    private val moreButtonSelfUserClickListener: View.OnClickListener
    private val moreButtonRemoteUserClickListener: View.OnClickListener

    //============================================================================================

    // Pauses the player while the store is open and resumes it once the sheet is dismissed
    private fun showStore() {
        onPausePlayer(false)
        // With no attached activity no sheet is shown and no dismiss listener is registered, so
        // the player stays paused.
        activity?.let {
            val storeBottomSheet = StoreBottomSheet(it)
            storeBottomSheet.setOnDismissListener {
                onResumePlayer()
            }
            storeBottomSheet.show()
        }
    }

    /**
     * Chooses the query in order of precedence: a "storyId" key loads one story, otherwise a
     * "dateString" key loads history for that date, otherwise all of the owner's stories load. A
     * missing "withId" calls onTerminate. Null arguments do nothing at all.
     */
    private fun handleExtras() {
        arguments?.let { bundle ->
            bundle.getString("withId")?.let { withId ->
                this.storyPlayerOwnerId = withId
                if (bundle.containsKey("storyId")) {

                    // If the key is present but its value is null, nothing is loaded and
                    // storyViewingType keeps its previous value.
                    bundle.getString("storyId")?.let { storyId ->
                        storyViewingType = if (bundle.containsKey("viewingType")) {
                            StoryViewingType.MISSED_MATCH_STORY
                        } else {
                            StoryViewingType.SINGLE_STORY
                        }
                        storyRepository.getStoryById(storyId = storyId)
                    }

                } else if (bundle.containsKey("dateString")) {
                    bundle.getString("dateString")?.let { dateString ->
                        storyViewingType = StoryViewingType.STORY_HISTORY
                        storyRepository.getStoriesByDate(
                            userId = storyPlayerOwnerId,
                            dateString = dateString
                        )
                    }
                } else {
                    storyViewingType = StoryViewingType.USER_STORIES
                    storyRepository.getStoriesByUserId(userId = withId)
                }
                // Runs after whichever branch was taken, and only when the "viewingType" value is
                // exactly "MISSED_MATCH_STORY".
                if (isMissedMatchStory()) {
                    hideFunctionalViews()
                }
            } ?: onTerminate()
        }
    }


    private fun addStoryViewsFragment(storyId: String) {
        val fragmentManager = childFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // The four animations are enter, exit, pop-enter and pop-exit, so the list slides up when
        // shown and down when popped.
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_up,
            R.anim.slide_out_down,
            R.anim.slide_in_up,
            R.anim.slide_out_down
        )
        val storyViewsFragment = StoryViewsFragment.newInstance(storyId)
        // add rather than replace, so the player stays underneath. Because of the back-stack
        // entry, popping the stack removes this fragment again.
        fragmentTransaction.add(
            R.id.spf_other_fragments_container,
            storyViewsFragment,
            "StoryViewsFragment"
        )
        fragmentTransaction.addToBackStack("StoryViewsFragment")
        fragmentTransaction.commit()
    }


//    =================View Actions============================>
    private fun disablePrivateCall(enable: Boolean) {
        // Forwards the flag unchanged, so passing true enables private calls in the multimedia
        // options.
        multimediaSheetDialogFragment.actions.setPrivateCallEnabled(enable)
    }


    private fun isMissedMatchStory(): Boolean {
        // requireArguments throws if the fragment has no arguments. A missing key falls back to
        // the empty default, which compares as false.
        return requireArguments().getString("viewingType", "") == "MISSED_MATCH_STORY"
    }


    //    region :: BOOST ANIMATION
    private fun startBoostAnimation() {
        // Both drawables must resolve to bitmaps. The !! below throws if either resource lookup
        // returns null.
        val drawable1 =
            AppCompatResources.getDrawable(requireContext(), R.drawable.boost_animation_big)
        val boostBigAnimation: Bitmap? = drawable1?.toBitmap()

        val drawable2 =
            AppCompatResources.getDrawable(requireContext(), R.drawable.boost_animation_small)

        val boostSmallAnimation: Bitmap? =
            drawable2?.toBitmap()
        // The boosted background stays until releaseBoostAnimation restores the input background.
        bottomView.setBackgroundResource(R.drawable.bg_boosted_story)
        bigBoostConfettiManager = AnimationHelper.animationFromBottom(
            requireContext(),
            boostBigAnimation!!,
            boostAnimationContainer,
            61,
            30
        )
        smallBoostConfettiManager = AnimationHelper.animationFromBottom(
            requireContext(),
            boostSmallAnimation!!,
            boostAnimationContainer,
            21,
            11
        )
        // Both emitters run at once into the same container, the big one and the small one layered
        // together.
        bigBoostConfettiManager?.animate()
        smallBoostConfettiManager?.animate()

    }

    private fun releaseBoostAnimation() {
        bottomView.setBackgroundResource(R.drawable.bg_call_chat_message_input)
        // Each manager is terminated and then set to null, so a second release call only resets
        // the background.
        bigBoostConfettiManager?.let {
            it.terminate()
            bigBoostConfettiManager = null
        }
        smallBoostConfettiManager?.let {
            it.terminate()
            smallBoostConfettiManager = null
        }
    }
//    endregion :: BOOST ANIMATION

    private fun updateFollowButtonSource(isFollowed: Boolean) {
        // A true flag shows the followed icon and a false flag shows the follow icon.
        if (isFollowed) {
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


    //====================SET UI ACCORDING TO APPEAR CORRESPOMDING USERS=====================>
    private fun setUIForStory(story: Story) {
        // Visibility and the more-button listener are set first, then the owner-specific or
        // viewer-specific content, and the overlay elements last.
        setVisibilityForUser(isSelfUser = isSelfUser(), story = story)
        when (isSelfUser()) {
            true -> {
                setUIForSelfUser(story)
            }
            false -> {
                setUIForRemoteUser(story)
            }
        }
        setStoryElementViews(story)
    }

    private fun setStoryElementViews(story: Story) {
        // Removes any question or location view left over from the previous story, so that
        // switching stories does not stack duplicate overlays.
        getLocationElementView()?.let { removeFromParent(it) }
        getQuestionElementView()?.let { removeFromParent(it) }
        // A null elements object, or a null question or location, simply adds nothing. The
        // question view is added before the location view.
        story.elements?.let { elements ->
            elements.question?.let {
                addQuestionElement(
                    question = it,
                    container = binding.spfEntireFragment
                )
            }
            elements.location?.let {
                addLocationElement(
                    location = it,
                    container = binding.spfEntireFragment
                )
            }
        }
    }


    /**
     * Example for the owner in STORY_HISTORY mode: interactions, separator, profile photo, top
     * views and boost are hidden, and the highlight container is shown. For a remote viewer,
     * interactions, separator and profile photo are shown, and the highlight container and top
     * views are hidden in every mode.
     */
    private fun setVisibilityForUser(isSelfUser: Boolean, story: Story) {
        setVisibility(bottomView, true)
        setVisibility(userInteractionsContainer, show = !isSelfUser)
        setVisibility(seperator, show = !isSelfUser)
        setVisibility(
            view = highlightAndBoostContainer,
            show = isSelfUser && storyViewingType != StoryViewingType.STORY_HISTORY
        )

        // Overrides the line above for history mode, showing the highlight container while hiding
        // only its boost part.
        if (isSelfUser && storyViewingType == StoryViewingType.STORY_HISTORY) {
            setVisibility(highlightAndBoostContainer, true)
            setVisibility(boostContainter, false)
        }
        setVisibility(profilePhotoImageView, show = !isSelfUser)
        if (isSelfUser && storyViewingType != StoryViewingType.STORY_HISTORY) {
            setVisibility(topViews, true)
        } else {
            setVisibility(topViews, false)
        }

        // Rebinding the listener for every story keeps the correct handler on moreButton when the
        // same fragment shows another story.
        if (isSelfUser) {
            moreButton.setOnClickListener(moreButtonSelfUserClickListener)
        } else if (!isSelfUser) {
            moreButton.setOnClickListener(moreButtonRemoteUserClickListener)
        }
    }

}
