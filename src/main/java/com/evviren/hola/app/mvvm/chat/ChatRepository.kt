/*
 * Connects a chat screen to the REST API, the shared socket streams and S3 media uploads, and
 * hands every result back through the public PublishSubject and LiveData fields that the screen
 * observes. Most methods start an Rx request on the io scheduler, observe it on the main thread
 * and then push data, or a flag for a known failure reason, into one of those fields. Server
 * failure reasons arrive as the exception message and are compared with StatusReasons names.
 * openSocket forwards the app-wide SocketSubjects into this repository's own streams until
 * closeSocket drops those subscriptions. Media goes through a fixed chain:
 * checkSubscriptionAndUpload, then getS3Token, then startUpload, then an uploader for the media
 * type, and finally a send*Message call once S3 reports COMPLETED.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
import android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.request.BuyReceiptRequest
import com.evviren.hola.app.data.network.request.ConvertGiftRequest
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.request.GiftRequest
import com.evviren.hola.app.data.network.request.Photo
import com.evviren.hola.app.data.network.request.ReadConversationRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.data.network.request.SendTypingRequest
import com.evviren.hola.app.data.network.request.SetBlurRequest
import com.evviren.hola.app.data.network.request.Size
import com.evviren.hola.app.data.network.request.TranslateMessageRequest
import com.evviren.hola.app.data.network.request.Video
import com.evviren.hola.app.data.network.response.CallResponseData
import com.evviren.hola.app.data.network.response.GameDataForChat
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.data.network.response.S3Data
import com.evviren.hola.app.data.network.response.TranslateMessageResponse
import com.evviren.hola.app.data.network.response.With
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.GameAcceptResponse
import com.evviren.hola.app.data.network.socket.response.GameRejectResponse
import com.evviren.hola.app.data.network.socket.response.GameRequestResponse
import com.evviren.hola.app.data.network.socket.response.TypingResponse
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.extensions.deleteDirectory
import com.evviren.hola.app.extensions.getExtension
import com.evviren.hola.app.extensions.getExtensionFromPath
import com.evviren.hola.app.extensions.subscribeAndForget
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadDO
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.provider.model.data.Audio
import com.evviren.hola.app.provider.model.data.Gif
import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.enums.MessageTypes
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

class ChatRepository(var context: Context? = null) : BaseRepository(), DIAware {

    /**
     * Kodein container taken from the application instance; preferenceProvider below is looked up
     * in it.
     */
    override val di: DI by di(HolaApp.appInstance)
    /**
     * Resolved lazily on first access, so building the repository does not need preferences to be
     * ready. Several success handlers use user!! from it, so they expect a logged-in user.
     */
    val preferenceProvider: PreferenceProvider by instance()

    /**
     * Assigned by the injection call in init, so it is usable as soon as the constructor returns.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * getS3Token writes the identity id and token into this provider and refreshes it before any
     * upload starts, so transfers use fresh credentials.
     */
    @Inject
    lateinit var developerAuthenticationProvider: DeveloperAuthenticationProvider

    /**
     * The id of the chat partner. It is read when filtering message and delete-conversation socket
     * events, so setWithId must be called before openSocket for those events to be matched.
     */
    private var withId: String? = null

    fun setWithId(withId: String) {
        this.withId = withId
    }

    /**
     * Every PublishSubject delivers only to observers that are subscribed at the moment of
     * emission. Events emitted while the screen is not subscribed are lost, unlike the LiveData
     * fields, which keep their last value.
     */
    val selfUserPublishSubject: PublishSubject<With> = PublishSubject.create()
    val remoteUserPublishSubject: PublishSubject<With> = PublishSubject.create()
    val followInfoPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    val bannedByRemotePublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Carries both incoming socket messages and the server's copy of messages sent from here, so
     * one observer can render both.
     */
    val messagePublishSubject: PublishSubject<Message> = PublishSubject.create()
    val isOpponentTypingPublishSubject: PublishSubject<TypingResponse> = PublishSubject.create()
    val translatePublishSubject: PublishSubject<TranslateMessageResponse> = PublishSubject.create()
    val goToNotificationPermissionPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    val gameSelectionItemClickedPublishSubject: PublishSubject<String> = PublishSubject.create()
    val messageReadPublishSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Mirrors the hasMore flag of the last getMessages response; a missing flag is stored as
     * false.
     */
    var hasMore = false
    var hasMorePublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    var displayGiftsIfEmptyPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    var subscriptionRequiredPublishSubject: PublishSubject<Boolean> = PublishSubject.create()
    var disallowedActionPublishSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Set to true when sendGift or getS3Token starts. It is set back to false on a send success, a
     * gift outcome, or any upload or token failure.
     */
    var progressBarVisibilityPublihSubsject: PublishSubject<Boolean> = PublishSubject.create()

    @Inject
    lateinit var transferUtility: TransferUtility

    val giftSelectionItemClickedPublishSubject: PublishSubject<String> = PublishSubject.create()
    val convertGiftPublishSubject: PublishSubject<String> = PublishSubject.create()
    val creditsPublishSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Updated from every getMessages response; it is not reset between chats.
     */
    var isCurrentConversationTranslatable = false
    /**
     * Carries values from 0 to 100 from the video transfer's progress callback. For example, 512
     * of 2048 bytes gives 25. sendVideoMessage then posts 101 (VIDEO_UPLOAD_DONE_CODE) to mark the
     * end.
     */
    var videoUploadProgressLiveData = MutableLiveData<Int>()
    /**
     * Posted as (filePath, withId) when a video upload starts. The same pair is saved to
     * preferences and removed again in sendVideoMessage.
     */
    var pendingVideoUploadLiveData = MutableLiveData<Pair<String, String>>()

    val gifLoadedPublishSubject: PublishSubject<String> = PublishSubject.create()
    val gifLoadingPublishSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Neither this field nor the two call LiveData fields below are written by any method here.
     */
    var uploadMediaLiveData = MutableLiveData<MediaUploadDO>()
    var callRequestSuccessLiveData = MutableLiveData<CallResponseData>()
    var callRequestFailedLiveData = MutableLiveData<String>()
    /**
     * Starts as false. sendMessage, sendGameRequest, sendGift, checkSubscriptionAndUpload and the
     * call-permission methods set it to true when the server answers INSUFFICIENT_CREDITS.
     */
    var insufficientCreditsNotification = MutableLiveData(false)
    /**
     * Holds (diamonds returned by the server, diamonds passed by the caller) after a successful
     * convertGift.
     */
    var convertGiftNotification = MutableLiveData<Pair<Int, Int>>()

    /**
     * Backing field written only by getCanMakePrivateCall.
     */
    private val _canMakePrivateCallLiveData = MutableLiveData<Boolean>()
    val canMakePrivateCallLiveData: MutableLiveData<Boolean>
        get() = _canMakePrivateCallLiveData

    /**
     * Set to true only after the second step of a report, sendReportReason, succeeds, not when the
     * report itself is accepted.
     */
    private val _reportUserLiveData = MutableLiveData<Boolean>()
    val reportUserLiveData: LiveData<Boolean>
        get() = _reportUserLiveData

    /**
     * The id of the message being replied to. It is attached to photo, video, audio and gif
     * requests. Only the audio and gif paths reset it to null after sending.
     */
    var replyIdLiveData = MutableLiveData<String>()

    /**
     * Written by getReadReceiptActive and set to true after a successful purchaseReceipt.
     */
    val readReceiptActiveLiveData = MutableLiveData<Boolean>()
    val readReceiptPriceLiveData = MutableLiveData<Int>()
    val readReceiptCloseLiveData = MutableLiveData<Boolean>()
    val shouldGoToStoreLiveData = MutableLiveData<Boolean>()
    /**
     * getMessages sets it from whether the conversation reports no unawareUser. Any socket read
     * event sets it to true.
     */
    val isSeenLiveData = MutableLiveData<Boolean>()
    fun getIsSeenLiveData(): MutableLiveData<Boolean> = isSeenLiveData
    /**
     * Written by getConversations and set to true after a successful purchase.
     */
    val isPaidReceiptLiveData = MutableLiveData<Boolean>()
    fun getIsPaidReceiptLiveData(): LiveData<Boolean> = isPaidReceiptLiveData
    /**
     * Kept private behind a read-only getter and written only by getConversations.
     */
    private val readReceiptCostLiveData = MutableLiveData<Int>()
    fun getReadReceiptCostLiveData(): LiveData<Int> = readReceiptCostLiveData


    /**
     * Must run before any method that touches apiService, transferUtility or
     * developerAuthenticationProvider. These are lateinit and would throw if read while unset.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Each subscription is added to the inherited socketCompositeDisposable. Calling this again
     * without closeSocket in between adds a second set, and every socket event is then forwarded
     * twice.
     */
    fun openSocket() {

        socketCompositeDisposable.add(
            SocketSubjects.typingPublishSubject
                .subscribe { response ->
                    isOpponentTypingPublishSubject.onNext(response)
                }
        )

        socketCompositeDisposable.add(
            SocketSubjects.messagePublishSubject
                .subscribe { response ->
                    // Messages neither from nor to this chat's partner belong to other chats.
                    if (withId != null && response.message.userId != withId && response.message.withId != withId) return@subscribe
                    messagePublishSubject.onNext(response.message)
                    // An incoming message marks its conversation read on the server right away,
                    // using that message's conversationId.
                    readConversation(response.message.conversationId)
                    // A delivered message ends the sender's typing state, so the indicator is
                    // cleared without waiting for a separate typing event.
                    isOpponentTypingPublishSubject.onNext(
                        TypingResponse(
                            response.message.userId,
                            false
                        )
                    )
                }
        )

        // Only a deletion that concerns the partner of this chat is reported; deletions for other
        // chats are ignored.
        socketCompositeDisposable.add(
            SocketSubjects.deleteConversationPublishSubject
                .subscribe { response ->
                    if (response.withId == withId) bannedByRemotePublishSubject.onNext(true)
                }
        )

        // Sent through LiveData with postValue, so the latest game request stays available to an
        // observer that subscribes later.
        socketCompositeDisposable.add(
            SocketSubjects.gameRequestPublishSubject
                .subscribe { response ->
                    newGameRequestLiveData.postValue(response)
                }
        )

        socketCompositeDisposable.add(
            SocketSubjects.gameAcceptPublishSubject
                .subscribe { response ->
                    acceptGamePublishSubject.onNext(response)
                }
        )

        socketCompositeDisposable.add(
            SocketSubjects.gameRejectPublishSubject
                .subscribe { response ->
                    rejectGamePublishSubject.onNext(response)
                }
        )

        socketCompositeDisposable.add(
            SocketSubjects.messageReadPublishSubject
                .subscribe {
                    // The event payload is ignored; any read event marks the current chat as seen.
                    isSeenLiveData.postValue(true)
                }
        )

    }

    /**
     * clear() disposes the socket subscriptions but leaves the container usable, so openSocket can
     * be called again later.
     */
    fun closeSocket() {
        socketCompositeDisposable.clear()
    }

    /**
     * Uses the same endpoint as getMessages with a null date but only reads the read-receipt
     * fields. The subscription is not added to any disposable container.
     */
    fun getReadReceiptActive(withId: String) {
        apiService.getConversation(withId, null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                readReceiptPriceLiveData.postValue(response.data.readReceiptPrice)
                readReceiptActiveLiveData.postValue(response.data.readReceiptActive)
            }, {
                Timber.e(it)
            })
    }

    /**
     * Only signals observers to close the read-receipt view; no request is made.
     */
    fun readReceiptClose() {
        readReceiptCloseLiveData.postValue(true)
    }

    /**
     * doOnError runs before the subscriber's error handler. An INSUFFICIENT_CREDITS failure
     * therefore sends the user to the store, and the error consumer still logs every failure.
     */
    fun purchaseReceipt(id: String) {
        val request = BuyReceiptRequest(id)
        compositeDisposable.add(
            apiService.buyReadReceipt(request)
                .doOnError {
                    // The error is recognised only when its message text equals the enum
                    // constant's name exactly.
                    if (it.message == StatusReasons.INSUFFICIENT_CREDITS.name)
                        shouldGoToStoreLiveData.postValue(true)
                    else Timber.e("buy read receipt error : $it")
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.status.success) {
                        // A successful purchase closes the offer, marks the receipt as paid and
                        // turns read receipts on, in that order.
                        readReceiptCloseLiveData.postValue(true)
                        isPaidReceiptLiveData.postValue(true)
                        readReceiptActiveLiveData.postValue(true)
                    }
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * Uses the read-receipt endpoint rather than getConversation. Its readReceiptActive value
     * feeds the paid flag, and its price feeds the private cost LiveData.
     */
    fun getConversations(withId: String) {
        compositeDisposable.add(
            apiService.getConversationReadReceipt(withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    isPaidReceiptLiveData.postValue(response.data.readReceiptActive)
                    readReceiptCostLiveData.postValue(response.data.readReceiptPrice)
                }, {
                    Timber.e(it)
                })
        )
    }

    /**
     * The date is passed through unchanged to getConversation. Each response updates the seen
     * flag, the price, the translatable flag and hasMore before any message is emitted, so
     * observers see current flags when messages arrive.
     */
    fun getMessages(withId: String, date: String?) {

        apiService.getConversation(withId, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                isSeenLiveData.postValue(response.data.unawareUser == null)
                // Posted alongside the seen flag so the screen can show the receipt price with the
                // messages.
                readReceiptPriceLiveData.postValue(response.data.readReceiptPrice)
                isCurrentConversationTranslatable = response.data.translatable
                // The comparison with true turns a missing hasMore into false.
                hasMore = response.data.hasMore == true
                hasMorePublishSubject.onNext(hasMore)

                // Emitted only when the server includes the flag; otherwise observers keep
                // whatever they had.
                response.data.displayGiftsIfEmpty?.let {
                    displayGiftsIfEmptyPublishSubject.onNext(it)
                }
                // The whole batch shares one conversation, so the first message's conversationId
                // marks all of it read. An empty page makes no read request.
                if (response.data.messages.isNotEmpty()) readConversation(response.data.messages.first().conversationId)

                // Messages are emitted one at a time, in the order the server returned them.
                for (message in response.data.messages)
                    messagePublishSubject.onNext(message)

            }, {
                Timber.e(it)
            })
    }

    /**
     * The public entry for messages that need no upload. replyId comes from the caller, not from
     * replyIdLiveData, and this path leaves replyIdLiveData untouched.
     */
    fun sendMessage(
        withId: String,
        type: String,
        text: String,
        callId: String? = null,
        replyId: String? = null
    ) {
        val sendMessageRequest = SendMessageRequest(withId, type, text, callId, replyId = replyId)
        sendMessage(sendMessageRequest)
    }

    /**
     * Called only after the photo reaches S3. The MIME type is "image/" followed by what
     * getExtensionFromPath returns for the key, and the size is the decoded bitmap's pixel size.
     */
    private fun sendPhotoMessage(withId: String, fileKey: String, width: Int, height: Int) {
        val sendMessageRequest = SendMessageRequest(
            withId, MessageTypes.PRIVATE_PHOTO.value, "", null,
            Photo(
                Size(width, height), "image/${fileKey.getExtensionFromPath()}", fileKey
            ), replyId = replyIdLiveData.value
        )
        sendMessage(sendMessageRequest)
    }

    /**
     * Deletes the saved pending-upload info and posts 101 right after the request is started, not
     * after the server confirms it.
     */
    internal fun sendVideoMessage(withId: String, fileKey: String, width: Int, height: Int) {
        val sendMessageRequest = SendMessageRequest(
            withId, MessageTypes.VIDEO.value, "", null,
            video = Video(
                Size(width, height), "video/mp4", fileKey
            ), replyId = replyIdLiveData.value
        )
        sendMessage(sendMessageRequest)
        preferenceProvider.deleteChatUploadVideoInfo()
        videoUploadProgressLiveData.postValue(VIDEO_UPLOAD_DONE_CODE)
    }

    /**
     * The duration, in seconds, is passed in from startVoiceUpload, which reads it from the file's
     * metadata.
     */
    private fun sendAudioMessage(withId: String, fileKey: String, duration: Double) {
        sendMessage(
            SendMessageRequest(
                withId, MessageTypes.AUDIO.value, "",
                audio = Audio(fileKey, duration), replyId = replyIdLiveData.value
            )
        )
        // Reset after sending so the next message is not sent as a reply.
        replyIdLiveData.postValue(null)
    }

    /**
     * No upload is needed, because the GIF is referenced by its URL and aspect ratio only.
     */
    fun sendGifMessage(withId: String, url: String, aspectRatio: Float) {
        val sendMessageRequest = SendMessageRequest(
            withId,
            MessageTypes.GIF.value,
            "",
            gif = Gif(
                url,
                aspectRatio
            ), replyId = replyIdLiveData.value
        )
        sendMessage(sendMessageRequest)
        replyIdLiveData.postValue(null)
    }

    /**
     * Every kind of message ends up here. On success it logs an analytics event, hides the
     * progress bar and echoes the server's stored message into messagePublishSubject. Failures are
     * logged; the three known reasons raise their own signals, and other failures raise none.
     */
    private fun sendMessage(sendMessageRequest: SendMessageRequest) {
        apiService.sendMessage(sendMessageRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                EventManager.sendSendMessageEvent(preferenceProvider.user!!.isUserFemale())
                progressBarVisibilityPublihSubsject.onNext(false)
                messagePublishSubject.onNext(response.data.message)

            }, { e ->
                Timber.e("Error on sendMessage: $e")
                if (e.message == StatusReasons.SUBSCRIPTION_REQUIRED.name) {
                    subscriptionRequiredPublishSubject.onNext(true)
                } else if (e.message == StatusReasons.DISALLOWED_ACTION.name) {
                    disallowedActionPublishSubject.onNext(true)
                } else if (e.message == StatusReasons.INSUFFICIENT_CREDITS.name) {
                    insufficientCreditsNotification.postValue(true)
                }
            })
    }

    /**
     * A fire-and-forget request that is not tracked by any disposable container; the result is
     * only logged.
     */
    fun sendTyping(withId: String, isTyping: Boolean) {
        val sendTypingRequest = SendTypingRequest(withId, isTyping)
        apiService.sendTyping(sendTypingRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Chat typing event sent successfully")
            }, {
                Timber.e(it)
            })
    }

    /**
     * Called from the socket handler and from getMessages; a failure is only logged.
     */
    private fun readConversation(conversationId: String) {
        apiService.readConversation(ReadConversationRequest(conversationId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("read conversation successful")
            }, {
                Timber.e(it)
            })
    }

    /**
     * The translated result is emitted as the whole response, so observers can match it to the
     * message themselves.
     */
    fun translateWithMessageId(messageId: String) {
        apiService.translateMessage(TranslateMessageRequest(messageId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                translatePublishSubject.onNext(response)
            }, {
                Timber.e(it)
            })
    }

    fun goToNotifications() {
        goToNotificationPermissionPublishSubject.onNext(true)
    }

    /**
     * These fields are initialised after the init block. That causes no problem, because only
     * openSocket and the methods below read them, and those run after construction.
     */
    val availableGamesPublishSubject: PublishSubject<List<GameInfo>> = PublishSubject.create()
    val requestedGameDataPublishSubject: PublishSubject<GameDataForChat> = PublishSubject.create()
    val acceptGamePublishSubject: PublishSubject<GameAcceptResponse> = PublishSubject.create()
    val rejectGamePublishSubject: PublishSubject<GameRejectResponse> = PublishSubject.create()
    val newGameRequestLiveData: MutableLiveData<GameRequestResponse> = MutableLiveData()

    /**
     * Both branches do the same thing. The only difference is whether gameMode is passed to the
     * API. A response without data emits nothing.
     */
    fun getAvailableGames(withId: String, gameMode: String? = null) {
        if (gameMode != null) {
            apiService.getAvailableGames(withId, gameMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.data?.let {
                        availableGamesPublishSubject.onNext(it.availableGames.toList())
                    }
                }, {
                    Timber.e(it)
                })
        } else {
            apiService.getAvailableGames(withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.data?.let {
                        availableGamesPublishSubject.onNext(it.availableGames.toList())
                    }
                }, {
                    Timber.e(it)
                })
        }
    }

    val availableGiftsPublishSubject: PublishSubject<List<GiftInfo>> = PublishSubject.create()

    /**
     * Gifts are sorted by ascending price before emitting; for example, prices 50, 10 and 30
     * become 10, 30, 50.
     */
    fun getAvailableGifts(withId: String) {
        apiService.getAvailableGifts(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.data?.let {
                    availableGiftsPublishSubject.onNext(
                        it.items.toList().sortedBy { gift -> gift.price }
                    )
                }
            }, {
                Timber.e(it)
            })
    }

    /**
     * On success, the state returned by the server is combined with the caller's gameKey and
     * gameMode, so observers know which game the state belongs to.
     */
    fun sendGameRequest(withId: String, gameKey: String, gameMode: String) {
        val gameRequest = GameRequest(withId, gameKey, gameMode)
        apiService.requestGame(gameRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->

                EventManager.sendGameRequestEvent(preferenceProvider.user!!.isUserFemale(), gameKey)

                response.data?.let {
                    requestedGameDataPublishSubject.onNext(GameDataForChat(it.state, gameKey, gameMode))
                }

            }, { e ->
                if (e.message == StatusReasons.DISALLOWED_ACTION.name) {
                    disallowedActionPublishSubject.onNext(true)
                } else if (e.message == StatusReasons.INSUFFICIENT_CREDITS.name) {
                    insufficientCreditsNotification.postValue(true)
                }
                Timber.e("Error on sendGameRequest: $e")
            })
    }

    /**
     * Only the outcome is logged; nothing is emitted to observers.
     */
    fun acceptGameRequest(gameId: String) {
        apiService.approveLiveGameRequest(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("accept game request successful")
            }, {
                Timber.e(it)
            })
    }

    /**
     * Only the outcome is logged; nothing is emitted to observers.
     */
    fun rejectGameRequest(gameId: String) {
        apiService.rejectLiveGameRequest(gameId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("reject game request successful")
            }, {
                Timber.e(it)
            })
    }

    /**
     * Shows the progress bar before the request and hides it on both success and failure. The
     * failure mapping is the same as in sendMessage.
     */
    fun sendGift(withId: String, giftType: String) {

        progressBarVisibilityPublihSubsject.onNext(true)

        val giftRequest = GiftRequest(withId, giftType)

        apiService.sendGift(giftRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Gift sent: $giftType")
                progressBarVisibilityPublihSubsject.onNext(false)
            }, { e ->
                Timber.e("Error on sendGift: $e")
                progressBarVisibilityPublihSubsject.onNext(false)
                if (e.message == StatusReasons.SUBSCRIPTION_REQUIRED.name) {
                    subscriptionRequiredPublishSubject.onNext(true)
                } else if (e.message == StatusReasons.DISALLOWED_ACTION.name) {
                    disallowedActionPublishSubject.onNext(true)
                } else if (e.message == StatusReasons.INSUFFICIENT_CREDITS.name) {
                    insufficientCreditsNotification.postValue(true)
                }
            })

    }

    /**
     * The caller's diamond count is not sent to the server. It is paired with the server's value
     * so observers can compare them. The giftId is emitted afterwards.
     */
    fun convertGift(giftId: String, diamonds: Int) {

        val convertGiftRequest = ConvertGiftRequest(giftId)

        apiService.convertGift(convertGiftRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                convertGiftNotification.postValue(
                    Pair(
                        response.data?.diamonds!!,
                        diamonds
                    )
                )
                convertGiftPublishSubject.onNext(giftId)
            }, {
                Timber.e(it)
            })

    }

    /**
     * The credit balance is emitted as a String, exactly as the response holds it.
     */
    fun getCredits() {

        apiService.getUserCredits()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                creditsPublishSubject.onNext(response.data.credits)
            }, {
                Timber.e(it)
            })

    }

    /**
     * The analytics event is sent before the request, whatever its outcome, and nothing is
     * reported back to observers.
     */
    fun followUser(withId: String) {
        EventManager.sendEvent("follow")
        apiService.followUser(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeAndForget()
    }

    /**
     * Emits the partner's user object; failures are only logged.
     */
    fun getRemoteUser(withId: String) {
        apiService.getUserProfile(withId, 1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                remoteUserPublishSubject.onNext(response.data!!.user)
            }, {
                Timber.e(it)
            })
    }

    fun getFollowInfo(withId: String) {
        apiService.getUserFollow(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                followInfoPublishSubject.onNext(response.data.following)
            }, {
                Timber.e(it)
            })
    }

    /**
     * Returns the Disposable so the caller can cancel it. The profile is requested for the stored
     * self user id, so a user must be saved in preferences.
     */
    fun getSelfUser(): Disposable =
        apiService.getUserProfile(preferenceProvider.user!!.id, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                selfUserPublishSubject.onNext(response.data!!.user)
            }, {
                Timber.e(it)
            })

    /**
     * Runs in two steps. Once the report is accepted, the shared refresh and banned-user signals
     * are posted and the reason is sent with the new report id. _reportUserLiveData becomes true
     * only after that second request succeeds.
     */
    fun reportUser(withId: String, reason: String) {
        apiService.reportUser(withId, ReportRequest(reason))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                EventManager.sendReportEvent("profile")
                SharedLiveData.updateRefresh(true)
                sendReportReason(response.data.id, reason, withId = withId)
                SharedLiveData.userBannedLiveData.postValue(withId)
                Timber.d("report user successful")
            }, {
                Timber.e(it)
            })
    }

    /**
     * Called only from reportUser, with the id the server assigned to the new report.
     */
    private fun sendReportReason(reportId: String, reason: String, message: String = "", withId: String) {
        val reportReasonRequest = ReportReasonRequest(reportId, reason, message, withId)
        apiService.sendReportReason(reportReasonRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("report reason sent")
                _reportUserLiveData.postValue(true)

            }, {
                Timber.e(it)
            })
    }

    /**
     * Relays a UI choice to observers without any request.
     */
    fun onGameSelectionItemClicked(gameMode: String) {
        gameSelectionItemClickedPublishSubject.onNext(gameMode)
    }

    /**
     * Relays a UI choice to observers without any request.
     */
    fun onGiftSelectionItemClicked(giftType: String) {
        giftSelectionItemClickedPublishSubject.onNext(giftType)
    }

    /**
     * Chooses the uploader by file suffix. deleteAfter is passed only to the image path; video and
     * audio files are never removed here.
     */
    private fun startUpload(withId: String, filePath: String, deleteAfter: Boolean) {
        Timber.d("Image upload started")
        val mediaType = getMediaType(filePath)
        when {
            mediaType == MessageTypes.VIDEO.value -> {
                startVideoUpload(filePath, withId)
            }
            mediaType == MessageTypes.PRIVATE_PHOTO.value -> {
                startImageUpload(filePath, withId, deleteAfter)
            }
            mediaType == MessageTypes.AUDIO.value -> {
                startVoiceUpload(filePath, withId)
            }
        }
    }

    /**
     * Matching is by case-sensitive suffix. For example, "clip.mp4" is VIDEO, "note.m4a" is AUDIO,
     * and anything else, including "CLIP.MP4", is treated as PRIVATE_PHOTO.
     */
    internal fun getMediaType(filePath: String): String {
        return when {
            filePath.endsWith("mp4") -> MessageTypes.VIDEO.value
            filePath.endsWith("m4a") -> MessageTypes.AUDIO.value
            else -> MessageTypes.PRIVATE_PHOTO.value
        }
    }

    /**
     * The key is a random UUID plus the user id plus the extension, with "jpeg" when getExtension
     * gives null. The bitmap is decoded here only to read its size, which is sent with the photo
     * message.
     */
    private fun startImageUpload(filePath: String, withId: String, deleteAfter: Boolean) {
        val extension = getExtension(Uri.parse(filePath)) ?: "jpeg"
        val fileKey = UUID.randomUUID().toString() + preferenceProvider.userId + "." + extension

        val bitMap = BitmapFactory.decodeFile(filePath)

        val width = bitMap?.width ?: 0
        val height = bitMap?.height ?: 0

        // A zero dimension stops here, before anything is uploaded and without any message.
        if (width == 0 || height == 0) return

        // Uploaded as public-read. The send happens only in the COMPLETED callback below.
        val photoObserver = transferUtility.upload(
            "hola-message-photo",
            fileKey,
            File(filePath),
            CannedAccessControlList.PublicRead
        )

        Timber.d("Uploaded photo fileName: $fileKey")

        Timber.d("Uploaded photo width: $width height: $height")

        photoObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // The message is sent only after S3 reports COMPLETED, so the key it names already
                // exists.
                if (state == TransferState.COMPLETED) {
                    Timber.d("Photo upload finished")
                    sendPhotoMessage(withId, fileKey, width, height)
                    if (deleteAfter) {
                        // Deletes the whole parent directory, not just the file. With deleteAfter,
                        // the file must therefore sit in a directory that holds nothing else worth
                        // keeping.
                        val fileToDelete = File(filePath)
                        val file = File(fileToDelete.absolutePath)
                        val dir = file.parentFile
                        deleteDirectory(dir)
                    }
                } else if (state == TransferState.FAILED) {
                    // Hides the progress bar on failure. The same cleanup as on success follows,
                    // so the local copy is removed either way.
                    progressBarVisibilityPublihSubsject.onNext(false)
                    if (deleteAfter) {
                        val fileToDelete = File(filePath)
                        val file = File(fileToDelete.absolutePath)
                        val dir = file.parentFile
                        deleteDirectory(dir)
                    }
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // Progress is only logged here; for example, 300 of 1200 bytes logs 25.
                Timber.d("photo upload onProgressChanged: ${(bytesCurrent.toFloat() / bytesTotal * 100).toInt()}")
            }

            override fun onError(id: Int, ex: Exception) {
                // Errors reported by the SDK get the same treatment as a FAILED state.
                Timber.d("photo upload error: $id")
                progressBarVisibilityPublihSubsject.onNext(false)
                if (deleteAfter) {
                    val fileToDelete = File(filePath)
                    val file = File(fileToDelete.absolutePath)
                    val dir = file.parentFile
                    deleteDirectory(dir)
                }
            }
        })
    }

    /**
     * Saves the file path and chat id and posts them before any work, so the pending upload is
     * recorded even if a later step stops.
     */
    private fun startVideoUpload(filePath: String, withId: String) {

        preferenceProvider.setChatUploadVideoInfo(filePath, withId)
        pendingVideoUploadLiveData.postValue(Pair(filePath, withId))

        // The video and its thumbnail share this prefix, giving keys like prefix + ".mp4" and
        // prefix + "-thumbnail.jpeg" in the same bucket.
        val uniqueString = UUID.randomUUID().toString() + preferenceProvider.userId
        val videoFileName = "$uniqueString.mp4"
        val previewFileName = "$uniqueString-thumbnail.jpeg"

        var width = 0
        var height = 0

        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(filePath)
        // Rotation 90 or 270 means the frames are stored sideways, so width and height are
        // swapped. For example, stored 1920x1080 with rotation 90 is sent as 1080 wide and 1920
        // high. If rotation is missing, the run branch keeps the stored size.
        retriever.extractMetadata(METADATA_KEY_VIDEO_ROTATION)?.apply {
            if (toInt() == 90 || toInt() == 270) {
                width = Integer.valueOf(retriever.extractMetadata(METADATA_KEY_VIDEO_HEIGHT))
                height = Integer.valueOf(retriever.extractMetadata(METADATA_KEY_VIDEO_WIDTH))
            } else {
                width = Integer.valueOf(retriever.extractMetadata(METADATA_KEY_VIDEO_WIDTH))
                height = Integer.valueOf(retriever.extractMetadata(METADATA_KEY_VIDEO_HEIGHT))
            }
        } ?: run {
            width = Integer.valueOf(retriever.extractMetadata(METADATA_KEY_VIDEO_WIDTH))
            height = Integer.valueOf(retriever.extractMetadata(METADATA_KEY_VIDEO_HEIGHT))
        }

        // The frame at time 0 becomes the preview. If no frame is returned, no thumbnail file is
        // written.
        val thumbnailWithOutRotation = retriever.getFrameAtTime(0)

        val thumbnail = thumbnailWithOutRotation?.let {
            insertThumbnail(previewFileName, it)
        }

        // Released only after the size and the frame have both been read from it.
        retriever.release()

        if (thumbnail == null) {
            progressBarVisibilityPublihSubsject.onNext(false)
            return
        }

        // Declared var because the thumbnail callback reuses it for the video transfer.
        var previewObserver = transferUtility.upload(
            "hola-message-video",
            previewFileName,
            thumbnail,
            CannedAccessControlList.PublicRead
        )

        // The name and size logged here are those of the video, which is uploaded after its
        // thumbnail.
        Timber.d("Uploaded photo fileName: $videoFileName")
        Timber.d("Uploaded photo width: $width height: $height")

        // Built now but attached only after the thumbnail finishes, so its progress and completion
        // refer to the video alone.
        val videoTransferListener = object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    Timber.d("Video upload finished")
                    // The message names the video key. The thumbnail key is derived from the same
                    // prefix, so it is not sent separately.
                    sendVideoMessage(withId, videoFileName, width, height)
                } else if (state == TransferState.FAILED) {
                    progressBarVisibilityPublihSubsject.onNext(false)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // Progress goes to LiveData as a whole percent, always below the completion value
                // 101.
                videoUploadProgressLiveData.postValue((bytesCurrent.toFloat() / bytesTotal * 100).toInt())
            }

            override fun onError(id: Int, ex: Exception) {
                Timber.d("video upload error: $id")
                progressBarVisibilityPublihSubsject.onNext(false)
            }
        }

        // The thumbnail is uploaded first; the video itself is uploaded once it completes.
        previewObserver.setTransferListener(
            object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    if (state == TransferState.COMPLETED) {
                        Timber.d("Thumbnail upload finished")
                        // The video transfer starts only once the thumbnail is stored, so the
                        // preview exists before the message can be sent.
                        previewObserver = transferUtility.upload(
                            "hola-message-video",
                            videoFileName,
                            File(filePath),
                            CannedAccessControlList.PublicRead
                        )
                        // From here on, completion of the video triggers sendVideoMessage through
                        // videoTransferListener.
                        previewObserver.setTransferListener(videoTransferListener)
                    } else if (state == TransferState.FAILED) {
                        // If the thumbnail fails, the video is never uploaded and no message is
                        // sent.
                        progressBarVisibilityPublihSubsject.onNext(false)
                    }
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                    Timber.d("thumbnail upload onProgressChanged: ${(bytesCurrent.toFloat() / bytesTotal * 100).toInt()}")
                }

                override fun onError(id: Int, ex: Exception) {
                    Timber.d("thumbnail upload error: $id")
                    progressBarVisibilityPublihSubsject.onNext(false)
                }
            }
        )

    }

    /**
     * The audio key uses the same random-prefix scheme as the other media, with an ".m4a" suffix.
     */
    private fun startVoiceUpload(filePath: String, withId: String) {
        val uniqueString = UUID.randomUUID().toString() + preferenceProvider.userId

        val voiceFileName = "$uniqueString.m4a"

        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(filePath)

        // The duration metadata is given in milliseconds.
        val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION).toInt()
        // Converted to seconds as a Double; for example, 4500 ms becomes 4.5.
        val duration = time / 1000.0

        retriever.release()

        // The upload starts and its listener is attached in one chain, so no other code keeps a
        // handle to this transfer.
        transferUtility.upload(
            "hola-message-audio",
            voiceFileName,
            File(filePath),
            CannedAccessControlList.PublicRead
        ).setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    Timber.d("Audio upload finished")
                    // The message, with the measured duration, is sent only after the file is
                    // stored in S3.
                    sendAudioMessage(withId, voiceFileName, duration)
                } else if (state == TransferState.FAILED) {
                    progressBarVisibilityPublihSubsject.onNext(false)
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                // Progress for the audio transfer is only logged.
                Timber.d("photo upload onProgressChanged: ${(bytesCurrent.toFloat() / bytesTotal * 100).toInt()}")
            }

            override fun onError(id: Int, ex: Exception) {
                Timber.d("photo upload error: $id")
                progressBarVisibilityPublihSubsject.onNext(false)
            }
        })
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 to the root of external storage under the given
     * name and returns that file for upload. The stream is flushed before closing so the upload
     * sees the full image.
     */
    private fun insertThumbnail(fileName: String, bitmap: Bitmap): File {
        val path = Environment.getExternalStorageDirectory()
        val dir = File(path, fileName)
        val fOut = FileOutputStream(dir)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut)
        fOut.flush()
        fOut.close()

        return dir
    }

    /**
     * Marks the message as blurred on the server; the result is only logged.
     */
    fun setBlur(messageId: String) {
        apiService.setBlur(SetBlurRequest(messageId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("set blur successful")
            }, { e ->
                Timber.e("Error on setBlur $messageId: $e")
            })
    }

    /**
     * Shows the progress bar, fetches upload credentials, and starts the upload only after the
     * credentials are installed. A token failure hides the progress bar and stops the chain.
     */
    fun getS3Token(withId: String, filePath: String, deleteAfter: Boolean): Disposable {
        progressBarVisibilityPublihSubsject.onNext(true)
        return apiService.getS3Token()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.data }
            .subscribe({ data: S3Data ->
                developerAuthenticationProvider.identityId = data.IdentityId
                developerAuthenticationProvider.token = data.Token
                // The refresh must follow both assignments, so the credentials it produces match
                // the new identity id and token.
                developerAuthenticationProvider.refresh()
                // Runs on the main thread after the credentials are installed, so the transfer
                // starts with them.
                startUpload(withId, filePath, deleteAfter)
            }, { e ->
                Timber.e("getS3Token error on report: $e")
                progressBarVisibilityPublihSubsject.onNext(false)
            })
    }

    /**
     * The entry point for sending media. The server is asked whether this media type is allowed
     * for the chat, and the token and upload steps run only if it is. Known refusal reasons turn
     * into their own signals, and anything else is only logged.
     */
    fun checkSubscriptionAndUpload(
        withId: String,
        filePath: String,
        deleteAfter: Boolean,
        isAudioRecording: Boolean
    ): Disposable {
        // The media type comes from the same suffix rule that later picks the uploader, so the
        // checked type and the uploaded type always match.
        return apiService.checkSubscription(withId, getMediaType(filePath))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                getS3Token(withId, filePath, deleteAfter)
            }, { e ->
                Timber.e("Error on checkSubscription: $e")
                if (e.message == StatusReasons.SUBSCRIPTION_REQUIRED.name) {
                    subscriptionRequiredPublishSubject.onNext(true)
                } else if (e.message == StatusReasons.INSUFFICIENT_CREDITS.name) {
                    insufficientCreditsNotification.postValue(true)
                }
            })
    }

    /**
     * Success is only logged. INSUFFICIENT_CREDITS is the only failure that reaches observers.
     */
    fun acceptCallPermission(callPermissionId: String) {
        apiService.acceptCallPermission(callPermissionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("accept call permission successful")
            }, { e ->
                if (e.message == StatusReasons.INSUFFICIENT_CREDITS.name) {
                    insufficientCreditsNotification.postValue(true)
                }
            })

    }

    /**
     * Success is only logged. INSUFFICIENT_CREDITS is the only failure that reaches observers.
     */
    fun rejectCallPermission(callPermissionId: String) {
        apiService.rejectCallPermission(callPermissionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("reject call permission successful")
            }, { e ->
                if (e.message == StatusReasons.INSUFFICIENT_CREDITS.name) {
                    insufficientCreditsNotification.postValue(true)
                }
            })
    }

    /**
     * Posts the server's answer for this partner; failures are only logged.
     */
    fun getCanMakePrivateCall(withId: String) {
        apiService.canMakePrivateCall(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                _canMakePrivateCallLiveData.postValue(response.data.canMakePrivateCall)
            }, {
                Timber.e(it)
            })
    }

    /**
     * Returns true only once. The first call also sets the stored flag to false, so every later
     * call, even after a restart, returns false.
     */
    fun isOpenedChatForFirstTimeTooltip(): Boolean =
        if (preferenceProvider.openChatFirstTime) {
            preferenceProvider.openChatFirstTime = false
            true
        } else
            false

    /**
     * Read straight from preferences, without any request.
     */
    fun getSelfUserProfilePictureUrl() =
        preferenceProvider.selfUserProfilePictureUrl

    companion object {
        /**
         * The value sendVideoMessage posts to videoUploadProgressLiveData. It sits one above the 0
         * to 100 range of real progress, so observers can tell completion apart from progress.
         */
        const val VIDEO_UPLOAD_DONE_CODE = 101
    }
}
