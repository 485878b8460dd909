/*
 * Adds the interactive layer on top of the playback inherited from BaseStoryPlayerFragment: text
 * replies, game and gift pickers, a multimedia sheet for calls, following, a block/report or
 * delete menu, boosting and highlighting. Every control is a click-listener field that sends the
 * network action to storyRepository and drives playback through base-class hooks such as
 * onPausePlayer, onResumePlayer, onDeleteStory and onBoostStory. The listeners only show progress
 * bars and send requests, so the fetched games, gifts and credits must be displayed by code
 * outside these listeners. The holder activity's touchable flag is the shared state. It is
 * switched off while the keyboard, game picker or gift picker has focus and switched back on when
 * that overlay closes.
 */
package com.evviren.hola.app.mvvm.story

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportUnmatchType
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.response.GameDataForChat
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BackPressable
import com.evviren.hola.app.mvvm.multimedia.MultimediaDialogActions
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profile.StoryReactionActions
import com.evviren.hola.app.mvvm.report.BlockAndReportDialogFragment
import com.evviren.hola.app.mvvm.report.BlockOrCancelDialogInterface
import com.evviren.hola.app.mvvm.report.BlockReportItem
import com.evviren.hola.app.mvvm.story.holder.StoryFragmentLifecycle
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity
import com.evviren.hola.app.provider.model.data.StoryReaction
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.ui.StoryTouchEvents
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Many listeners cast activity to StoryPlayerHolderActivity, so the fragment must be hosted by
 * that activity or those casts throw ClassCastException.
 */
class MultiStoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions, StoryTouchEvents,
    StoryFragmentLifecycle,
    FragmentManager.OnBackStackChangedListener,
    StoryTimerManager.StoryTimerActions,
    BackPressable, BlockOrCancelDialogInterface {

    /**
     * The game container's visibility is the open or closed state that gameButtonClickListener
     * toggles on.
     */
    private lateinit var gameSelectionContainer: FrameLayout

    private lateinit var gameSelectionProgressBar: ProgressBar

    private lateinit var gameSelectionRecyclerView: RecyclerView

    /**
     * giftButtonClickListener treats only GONE as closed, so any other visibility counts as open.
     */
    private lateinit var giftSelectionContainer: FrameLayout

    private lateinit var giftSelectionProgressBar: ProgressBar

    private lateinit var giftSelectionRecyclerView: RecyclerView

    /**
     * The highlight icon and label are switched together with currentStory.highlighted in
     * highlightStoryClickListener.
     */
    private lateinit var highlightImage: ImageView

    private lateinit var highlightText: TextView

    /**
     * The reply field's text decides through textWatcher whether sendMessageButton is shown.
     */
    private lateinit var messageEditText: TextInputEditText

    private lateinit var sendMessageButton: ImageView

    /**
     * Read once at construction, before any view exists, and used only to seed the multimedia
     * dialog's own contentManager flag.
     */
    private val isContentManager = storyRepository.preferenceProvider.contentManager

    /**
     * Lazy because requireContext() throws until the fragment is attached.
     */
    private val resourceManager: ResourceManager by lazy { ResourceManager(requireContext()) }

    private val gameSelectionAdapter by lazy { GameSelectionAdapter() }

    private val giftSelectionAdapter by lazy { GiftSelectionAdapter() }

    /**
     * Built at construction with an action object that keeps its own flags: only the three call
     * flags start true. Among the click handlers, only the audio and video call ones do anything.
     */
    private val multimediaSheetDialogFragment = MultimediaOptionsDialog.newInstance(
        object : MultimediaDialogActions {

            private var voiceEnabled = false
            private var cameraEnabled = false
            private var giftButtonEnabled = false
            private var gameButtonEnabled = false
            private var gifButtonEnabled = false
            private var libraryEnabled = false
            private var audioCallEnabled = true
            private var videoCallEnabled = true
            private var privateCallEnabled = true
            // A copy taken at construction; setContentManager changes only this copy, never the
            // fragment's isContentManager.
            private var contentManager = isContentManager

            override fun isContentManager(): Boolean = contentManager

            override fun setContentManager(isContentManager: Boolean) {
                contentManager = isContentManager
            }

            override fun isVoiceEnabled() = voiceEnabled

            override fun setVoiceEnabled(isVoiceEnabled: Boolean) {
                voiceEnabled = isVoiceEnabled
            }

            override fun onVoiceButtonClicked() {}

            override fun isCameraEnabled() = cameraEnabled

            override fun setCameraEnabled(isCameraEnabled: Boolean) {
                cameraEnabled = isCameraEnabled
            }

            override fun onCameraButtonClicked() {}

            override fun isGiftButtonEnabled() = giftButtonEnabled

            override fun setGiftButtonEnabled(isGiftButtonEnabled: Boolean) {
                giftButtonEnabled = isGiftButtonEnabled
            }

            override fun onGiftButtonClicked() {}

            override fun isGameButtonEnabled() = gameButtonEnabled

            override fun setGameButtonEnabled(isGameButtonEnabled: Boolean) {
                gameButtonEnabled = isGameButtonEnabled
            }

            override fun onGameButtonClicked() {}

            override fun isGifButtonEnabled() = gifButtonEnabled

            override fun setGifButtonEnabled(isGifButtonEnabled: Boolean) {
                gifButtonEnabled = isGifButtonEnabled
            }

            override fun onGifButtonClicked() {}

            override fun isVideoCallEnabled() = videoCallEnabled

            override fun setVideoCallEnabled(isVideoCallEnabled: Boolean) {
                videoCallEnabled = isVideoCallEnabled
            }

            override fun onVideoCallButtonClicked() {
                // Asks viewModel for a call to the story player's owner, with the call kind given
                // as the string "video" or "audio".
                viewModel.requestCall(storyPlayerOwnerId, "video")
            }

            override fun isAudioCallEnabled() = audioCallEnabled

            override fun setAudioCallEnabled(isAudioCallEnabled: Boolean) {
                audioCallEnabled = isAudioCallEnabled
            }

            override fun onAudioCallButtonClicked() {
                viewModel.requestCall(storyPlayerOwnerId, "audio")
            }

            override fun isPrivateCallEnabled() = privateCallEnabled

            override fun setPrivateCallEnabled(isPrivateCallEnabled: Boolean) {
                privateCallEnabled = isPrivateCallEnabled
            }

            override fun isLibraryEnabled() = libraryEnabled

            override fun setLibraryEnabled(isLibraryEnabled: Boolean) {
                libraryEnabled = isLibraryEnabled
            }

            override fun onLibraryButtonClicked() {}
        }
    )

    /**
     * Local follow state, flipped on each tap without waiting for the server's answer.
     */
    private var isFollowing = false

    /**
     * Mirrors the block/report dialog's visibility. An observer that feeds it is registered each
     * time either more button builds a new dialog.
     */
    private val dialogVisibleLiveData = MutableLiveData<Boolean>()

    private val requestedGameData = MutableLiveData<GameDataForChat>()

    /**
     * Assigned only when a more button is tapped, so code that can run earlier must check
     * isInitialized first, as giftButtonClickListener does.
     */
    private lateinit var blockAndReportDialogFragment: BlockAndReportDialogFragment

    private var isKeyboardVisible = false

    private val exitButtonClickListener: View.OnClickListener =
        View.OnClickListener {
            activity?.finish()
        }

    private val keyboardVisibilityEventListener: KeyboardVisibilityEventListener =
        KeyboardVisibilityEventListener { isOpen ->
            if (activity != null) {
                isKeyboardVisible = isOpen
                // Hiding the keyboard re-enables touches, resumes playback and discards any unsent
                // text, so a half-typed reply is lost.
                if (!isOpen) {
                    (activity as StoryPlayerHolderActivity).setTouchable(true)
                    onResumePlayer()
                    messageEditText.setText("")
                    messageEditText.clearFocus()
                } else {
                    (activity as StoryPlayerHolderActivity).setTouchable(false)
                    onPausePlayer(false)
                }
                setVisibilityOnKeyboardVisibilityEvent(isOpen)
            }
        }

    private val gameButtonClickListener: View.OnClickListener =
        View.OnClickListener {
            // Works as a toggle. If the picker is visible, it closes and touches come back;
            // otherwise it opens with a spinner, asks for the games for storyWith.id and blocks
            // touches so taps can't skip the story.
            if (gameSelectionContainer.visibility == View.VISIBLE) {
                (activity as StoryPlayerHolderActivity).setTouchable(true)
                hideGameSelectionView()
            } else {
                displayGameSelectionView()
                setVisibility(gameSelectionRecyclerView, false)
                setVisibility(gameSelectionProgressBar, true)
                storyRepository.getAvailableGames(storyWith.id)
                (activity as StoryPlayerHolderActivity).setTouchable(false)
            }
        }

    private val giftButtonClickListener: View.OnClickListener =
        View.OnClickListener {
            // Guards the lateinit field, which is still unset if no more button has been tapped
            // yet.
            if (this::blockAndReportDialogFragment.isInitialized) {
                if (blockAndReportDialogFragment.isAdded) blockAndReportDialogFragment.dismiss()
            }
            // Gifts are requested by storyPlayerOwnerId, while games use storyWith.id. Credits are
            // fetched together with the gift list.
            if (giftSelectionContainer.visibility == View.GONE) {
                (activity as StoryPlayerHolderActivity).setTouchable(false)
                displayGiftSelectionView()
                giftSelectionRecyclerView.visibility = View.GONE
                giftSelectionProgressBar.visibility = View.VISIBLE
                storyRepository.getAvailableGifts(storyPlayerOwnerId)
                storyRepository.getCreditsAmount()
            } else {
                (activity as StoryPlayerHolderActivity).setTouchable(true)
                hideGiftSelectionView()
            }
        }

    private val profileImageClickListener: View.OnClickListener =
        View.OnClickListener {
            ProfileActivity.start(requireContext(), storyWith.id)
        }

    private val multimediaButtonClickListener: View.OnClickListener =
        View.OnClickListener {
            // Closes both pickers and the keyboard first, so the sheet is the only overlay
            // showing; the dialog is shown with an empty tag.
            hideGameSelectionView()
            hideGiftSelectionView()
            hideKeyboard(this)
            multimediaSheetDialogFragment.show(childFragmentManager, "")
        }

    private val followButtonClickListener: View.OnClickListener =
        View.OnClickListener {
            // Posting false stops the follow icon from taking taps while the request runs; only a
            // later true from elsewhere turns it back on.
            storyRepository.followIconClickableLiveData.postValue(false)
            storyRepository.followUser(storyWith.id)
            // Toggled at once, for example false becomes true, so the icon changes before the
            // server answers.
            isFollowing = !isFollowing
            updateFollowButtonSource(isFollowing)
        }

    private val moreButtonSelfUserClickListener: View.OnClickListener =
        View.OnClickListener {
            // Each tap replaces the field with a new single-item dialog whose only entry is
            // delete.
            blockAndReportDialogFragment = BlockAndReportDialogFragment.newInstance(
                listOf(
                    BlockReportItem(
                        getString(R.string.block_delete),
                        ReportUnmatchType.UNMATCH.icon,
                        deleteStoryListener

                    )
                )
            )
            // Forwards the dialog's visibility to this fragment's own live data
            blockAndReportDialogFragment.dialogVisibleLiveData.observe(
                this,
                Observer<Boolean> { isVisible -> dialogVisibleLiveData.postValue(isVisible) }
            )
            // Pauses playback before the menu appears, so the story does not advance behind it.
            onPausePlayer(false)
            blockAndReportDialogFragment.show(childFragmentManager, "")
        }

    private val moreButtonRemoteUserClickListener: View.OnClickListener =
        View.OnClickListener {
            // A fresh single-item dialog whose only entry reports the story.
            blockAndReportDialogFragment = BlockAndReportDialogFragment.newInstance(
                listOf(
                    BlockReportItem(
                        getString(R.string.story_report),
                        ReportUnmatchType.REPORT.icon,
                        View.OnClickListener {
                            // Reports whichever story is current at the moment the item is tapped,
                            // not the one current when the menu was built.
                            storyRepository.reportStory(currentStory.id)
                            displayAfterReportBottomDialog()
                        }

                    )
                )
            )
            // The same visibility forwarding, registered on this newly built instance.
            blockAndReportDialogFragment.dialogVisibleLiveData.observe(
                this,
                Observer<Boolean> { isVisible -> dialogVisibleLiveData.postValue(isVisible) }
            )
            blockAndReportDialogFragment.show(childFragmentManager, "")
        }

    /**
     * Declared after moreButtonSelfUserClickListener, which still works because that lambda reads
     * this field only when clicked, after all initializers have run.
     */
    private val deleteStoryListener: View.OnClickListener =
        View.OnClickListener {
            // Sends the delete, closes the menu, restores touches, and only then lets the base
            // class drop currentStory through onDeleteStory.
            storyRepository.deleteStory(currentStory.id)
            blockAndReportDialogFragment.dismiss()
            (activity as StoryPlayerHolderActivity).setTouchable(true)
            onDeleteStory(currentStory)
        }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Shows the button for any non-empty text, so "  " shows it too, but the send listener
            // ignores blank input.
            s?.apply {
                setVisibility(sendMessageButton, length > 0)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    private val sendMessageButtonClickListener: View.OnClickListener =
        View.OnClickListener {
            messageEditText.text?.apply {
                if (!isBlank()) {
                    // The typed text goes in the reaction rather than in message, which is sent
                    // empty, with the story id attached.
                    val sendMessageRequest = SendMessageRequest(
                        receiverId = storyWith.id,
                        messageType = MessageTypes.STORY.value,
                        message = "",
                        story = currentStory.id,
                        reaction = StoryReaction(messageEditText.text.toString(), null)
                    )
                    storyRepository.sendStoryMessage(
                        sendMessageRequest,
                        StoryActionType.TEXT
                    )
                    // Hiding the keyboard fires keyboardVisibilityEventListener, which clears the
                    // field and resumes playback.
                    hideKeyboard(this@MultiStoryPlayerFragment)
                }
            }
        }

    private val boostStoryClickListener: View.OnClickListener =
        View.OnClickListener {
            // Sends the boost request, then lets the base class react through onBoostStory.
            storyRepository.boostStory(currentStory.id)
            onBoostStory(currentStory)
        }

    private val highlightStoryClickListener: View.OnClickListener =
        View.OnClickListener {
            // A null highlighted means not highlighted. Highlighting stores createdAt as the local
            // marker, and the same highlightStory call is made in both branches.
            if (currentStory.highlighted == null) {
                highlightImage.setImageResource(R.drawable.highlighted_story_icon)
                currentStory.highlighted = currentStory.createdAt
                highlightText.text = getString(R.string.highlight_action_taken)
            } else {
                highlightImage.setImageResource(R.drawable.highlight_story)
                currentStory.highlighted = null
                highlightText.text = getString(R.string.highlight_action)
            }
            storyRepository.highlightStory(currentStory.id)
            // Any tap on highlight also dismisses its tooltip.
            hideHighlightStoryTooltipVisibility()
        }

}
