/*
 * Plays a run of photo or video stories inside a fragment, moving on through touch gestures and a
 * StoryTimerManager whose finish callback advances to the next story. playStory compares the story
 * id with lastStoryId. For a new story it updates the UI, sends a view, tears down any old video
 * player and sets the timer, then branches to photo or video playback. Photos load through Glide
 * and start the timer at once. Videos get a fresh ExoPlayer and resume the timer only once the
 * player is ready and set to play. Gesture callbacks return early while isStoryPlayerInitialized
 * is false.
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
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.story.holder.StoryFragmentLifecycle
import com.evviren.hola.app.ui.StoryTouchEvents

import timber.log.Timber

class MultiStoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions, StoryTouchEvents,
    StoryFragmentLifecycle, FragmentManager.OnBackStackChangedListener,
    StoryTimerManager.StoryTimerActions, BackPressable, BlockOrCancelDialogInterface {

    lateinit var storyPlayerOwnerId: String
    private lateinit var loadingIndicator: ProgressBar
    private lateinit var messageEditText: TextInputEditText
    private lateinit var photoStoryImageView: ImageView
    private lateinit var videoStoryPlayerView: PlayerView
    private lateinit var mainTextContainer: LinearLayout
    /**
     * Built with this fragment as its StoryTimerActions, so a finished timer lands in
     * onTimerFinished.
     */
    var storyTimerManager = StoryTimerManager(this)
    /**
     * Null means no video player exists. playVideoStory creates one and starts playback only in
     * that state, and releaseVideoPlayer returns it to null.
     */
    private var exoPlayer: SimpleExoPlayer? = null
    private var lastStoryUserId: String = ""
    /**
     * Starts empty, so the first story with a non-empty id always takes the new-story branch in
     * playStory.
     */
    private var lastStoryId: String = ""
    private var isStoryPlayerInitialized: Boolean = false
    private var isKeyboardVisible: Boolean = false
    private val callRequestRepository = CallRequestRepository()

    private fun playStory(currentStory: Story, isDifferentUser: Boolean) {
        // Tooltips are checked only for the signed-in user's own stories. When the boost check
        // passes, a story without a boost gets the boost tooltip and a boosted one gets the
        // highlight tooltip, then a shared preference is written.
        if (currentStory.userId == getSelfUser().id) {
            if (shouldShowBoostStoryTooltip()) {
                if (currentStory.boost == null) showBoostStoryTooltip()
                else showHighlightStoryTooltip()
                SharedPrefRepository().applyFirstViewHighlightTooltipInOwnStory()
            } else {
                if (shouldShowHighlightStoryTooltip()) {
                    showHighlightStoryTooltip()
                }
            }
        }
        // A repeated id only resets the timer and replays the media, with no UI update, view or
        // player release. For a video whose player still exists, playVideoStory then just swaps
        // view visibility.
        if (lastStoryId != currentStory.id) {
            lastStoryId = currentStory.id
            timberLog("Playing story for storyId: ${currentStory.id} by ${currentStory.userId}")
            setCurrentStory(currentStory)
            releaseBoostAnimation()
            // The check runs after lastStoryId and the current story are set. A detached fragment
            // therefore records the story but shows nothing, and a later call with the same id
            // takes the replay branch.
            if (context == null) {
                Timber.i("Null Context")
                return
            }
            setUIForStory(getCurrentStory())
            sendView(getCurrentStory())
            // Releasing here leaves exoPlayer null, so playVideoStory builds a new player for the
            // new story.
            releaseVideoPlayer()
            // The timer is set before the media starts. Photos start it right after the Glide
            // request, and videos resume it from the player listener.
            storyTimerManager.setTimerForStory(getCurrentStory())
            lastStoryUserId = currentStory.userId
            if (currentStory.photo != null) {
                playPhotoStory(getCurrentStory())
            } else if (currentStory.video != null) {
                playVideoStory(getCurrentStory())
            }
        } else {
            storyTimerManager.resetTimer()
            if (currentStory.photo != null) {
                playPhotoStory(getCurrentStory())
            } else if (currentStory.video != null) {
                playVideoStory(getCurrentStory())
            }
        }
    }

    /**
     * A view is sent only for stories not yet marked viewed. isViewed is not changed here, so a
     * replayed unviewed story sends again.
     */
    private fun sendView(currentStory: Story) {
        if (!currentStory.isViewed) {
            storyRepository.sendView(currentStory.id)
        }
    }

    /**
     * Returns an empty string before any current story exists, so callers can compare ids without
     * their own initialization check.
     */
    fun getStoryUserId(): String {
        return if (isCurrentStoryInitialized()) {
            getCurrentStory().userId
        } else {
            ""
        }
    }

    /**
     * Both listener callbacks hide the spinner and return false, so Glide still puts the result or
     * error into the target. The timer starts without waiting for the image to arrive.
     */
    private fun playPhotoStory(currentStory: Story) {
        loadingIndicator.visibility = View.VISIBLE
        photoStoryImageView.setVisibility(true)
        videoStoryPlayerView.setVisibility(false)
        Glide
            .with(requireContext())
            .load(currentStory.photo!!.url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    loadingIndicator.visibility = View.GONE
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    loadingIndicator.visibility = View.GONE
                    return false
                }

            })
            .into(photoStoryImageView)
        storyTimerManager.startTimer(currentStory)
    }

    /**
     * Playback is created and started only when no player exists. An existing player is left as it
     * is.
     */
    private fun playVideoStory(currentStory: Story) {
        photoStoryImageView.setVisibility(false)
        videoStoryPlayerView.setVisibility(true)
        if (exoPlayer == null) {
            initializeVideoPlayer()
            playVideo(currentStory)
        }
    }

    /**
     * Uses default renderers and attaches the player to the view. Every player built here is owned
     * by this fragment until releaseVideoPlayer runs.
     */
    private fun initializeVideoPlayer() {
        val factory = DefaultRenderersFactory(requireContext())

        exoPlayer = SimpleExoPlayer.Builder(requireContext(), factory).build()
        videoStoryPlayerView.player = exoPlayer
    }

    private fun releaseVideoPlayer() {
        if (exoPlayer != null) {
            // Stop, release, then null, so the pause and resume guards see no player afterwards.
            exoPlayer?.stop()
            exoPlayer?.release()
            exoPlayer = null
        }
    }

    /**
     * Does nothing when no player exists. Otherwise it only sets playWhenReady and does not
     * re-prepare the media.
     */
    private fun resumeVideoPlayer(story: Story? = null) {
        if (exoPlayer == null) {
            return
        }
        exoPlayer?.playWhenReady = true
    }

    private fun pauseVideoPlayer() {
        if (exoPlayer == null) return
        exoPlayer?.playWhenReady = false
    }

    /**
     * Builds a progressive source from the video URL, with a user agent derived from the app name.
     * It is only called right after initializeVideoPlayer, so each player gets exactly one
     * listener.
     */
    private fun playVideo(currentStory: Story) {
        val userAgent =
            Util.getUserAgent(requireContext(), getString(R.string.app_name))
        val videoSource: MediaSource =
            ProgressiveMediaSource.Factory(DefaultDataSourceFactory(requireContext(), userAgent))
                .createMediaSource(MediaItem.fromUri(Uri.parse(currentStory.video!!.videoURL)))
        exoPlayer?.prepare(videoSource)
        exoPlayer?.playWhenReady = true
        exoPlayer?.addListener(object : Player.Listener {
            // The spinner follows the player's loading state, both while buffering and once
            // loading stops.
            override fun onIsLoadingChanged(isLoading: Boolean) {
                super.onIsLoadingChanged(isLoading)
                if (isLoading) {
                    loadingIndicator.visibility = View.VISIBLE
                } else {
                    loadingIndicator.visibility = View.GONE
                }
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                // Resumes only when both hold. For example, after a long press sets playWhenReady
                // false, the timer stays paused until it flips back to true while the state is
                // READY.
                if (playbackState == Player.STATE_READY && playWhenReady) {
                    storyTimerManager.resumeTimer(currentStory)
                }
            }
        })
    }

    override fun onSwipeTop() {
        timberLog("onSwipeTop")
        if (!isStoryPlayerInitialized) return
        // On the user's own story, swiping up triggers mainTextContainer's click. On someone
        // else's story, it focuses the message field and opens the keyboard.
        val isSelfUser = this.isSelfUser()
        if (isSelfUser) {
            mainTextContainer.callOnClick()
        } else {
            messageEditText.requestFocus()
            showKeyboard()
        }
    }

    override fun onSwipeBottom() {
        timberLog("onSwipeBottom")
        if (!isStoryPlayerInitialized) return
        // Swiping down closes the keyboard if it is visible and otherwise finishes the activity.
        // Nothing happens once the fragment is detached.
        activity?.let { activity ->
            if (isKeyboardVisible) {
                hideKeyboard()
            } else {
                activity.finish()
            }
        }
    }

    override fun onTouchLeft() {
        timberLog("onTouchLeft")
        if (!isStoryPlayerInitialized) return
        playPreviousStory()
    }

    override fun onTouchRight() {
        timberLog("onTouchRight")
        if (!isStoryPlayerInitialized) return
        playNextStory()
    }

    override fun onLongPressStarted() {
        timberLog("onLongPressStarted")
        if (!isStoryPlayerInitialized) return
        // Holding pauses playback through onPausePlayer(true), and releasing resumes it in
        // onLongPressEnded.
        onPausePlayer(true)
    }

    override fun onLongPressEnded() {
        timberLog("onLongPressEnded")
        if (!isStoryPlayerInitialized) return
        onResumePlayer()
    }

    fun onGameItemSelected(key: String) {
        Toast.makeText(requireContext(), "$key is selected", Toast.LENGTH_SHORT).show()
    }

    /**
     * A finished timer advances exactly like a right tap, but without the initialization guard.
     */
    override fun onTimerFinished() {
        playNextStory()
    }

    override fun getCallRequestRepository(): CallRequestRepository? {
        return callRequestRepository
    }

    companion object {
        /**
         * Only non-empty strings are stored, under the keys withId, storyId and dateString.
         * highlight_view is stored only when true. highlightViewType must not be null, because the
         * !! throws on an explicit null.
         */
        fun newInstance(
            userId: String? = null, storyId: String? = null,
            date: String? = null, highlightViewType: Boolean? = false
        ): MultiStoryPlayerFragment {
            val fragment = MultiStoryPlayerFragment()
            val args = Bundle()
            if (!userId.isNullOrEmpty()) args.putString("withId", userId)
            if (!storyId.isNullOrEmpty()) args.putString("storyId", storyId)
            if (!date.isNullOrEmpty()) args.putString("dateString", date)
            if (highlightViewType!!) args.putBoolean("highlight_view", true)
            fragment.arguments = args
            return fragment
        }

        enum class StoryViewingType {
            USER_STORIES, SINGLE_STORY, STORY_HISTORY, HIGHLIGHT
        }
    }
}
