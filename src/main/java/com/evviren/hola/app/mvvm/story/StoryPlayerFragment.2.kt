/*
 * Runs a single person's story playback screen and wires its overlay controls to the story
 * repository and view model: follow, gifts, games, calls, text replies, highlight, boost, delete
 * and report. Each control is a click listener held in a field, and most of them call a
 * storyRepository method with storyWith.id or currentStory.id. Opening the keyboard pauses
 * playback and closing it resumes playback and clears the reply box. Opening the game or gift
 * panel hides its list and shows a spinner while the data is fetched. The block/report dialog
 * field is shared by the gift button and both "more" menus.
 */
package com.evviren.hola.app.mvvm.story

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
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
import com.evviren.hola.app.mvvm.story.holder.MultiPersonStoryHolderActivity
import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity
import com.evviren.hola.app.provider.model.data.StoryReaction
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.ui.StoryTouchEvents
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class StoryPlayerFragment : BaseStoryPlayerFragment(), StoryReactionActions, StoryTouchEvents, FragmentManager.OnBackStackChangedListener,
    StoryTimerManager.StoryTimerActions, BackPressable, BlockOrCancelDialogInterface {

    //Game selection
    private lateinit var gameSelectionProgressBar: ProgressBar
    private lateinit var gameSelectionContainer: FrameLayout
    private lateinit var gameSelectionRecyclerView: RecyclerView
    /**
     * Built on first access, so the adapter is created only when the game list is first used.
     */
    private val gameSelectionAdapter by lazy { createGameSelectionAdapter() }

    //gift selection
    private lateinit var giftSelectionProgressBar: ProgressBar
    private lateinit var giftSelectionContainer: FrameLayout
    private lateinit var giftSelectionRecyclerView: RecyclerView
    /**
     * Like the game adapter, created on the first access of this property.
     */
    private val giftSelectionAdapter by lazy { createGiftSelectionAdapter() }
    private lateinit var messageEditText: TextInputEditText
    private lateinit var sendMessageButton: ImageView

    /**
     * Assigned only by the two "more" menu listeners, each click replacing it with a new dialog,
     * so other readers must check isInitialized first.
     */
    private lateinit var blockAndReportDialogFragment: BlockAndReportDialogFragment
    private lateinit var highlightImage: ImageView
    private lateinit var highlightText: TextView

    /**
     * Mirrors the visibility of the current block/report dialog through the observers set in the
     * "more" menu listeners.
     */
    private val dialogVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val requestedGameData: MutableLiveData<GameDataForChat> = MutableLiveData()
    /**
     * Keyboard events are ignored while this is false.
     */
    private var storyIsInitialized = false
    private var isFollowing = false
    private var isKeyboardVisible = false

    private val resourceManager: ResourceManager by lazy {
        ResourceManager(
            requireContext()
        )
    }

    /**
     * Read once from the preferences when the fragment instance is constructed, and then copied
     * into the multimedia dialog's action object.
     */
    private val isContentManager = storyRepository.preferenceProvider.getContentManager()

    /**
     * One sheet instance is kept for the fragment's lifetime and shown again on each multimedia
     * click. The action object keeps its own enable flags: audio, video and private calls start
     * enabled, the rest start disabled, and the setters let the dialog change them.
     */
    private val multimediaSheetDialogFragment = MultimediaOptionsDialog.newInstance(object : MultimediaDialogActions {

        private var isCameraEnabled = false
        private var isVoiceEnabled = false
        private var isAudioCallEnabled = true
        private var isVideoCallEnabled = true
        private var isPrivateCallEnabled = true
        private var isLibraryEnabled = false
        private var isGifButtonEnabled = false
        private var isGameButtonEnabled = false
        private var isGiftButtonEnabled = false
        private var isContentManager = this@StoryPlayerFragment.isContentManager

        override fun onCameraButtonClicked() {

        }

        override fun onVoiceButtonClicked() {

        }

        override fun onAudioCallButtonClicked() {
            // Asks the view model for a call to the story owner, with the call kind passed as a
            // plain string.
            viewModel.requestCall(getStoryPlayerOwnerId(), "audio")
        }

        override fun onVideoCallButtonClicked() {
            viewModel.requestCall(getStoryPlayerOwnerId(), "video")
        }

        override fun onLibraryButtonClicked() {

        }

        override fun onGifButtonClicked() {

        }

        override fun onGameButtonClicked() {

        }

        override fun onGiftButtonClicked() {

        }

        override fun isCameraEnabled(): Boolean = isCameraEnabled
        override fun isVoiceEnabled(): Boolean = isVoiceEnabled
        override fun isAudioCallEnabled(): Boolean = isAudioCallEnabled
        override fun isVideoCallEnabled(): Boolean = isVideoCallEnabled
        override fun isPrivateCallEnabled(): Boolean = isPrivateCallEnabled
        override fun isLibraryEnabled(): Boolean = isLibraryEnabled
        override fun isGifButtonEnabled(): Boolean = isGifButtonEnabled
        override fun isGameButtonEnabled(): Boolean = isGameButtonEnabled
        override fun isGiftButtonEnabled(): Boolean = isGiftButtonEnabled
        override fun isContentManager(): Boolean = isContentManager

        override fun setCameraEnabled(isCameraEnabled: Boolean) {
            this.isCameraEnabled = isCameraEnabled
        }

        override fun setVoiceEnabled(isVoiceEnabled: Boolean) {
            this.isVoiceEnabled = isVoiceEnabled
        }

        override fun setAudioCallEnabled(isAudioCallEnabled: Boolean) {
            this.isAudioCallEnabled = isAudioCallEnabled
        }

        override fun setVideoCallEnabled(isVideoCallEnabled: Boolean) {
            this.isVideoCallEnabled = isVideoCallEnabled
        }

        override fun setPrivateCallEnabled(isPrivateCallEnabled: Boolean) {
            this.isPrivateCallEnabled = isPrivateCallEnabled
        }

        override fun setLibraryEnabled(isLibraryEnabled: Boolean) {
            this.isLibraryEnabled = isLibraryEnabled
        }

        override fun setGifButtonEnabled(isGifButtonEnabled: Boolean) {
            this.isGifButtonEnabled = isGifButtonEnabled
        }

        override fun setGameButtonEnabled(isGameButtonEnabled: Boolean) {
            this.isGameButtonEnabled = isGameButtonEnabled
        }

        override fun setGiftButtonEnabled(isGiftButtonEnabled: Boolean) {
            this.isGiftButtonEnabled = isGiftButtonEnabled
        }

        override fun setContentManager(isContentManager: Boolean) {
            this.isContentManager = isContentManager
        }

    })

    /**
     * Closes the whole host activity, not only this fragment.
     */
    private val exitButtonClickListener = View.OnClickListener { requireActivity().finish() }

    /**
     * While the keyboard is open in a multi-person holder, the pager is made untouchable so that
     * typing can't swipe to another person. Closing the keyboard resumes the player and empties
     * and unfocuses the reply box, so a half-typed reply is discarded.
     */
    private val keyboardVisibilityEventListener = KeyboardVisibilityEventListener { isOpen ->
        if (!storyIsInitialized) return@KeyboardVisibilityEventListener

        activity?.also {
            isKeyboardVisible = isOpen

            if (it is MultiPersonStoryHolderActivity) {
                it.setViewPagerTouchable(!isOpen)
            }

            if (!isOpen) {
                onResumePlayer()
                messageEditText.setText("")
                messageEditText.clearFocus()
            } else {
                onPausePlayer(false)
            }
            setVisibilityOnKeyboardVisibilityEvent(isOpen)
        }
    }

    /**
     * The setTouchable value is the inverse of the panel visibility read before the toggle, so
     * this call must stay ahead of hide/display. When opening, the list is hidden and the spinner
     * shown until the games requested for storyWith.id arrive.
     */
    private val gameButtonClickListener = View.OnClickListener {
        val parent = activity
        if (parent is StoryPlayerHolderActivity) {
            parent.setTouchable(!(gameSelectionContainer.isVisible))
        }
        if (gameSelectionContainer.isVisible) {
            hideGameSelectionView()

        } else {
            displayGameSelectionView()
            gameSelectionRecyclerView.setVisibility(false)
            gameSelectionProgressBar.setVisibility(true)
            storyRepository.getAvailableGames(storyWith.id)
        }
    }

    /**
     * Any open block/report dialog is dismissed first. The isInitialized guard is needed because
     * the field stays unset until a "more" menu has been opened. Opening the panel fetches both
     * the owner's gifts and the user's credit amount, with the spinner shown in place of the list.
     */
    private val giftButtonClickListener = View.OnClickListener {
        if (::blockAndReportDialogFragment.isInitialized) {
            if (blockAndReportDialogFragment.isAdded) {
                blockAndReportDialogFragment.dismiss()
            }
        }
        if (giftSelectionContainer.isGone) {
            displayGiftSelectionView()
            giftSelectionRecyclerView.visibility = View.GONE
            giftSelectionProgressBar.visibility = View.VISIBLE
            storyRepository.getAvailableGifts(getStoryPlayerOwnerId())
            storyRepository.getCreditsAmount()
        } else {
            hideGiftSelectionView()
        }
    }

    /**
     * Both selection panels and the keyboard are closed before the sheet is shown, so the overlays
     * never stack.
     */
    private val multimediaButtonClickListener = View.OnClickListener {
        hideGameSelectionView()
        hideGiftSelectionView()
        hideKeyboard()
        multimediaSheetDialogFragment.show(childFragmentManager, "")
    }

    /**
     * The follow icon is disabled through the live data before the request goes out. The local
     * flag is flipped at once without waiting for a reply, so it tracks clicks: it starts false,
     * one click makes it true and a second makes it false again.
     */
    private val followButtonClickListener = View.OnClickListener {
        storyRepository.followIconClickableLiveData.postValue(false)
        storyRepository.followUser(storyWith.id)
        isFollowing = !isFollowing
        updateFollowButtonSource(isFollowing)
    }

    /**
     * Deletes whatever story is current at click time, removes it from playback through
     * onDeleteStory, then closes the menu that holds this item.
     */
    private val deleteStoryListener = View.OnClickListener {
        storyRepository.deleteStory(currentStory.id)
        onDeleteStory(currentStory)
        blockAndReportDialogFragment.dismiss()
    }

    /**
     * Builds a one-item menu with delete for the user's own story and pauses the player before
     * showing it.
     */
    private val moreButtonSelfUserClickListener = View.OnClickListener {
        val reports = listOf(
            BlockReportItem(
                getString(R.string.block_delete),
                ReportUnmatchType.UNMATCH.icon,
                deleteStoryListener
            )
        )
        blockAndReportDialogFragment = BlockAndReportDialogFragment.newInstance(reports)
        // Forwards the dialog's visibility to this fragment's own live data
        blockAndReportDialogFragment.dialogVisibleLiveData.observe(this) { isVisible ->
            dialogVisibleLiveData.postValue(isVisible)
        }
        onPausePlayer(false)
        blockAndReportDialogFragment.show(childFragmentManager, "")
    }

    /**
     * Builds a one-item menu with report for someone else's story. Unlike the self menu, this
     * listener does not pause the player itself.
     */
    private val moreButtonRemoteUserClickListener = View.OnClickListener {
        val reports = listOf(
            BlockReportItem(
                getString(R.string.story_report),
                ReportUnmatchType.REPORT.icon,
                View.OnClickListener {
                    // Reports the story current when the item is clicked, then shows the follow-up
                    // dialog.
                    storyRepository.reportStory(currentStory.id)
                    displayAfterReportBottomDialog()
                }
            )
        )
        blockAndReportDialogFragment = BlockAndReportDialogFragment.newInstance(reports)
        // Forwards the dialog's visibility to this fragment's own live data
        blockAndReportDialogFragment.dialogVisibleLiveData.observe(this) { isVisible ->
            dialogVisibleLiveData.postValue(isVisible)
        }
        blockAndReportDialogFragment.show(childFragmentManager, "")
    }

    /**
     * Only afterTextChanged acts: the send button is shown whenever the text is non-empty. Spaces
     * alone count as text here, while the send listener ignores blank text.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                val isVisible = !(it.isNullOrEmpty())
                sendMessageButton.setVisibility(isVisible)
            }
        }
    }

    /**
     * Blank or whitespace-only text sends nothing and keeps the keyboard open. Otherwise the reply
     * is sent as a STORY-type message to storyWith.id, tied to the current story id. Hiding the
     * keyboard afterwards leads to the keyboard-closed handling, which clears the box and resumes
     * playback.
     */
    private val sendMessageButtonClickListener = View.OnClickListener {

        if (!messageEditText.text.isNullOrBlank()) {
            storyRepository.sendStoryMessage(
                SendMessageRequest(
                    storyWith.id,
                    MessageTypes.STORY.value,
                    "",
                    storyId = currentStory.id,
                    story = StoryReaction(
                        messageEditText.text.toString(),
                        null
                    )
                ), StoryActionType.TEXT
            )
            hideKeyboard()
        }
    }

    private val profileImageClickListener = View.OnClickListener {
        ProfileActivity.start(requireContext(), storyWith.id)
    }

    private val boostStoryClickListener = View.OnClickListener {
        storyRepository.boostStory(currentStory.id)
    }

    /**
     * The local state and the icon and text are flipped first, using the story's createdAt as the
     * highlight value. Then the same repository call is made with only the id, whichever direction
     * the toggle went.
     */
    private val highlightStoryClickListener = View.OnClickListener {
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

    }

}
