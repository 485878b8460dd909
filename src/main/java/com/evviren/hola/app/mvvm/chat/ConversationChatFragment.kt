/*
 * Runs the one-to-one chat screen on top of BaseChatFragment. It sets up the message list,
 * connects repository subjects and view-model LiveData to the UI, and routes media (library and
 * camera photos or videos, recorded audio) into viewModel.checkSubscription. It also starts audio
 * and video call requests and shows an optional banner ad. The chat socket is opened in
 * onViewCreated and closed in onDestroyView, so it follows the view's lifecycle. Audio messages
 * run through a small state machine (hold to record, recording, listen) built around the lateinit
 * audioRecorderManager and a Handler-driven timer.
 */
package com.evviren.hola.app.mvvm.chat

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.google.android.material.textfield.TextInputEditText
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.createDummyFile
import com.evviren.hola.app.extensions.createFileFromImagePath
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.extension
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallActivity
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.game.GameDependencyProvider
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity
import com.evviren.hola.app.mvvm.multimedia.MultimediaDialogActions
import com.evviren.hola.app.mvvm.multimedia.MultimediaOptionsDialog
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.mvvm.util.AudioRecorderManager
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.mvvm.util.PermissionLauncher
import com.evviren.hola.app.mvvm.util.registerCameraLauncher
import com.evviren.hola.app.mvvm.util.registerLibraryLauncher
import com.evviren.hola.app.provider.helper.UriHelper
import com.evviren.hola.app.provider.model.data.Size
import com.evviren.hola.app.provider.model.enums.StatusReasons
import com.evviren.hola.app.ui.DebouncedOnClickListener
import com.evviren.hola.app.ui.UIHelper

import java.io.Serializable
import java.util.Objects

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

import timber.log.Timber

/**
 * Overrides the feature flags and resource getters declared by BaseChatFragment, and takes the
 * callbacks from the multimedia options dialog and the banner ad view.
 */
class ConversationChatFragment : BaseChatFragment(), MultimediaDialogActions,
    DIAware, MaxAdViewAdListener {

    /**
     * Kodein resolves its container from the Android context, and preferenceProvider below is
     * looked up lazily through it on first access.
     */
    override val di: DI by di()

    companion object {
        // Argument key for game-chat mode. It is read through requireArguments(), which throws
        // when the fragment was not built with newInstance, so every instance needs this bundle.
        const val IS_GAME_CHAT = "is_game_chat"

        // Treated as seconds. It is the EXTRA_DURATION_LIMIT for video pick and capture, and
        // onActivityResult adds 6 to it for its own length check.
        const val VIDEO_MAX_DURATION = 55

        // The only way shown to attach the IS_GAME_CHAT argument that several methods later read
        // with requireArguments().
        fun newInstance(isGame: Boolean): ConversationChatFragment {
            val args = Bundle()
            args.putBoolean(IS_GAME_CHAT, isGame)
            val fragment = ConversationChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays null when preferenceProvider.showAd is false, and no banner is added then.
     */
    private var adView: MaxAdView? = null

    private var keyboardUnregistrar: Unregistrar? = null

    /**
     * Assigned only in openAudioMessageView. onPause checks isInitialized first, but the
     * recording, playing and sending helpers assume the voice panel has already been opened.
     */
    lateinit var audioRecorderManager: AudioRecorderManager

    /**
     * Set in onCreateView, which runs before onViewCreated reads it to hide the multimedia button.
     */
    private var isLiveCall = false

    /**
     * Activity-result launchers must be registered before the fragment is created, which is why
     * this is a property initializer. On any result, whatever the resultCode, it clears the
     * pending reply id and the message operation sheet.
     */
    private val mediaUploadActivityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            chatDependencyProvider.chatRepository.replyIdLiveData.value = null
            messageOperationBottomSheetDialog?.clear()
        }

    /**
     * Both outcomes close the options sheet, and only the first callback goes on to show the
     * camera choice dialog.
     */
    private val cameraLauncher: PermissionLauncher =
        registerCameraLauncher(this,
            {
                closeBottomSheetDialog()
                addFromCamera()
            },
            {
                closeBottomSheetDialog()
            })

    /**
     * Works the same way as cameraLauncher, but the success path opens the library choice dialog.
     */
    private val libraryLauncher: PermissionLauncher =
        registerLibraryLauncher(this,
            {
                closeBottomSheetDialog()
                addFromLibrary()
            },
            {
                closeBottomSheetDialog()
            })

    private val preferenceProvider: PreferenceProvider by instance()

    override var isContentManager = false

    override var isPrivateCallEnabled = false

    /**
     * The gift tooltip shows only on the first chat, because shouldShowSendGiftTooltip clears its
     * flag as it returns true. getAction runs after the view exists, since its openKeyboard branch
     * calls requireView().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (shouldShowSendGiftTooltip()) showSendGiftTooltip()
        multimediaButton.visible = !isLiveCall

        loadAd()
        getAction()

        viewModel.getCanMakePrivateCall()

        // Paired with closeSocket in onDestroyView. Each view creation opens the socket once and
        // each view destruction closes it.
        chatDependencyProvider.chatRepository.openSocket()
        Timber.d("Lifecycle: Open socket")
    }

    /**
     * Builds a full-width banner 50 dp tall inside rlChatBanner. The fragment is the listener, so
     * the onAd* callbacks at the end of the class receive its events.
     */
    private fun loadAd() {
        if (preferenceProvider.showAd) {
            adView = MaxAdView(getString(R.string.applovin_ad_banner), requireContext()).apply {
                setListener(this@ConversationChatFragment)
            }

            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val heightPx = 50f.dpToPx()

            adView?.layoutParams = FrameLayout.LayoutParams(width, heightPx)

            binding.rlChatBanner.addView(adView)

            adView?.loadAd()
        }
    }

    override val passiveFollowButtonResource: Int
        get() = R.drawable.ic_follow_chat

    override val activeFollowButtonResource: Int
        get() = R.drawable.ic_followed_chat

    /**
     * The same literal is passed as the mode in sendGameRequest inside initObservers.
     */
    override val availableGameMode: String
        get() = "regular"

    /**
     * Defaults for the options dialog. onCreateView later sets isGameButtonEnabled to false for
     * game chats.
     */
    override var isGameButtonEnabled = true
    override var isAudioCallEnabled = true
    override var isVideoCallEnabled = true
    override var isCameraEnabled = true
    override var isLibraryEnabled = true
    override var isVoiceEnabled = true
    override var isGiftButtonEnabled = true
    override var isGifButtonEnabled = true

    override fun onGameButtonClicked() {
        closeBottomSheetDialog()
        onGameIconClicked()
    }

    override fun onGiftButtonClicked() {
        closeBottomSheetDialog()
        onGiftIconClicked(requireActivity() as BaseActivity<*>)
    }

    override fun onGifButtonClicked() {
        closeBottomSheetDialog()
        onGifIconClicked()
    }

    /**
     * Ignored while a call head is active. The remote user id must be non-null here, while the
     * video variant below simply does nothing when it is null.
     */
    override fun onAudioCallButtonClicked() {
        if (!CallHeadService.isActive()) {
            viewModel.requestCall(chatDependencyProvider.remoteUser.remoteUserId!!, "audio")
        }
    }

    override fun onVideoCallButtonClicked() {
        if (!CallHeadService.isActive()) {
            chatDependencyProvider.remoteUser.remoteUserId?.let {
                viewModel.requestCall(it, "video")
            }
        }
    }

    /**
     * Camera and library go through the permission launchers, and the launchers' callbacks close
     * the sheet instead of these handlers.
     */
    override fun onCameraButtonClicked() {
        cameraLauncher.launch()
    }

    override fun onLibraryButtonClicked() {
        libraryLauncher.launch()
    }

    /**
     * Replaces the text input with the audio recording panel.
     */
    override fun onVoiceButtonClicked() {
        closeBottomSheetDialog()
        openAudioMessageView()
    }




    /**
     * ImagePicker
     *
     */
    private val imagePickerLauncher = registerImagePicker { imageList ->
        if (imageList.isNotEmpty()) {
            // Only the first picked image is sent; any others in the list are ignored.
            var filePath = imageList[0].path
            // Becomes true only when a WEBP copy was made, and is passed as the third argument to
            // checkSubscription.
            var DEBUG_TO_FORCE_JPEG_UPLOAD = false
            val uri = Uri.parse(imageList[0].path)

            // When the URI has no extension, nothing is uploaded.
            if (uri.extension != null) {
                // WEBP images are converted to a JPEG copy before upload
                if (uri.extension.equals(Bitmap.CompressFormat.WEBP.name, true)) {
                    imageList[0]?.let {
                        // The JPEG copy is written to the app's filesDir, and filePath is switched
                        // to it so the converted file is uploaded instead of the original.
                        val file = createDummyFile(
                            requireContext().filesDir,
                            Bitmap.CompressFormat.JPEG.name.lowercase()
                        )
                        file.createFileFromImagePath(imageList[0].path)
                        filePath = file.path
                        DEBUG_TO_FORCE_JPEG_UPLOAD = true
                    }
                }

                viewModel.checkSubscription(
                    chatDependencyProvider.remoteUser.remoteUserId,
                    filePath,
                    DEBUG_TO_FORCE_JPEG_UPLOAD
                )
            }
        }
    }



    /**
     * Prefetching 100 items lets long histories lay out in fewer passes. In game chat both the
     * adapter and the layout are reversed, which is why the list observer scrolls to position 0
     * there rather than to the last message.
     */
    override fun initiliazeLayoutAttributes() {
        super.initiliazeLayoutAttributes()

        val layoutManager = LinearLayoutManager(activity)
        chatRecyclerView.layoutManager = layoutManager
        layoutManager.initialPrefetchItemCount = 100

        if (requireArguments().getBoolean(IS_GAME_CHAT)) {
            chatAdapter.isReverse = true
            layoutManager.reverseLayout = true
        }

        // Applied in both modes, so a short list sits against the end of the RecyclerView instead
        // of the start.
        layoutManager.stackFromEnd = true

        chatRecyclerView.adapter = chatAdapter
    }

    /**
     * Back first closes an open game picker. Otherwise it finishes the host activity, and it
     * always reports the event as consumed.
     */
    override fun onBackPressed(): Boolean {
        return if (gameSelectionFrameLayout.visibility == View.VISIBLE) {
            hideGameSelectionView()
            true
        }

        else { requireActivity().finish() ; true }
    }

    override fun initLayoutActions() {
        super.initLayoutActions()

        // Fires on both keyboard open and close, keeping the newest message in view while the
        // viewport size changes.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(activity as Activity) {
            scrollToLastMessage()
        }

        // The button icon is chosen from isUserFollowed() as read right after followUser(). The
        // isRemoteFollowing flag is then flipped, and a null value stays null.
        ivFollow.setOnClickListener {
            viewModel.followUser()
            if (isUserFollowed()) {
                setFollowButtonPassive()
            } else {
                setFollowButtonActive()
            }
            chatDependencyProvider.remoteUser.isRemoteFollowing =
                chatDependencyProvider.remoteUser.isRemoteFollowing?.let { !it }
        }

        // The dialog is given this fragment as its MultimediaDialogActions, so its buttons call
        // the on*ButtonClicked overrides above.
        bottomSheetDialogFragment = (
            MultimediaOptionsDialog.newInstance(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Any activity implementing GameDependencyProvider counts as a live call, and the
        // multimedia button is then hidden.
        isLiveCall = activity is GameDependencyProvider

        isGameButtonEnabled = !requireArguments().getBoolean(IS_GAME_CHAT)

        // Observers are registered before the pending-video post below, so
        // pendingVideoUploadLiveData already has a subscriber when that value is delivered.
        initObservers()

        // A video upload stored in preferences is resumed when both its path and remote user id
        // are present. Its placeholder item is posted and the upload goes through
        // checkSubscription again.
        val videoPath = preferenceProvider.chatUploadVideoPath
        val remoteUserId = preferenceProvider.chatUploadVideoWithId

        if (videoPath != null && remoteUserId != null) {
            chatDependencyProvider.chatRepository.pendingVideoUploadLiveData.postValue(
                Pair(
                    videoPath,
                    remoteUserId
                )
            )
            viewModel.checkSubscription(remoteUserId, videoPath)
        }

        return view
    }

    /**
     * Mixes Rx subjects from the repository with LiveData observers bound to viewLifecycleOwner.
     * Of the Rx subscriptions, only the game-selection one is held in compositeDisposable.
     */
    private fun initObservers() {

        compositeDisposable.add(
            chatDependencyProvider.chatRepository.gameSelectionItemClickedPublishSubject.subscribe({
                // Sends the picked game in "regular" mode and needs a non-null remote user id.
                chatDependencyProvider.chatRepository.sendGameRequest(chatDependencyProvider.remoteUser.remoteUserId!!, it, "regular")
            }, {
                Timber.e("🔴 [CONVERSATION CHAT FRAGMENT] Error in gameSelectionViewPublishSubject observer: $it")
            })
        )

        // A change of more than 3 items on a non-empty list counts as a mass update. Example: 10
        // shown, 15 arriving, last fully visible at 9; the diff is 5, so it scrolls to 14 and
        // keeps the user's place. The first load into an empty adapter is never a mass update.
        viewModel.orderedMessageList.observe(viewLifecycleOwner, {

            // Both counts are taken before updateMessages, because afterwards chatAdapter.list
            // would already hold the new list.
            val isMassMessage = Math.abs(chatAdapter.list.size - it.size) > 3 && !chatAdapter.list.isEmpty()

            val layoutManager = chatRecyclerView.layoutManager as LinearLayoutManager
            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            val diff = Math.abs(chatAdapter.list.size - it.size)

            chatAdapter.updateMessages(it)

            if (!isMassMessage) {
                if (!requireArguments().getBoolean(IS_GAME_CHAT)) {
                    scrollToLastMessage()
                } else {
                    scrollToPosition(0)
                }
            } else {
                scrollToPosition(lastVisibleItemPosition + diff)
            }
        })

        // Read-receipt changes and raw message changes both re-run the ordering, and its output
        // arrives through orderedMessageList above.
        viewModel.chatDependencyProvider.chatRepository.readReceiptActiveLiveData.observe(viewLifecycleOwner, {
            viewModel.orderMessagesAppendDateTime()
        })

        viewModel.messageList.observe(viewLifecycleOwner, {
            viewModel.orderMessagesAppendDateTime()
        })

        // Only a true value opens the subscription screen, started from the activity with request
        // code 100.
        compositeDisposable.add(chatDependencyProvider.chatRepository.subscriptionRequiredPublishSubject.subscribe({
            if (it) {
                SubscriptionHandler.getSubscriptionIntent(requireActivity())?.let {
                    requireActivity().startActivityForResult(it, 100)
                }
            }
        }, {
            Timber.e("🔴 [CONVERSATION CHAT FRAGMENT] Error in subscriptionRequiredPublishSubject observer: $it")
        }))

        // Disallowed actions and remote bans finish the activity only when the host is
        // ConversationChatActivity; in any other host the event does nothing.
        compositeDisposable.add(chatDependencyProvider.chatRepository.disallowedActionPublishSubject.subscribe({
            if (it) {
                if (requireActivity() is ConversationChatActivity) requireActivity().finish()
            }
        }, {
            Timber.e("🔴 [CONVERSATION CHAT FRAGMENT] Error in disallowedActionPublishSubject observer: $it")
        }))

        compositeDisposable.add(chatDependencyProvider.chatRepository.bannedByRemotePublishSubject.subscribe({
            if (it) {
                if (requireActivity() is ConversationChatActivity) requireActivity().finish()
            }
        }, {
            Timber.e("🔴 [CONVERSATION CHAT FRAGMENT] Error in bannedByRemotePublishSubject observer: $it")
        }))

        // Maps true to VISIBLE and false to GONE.
        compositeDisposable.add(chatDependencyProvider.chatRepository.progressBarVisibilityPublihSubsject.subscribe({
            if (it) {
                progressBar.visibility = View.VISIBLE
            } else {
                progressBar.visibility = View.GONE
            }
        }, {
            Timber.e("🔴 [CONVERSATION CHAT FRAGMENT] Error in progressBarVisibilityPublihSubsject observer: $it")
        }))

        // The value 101 removes the upload row, and any other value is forwarded as progress. A
        // null value would throw at the non-null assertion.
        chatDependencyProvider.chatRepository.videoUploadProgressLiveData.observe(viewLifecycleOwner, { progress ->
            Timber.i("VIDEO_UPLOAD_PROGRESS: $progress")
            when (progress) {
                ChatRepository.VIDEO_UPLOAD_DONE_CODE -> chatAdapter.removeVideoUploadItem()
                else -> chatAdapter.updateVideoUploadProgress(progress!!)
            }
        })

        chatDependencyProvider.chatRepository.pendingVideoUploadLiveData.observe(viewLifecycleOwner, { pair ->

            val remoteUserId = chatDependencyProvider.remoteUser.remoteUserId

            // Acts only when the pending upload belongs to the user of this conversation.
            if (remoteUserId != null && remoteUserId == pair.second) {

                val retriever = MediaMetadataRetriever()
                try {
                    val inputFile = pair.first
                    var videoWidth: Int
                    var videoHeight: Int
                    retriever.setDataSource(inputFile)
                    val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                    // A rotation of 90 or 270 swaps the stored dimensions. Example: stored
                    // 1920x1080 with rotation 90 gives Size(1080, 1920), so the placeholder has
                    // the upright aspect ratio.
                    if (rotation != null && (rotation.toInt() == 90 || rotation.toInt() == 270)) {
                        videoWidth =
                            Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))!!
                                .toInt()
                        videoHeight =
                            Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))!!
                                .toInt()
                    } else {
                        videoWidth =
                            Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH))!!
                                .toInt()
                        videoHeight =
                            Objects.requireNonNull(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT))!!
                                .toInt()
                    }


                    // The frame at time 0 serves as the thumbnail. With a null bitmap no row is
                    // inserted, but the delayed scroll still runs.
                    val thumbnailBitmap = retriever.getFrameAtTime(0)

                    thumbnailBitmap?.let {
                        chatAdapter.insertVideoUploadItem(
                            it, Size(videoWidth, videoHeight),
                            chatDependencyProvider
                        )
                    }

                    // The 400 ms delay gives the inserted row time to be laid out before scrolling
                    // to it.
                    Handler().postDelayed({ scrollToLastMessage() }, 400L)
                } catch (e: Exception) {
                    Timber.e(e)
                    preferenceProvider.deleteChatUploadVideoInfo()
                } finally {
                    retriever.release()
                }
            }
        })

        // Opens MediaUploadActivity only when canUpload is set. Its result comes back to
        // mediaUploadActivityLauncher, which clears the reply state.
        chatDependencyProvider.chatRepository.uploadMediaLiveData.observe(viewLifecycleOwner, { dataObject ->
            dataObject?.let { mediaUploadDO ->
                if (mediaUploadDO.canUpload) {
                    val intent = Intent(context, MediaUploadActivity::class.java)
                    intent.putExtra("isChat", true)
                    intent.putExtra("mediaUploadDO", mediaUploadDO as Serializable)
                    mediaUploadActivityLauncher.launch(intent)
                }
            }
        })

        // The placeholder child fragment is shown for true and the container hidden for false.
        compositeDisposable.add(chatDependencyProvider.chatRepository.displayGiftsIfEmptyPublishSubject.subscribe {
            if (it) {
                showChatPlaceholder()
            } else {
                hideChatPlaceholder()
            }
        })

        // Every successful call request opens the pre-call screen with isVoip fixed to false.
        viewModel.callRequestSuccessLiveData.observe(viewLifecycleOwner) { callData ->
            val isVoip = false

            PreCallActivity.start(requireContext(), PreCallActivity.getCallBundle(callData, isVoip))
        }

        // Maps failure reason names to actions. A message that matches no StatusReasons name
        // listed here is ignored.
        viewModel.callRequestFailedLiveData.observe(viewLifecycleOwner) { message ->
            when (message) {
                StatusReasons.SUBSCRIPTION_REQUIRED.name -> {
                    SubscriptionHandler.getSubscriptionIntent(requireActivity())?.let {
                        startActivity(it)
                    }
                }

                // Both permission reasons send a call-permission request to the remote user, and
                // the success observer below posts its message into the chat.
                StatusReasons.MISSING_CALL_PERMISSION.name, StatusReasons.REQUEST_CALL_PERMISSION.name -> {
                    viewModel.sendCallPermission(chatDependencyProvider.remoteUser.remoteUserId!!)
                }

                // Looks up the callee's name, and calleeNotAcceptCallLiveData shows the warning
                // once it arrives.
                StatusReasons.CALLEE_NOT_ACCEPT_VOIP_CALL.name -> {
                    viewModel.getRemoteUserNameForWarning(chatDependencyProvider.remoteUser.remoteUserId!!)
                }

                StatusReasons.CALLER_NOT_ACCEPT_VOIP_CALL.name -> {
                    Toast.makeText(
                        requireContext(),
                        requireContext().getString(R.string.call_permissions_caller_enable_voip_permission),
                        Toast.LENGTH_LONG
                    ).show()
                }

                StatusReasons.INSUFFICIENT_CREDITS.name -> {
                    activity?.let { StoreBottomSheet(it).show() }
                }
            }
        }

        // Shows the toast only once a non-null name is available.
        viewModel.calleeNotAcceptCallLiveData.observe(viewLifecycleOwner) { callee ->
            if (callee != null) {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.call_permissions_callee_enable_voip_permission, callee),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        viewModel.callPermissionRequestSuccessLiveData.observe(viewLifecycleOwner) { message ->
            chatDependencyProvider.chatRepository.messagePublishSubject.onNext(message)
        }
    }

    /**
     * Game chats leave the status bar colour as it is.
     */
    override fun updateStatusBarColor(colorResId: Int) {
        if (requireArguments().getBoolean(IS_GAME_CHAT)) return
        super.updateStatusBarColor(colorResId)
    }

    /**
     * The game icon turns into a cancel icon while the picker is open, and hideGameSelectionView
     * sets it back.
     */
    override fun displayGameSelectionView() {
        super.displayGameSelectionView()
        gameIconImageView.setImageResource(R.drawable.ic_cancel_icon)
    }

    override fun hideGameSelectionView() {
        super.hideGameSelectionView()
        gameIconImageView.setImageResource(R.drawable.game_icon_yellow)
    }

    /**
     * Gift selection opens only inside a GameDependencyProvider activity and does nothing
     * elsewhere.
     */
    override fun displayGiftSelectionView() {
        if (activity !is GameDependencyProvider) return
        super.displayGiftSelectionView()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Lifecycle: onDestroy")
    }

    override fun onDetach() {
        super.onDetach()
        Timber.d("Lifecycle: onDetach")
    }

    override fun onResume() {
        super.onResume()
        Timber.d("Lifecycle: onResume")
    }

    /**
     * Releases the recorder when the app pauses and puts the text input back, so the voice panel
     * always starts fresh through openAudioMessageView.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("Lifecycle: onPause")
        if (::audioRecorderManager.isInitialized) {
            audioRecorderManager.release()
            clAudioContainer.visibility = View.GONE
            messageInputHolder.visibility = View.VISIBLE
            llRecordLeft.setOnClickListener(null)
        }
    }

    override fun onDestroyView() {
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()

        // Closes the socket opened in onViewCreated.
        chatDependencyProvider.chatRepository.closeSocket()
        Timber.d("Lifecycle: onDestroyView")
        Timber.d("Lifecycle: ${"Close socket"}")
    }

    override fun onStop() {
        super.onStop()
        Timber.d("Lifecycle: onStop")
    }

    override fun onStart() {
        super.onStart()
        Timber.d("Lifecycle: onStart")
    }

    /**
     * Shows the shared add-media dialog with library labels. Photos go through the image picker,
     * and videos use an ACTION_PICK intent with request code 605, the same code camera capture
     * uses.
     */
    private fun addFromLibrary() {
        val dialog: Dialog? = context?.let { Dialog(it) }
        dialog?.setContentView(R.layout.dialog_add_media)
        dialog?.setCancelable(true)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        @Suppress("DEPRECATION")
        dialog?.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
        val addPhoto: TextView? = dialog?.findViewById(R.id.text_view_add_photo)
        val addVideo: TextView? = dialog?.findViewById(R.id.text_view_add_video)
        val maybeLater: TextView? = dialog?.findViewById(R.id.text_view_maybe_later)


        addPhoto?.setText(R.string.chat_add_photo)
        addVideo?.setText(R.string.chat_add_video)

        addPhoto?.setOnClickListener {
            this.imagePickerLauncher.launch(
                ImagePickerConfig {
                    // With ReturnMode.ALL the picker returns as soon as a pick is made, and the
                    // launcher callback only handles the first image.
                    returnMode = ReturnMode.ALL
                    isFolderMode = true
                    isShowCamera = false
                    arrowColor = ContextCompat.getColor(requireContext(), R.color.white)
                }
            )

            dialog?.dismiss()
        }

        addVideo?.setOnClickListener {
            val videoPickerIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            )
            videoPickerIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, VIDEO_MAX_DURATION)
            startActivityForResult(videoPickerIntent, 605)
            dialog?.dismiss()
        }

        maybeLater?.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.show()
    }

    /**
     * Reuses the add-media layout with camera labels. The photo is written to FileUtil's temp
     * image file through this app's ".fileprovider" authority, and request code 604 later uploads
     * that same path.
     */
    private fun addFromCamera() {
        val dialog: Dialog? = context?.let { Dialog(it) }
        dialog?.setContentView(R.layout.dialog_add_media)
        dialog?.setCancelable(true)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        @Suppress("DEPRECATION")
        dialog?.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
        val addPhoto: TextView? = dialog?.findViewById(R.id.text_view_add_photo)
        val addVideo: TextView? = dialog?.findViewById(R.id.text_view_add_video)
        val maybeLater: TextView? = dialog?.findViewById(R.id.text_view_maybe_later)

        addPhoto?.setText(R.string.chat_take_photo)
        addVideo?.setText(R.string.chat_take_video)

        addPhoto?.setOnClickListener {
            val pictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val context = requireContext()
            pictureIntent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    context.applicationContext,
                    context.packageName + ".fileprovider",
                    FileUtil.getTempImageFile(context)
                )
            )
            startActivityForResult(pictureIntent, 604)
    dialog?.dismiss()
        }

        addVideo?.setOnClickListener {
            val videoCaptureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            // The limit is given in seconds, and onActivityResult still checks the real duration
            // of the returned clip.
            videoCaptureIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, VIDEO_MAX_DURATION)
            startActivityForResult(videoCaptureIntent, 605)
            dialog?.dismiss()
        }

        maybeLater?.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.show()
    }

    /**
     * Consumes the first-chat flag, so it returns true at most once while that preference stays
     * cleared.
     */
    private fun shouldShowSendGiftTooltip(): Boolean {
        if (SharedPrefRepository().isFirstChat) {
            SharedPrefRepository().applyFirstChat()
            return true
        }
        return false
    }

    /**
     * The tooltip text includes the remote user's name.
     */
    private fun showSendGiftTooltip() {
        binding.sendGiftTooltipText.text =
            resources.getString(
                R.string.chat_send_gift_tooltip,
                chatDependencyProvider.remoteUser.remoteUserName
            )
        binding.sendGiftTooltip?.visibility = View.VISIBLE
    }

    /**
     * Reads the "conversationActions" extra from the host activity's intent. An unknown value or a
     * missing extra does nothing.
     */
    private fun getAction() {
        val bundle = activity?.intent?.extras
        when (bundle?.getString("conversationActions")) {
            "openKeyboard" -> {
                val text = requireView().findViewById<TextInputEditText>(
                    R.id.fragment_call_chat_message_input_edit_text
                )
                text.requestFocus()
                showKeyboard()
            }

            "startVideoCall" -> {
                onVideoCallButtonClicked()
            }

            "openGames" -> {
                onGameIconClicked()
            }

            "openGifts" -> {
                onGiftButtonClicked()
            }
        }
    }

    /**
     * A new recorder manager is made on every call, and setLeftCancel calls this again to reset a
     * recording. Progress -1 means no playback and resets the play icon and seek bar. The seek bar
     * eats all touches, so it is display only.
     */
    private fun openAudioMessageView() {
        audioRecorderManager = AudioRecorderManager(
            requireActivity(),
            object : AudioRecorderManager.AudioRecorderListener {
                override fun onPlayerEnd() {
                    setPlayer()
                }
            }
        )

        audioRecorderManager.playingProgressLiveData.observe(this, {
            if (it == -1) {
                ivPlayPause.setImageResource(R.drawable.ic_play)
                binding.ivSeekBar.progress = 0
            } else {
                ivPlayPause.setImageResource(R.drawable.ic_pause)
                binding.ivSeekBar.progress = it
            }
        })

        binding.ivSeekBar.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true
            }
        })

        clAudioContainer.visibility = View.VISIBLE
        messageInputHolder.visibility = View.GONE

        ivAudioRecordSend.setImageResource(R.drawable.ic_vec_chat_send_passive)

        setHoldToRecord()
    }

    /**
     * Press starts recording and release stops it, each with a 100 ms vibration. Before API 26 the
     * older vibrate(long) call is used. The listener removes itself on release, so another press
     * does nothing until setHoldToRecord puts it back.
     */
    private fun setRecordTouchEvent() {
        rlRecordMain.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startRecord()
                        val vibe =
                            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibe.vibrate(
                                VibrationEffect.createOneShot(
                                    100,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        } else {
                            vibe.vibrate(100)
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        rlRecordMain.setOnTouchListener(null)
                        endRecord()

                        val vibe =
                            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibe.vibrate(
                                VibrationEffect.createOneShot(
                                    100,
                                    VibrationEffect.DEFAULT_AMPLITUDE
                                )
                            )
                        } else {
                            vibe.vibrate(100)
                        }
                    }
                }
                return true
            }
        })
    }

    /**
     * Starts the recorder first, then switches the UI into the recording state, which starts the
     * timer.
     */
    private fun startRecord() {
        audioRecorderManager.startRecord()
        setRecording()
    }

    /**
     * The timer stops in both outcomes. A successful stop leads to the listen state, and a failed
     * one goes back to hold to record.
     */
    private fun endRecord() {
        endTimer()
        if (audioRecorderManager.stopRecord()) {
            setListenRecord()
        } else {
            setHoldToRecord()
        }
    }

    /**
     * The left button cancels. With an initialized recorder it releases it and reopens a clean
     * panel; otherwise it closes the panel and restores the text input.
     */
    private fun setLeftCancel() {
        ivCancel.visibility = View.VISIBLE
        ivMic.visibility = View.GONE
        tvRecordTime.visibility = View.GONE
        llRecordLeft.setOnClickListener {
            if (audioRecorderManager.isInitialized) {
                audioRecorderManager.release()
                openAudioMessageView()
            } else {
                clAudioContainer.visibility = View.GONE
                messageInputHolder.visibility = View.VISIBLE
                llRecordLeft.setOnClickListener(null)
            }
        }
    }

    /**
     * The left button is disabled while recording, and the elapsed time is shown in place of the
     * cancel icon.
     */
    private fun setLeftRecording() {
        ivCancel.visibility = View.GONE
        ivMic.visibility = View.VISIBLE
        tvRecordTime.visibility = View.VISIBLE
        llRecordLeft.setOnClickListener(null)

        startTimer()
    }

    /**
     * Idle state. The send button is inactive and the record area waits for a press.
     */
    private fun setHoldToRecord() {
        ivAudioRecordSend.setImageResource(R.drawable.ic_vec_chat_send_passive)
        ivAudioRecordSend.setOnClickListener(null)

        tvRecordMain.visibility = View.VISIBLE
        rlRecordPlay.visibility = View.GONE
        tvRecordMain.setText(resources.getString(R.string.hold_to_record))
        tvRecordMain.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.white
            )
        )
        rlRecordMain.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.background_pink_red_15_radius
        )

        setRecordTouchEvent()
        setLeftCancel()
    }

    /**
     * Only the look of the record area changes here. setLeftRecording starts the timer.
     */
    private fun setRecording() {
        ivAudioRecordSend.setImageResource(R.drawable.ic_vec_chat_send_passive)
        ivAudioRecordSend.setOnClickListener(null)

        tvRecordMain.visibility = View.VISIBLE
        rlRecordPlay.visibility = View.GONE
        tvRecordMain.setText(resources.getString(R.string.recording))
        tvRecordMain.setTextColor(ContextCompat.getColor(requireActivity(), R.color.pink_red))
        rlRecordMain.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.background_pink_15_radius
        )
        setLeftRecording()
    }

    /**
     * The send button becomes active with a debounced listener. It sends the recorded file through
     * checkSubscription with sendAudio set, then closes the panel and clears the message operation
     * sheet.
     */
    private fun setListenRecord() {
        ivAudioRecordSend.setImageResource(R.drawable.ic_vec_chat_send_active)
        ivAudioRecordSend.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {

                viewModel.checkSubscription(
                    chatDependencyProvider.remoteUser.remoteUserId,
                    audioRecorderManager.fileName,
                    isAudioRecording = true
                )

                clAudioContainer.visibility = View.GONE
                messageInputHolder.visibility = View.VISIBLE
                messageOperationBottomSheetDialog?.clear()
            }
        })

        tvRecordMain.visibility = View.GONE
        rlRecordMain.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.background_white_15_radius
        )
        rlRecordPlay.visibility = View.VISIBLE
        // The duration comes from the recorder after recording has stopped.
        tvPlayTime.setText(audioRecorderManager.getDurationString())

        setPlayer()
        setLeftCancel()
    }

    /**
     * The play button toggles on the recorder's current state. onPlayerEnd calls this again to
     * reset the icon to play.
     */
    private fun setPlayer() {
        ivPlayPause.setImageResource(R.drawable.ic_play)
        ivPlayPause.setOnClickListener {
            if (audioRecorderManager.isPlaying()) {
                ivPlayPause.setImageResource(R.drawable.ic_play)
                audioRecorderManager.pause()
            } else {
                ivPlayPause.setImageResource(R.drawable.ic_pause)
                audioRecorderManager.play()
            }
        }
    }

    /**
     * timeSwapBuff is only ever set to 0 here, so updatedTime always equals the time since
     * startHTime.
     */
    var recordingTimeHandler: Handler = Handler()
    var startHTime = 0L
    var timeInMilliseconds = 0L
    var timeSwapBuff = 0L
    var updatedTime = 0L

    /**
     * Resets every counter, then posts the update runnable at once.
     */
    fun startTimer() {
        updatedTime = 0L
        startHTime = SystemClock.uptimeMillis()
        timeSwapBuff = 0L
        timeInMilliseconds = 0L
        recordingTimeHandler.postDelayed(updateTimerThread, 0)
    }

    /**
     * Removing the pending runnable stops the loop, because each run queues the next one.
     */
    fun endTimer() {
            recordingTimeHandler.removeCallbacks(updateTimerThread)
    }

    /**
     * Turns elapsed uptime into mm:ss. Example: 75400 ms gives 75 seconds and 1 minute, shown as
     * "01:15". Each run queues itself again with zero delay while tvRecordTime is non-null.
     */
    var updateTimerThread: Runnable = object : Runnable {
        override fun run() {
            timeInMilliseconds = SystemClock.uptimeMillis() - startHTime
            updatedTime = timeSwapBuff + timeInMilliseconds
            val secs = (updatedTime / 1000).toInt()
            val mins = secs / 60

            if(tvRecordTime != null) {
                tvRecordTime?.setText("" + String.format("%02d", mins) + ":" + String.format("%02d", (secs % 60)))
                recordingTimeHandler.postDelayed(this, 0)
            }
        }
    }

    /**
     * The placeholder fragment is committed only when the container is hidden, so repeated true
     * events do not add transactions.
     */
    private fun showChatPlaceholder() {
        val flChatPlaceholder = binding.flChatPlaceholder
        if (!flChatPlaceholder.visible) {
            flChatPlaceholder.visible = true
            val chatPlaceholderFragment = ChatPlaceholderFragment.newInstance()
            val transaction = childFragmentManager.beginTransaction()
            transaction.replace(R.id.fl_chat_placeholder, chatPlaceholderFragment)
            transaction.commit()
        }
    }

    private fun hideChatPlaceholder() {
        val flChatPlaceholder = binding.flChatPlaceholder
        if (flChatPlaceholder.visible) {
            flChatPlaceholder.visible = false
        }
    }

    /**
     * Codes 553 and 605 are handled the same way. Only .mp4 paths are accepted, and clips over (55
     * + 6) * 1000 = 61000 ms bring up the too-long dialog; a 58000 ms clip goes to
     * checkSubscription. Metadata errors are swallowed, and resultCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            553, 605 -> {
                if (data != null) {
                    val uri = data.data
                    if (uri != null) {
                        val context = requireContext()
                        val filePath = UriHelper.getPathFromUri(context, uri)
                        if (filePath != null && filePath.isNotEmpty()) {
                            if (filePath.endsWith("mp4")) {
                                val retriever = MediaMetadataRetriever()
                                try {
                                    retriever.setDataSource(filePath)
                                    val duration =
                                        retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                                            .toLong()
                                    if (duration > (VIDEO_MAX_DURATION + 6) * 1000) {
                                        val context = requireContext()
                                        UIHelper.showVideoTooLongDialog(context)
                                    } else {
                                        viewModel.checkSubscription(
                                            chatDependencyProvider.remoteUser.remoteUserId,
                                            filePath
                                        )
                                    }
                                } catch (ignored: Exception) {
                                } finally {
                                    retriever.release()
                                }
                            }
                        }

                    }
                }
            }

            // Uploads the temp file that the camera photo intent was told to write to.
            604 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.checkSubscription(
                        chatDependencyProvider.remoteUser.remoteUserId,
                        FileUtil.getTempImageFile(requireContext()).path
                    )
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * APPLOVIN MAXAD ADVIEW
     */

    override fun onAdDisplayed(p0: MaxAd) {
        // Each displayed banner records an impression event, and each click records "tapped_ad".
        EventManager.sendEvent(
            "ad_impression",
            "banner",
            "ad_type"
        )
    }

    override fun onAdClicked(p0: MaxAd) {
        EventManager.sendEvent("tapped_ad")
    }

    /**
     * MaxAdViewAdListener requires the remaining callbacks, and here they do nothing.
     */
    override fun onAdLoadFailed(p0: String, p1: MaxError) {

    }

    override fun onAdLoaded(p0: MaxAd) {
    }

    override fun onAdCollapsed(p0: MaxAd) {

    }

    override fun onAdDisplayFailed(p0: MaxAd, p1: MaxError) {

    }

    override fun onAdExpanded(p0: MaxAd) {

    }

    override fun onAdHidden(p0: MaxAd) {

    }
}
