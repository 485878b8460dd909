/*
 * Runs the text chat shown over a live call, playing games in "live" mode and reporting game and
 * follow actions to the remote user. The chat socket is opened in onResume and closed in onPause,
 * so messages flow only while the fragment is in front. Taps on the list or its container, and the
 * keyboard opening or closing, show or hide the message list. The local flag isJustOpened is
 * shared by the touch handlers. View-model LiveData and a repository subject drive list updates,
 * game requests and game-reply notices.
 */
package com.evviren.hola.app.mvvm.chat

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.giphy.sdk.ui.Giphy
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.multimedia.MultimediaDialogActions
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.translations.TranslationsFragment
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import kotlin.math.abs
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import timber.log.Timber

class ChatFragment : BaseChatFragment() {

    override val availableGameMode: String = "live"
    override val passiveFollowButtonResource: Int = R.drawable.ic_follow_call

    override val activeFollowButtonResource: Int = R.drawable.ic_followed_call

    private var keyboardUnregistrar: Unregistrar? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Giphy.configure(requireContext(), "YOUR_GIPHY_API_KEY")
        return super.onCreateView(inflater, container, savedInstanceState)
            .also {
                // initView runs on the view returned by super, so its observers are registered
                // again each time a view is created.
                initView()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swipe-to-load-more is turned off for this chat.
        binding.swipeToLoadMore.isEnabled = false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach and removed in onDetach, so back-stack changes reach this
        // fragment only while it is attached.
        parentFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onDetach() {
        super.onDetach()
        parentFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        chatDependencyProvider.chatRepository.openSocket()
    }

    override fun onPause() {
        super.onPause()
        chatDependencyProvider.chatRepository.closeSocket()
    }

    override fun onDestroyView() {
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    override fun initiliazeLayoutAttributes() {
        super.initiliazeLayoutAttributes()
        val initialLinearLayoutManager = LinearLayoutManager(activity)
        // Items fill from the bottom, so a short conversation sits at the bottom of the list and
        // not at the top.
        initialLinearLayoutManager.stackFromEnd = true
        chatRecyclerView.layoutManager = initialLinearLayoutManager
        chatRecyclerView.adapter = chatAdapter
    }

    override fun initLayoutActions() {
        super.initLayoutActions()
        var x = 0f
        var y = 0f

        // Records whether the list was visible at the last toggle. The tap-to-hide on the list
        // only fires while this is true.
        var isJustOpened = chatRecyclerView.isVisible

        chatRecyclerView.setOnTouchListener { _, ev ->
            if (ev.action == MotionEvent.ACTION_UP) {
                // Hides only on a tap. The touch must pass isSingleTouch for the down and up
                // points, and the list must be idle, so ending a drag or fling does not hide the
                // messages.
                if (isSingleTouch(x, y, ev.x, ev.y) && chatRecyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE && isJustOpened) {
                    hideKeyboard()
                    hideMessages()
                }
            } else if (ev.action == MotionEvent.ACTION_DOWN) {
                x = ev.x
                y = ev.y

            }

            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
            // gets clicks.
            return@setOnTouchListener false
        }

        // Opening the keyboard jumps to the newest message and shows the list. Closing it hides
        // the list.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity as Activity) { isOpen ->
            if (isOpen) {
                scrollToLastMessage()
                displayMessages()
            } else {
                hideMessages()
            }

        }

        ivFollow.setOnClickListener {
            viewModel.followUser()

            // The button image is flipped from the current followed state. A null
            // isRemoteFollowing stays null after the toggle.
            if (isUserFollowed()) {
                setFollowButtonPassive()
            } else {
                setFollowButtonActive()
            }

            chatDependencyProvider.remoteUser.isRemoteFollowing = chatDependencyProvider.remoteUser.isRemoteFollowing?.not()
        }

        bottomSheetDialogFragment = MultimediaOptionsDialog.newInstance(object : MultimediaDialogActions {
            override var isVoiceEnabled = false
            override var isCameraEnabled = false
            override var isLibraryEnabled = false
            override var isGifButtonEnabled = false
            override var isVideoCallEnabled = false
            override var isAudioCallEnabled = false
            // Only the game, gift and private-call options are enabled. Each handler dismisses the
            // sheet before running its action.
            override var isGameButtonEnabled = true
            override var isGiftButtonEnabled = true
            override var isPrivateCallEnabled = true
            override var isContentManager = chatDependencyProvider.chatRepository.preferenceProvider.contentManager

            override fun onVoiceButtonClicked() {}
            override fun onLibraryButtonClicked() {}
            override fun onCameraButtonClicked() {}
            override fun onGifButtonClicked() {}
            override fun onVideoCallButtonClicked() {}
            override fun onAudioCallButtonClicked() {}
            override fun onGameButtonClicked() {
                bottomSheetDialogFragment.dismiss()
                onGameIconClicked()
            }

            override fun onGiftButtonClicked() {
                bottomSheetDialogFragment.dismiss()
                onGiftIconClicked(requireActivity() as BaseActivity<*>)
            }
        })

        (chatRecyclerView.parent.parent as View).setOnTouchListener { _, _ ->
            if (chatRecyclerView.visible) {
                // Any touch on the list's grandparent container toggles the list. Visible messages
                // are hidden along with the keyboard, hidden ones are shown, and isJustOpened
                // takes the new visibility. The touch is not consumed.
                hideKeyboard()
                hideMessages()
                isJustOpened = chatRecyclerView.isVisible
            } else {
                displayMessages()
                isJustOpened = chatRecyclerView.isVisible
            }

            return@setOnTouchListener false
        }

        // A click on the list uses the same toggle as the container touch.
        chatRecyclerView.setOnClickListener {
            if (chatRecyclerView.visible) {
                hideKeyboard()
                hideMessages()
                isJustOpened = chatRecyclerView.isVisible
            } else {
                displayMessages()
                isJustOpened = chatRecyclerView.isVisible
            }
        }
    }

    /**
     * clear(), not dispose(), is used, so the view model's CompositeDisposable can still take new
     * subscriptions. Any exception is only logged.
     */
    fun clearViewModelDisposable() {
        try {
            viewModel.compositeDisposable.clear()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onBackStackChanged() {
        val fm = parentFragmentManager
        val count = fm.backStackEntryCount
        // With an empty back stack lastIndex is -1 and nothing happens.
        val lastIndex = count - 1

        if (lastIndex >= 0) {
            when (fm.getBackStackEntryAt(lastIndex).name) {
                // The top entry is matched by class simple name. Going to TranslationsFragment
                // sets the flag, and coming back to ChatFragment clears it once.
                TranslationsFragment::class.simpleName -> shouldReinitializeMessages = true
                ChatFragment::class.simpleName -> {
                    if (shouldReinitializeMessages) {
                        shouldReinitializeMessages = false
                        Timber.i("OnBackStackChange: initialize messages")

                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The back press is always reported as handled. It closes the game picker first if it is
        // open, and otherwise defers to the base class.
        if (gameSelectionFrameLayout.isVisible) {
            hideGameSelectionView()
        } else {
            super.onBackPressed()
        }

        return true
    }

    //UI
    private fun initView() {
        viewModel.orderedMessageList.observe(viewLifecycleOwner, {
            val isNewMessage = viewModel.isNewMessage()
            // A bulk change (e.g. older messages loaded) keeps the scroll position
            val isInserted = abs(chatAdapter.list.size - it.size) > 1 && chatAdapter.list.isNotEmpty() && !isNewMessage

            chatAdapter.updateMessages(it)

            // Example: the adapter holds 20 items and the new list has 40, with no new message.
            // The difference of 20 is more than 1, so the scroll position stays. Going from 20 to
            // 21 scrolls to the end.
            if (isInserted.not()) {
                scrollToLastMessage()
            }

            // A new message also makes the list visible if it was hidden.
            if (isNewMessage) {
                displayMessages()
            }
        })

        compositeDisposable.add(chatDependencyProvider.chatRepository.gameSelectionItemClickedPublishSubject.subscribe({
            // The game mode is "live" inside RandomCallActivity and "regular" elsewhere.
            // remoteUserId must be non-null here, or !! throws.
            chatDependencyProvider.chatRepository.sendGameRequest(
                withId = chatDependencyProvider.remoteUser.remoteUserId!!,
                gameKey = it,
                gameMode = if (this.requireActivity() is RandomCallActivity) {
                    "live"
                } else {
                    "regular"
                }
            )
        }, {

        }))

        viewModel.messageList.observe(viewLifecycleOwner, {
            // Every change to the raw message list asks the view model to reorder the messages.
            viewModel.orderMessages()
        })

        viewModel.opponentAcceptedGameLiveData.observe(viewLifecycleOwner, {
            // IN_GAME is pushed to the connection state only when the host activity provides call
            // dependencies. Otherwise the acceptance is ignored.
            if (activity is CallDependencyProvider) {
                (activity as CallDependencyProvider).connectionRepository.state.onNext(ConnectionState.IN_GAME)
            }
        })

        viewModel.opponentRejectedGameLiveData.observe(viewLifecycleOwner, {
            // When the remote name is null, "Remote user" is used in the declined-game notice.
            val remoteUserName = chatDependencyProvider.remoteUser.remoteUserName ?: "Remote user"

            activity?.let { activity ->
                RichNotification
                    .setType(NotificationType.CAUTION)
                    .setTitle(resources.getString(R.string.not_your_turn_title))
                    .setText(resources.getString(R.string.game_request_declined, remoteUserName, resourceManager.getGameNameString(it.gameType)))
                    .setIcon("\uD83E\uDD37\u200D\u2640\uFE0F")
                    .show(activity)
            }
        })

    }
}
