/*
 * Provides the shared chat screen that concrete chat fragments extend. It binds the chat layout,
 * wires the message input and the gift, game, GIF and multimedia controls, and reacts to
 * ChatViewModel LiveData and chat repository subjects. onAttach must run first, because it takes
 * chatDependencyProvider from the host activity, and both the lazily built view model and most
 * handlers read that field. onCreateView then takes the binding and registers observers, and
 * onViewCreated copies views into lateinit fields before initLayoutActions uses them. Subclasses
 * supply the follow-button drawables and the game mode, and every resume clears the list and
 * reloads messages.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GameDataForChat
import com.evviren.hola.app.databinding.FragmentChatBinding
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.game.GameListAdapter
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.gameholder.GameHolderFragment
import com.evviren.hola.app.mvvm.gift.GiftListAdapter
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.translations.TranslationsFragment
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.mvvm.util.removeFromParent
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.helper.StringsHelper
import com.evviren.hola.app.provider.model.enums.NotificationType
import com.evviren.hola.app.ui.DebouncedOnClickListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.Date

import kotlin.math.abs

import timber.log.Timber

/**
 * Listens to back stack changes through onBackStackChanged, and owns the inline game and gift
 * panels, which are shown one at a time.
 */
abstract class BaseChatFragment : BaseFragment<ChatViewModel>(), FragmentManager.OnBackStackChangedListener {

    companion object {
        /**
         * Records whether the input held non-blank text before an edit, so that typing and
         * not-typing events are sent only when that state flips.
         */
        protected enum class TYPING_STATE {
            TYPING,
            NOT_TYPING
        }
    }

    /**
     * Built on first access through a factory that passes chatDependencyProvider, so this must not
     * be read before onAttach has set that field. ViewModelProvider keyed to this fragment hands
     * back the same instance on later reads.
     */
    override val viewModel: ChatViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { ChatViewModel(chatDependencyProvider) })[ChatViewModel::class.java]
    }

    /**
     * Must be assigned before the multimedia click, closeBottomSheetDialog, or the private-call
     * and content-manager observers touch it; otherwise the lateinit access throws.
     */
    protected lateinit var bottomSheetDialogFragment: MultimediaOptionsDialog

    override val layoutResId: Int get() {
        return R.layout.fragment_chat
    }

    protected lateinit var binding: FragmentChatBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view that super returns is not used; this method returns binding.root instead.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = viewModelBinder.binding as FragmentChatBinding
        // Observers added here deliver only once the view lifecycle has started, which is after
        // onViewCreated has filled the lateinit view fields they read.
        initView()

        return binding.root
    }

    /**
     * Only asks the view model for games in the subclass's mode; no panel is shown from this
     * method.
     */
    fun onGameIconClicked() {
        viewModel.onLoadAvailableGames(availableGameMode)
    }

    /**
     * Inside the conversation and game-holder activities, the method only reloads credits and
     * gifts and reads that activity's chatGiftListNavigation. Anywhere else it toggles the inline
     * gift panel: when both panels are hidden, it opens the gift panel with a spinner; when either
     * panel is open, it closes both.
     */
    fun onGiftIconClicked(activity: BaseActivity<*>) {

        // Gifts are requested only when this id is non-null, while credits are always requested.
        val remoteUserId = chatDependencyProvider.remoteUser.remoteUserId

        if (activity is ConversationChatActivity) {
            viewModel.getCredits()
            remoteUserId?.let { viewModel.onLoadAvailableGifts(it) }
            activity.getChatGiftListNavigation()

        } else if (activity is GameHolderActivity) {
            viewModel.getCredits()
            remoteUserId?.let { viewModel.onLoadAvailableGifts(it) }
            activity.chatGiftListNavigation

        } else if (gameSelectionFrameLayout.isGone && giftSelectionFrameLayout.isGone) {
            displayGiftSelectionView()
            // The list stays hidden and the spinner shows until the giftList observer in initView
            // swaps them back.
            giftSelectionRecyclerView.isGone = true
            giftSelectionProgressBar.isVisible = true
            viewModel.getCredits()
            remoteUserId?.let { viewModel.onLoadAvailableGifts(it) }
        } else {
            hideGameSelectionView()
            hideGiftSelectionView()
        }
    }

    fun hideSendGiftTooltipVisibility() {
        // The isAdded check makes a call while the fragment is detached do nothing.
        if (isAdded && binding.sendGiftTooltip.isVisible) {
            binding.sendGiftTooltip.isGone = true
        }
    }

    lateinit var giftIconImageView: ImageView

    protected lateinit var multimediaButton: ImageView

    protected lateinit var ivFollow: ImageView

    /**
     * Fills the view fields from the binding before initiliazeLayoutAttributes and
     * initLayoutActions run, because both of them read ivFollow, the input, the icons and the
     * panels.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Used by the requestedGameData observer to build the game name for the request
        // notification.
        resourceManager = ResourceManager(requireContext())

        chatRecyclerView = binding.fragmentCallChatRecyclerview

        gameSelectionRecyclerView = binding.fragmentCallChatGameSelectionRecyclerview
        gameSelectionFrameLayout = binding.fragmentCallChatGameSelectionFrameLayout
        gameSelectionProgressBar = binding.fragmentCallChatGameSelectionProgressBar

        giftSelectionRecyclerView = binding.fragmentCallChatGiftSelectionRecyclerview
        giftSelectionFrameLayout = binding.fragmentCallChatGiftSelectionFrameLayout
        giftSelectionProgressBar = binding.fragmentCallChatGiftSelectionProgressBar

        ivFollow = binding.ivFollow

        chatFrameLayout = binding.fragmentChatChatFrameLayout
        messageInputEditText = binding.fragmentCallChatMessageInputEditText
        sendMessageImageView = binding.fragmentCallChatSendImageView
        gameIconImageView = binding.gameIconView
        giftIconImageView = binding.giftIconView
        multimediaButton = binding.fragmentCallChatMultimediaImageView
        messageInputHolder = binding.fragmentCallChatMessageInputLayout
        progressBar = binding.fragmentCallChatProgressForGame

        //audio record
        clAudioContainer = binding.clAudioContainer
        llRecordLeft = binding.llRecordLeft
        ivCancel = binding.ivCancel
        ivMic = binding.ivMic
        tvRecordTime = binding.tvRecordTime
        rlRecordPlay = binding.rlRecordPlay
        rlRecordMain = binding.rlRecordMain
        ivPlayPause = binding.ivPlayPause
        tvRecordMain = binding.tvRecordMain
        tvPlayTime = binding.tvPlayTime
        ivAudioRecordSend = binding.ivAudioRecordSend

        // Runs before initLayoutActions so the follow button first gets the passive drawable,
        // which initLayoutActions may then switch to active.
        initiliazeLayoutAttributes()

        initLayoutActions()

        shouldShowReadReceipt()

        // The game and gift pickers both scroll sideways.
        gameSelectionRecyclerView.layoutManager =
            LinearLayoutManager(activity).apply { orientation = RecyclerView.HORIZONTAL }
        gameSelectionRecyclerView.adapter = gameSelectionAdapter

        giftSelectionRecyclerView.layoutManager =
            LinearLayoutManager(activity).apply { orientation = RecyclerView.HORIZONTAL }
        giftSelectionRecyclerView.adapter = giftSelectionAdapter

        // A long press opens the message operations sheet through onLongClickOnMessage.
        chatAdapter.onItemLongClick = { item: ChatItemViewModel, view: View ->
            onLongClickOnMessage(
                item, view
            )
        }

        // Keeps up to ten off-screen item views ready, so short scrolls can reuse them without
        // rebinding.
        chatRecyclerView.setItemViewCacheSize(10)
        binding.swipeToLoadMore.isEnabled = true
    }

    /**
     * Registers every LiveData observer and repository subscription the chat screen reacts to.
     */
    private fun initView() {
        viewModel.isSeenLiveData.observe(viewLifecycleOwner) {
            if (it) {
                chatAdapter.updateSeenView()
            }
        }

        // The typing indicator is updated only while the list is visible; hideMessages makes the
        // list INVISIBLE, so updates are skipped then.
        viewModel.isOpponentTyping.observe(viewLifecycleOwner) {
            if (chatRecyclerView.isVisible) {
                chatAdapter.updateTypingView(it)
                scrollToLastMessage()
            }
        }

        // Reverses the loading state set in onGiftIconClicked: the list is shown and the spinner
        // hidden once the gifts arrive.
        viewModel.giftList.observe(viewLifecycleOwner) { giftList ->
            giftSelectionRecyclerView.isVisible = true
            giftSelectionProgressBar.isGone = true
            giftSelectionAdapter.updateGiftList(giftList)
        }

        // The game panel always closes. A request in the "preRequested" state shows a success
        // notification over the current activity; any other state marks the call connection
        // IN_GAME, but only when the host activity implements CallDependencyProvider.
        viewModel.requestedGameData.observe(
            viewLifecycleOwner
        ) { chat: GameDataForChat ->
            hideGameSelectionView()
            if (chat.state == "preRequested") {
                HolaApp.currentActivity?.let { activity ->
                    RichNotification.setType(NotificationType.SUCCESS)
                        .setTitle(getString(R.string.game_request_sent_title))
                        .setText(
                            getString(
                                R.string.game_request_sent,
                                resourceManager.getGameNameString(chat.gameKey)
                            )
                        )
                        .setIcon("\uD83D\uDE80 ")
                        .show(activity)
                }
            } else {
                if (activity is CallDependencyProvider) {
                    (activity as CallDependencyProvider).connectionRepository.state.onNext(
                        ConnectionState.IN_GAME
                    )
                }
            }
        }

        // Observed on the main thread because the handler opens settings screens. When
        // notifications are off, it opens the app's notification settings. When they are on, but
        // the device passes isLeastUpsideDownCake and full-screen intents are not allowed, it
        // opens that settings page instead. In every other case it opens the notification
        // settings.
        compositeDisposable.add(chatDependencyProvider.chatRepository.goToNotificationPermissionPublishSubject.observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            { shouldGo ->
                if (shouldGo) {
                    if (!HolaAppUtils.areNotificationsEnabled(HolaApp.appInstance)) {
                        goToNotifications()
                    } else {
                        if (AndroidUtil.isLeastUpsideDownCake() && !NotificationManagerCompat.from(
                                HolaApp.appInstance
                            ).canUseFullScreenIntent()
                        ) {
                            AndroidUtil.openFullScreenIntentSettings(requireContext())
                        } else {
                            goToNotifications()
                        }
                    }
                }
            }, { error ->
            }))

        // Kept in compositeDisposable so onDestroyView clears it. A gift id is sent, and the panel
        // closed, only when the remote user id is known.
        compositeDisposable.add(
            chatDependencyProvider.chatRepository.giftSelectionItemClickedPublishSubject.subscribe { item: String ->
                chatDependencyProvider.remoteUser.remoteUserId?.let {
                    chatDependencyProvider.chatRepository.sendGift(it, item)
                    hideGiftSelectionView()
                }
            })

        // Both panels close before the store sheet opens, so the sheet does not stack over a
        // picker.
        viewModel.displayStoreDialog.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                hideGameSelectionView()
                hideGiftSelectionView()
                this.activity?.let { activity ->
                    StoreBottomSheet(activity).show()
                }
            }
        }

        // Low credits take the same path as displayStoreDialog: both panels close and the store
        // sheet opens.
        viewModel.insufficientCreditsNotification.observe(viewLifecycleOwner) { insufficient ->
            if (insufficient) {
                hideGameSelectionView()
                hideGiftSelectionView()
                this.activity?.let { activity ->
                    StoreBottomSheet(activity).show()
                }
            }
        }

        // The pair's second value fills the title and its first value fills the subtitle.
        viewModel.convertGiftNotification.observe(viewLifecycleOwner) { result ->
            this.activity?.let { activity ->
                RichNotification.setStyle(RichNotification.Style.DIAMOND)
                    .setTitle(
                        activity.getString(
                            R.string.converted_diamond_title, result.second
                        )
                    )
                    .setText(
                        activity.getString(
                            R.string.converted_diamond_subtitle, result.first
                        )
                    )
                    .setIcon("\uD83D\uDC8E")
                    .show(activity)
            }
        }

        // Saves the last visible row before a GIF loads, so gifLoadedLiveData can scroll back
        // there once the item's height has changed. The cast throws unless the chat list uses a
        // LinearLayoutManager.
        viewModel.gifLoadingLiveData.observe(viewLifecycleOwner) {
            lastVisibleMessagePosition =
                (chatRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        }

        viewModel.gifLoadedLiveData.observe(viewLifecycleOwner) {
            scrollToPosition(lastVisibleMessagePosition)
        }

        // The emitted flag is stored directly as the sheet's privateCallEnabled.
        viewModel.canMakePrivateCallLiveData.observe(viewLifecycleOwner) {
            disablePrivateCall(it)
        }

        viewModel.isContentManagerLiveData.observe(viewLifecycleOwner) {
            setGiftEnabled(it)
        }

        // Closing the tooltip removes it from the view model and then refreshes the seen state in
        // the list.
        viewModel.readReceiptClose.observe(viewLifecycleOwner) {
            viewModel.removeReadReceiptTooltip()
            chatAdapter.updateSeenActive()
        }

        viewModel.getShouldGoToStoreLiveData().observe(viewLifecycleOwner) {
            StoreBottomSheet(requireActivity()).show()
        }

        viewModel.getIsPaidReceiptLiveData().observe(viewLifecycleOwner) {
            if (it) {
                chatAdapter.updateSeenActive()
            }
        }

    }

    protected lateinit var resourceManager: ResourceManager

    /**
     * The cast throws unless the host activity implements ChatDependencyProvider; every later use
     * of chatDependencyProvider depends on this assignment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        chatDependencyProvider = activity as ChatDependencyProvider
    }

    /**
     * Looks only at the top back stack entry, and an empty stack leaves the flag as it is. For
     * example, with [ChatFragment, TranslationsFragment] the count is 2 and index 1 is
     * TranslationsFragment, so the flag becomes true; popping back to ChatFragment resets it.
     * Entries must be added under these simple class names to match.
     */
    override fun onBackStackChanged() {
        val fragmentManager = parentFragmentManager
        val backStackEntryCount = fragmentManager.backStackEntryCount

        if (backStackEntryCount - 1 >= 0) {
            val backStackEntry = fragmentManager.getBackStackEntryAt(backStackEntryCount - 1)
            if (backStackEntry.name == TranslationsFragment::class.simpleName) {
                shouldReinitializeMessages = true
            } else if (backStackEntry.name == ChatFragment::class.simpleName && shouldReinitializeMessages) {
                shouldReinitializeMessages = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads the conversation; an exception thrown while doing so is caught here
        // and does not leave onResume.
        try {
            reInitializeMessages()
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Lifecycle: onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, rather than dispose, leaves the container usable, so initView can add
        // subscriptions again when the view is recreated.
        compositeDisposable.clear()
        Timber.d("Lifecycle: onDestroyView")
    }

    /**
     * Sets both the older "app_package"/"app_uid" extras and the provider package extra, so the
     * settings screen can find this app on different platform versions.
     */
    private fun goToNotifications() {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.putExtra("app_package", requireActivity().packageName)
        intent.putExtra("app_uid", requireActivity().applicationInfo.uid)
        intent.putExtra("android.provider.extra.APP_PACKAGE", requireActivity().packageName)
        startActivity(intent)
    }

    protected lateinit var messageInputEditText: TextInputEditText

    protected lateinit var sendMessageImageView: ImageView

    /**
     * The sheet from the latest long press; sending a text or a GIF calls clear on it.
     */
    var messageOperationBottomSheetDialog: MessageOperationsBottomSheetDialog? = null

    /**
     * Taken from the previous sheet on a long press, and removed from its parent once a message is
     * sent.
     */
    var replyPreviewView: View? = null

    /**
     * Wires input, send, panel, follow and pull-to-load actions; it reads views set in
     * onViewCreated and the chatDependencyProvider set in onAttach.
     */
    open fun initLayoutActions() {


        // A local variable captured by the watcher, so each call to initLayoutActions tracks its
        // own state.
        var previousTypingState = TYPING_STATE.NOT_TYPING

        messageInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // For example, typing "h" into an empty box: beforeTextChanged saw blank text and
                // stored NOT_TYPING, so onTyping fires once. Typing "i" next finds TYPING and
                // sends nothing. Deleting back to empty sends onNotTyping.
                if (s.toString().isBlank()) {
                    sendMessageImageView.isVisible = false
                    if (previousTypingState == TYPING_STATE.TYPING) {
                        viewModel.onNotTyping()
                    }
                } else {
                    sendMessageImageView.isVisible = true
                    if (previousTypingState == TYPING_STATE.NOT_TYPING) {
                        viewModel.onTyping()
                    }
                }
            }

            // Captures the state before the edit, which afterTextChanged compares with the text
            // after it.
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (s.toString().isBlank()) {
                    previousTypingState = TYPING_STATE.NOT_TYPING
                } else {
                    previousTypingState = TYPING_STATE.TYPING
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        multimediaButton.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                hideGameSelectionView()
                hideGiftSelectionView()
                this@BaseChatFragment.hideKeyboard()
                // Showing a DialogFragment that is already added throws, so a second tap while the
                // sheet is open is ignored.
                if (!bottomSheetDialogFragment.isAdded) {
                    bottomSheetDialogFragment.show(childFragmentManager, "")
                }
            }
        })

        messageInputEditText.setOnClickListener {
            hideGameSelectionView()
            hideGiftSelectionView()
        }

        sendMessageImageView.setOnClickListener {

            // The blank check runs on the text after StringsHelper.trimSpaces, and that processed
            // text is what gets sent.
            val text = StringsHelper.trimSpaces(messageInputEditText.text.toString())

            if (text.isNotBlank() && text.isNotEmpty()) {
                messageOperationBottomSheetDialog?.clear()

                viewModel.onSendMessage(text)

                replyPreviewView?.let {
                    it.removeFromParent()
                }
                // Cleared after sending, so the next message is not sent as a reply.
                viewModel.setReplyMessageId(null)
            }

            // The input is cleared even when nothing was sent. Clearing also triggers the
            // TextWatcher, which hides the send icon and may send onNotTyping.
            messageInputEditText.text?.clear()
            messageInputEditText.setText("")
        }

        // Inside a GameHolderFragment a game is already running, so the game icon is hidden
        // instead of wired.
        if (parentFragment !is GameHolderFragment) {
            gameIconImageView.setOnClickListener {
                onGameIconClicked()
            }
        } else {
            gameIconImageView.isVisible = false
        }

        giftIconImageView.setOnClickListener {
            onGiftIconClicked(requireActivity() as BaseActivity<*>)
        }

        // A null follow state is shown as passive, the same as not following.
        if (chatDependencyProvider.remoteUser.isRemoteFollowing == null) {
            setFollowButtonPassive()
        } else {
            if (chatDependencyProvider.remoteUser.isRemoteFollowing!!) {
                setFollowButtonActive()
            } else {
                setFollowButtonPassive()
            }
        }

        binding.fragmentChatChatFrameLayout.setOnClickListener {
            hideSendGiftTooltipVisibility()
        }

        binding.swipeToLoadMore.setColorSchemeColors(resources.getColor(R.color.mango, null))
        // Loads older messages, using the createdAt of element 0 as the cursor, so the list is
        // expected to start with the oldest loaded message. With an empty list the cursor is null.
        // remoteUserId!! throws when it is missing. The spinner stops at once instead of waiting
        // for the load.
        binding.swipeToLoadMore.setOnRefreshListener {

            if (viewModel.chatDependencyProvider.chatRepository.hasMore) {
                val dateFormat = HolaAppUtils.getDateFormat()
                val date: Date? = if (viewModel.messageList.value?.isNotEmpty() == true) {
                    viewModel.messageList.value?.get(0)?.createdAt
                } else {
                    null
                }
                chatDependencyProvider.chatRepository.getMessages(
                    chatDependencyProvider.remoteUser.remoteUserId!!,
                    date?.let { it1 -> dateFormat.format(it1) },
                )
            }
            binding.swipeToLoadMore.isRefreshing = false
        }
    }

    protected val compositeDisposable = CompositeDisposable()

    protected lateinit var progressBar: ProgressBar

    protected lateinit var messageInputHolder: ConstraintLayout

    protected lateinit var chatFrameLayout: FrameLayout

    lateinit var chatDependencyProvider: ChatDependencyProvider

    /**
     * Set true when TranslationsFragment is on top of the back stack, and reset when ChatFragment
     * returns to the top.
     */
    var shouldReinitializeMessages: Boolean = false

    abstract val activeFollowButtonResource: Int

    abstract val passiveFollowButtonResource: Int

    protected var lastVisibleMessagePosition = 0

    /**
     * Created with the fragment rather than the view, so the adapter and its list outlive view
     * recreation.
     */
    protected val chatAdapter = ChatListAdapter()

    protected val gameSelectionAdapter: GameListAdapter by lazy { GameListAdapter() }

    private val giftSelectionAdapter: GiftListAdapter by lazy { GiftListAdapter() }

    abstract val availableGameMode: String

    /**
     * Uses strict bounds of 10 on each axis. For example, (100,100) to (108,95) gives gaps of 8
     * and 5, so it returns true, while a gap of exactly 10 returns false.
     */
    protected fun isSingleTouch(firstX: Float, firstY: Float, lastX: Float, lastY: Float): Boolean {
        return abs(firstX - lastX) < 10f && abs(firstY - lastY) < 10f
    }

    /**
     * Subclasses may override this, but the follow button starts passive until initLayoutActions
     * reads the follow state.
     */
    open fun initiliazeLayoutAttributes() {
        ivFollow.setBackgroundResource(passiveFollowButtonResource)
    }

    protected fun displayMessages() {
        chatRecyclerView.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the list's layout space, and it also stops typing-indicator updates in
     * initView.
     */
    protected fun hideMessages() {
        chatRecyclerView.visibility = View.INVISIBLE
    }

    /**
     * A reversed adapter shows its newest item at position 0. Otherwise, with 20 items, the target
     * is position 19. An empty adapter, or one that is not a ChatListAdapter, leaves the scroll as
     * it is.
     */
    protected fun scrollToLastMessage() {
        val adapter = chatRecyclerView.adapter as? ChatListAdapter
        adapter?.let {
            if (it.itemCount > 0) {
                chatRecyclerView.scrollToPosition(
                    if (it.isReverse) {
                        0
                    } else {
                        adapter.itemCount - 1
                    }
                )
            }
        }
    }

    /**
     * Only an empty adapter is guarded, so callers pass a position from the current list, such as
     * lastVisibleMessagePosition.
     */
    protected fun scrollToPosition(position: Int) {
        chatRecyclerView.adapter?.let { adapter ->
            if (adapter.itemCount > 0) {
                chatRecyclerView.scrollToPosition(position)
            }
        }
    }

    /**
     * Showing one panel hides the other panel and the keyboard, so at most one picker is visible.
     */
    open fun displayGameSelectionView() {
        hideKeyboard()
        hideGiftSelectionView()
        gameSelectionFrameLayout.visibility = View.VISIBLE
    }

    open fun displayGiftSelectionView() {
        hideKeyboard()
        hideGameSelectionView()
        giftSelectionFrameLayout.visibility = View.VISIBLE
    }

    open fun hideGameSelectionView() {
        gameSelectionFrameLayout.visibility = View.GONE
    }

    open fun hideGiftSelectionView() {
        giftSelectionFrameLayout.visibility = View.GONE
    }

    /**
     * The isAdded check makes calls while the sheet is closed do nothing.
     */
    protected fun closeBottomSheetDialog() {
        if (bottomSheetDialogFragment.isAdded) {
            bottomSheetDialogFragment.dismiss()
        }
    }

    /**
     * Sending a GIF also clears the operations sheet, just as sending text does.
     */
    open fun onSendGifMessageClicked(media: Media) {
        viewModel.onSendGifClick(media)
        messageOperationBottomSheetDialog?.clear()
    }

    /**
     * Offers GIFs, stickers and emoji in the Giphy dialog, shown on the parent fragment manager; a
     * selection is sent through onSendGifMessageClicked.
     */
    fun onGifIconClicked() {
        val settings = GPHSettings(
            mediaTypeConfig = arrayOf(
                GPHContentType.gif,
                GPHContentType.sticker,
                GPHContentType.emoji
            ),
            showCheckeredBackground = false,
        )
        val dialog = GiphyDialogFragment.newInstance(settings)

        dialog.gifSelectionListener = object : GiphyDialogFragment.GifSelectionListener {
            override fun onGifSelected(
                media: Media,
                searchTerm: String?,
                selectedContentType: GPHContentType
            ) {
                onSendGifMessageClicked(media)
            }

            override fun onDismissed(selectedContentType: GPHContentType) {}

            override fun didSearchTerm(term: String) {}
        }
        dialog.show(parentFragmentManager, "giphy_dialog")
    }

    protected lateinit var chatRecyclerView: RecyclerView

    protected lateinit var gameSelectionRecyclerView: RecyclerView

    protected lateinit var gameSelectionFrameLayout: FrameLayout

    lateinit var gameIconImageView: ImageView

    //gameSelection
    protected lateinit var gameSelectionProgressBar: ProgressBar

    protected lateinit var giftSelectionRecyclerView: RecyclerView

    protected lateinit var giftSelectionFrameLayout: FrameLayout

    //giftSelection
    protected lateinit var giftSelectionProgressBar: ProgressBar

    // AudioRecord
    protected lateinit var clAudioContainer: ConstraintLayout
    protected lateinit var llRecordLeft: LinearLayout
    protected lateinit var ivCancel: ImageView
    protected lateinit var ivMic: ImageView
    protected lateinit var ivAudioRecordSend: ImageView
    protected lateinit var rlRecordMain: RelativeLayout
    protected lateinit var tvRecordMain: TextView
    protected lateinit var tvRecordTime: TextView
    protected lateinit var rlRecordPlay: ConstraintLayout
    protected lateinit var ivPlayPause: ImageView
    protected lateinit var tvPlayTime: TextView

    /**
     * Empties the adapter synchronously, so old rows vanish before initializeMessages refills the
     * list; notifyDataSetChanged is used because the whole list changes.
     */
    fun reInitializeMessages() {
        chatAdapter.list.clear()
        chatAdapter.notifyDataSetChanged()
        viewModel.initializeMessages()
        Timber.i("ReInitializeMessages: initialize messages")
    }

    /**
     * Despite the name, the flag it receives is stored as is, so true enables private calls in the
     * sheet.
     */
    private fun disablePrivateCall(isEnabled: Boolean) {
        bottomSheetDialogFragment.actions.isPrivateCallEnabled = isEnabled
    }

    /**
     * A content manager gets a gift icon that cannot be clicked; nothing here makes it clickable
     * again when the flag is false.
     */
    private fun setGiftEnabled(isContentManager: Boolean) {
        bottomSheetDialogFragment.actions.isContentManager = isContentManager
        if (isContentManager) {
            giftIconImageView.isClickable = false
        }
    }

    protected fun setFollowButtonPassive() {
        ivFollow.setBackgroundResource(passiveFollowButtonResource)
    }

    protected fun setFollowButtonActive() {
        ivFollow.setBackgroundResource(activeFollowButtonResource)
    }

    /**
     * Unlike initLayoutActions, this throws when the follow state is null.
     */
    protected fun isUserFollowed(): Boolean {
        return chatDependencyProvider.remoteUser.isRemoteFollowing!!
    }

    /**
     * Time separators ignore long presses. Each press builds a new sheet over the message input
     * wrapper, keeping the previous sheet's reply preview first. Cancelling the sheet reopens the
     * keyboard when a reply target was picked.
     */
    private fun onLongClickOnMessage(chatItemViewModel: ChatItemViewModel, itemView: View) {
        if (chatItemViewModel is TimeChatItemViewModel) {
            return
        }
        itemView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        replyPreviewView = messageOperationBottomSheetDialog?.replyPreviewView
        val messageOperationsBottomSheetDialog =
            MessageOperationsBottomSheetDialog(
                this@BaseChatFragment,
                requireContext(),
                viewModel,
                binding.llMessageInputWrapper
            )

        chatAdapter.notifyItemChanged(chatAdapter.list.indexOf(chatItemViewModel))
        messageOperationsBottomSheetDialog.setUI(itemView, chatItemViewModel)
        messageOperationsBottomSheetDialog.show()

        messageOperationsBottomSheetDialog.setOnCancelListener { dialogInterface: DialogInterface ->
            messageOperationsBottomSheetDialog.cancel()
            if (messageOperationsBottomSheetDialog.replyMessageId != null)
                showKeyboard()
        }
        messageOperationBottomSheetDialog = messageOperationsBottomSheetDialog
    }

    /**
     * The tooltip is added only when the view model reports it should be shown.
     */
    private fun shouldShowReadReceipt() {
        if (viewModel.shouldShowReadReceiptTooltip()) {
            viewModel.addReadReceiptTooltip()
        }
    }
}
