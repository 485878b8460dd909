/*
 * Fills the story player's header for whichever story is playing and lays out its segment bar.
 * setUIForSelfUser and setUIForRemoteUser are two ways of filling the same title, description and
 * photo views. The owner sees view counts, up to three top viewers and the boost and highlight
 * controls, while anyone else sees the poster's username and photo. setStoryElementViews then
 * overlays question and location elements on the media container, and setSeparators draws one
 * segment per entry in stories. All of these read lateinit fields (binding, the view references,
 * storyViewingType, stories), so those must be assigned before any of them runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.evviren.hola.app.mvvm.story

import android.graphics.Color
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
import com.evviren.hola.app.databinding.FragmentMultiStoryPlayerBinding
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.story.holder.StoryFragmentLifecycle
import com.evviren.hola.app.ui.StoryTouchEvents
import com.evviren.hola.app.ui.UIHelper
import de.hdodenhof.circleimageview.CircleImageView

class MultiStoryPlayerFragment: BaseStoryPlayerFragment(), StoryReactionActions, StoryTouchEvents,
    StoryFragmentLifecycle, FragmentManager.OnBackStackChangedListener, StoryTimerManager.StoryTimerActions,
    BackPressable, BlockOrCancelDialogInterface {

    // --- UI Bileşenleri (View References) ---

    private lateinit var binding: FragmentMultiStoryPlayerBinding

    // Ana Başlık Alanı (Header)
    private lateinit var mainTextContainer: LinearLayout
    private lateinit var mainDescriptionTextView: TextView
    private lateinit var mainTitleTextView: TextView
    private lateinit var profilePhotoImageView: CircleImageView

    // En Üst Görüntüleyen Profilleri (Top Viewers)
    private lateinit var topViews: FrameLayout
    /**
     * The three top-viewer avatars are filled in order from story.topViews, and each one is hidden
     * when the list has too few entries.
     */
    private lateinit var topFirstView: CircleImageView
    private lateinit var topSecondView: CircleImageView
    private lateinit var topThirdView: CircleImageView

    // Özellikler (Highlight & Boost)
    private lateinit var highlightContainer: LinearLayout
    private lateinit var highlightImage: ImageView
    private lateinit var highlightText: TextView

    private lateinit var boostContainter: LinearLayout
    private lateinit var boostImage: ImageView
    private lateinit var boostProgress: ProgressBar
    private lateinit var boostText: TextView

    // Story Çubukları (Separators)
    private lateinit var separatorArea: LinearLayout

    /**
     * Chooses the header layout: HIGHLIGHT shows date and time instead of view counts, and
     * STORY_HISTORY keeps taps from opening the viewer list.
     */
    private lateinit var storyViewingType: StoryViewingType

    /**
     * Its size sets how many segments setSeparators draws.
     */
    private lateinit var stories: ArrayList<Story>

    // --- Listener Nesneleri ---

    private val boostStoryClickListener: View.OnClickListener

    private val highlightStoryClickListener: View.OnClickListener

    // --- Görünüm Yönetimi ---

    /**
     * Kullanıcının kendi hikayesi için üst bilgi alanını doldurur.
     *
     * @param story Oynatılan hikaye.
     */
    private fun setUIForSelfUser(story: Story) {

        // In highlight mode the title shows the story's date and the description its time, and the
        // third avatar is hidden; the first two avatars and the viewer-list click handlers are not
        // touched in this branch.
        if(storyViewingType == StoryViewingType.HIGHLIGHT) {
            mainTitleTextView.text = resourceManager.getDateText(story.createdAt)
            mainDescriptionTextView.text = resourceManager.getTimeChatText(story.createdAt)
            topThirdView.setVisibility(false)
        } else {
            mainTitleTextView.text = getString(R.string.story_view_count, story.viewCount)
            mainDescriptionTextView.text = resourceManager.getTimeDifferenceText(story.createdAt)

            // One listener is shared by the avatar strip and the title block, so both open the
            // viewer list for this story's id; it checks STORY_HISTORY at click time, so in that
            // mode taps do nothing.
            val addStoryViewsFragmentListener = View.OnClickListener {
                if (storyViewingType != StoryViewingType.STORY_HISTORY)
                    addStoryViewsFragment(story.id)
            }
            topViews.setOnClickListener(addStoryViewsFragmentListener)

            mainTextContainer.setOnClickListener(addStoryViewsFragmentListener)

            // Each avatar slot is filled only when topViews has an entry at its index: with two
            // URLs the first two slots load and the third is hidden, and with an empty list all
            // three are hidden.
            if (story.topViews.isNotEmpty()) {
                topFirstView.setVisibility(true)

                Glide.with(requireContext())
                    .load(story.topViews[0])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .into(topFirstView)
            } else {
                topFirstView.setVisibility(false)
            }

            if(story.topViews.size > 1) {
                topSecondView.setVisibility(true)

                Glide.with(requireContext())
                    .load(story.topViews[1])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .into(topSecondView)
            } else {
                topSecondView.setVisibility(false)
            }

            if(story.topViews.size > 2) {
                topThirdView.setVisibility(true)

                Glide.with(requireContext())
                    .load(story.topViews[2])
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                    .into(topThirdView)
            } else {
                topThirdView.setVisibility(false)
            }
        }

        //Boost durumuna göre boost alanı hazırlanır.
        if (story.boost != null) {
            startBoostAnimation()
            boostContainter.setBackgroundResource(0)
            boostText.text = getString(R.string.story_boosted)
            boostProgress.setVisibility(true)

            boostImage.setImageResource(R.drawable.ic_boost_active)
            // Progress is the elapsed share of the boost as a whole percent, computed in double
            // before truncating: an elapsedTime of 30 with a duration of 120 gives 0.25 * 100 =
            // 25.
            boostProgress.progress = ((story.boost!!.elapsedTime.toDouble() / story.boost!!.duration) * 100).toInt()
            // While a boost is active, taps on the boost area do nothing.
            boostContainter.setOnClickListener(null)
        } else {
            // Without a boost the area shows the disabled background and the plain label, hides
            // the progress bar, and routes taps to boostStoryClickListener.
            boostContainter.setBackgroundResource(R.drawable.bg_boost_disabled)
            boostText.text = getString(R.string.story_boost)
            boostProgress.setVisibility(false)
            boostImage.setImageResource(R.drawable.boost)
            boostContainter.setOnClickListener(boostStoryClickListener)
        }

        // The highlight area stays clickable in both states; when story.highlighted is non-null
        // its icon and label switch to the highlighted state and the tooltip is hidden.
        highlightContainer.setOnClickListener(highlightStoryClickListener)

        if (story.highlighted != null) {
            highlightImage.setImageResource(R.drawable.highlighted_story_icon)
            highlightText.text = getString(R.string.highlight_action_taken)
            hideHighlightStoryTooltipVisibility()
        }

        binding.highlightAndBoostContainer.visibility = View.VISIBLE

        // The boost area is removed when resourceManager.isInLast24Hours is true for the creation
        // time, overriding the visibility left by the boost branch above.
        if (resourceManager.isInLast24Hours(story.createdAt)) {
            boostContainter.visibility = View.GONE
        }
    }

    /**
     * Başkasına ait hikaye için üst bilgi alanını hazırlar.
     *
     * @param story Oynatılan hikaye.
     */
    private fun setUIForRemoteUser(story: Story) {
        // The title is always the poster's username; only the subtitle depends on highlight mode.
        mainTitleTextView.text = storyWith.username
        if(storyViewingType == StoryViewingType.HIGHLIGHT) {
            mainDescriptionTextView.text = getString(R.string.highlight_story_view_subtitle)
        } else {
            mainDescriptionTextView.text = resourceManager.getTimeDifferenceText(story.createdAt)
        }

        Glide.with(requireContext())
            .load(storyWith.photo?.displayUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
            .centerCrop()
            .into(profilePhotoImageView)
    }

    /**
     * Hikayeye eklenmiş soru ve konum unsurlarını görünüme ekler.
     *
     * @param story Oynatılan hikaye.
     */
    private fun setStoryElementViews(story: Story) {
        // Does nothing when the story has no elements; the question and the location are each
        // added only when present, in that order, onto the same media container.
        story.elements?.let { storyElements ->

            storyElements.question?.let {
                addQuestionElement(it, binding.flImageVideoContainer)
            }

            storyElements.location?.let {
                addLocationElement(it, binding.flImageVideoContainer)
            }
        }
    }

    // --- Diğer Aksiyonlar ---

    private fun setSeparators() {
        // Clears the existing segments first, so repeated calls rebuild the bar instead of
        // stacking new segments onto old ones.
        separatorArea.removeAllViewsInLayout()

        // The divider width is 5 dp converted to pixels for the device's density.
        val width = if(stories.size > 6) {
            UIHelper.dpToPx(5, requireContext())
        } else {
            UIHelper.dpToPx(5, requireContext())
        }

        // A segment has width 0 and weight 1, so all segments split the row equally once the
        // fixed-width dividers are taken out.
        val separator = View(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1f
            )
        }

        val border = View(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                width, LinearLayout.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(Color.BLACK)
        }

        separatorArea.addView(separator)

        // Adds one black divider and one more segment per remaining story, giving n segments and
        // n-1 dividers: with 4 stories the row reads segment, divider, segment, divider, segment,
        // divider, segment. With one story or none, the loop doesn't run and the single segment
        // fills the row.
        for (i in 0 until stories.size - 1) {
            // The new segment reuses the first segment's layout params, so it gets the same
            // weight.
            val nextSeparator = View(requireContext()).apply { layoutParams = separator.layoutParams }

            separatorArea.addView(View(requireContext()).apply {
                layoutParams = border.layoutParams
                setBackgroundColor(Color.BLACK)
            })

            separatorArea.addView(nextSeparator)
        }
    }
}
