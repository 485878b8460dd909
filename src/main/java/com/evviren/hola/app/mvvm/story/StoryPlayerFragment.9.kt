/*
 * Plays stories one at a time, showing photo stories through Glide and video stories through an
 * ExoPlayer that reads from a cached data source, while StoryTimerManager decides when to move on.
 * A photo story starts the timer after the image view's posted layout step runs. A video story
 * resumes the timer only once the player reports it is ready and playing. Swipe, tap and
 * long-press callbacks map to previous, next, pause, resume, keyboard or finish actions, and every
 * one of them is ignored until isStoriesUploaded is true.
 */
package com.evviren.hola.app.mvvm.story

import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.databinding.FragmentStoryPlayerBinding
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.ui.StoryTouchEvents
import dagger.Lazy
import javax.inject.Inject
import timber.log.Timber

class StoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions, StoryTouchEvents,
    FragmentManager.OnBackStackChangedListener, StoryTimerManager.StoryTimerActions,
    BackPressable, BlockOrCancelDialogInterface {

    lateinit var binding: FragmentStoryPlayerBinding

    private lateinit var photoStoryImageView: ImageView
    private lateinit var videoStoryPlayerView: PlayerView
    private lateinit var loadingIndicator: ProgressBar
    private var exoPlayer: SimpleExoPlayer? = null
    /**
     * Built with this fragment as its StoryTimerActions, so when a story's time runs out the
     * manager calls back into onTimerFinished.
     */
    var storyTimerManager = StoryTimerManager(this)

    private lateinit var messageEditText: TextInputEditText
    private lateinit var mainTextContainer: LinearLayout
    /**
     * Read by onSwipeBottom to choose between hiding the keyboard and finishing the activity.
     */
    private var isKeyboardVisible = false

    /**
     * Searched by id in getStoryIndex.
     */
    private lateinit var stories: ArrayList<Story>

    /**
     * Wrapped in Lazy so the cache data source is only obtained when playVideo first calls get().
     */
    @Inject
    lateinit var storyMediaCacheDataSource: Lazy<StoryMediaCacheDataSource>

    lateinit var storyPlayerOwnerId: String

    override val callRequestRepository: CallRequestRepository = CallRequestRepository()

    /**
     * Gates every touch and swipe callback, which return at once while this is false.
     */
    var isStoriesUploaded = false
    lateinit var storyViewingType: StoryViewingType

    companion object {
        enum class StoryViewingType {
            USER_STORIES,
            SINGLE_STORY,
            STORY_HISTORY,
            MISSED_MATCH_STORY
        }

        private const val USER_ID = "withId"
        private const val STORY_ID = "storyId"
        private const val STORY_TIME_STAMP = "dateString"
        private const val STORY_VIEWING_TYPE = "viewingType"

        /**
         * Only non-null, non-empty values are put into the bundle, so a reader sees a missing key
         * rather than an empty string; for example, newInstance(userId = "", storyId = "s1")
         * stores only STORY_ID.
         */
        fun newInstance(
            userId: String? = null,
            storyId: String? = null,
            date: String? = null,
            viewingType: String? = null
        ): StoryPlayerFragment {
            val fragment = StoryPlayerFragment()

            val bundle = Bundle()
            if (!userId.isNullOrEmpty()) {
                bundle.putString(USER_ID, userId)
            }
            if (!storyId.isNullOrEmpty()) {
                bundle.putString(STORY_ID, storyId)
            }

            if (!date.isNullOrEmpty()) {
                bundle.putString(STORY_TIME_STAMP, date)
            }

            if (!viewingType.isNullOrEmpty()) {
                bundle.putString(STORY_VIEWING_TYPE, viewingType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    private fun playPhotoStory(story: Story) {
        binding.spfLoadingIndicator.visibility = View.VISIBLE
        photoStoryImageView.setVisibility(true)
        videoStoryPlayerView.setVisibility(false)

        // Posting defers this block until the view has been queued through layout. The first time
        // non-zero sizes are seen while isSizeFixed is null, they are saved on the Story and
        // applied, so replaying the same story reuses them.
        photoStoryImageView.post {
            photoStoryImageView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
            )
            val width = photoStoryImageView.measuredWidth
            val height = photoStoryImageView.measuredHeight

            /**
             * Following condition is used to fix photo story width/height once.
             */

            if (width != 0 && height != 0 && story.isSizeFixed == null) {
                story.width = width
                story.height = height

                photoStoryImageView.layoutParams.width = width
                photoStoryImageView.layoutParams.height = height
                story.isSizeFixed = true
            } else if (story.isSizeFixed != null && story.width != null && story.height != null) {
                // The story already has a fixed size, so it is applied again. If neither branch
                // matches, the layout params are left as they were.
                photoStoryImageView.layoutParams.width = story.width!!
                photoStoryImageView.layoutParams.height = story.height!!
            }

            // Both listener callbacks hide the loading indicator and return false, which lets
            // Glide go on with its normal handling of the drawable or the failure.
            val glideRequest = Glide.with(requireContext())
                .load(story.photo!!.url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.spfLoadingIndicator.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.spfLoadingIndicator.visibility = View.GONE
                            return false
                        }
                    }
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)

            glideRequest.into(binding.spfPhotoStoryImageView)
            // The timer starts as soon as the request is issued, not when the image is ready.
            storyTimerManager.startTimer(story)

        }


    }

    private fun playVideoStory(story: Story) {
        photoStoryImageView.setVisibility(false)
        videoStoryPlayerView.setVisibility(true)

        // A fresh player is built for each video story and then given its media source.
        initializeVideoPlayer()
        playVideo(story)


    }

    private fun initializeVideoPlayer() {

        val renderersFactory =
            DefaultRenderersFactory(
                requireContext()
            )
        exoPlayer = SimpleExoPlayer.Builder(requireContext(), renderersFactory).build()
        videoStoryPlayerView.player = exoPlayer
    }

    /**
     * After stop and release the field is cleared, so resumeVideoPlayer and pauseVideoPlayer,
     * which use safe calls, do nothing until a new player is built.
     */
    private fun releaseVideoPlayer() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
    }

    private fun resumeVideoPlayer() {
        exoPlayer?.play()
    }

    private fun pauseVideoPlayer() {
        exoPlayer?.pause()
    }

    /**
     * The progressive source reads through the cache's factory, so replayed videos can come from
     * the cache. It requires story.video to be non-null, and the !! throws otherwise.
     */
    private fun playVideo(story: Story) {
        exoPlayer?.setMediaSource(
            ProgressiveMediaSource.Factory(
                storyMediaCacheDataSource.get().factory
            )
                .createMediaSource(MediaItem.fromUri(Uri.parse(story.video!!.videoURL)))
        )

        // A missed-match story loops its single item. Every other story plays once.
        exoPlayer?.repeatMode = if (isMissedMatchStory()) Player.REPEAT_MODE_ONE
        else Player.REPEAT_MODE_OFF

        exoPlayer?.addListener(object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
                // The loading indicator never shows for a missed-match story, even while it
                // buffers.
                if (isLoading && !isMissedMatchStory())
                    loadingIndicator.visibility = View.VISIBLE
                else
                    loadingIndicator.visibility = View.GONE
            }

            // The timer resumes only when the state is READY and playWhenReady is true. For
            // example, after buffering ends with playback requested, the state becomes READY and
            // the timer continues. A paused player in READY does not resume it.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                Timber.d("player state: $playbackState")
                if (playbackState == Player.STATE_READY && playWhenReady) {
                    storyTimerManager.resumeTimer(story)
                }
            }

            // Errors are only logged, so the timer is not resumed by this listener.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Timber.e(error)
            }
        })


        exoPlayer?.prepare()
        exoPlayer?.play()
    }


    /**
     * Linear scan comparing ids. It returns the first match, or -1 when no story has that id.
     */
    private fun getStoryIndex(story: Story): Int {

        for (index in 0 until stories.size) {
            if (stories[index].id == story.id) {
                return index
            }
        }
        return -1
    }


    /**
     * On the user's own stories a swipe up triggers the main text container's click handler. On
     * someone else's stories it focuses the message field and opens the keyboard.
     */
    override fun onSwipeTop() {

        if (!isStoriesUploaded)
            return

        if (isSelfUser()) {
            mainTextContainer.callOnClick()
        } else {
            messageEditText.requestFocus()
            showKeyboard()
        }

    }

    override fun onSwipeBottom() {
        if (!isStoriesUploaded)
            return

        // With no attached activity the swipe does nothing. Otherwise an open keyboard is closed
        // first, and only a swipe with the keyboard hidden finishes the activity.
        activity?.let {

            if (isKeyboardVisible) {
                hideKeyboard()
            } else {
                it.finish()
            }


        }
    }

    override fun onTouchLeft() {
        if (!isStoriesUploaded)
            return

        // A left tap goes back one story.
        playPreviousStory()
    }

    override fun onTouchRight() {
        if (!isStoriesUploaded)
            return

        // A right tap advances one story, the same action the timer triggers.
        playNextStory()
    }

    override fun onLongPressStarted() {
        if (!isStoriesUploaded)
            return

        // Playback stays paused for as long as the press is held, and onLongPressEnded resumes it.
        onPausePlayer(true)
    }

    override fun onLongPressEnded() {
        if (!isStoriesUploaded)
            return

        onResumePlayer()
    }


    /**
     * Shows a short toast naming the selected key.
     */
    fun onGameItemSelected(key: String) {
        Toast.makeText(requireContext(), "$key is selected", Toast.LENGTH_SHORT).show()
    }


    /**
     * Advancing on timer expiry is not gated by isStoriesUploaded, unlike the touch callbacks.
     */
    override fun onTimerFinished() {
        playNextStory()
    }
}
