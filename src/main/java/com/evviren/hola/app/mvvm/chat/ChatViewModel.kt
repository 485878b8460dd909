/*
 * Backs a one-to-one chat screen. The constructor subscribes to the chat repository's publish
 * subjects for messages, typing, games, gifts, credits, read state and GIF progress, and
 * republishes their values through LiveData and ObservableField for the UI. User actions such as
 * sending text, typing, gifts, GIFs, uploads and call requests go back to the same repository.
 * Incoming messages become ChatItemViewModel rows in the mutable messageQueue, which is the single
 * piece of state that every list method edits in place. orderMessages or
 * orderMessagesAppendDateTime then sort those rows, insert helper rows and post the same list
 * instance to orderedMessageList.
 */
package com.evviren.hola.app.mvvm.chat

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.utils.aspectRatio
import com.evviren.hola.app.data.network.response.GameDataForChat
import com.evviren.hola.app.data.network.response.GameInfo
import com.evviren.hola.app.data.network.socket.response.GameAcceptResponse
import com.evviren.hola.app.data.network.socket.response.GameRejectResponse
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallActivity
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel
import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.enums.MessageTypes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.NoSuchElementException
import kotlin.Pair
import timber.log.Timber

/**
 * Every collaborator comes from chatDependencyProvider, and its remoteUser identifies the
 * conversation partner that incoming messages, typing events and outgoing sends are filtered or
 * addressed by.
 */
class ChatViewModel(val chatDependencyProvider: ChatDependencyProvider) :
    BaseViewModel() {
    private val callRequestRepository = chatDependencyProvider.callRequestRepository
    private val preferenceProvider = chatDependencyProvider.chatRepository.preferenceProvider
    /**
     * The rows are posted by reference to messageList and orderedMessageList, so observers always
     * receive this same ArrayList instance, already changed by later edits.
     */
    var messageQueue = ArrayList<ChatItemViewModel>()

    val messageList = MutableLiveData<List<ChatItemViewModel>>()
    /**
     * Carries the queue after sorting and the insertion of helper rows, while messageList carries
     * it in arrival order after each accepted message.
     */
    val orderedMessageList = MutableLiveData<List<ChatItemViewModel>>()
    val isOpponentTyping = MutableLiveData<Boolean>()
    val giftList = MutableLiveData<List<GiftSelectionItemViewModel>>()
    val requestedGameData = MutableLiveData<GameDataForChat>()
    val opponentAcceptedGameLiveData = MutableLiveData<GameAcceptResponse>()
    val opponentRejectedGameLiveData = MutableLiveData<GameRejectResponse>()
    val totalCredits = ObservableField<String>()
    val buyCreditsVisibility = ObservableField(false)
    val creditInformationVisibility = ObservableField(false)
    val displayStoreDialog = MutableLiveData(false)
    /**
     * This and the other values taken straight from chatRepository are the repository's own
     * LiveData objects, so whatever the repository posts reaches observers here directly.
     */
    val insufficientCreditsNotification: LiveData<Boolean> = chatDependencyProvider.chatRepository.insufficientCreditsNotification
    val convertGiftNotification: LiveData<Pair<Int, Int>> = chatDependencyProvider.chatRepository.convertGiftNotification
    val gifLoadingLiveData = MutableLiveData<String>()
    val gifLoadedLiveData = MutableLiveData<String>()
    val callPermissionRequestSuccessLiveData = MutableLiveData<Message>()
    var callRequestFailedLiveData =  chatDependencyProvider.chatRepository.callRequestFailedLiveData
    var callRequestSuccessLiveData =  chatDependencyProvider.chatRepository.callRequestSuccessLiveData
    var calleeNotAcceptCallLiveData = MutableLiveData<String>()
    val canMakePrivateCallLiveData = chatDependencyProvider.chatRepository.canMakePrivateCallLiveData
    val isContentManagerLiveData = MutableLiveData<Boolean>()
    val isSeenLiveData = chatDependencyProvider.chatRepository.isSeenLiveData
    /**
     * Set only by addReadReceiptTooltip and never cleared in this class; while true,
     * orderMessagesAppendDateTime appends a ReadReceiptTooltipViewModel at the end of the list.
     */
    private var showReadReceipt = false

    init {
        compositeDisposable.add(chatDependencyProvider.chatRepository.creditsPublishSubject.subscribe({
            totalCredits.set(it)
            creditInformationVisibility.set(true)
            // The buy button shows only when the balance string parses to zero. For example, "0"
            // shows it and "15" hides it.
            buyCreditsVisibility.set(it.toInt() == 0)
        }, { Timber.e(it) }))

        // Each message is wrapped in a row view model. If appendToMessageQueue accepts it, the
        // row's navigation LiveData is forwarded into this view model's navigation so taps inside
        // the row can navigate, and the whole queue is emitted. Rejected rows map to null and are
        // ignored in subscribe.
        compositeDisposable.add(chatDependencyProvider.chatRepository.messagePublishSubject
                .map {
                    ChatItemViewModel.of(it, chatDependencyProvider)
                }
                .map {
                    if (appendToMessageQueue(it)) {
                        it.getNavigation().observeForever { navigation.value = it }
                        messageQueue
                    } else {
                        null
                    }
                }
                .observeOn(Schedulers.computation())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it != null) messageList.postValue(it) }, { Timber.e(it) })
        )

        compositeDisposable.add(chatDependencyProvider.chatRepository.isOpponentTypingPublishSubject
                .subscribe({
                    // Typing events from anyone other than the current remote user are dropped.
                    if (it.from == chatDependencyProvider.remoteUser.remoteUserId) {
                        isOpponentTyping.postValue(it.typing)
                    }
                }, { Timber.e(it) })
        )

        compositeDisposable.add(chatDependencyProvider.chatRepository.availableGamesPublishSubject
                .subscribe({
                    openChatGames(it as ArrayList<GameInfo>)
                }, { Timber.e(it) })
        )

        compositeDisposable.add(chatDependencyProvider.chatRepository.requestedGameDataPublishSubject
                .subscribe({
                    requestedGameData.postValue(it)
                    // Game data is always posted, but navigation into the game happens only when
                    // the state is not "preRequested". navigation.value is set synchronously,
                    // which LiveData allows only on the main thread.
                    if (it.state != "preRequested")
                        navigation.value = chatDependencyProvider.getGameNavigation(it.gameKey,chatDependencyProvider.remoteUser.remoteUserId!!,it.gameMode)
                })
        )

        compositeDisposable.add(chatDependencyProvider.chatRepository.acceptGamePublishSubject
                .subscribe({
                    opponentAcceptedGameLiveData.postValue(it)
                    // An accepted invitation always opens the game in "live" mode, using the game
                    // type from the response.
                    navigation.value = chatDependencyProvider.getGameNavigation(it.gameType,chatDependencyProvider.remoteUser.remoteUserId!!,"live")
                })
        )

        compositeDisposable.add(chatDependencyProvider.chatRepository.rejectGamePublishSubject
                .subscribe({
                    opponentRejectedGameLiveData.postValue(it)
                })
        )

        compositeDisposable.add(chatDependencyProvider.chatRepository.availableGiftsPublishSubject
                .map {
                    it.map {
                        GiftSelectionItemViewModel(it, chatDependencyProvider.resourceManager, chatDependencyProvider.chatRepository::onGiftSelectionItemClicked)
                    }
                }
                .subscribe({
                    giftList.postValue(it)
                    getCredits()
                }, { Timber.e(it) })
        )

        compositeDisposable.add(chatDependencyProvider.chatRepository.hasMorePublishSubject
                .subscribe({ hasMore ->
                    messageQueue.iterator().run {
                        forEach {
                            if (it is LoadMoreChatItemViewModel) {
                                remove()
                                return@run
                            }
                        }
                    }

                    messageList.postValue(messageQueue)
                }, { Timber.e(it) })
        )

        compositeDisposable.add(chatDependencyProvider.chatRepository.messageReadPublishSubject
                .subscribe({
                    // The seen flag is read by the final time row the next time
                    // orderMessagesAppendDateTime builds the list.
                    isSeenLiveData.postValue(true)
                }, { Timber.e(it) })
        )

        compositeDisposable.add(chatDependencyProvider.chatRepository.gifLoadingPublishSubject.subscribe({
            gifLoadingLiveData.postValue(it)
        }, { Timber.e(it) }))

        compositeDisposable.add(chatDependencyProvider.chatRepository.gifLoadedPublishSubject.subscribe({
            gifLoadedLiveData.postValue(it)
        }, { Timber.e(it) }))
        // The content-manager flag is read once from preferences, when the view model is created.
        isContentManagerLiveData.postValue(preferenceProvider.contentManager)
    }

    /**
     * Returns false, which drops the row, unless the message's withId or userId equals the remote
     * user id; otherwise it returns true. In a conversation chat, a new game, gift, photo-reaction
     * or call-permission row first removes the earlier row it matches, so only the latest state
     * appears. Outside a conversation chat, game rows are never added, yet true is still returned,
     * so the unchanged queue is emitted again.
     */
    private fun appendToMessageQueue(it: ChatItemViewModel): Boolean {

        // The nested ifs return false only when both ids differ from the remote user id.
        if (it.message?.withId != chatDependencyProvider.remoteUser.remoteUserId) if (it.message?.userId != chatDependencyProvider.remoteUser.remoteUserId) return false
        if (chatDependencyProvider.isConversationChat) {
            if (it is GameChatItemViewModel) {
                it.message?.let {
                    // The earlier row is found by message id among rows that isObject accepts,
                    // whatever their type.
                    findMessageById(it.id)?.let { messageQueue.remove(it) }
                }
            }
            if (it is GiftChatItemViewModel) {
                it.message?.let {
                    findMessageById(it.id)?.let { messageQueue.remove(it) }
                }
            }
            if (it is PhotoReactionChatItemViewModel) {
                // Photo reactions are matched by photo id rather than message id, so a newer
                // reaction to the same photo replaces the older row.
                it.message?.photoReaction?.let { photo ->
                    findMessageByPhotoId(photo.photoId)?.let {
                        messageQueue.remove(it)
                    }
                }
            }
            if (it is CallPermissionChatItemViewModel) {
                it.message?.callPermission?.let { callPermission ->
                    findCallPermissionInMessage(callPermission.id)?.let {
                        messageQueue.remove(it)
                    }
                }
            }

            messageQueue.add(it)
        } else {
            if (it !is GameChatItemViewModel) {
                messageQueue.add(it)
            }
        }

        return true
    }

    /**
     * Empties the queue and asks the repository for messages with a null second argument. The rows
     * arrive later through messagePublishSubject. remoteUserId must be non-null or the !! throws.
     */
    fun initializeMessages() {
        messageQueue.clear()
        messageQueue.toList()
        chatDependencyProvider.chatRepository.getMessages(chatDependencyProvider
            .remoteUser.remoteUserId!!, null)
    }

    /**
     * A linear scan that returns the first row accepted by ChatItemViewModel.isObject whose
     * message id matches, or null if there is none.
     */
    fun findMessageById(id: String): ChatItemViewModel? {

        messageQueue.forEach { item ->
            if (ChatItemViewModel.isObject(item))
                item.message?.let {
                    if (it.id == id) return item
                }
        }

        return null
    }

    fun findMessageByPhotoId(photoId: String): ChatItemViewModel? {
        messageQueue.forEach { item ->
            if (item is PhotoReactionChatItemViewModel)
                item.message?.let {
                    if (it.photoReaction?.photoId == photoId) {
                        return item
                    }
                }
        }

        return null
    }

    private fun findCallPermissionInMessage(callPermissionId: String): ChatItemViewModel? {
        messageQueue.forEach { item ->
            if (item is CallPermissionChatItemViewModel) {
                if (item.id == callPermissionId) {
                    return item
                }
            }
        }
        return null
    }

    /**
     * The first send ever sets hasSentFirstMessage and arms readReceiptsTooltip once. The text
     * goes out with the current call id and any reply id from setReplyMessageId, and the seen flag
     * is reset to false. Returns false without sending when there is no remote user id.
     */
    fun onSendMessage(messageText: String): Boolean {
        if (!preferenceProvider.hasSentFirstMessage) {
            preferenceProvider.hasSentFirstMessage = true
            preferenceProvider.readReceiptsTooltip = true
        }
        chatDependencyProvider.remoteUser.remoteUserId?.let {
            chatDependencyProvider.chatRepository.sendMessage(it, MessageTypes.TEXT.value, messageText,
                chatDependencyProvider.remoteUser.callId,
                chatDependencyProvider.chatRepository.replyIdLiveData.value)
            chatDependencyProvider.chatRepository.isSeenLiveData.postValue(false)
            return true
        }

        return false
    }

    /**
     * A one-shot check: it returns true once after readReceiptsTooltip was armed, and clearing the
     * flag makes later calls return false.
     */
    fun shouldShowReadReceiptTooltip(): Boolean {
        return if (preferenceProvider.readReceiptsTooltip) {
            preferenceProvider.readReceiptsTooltip = false
            true
        } else {
            false
        }
    }

    /**
     * Does nothing when the remote user id is null; onNotTyping behaves the same way.
     */
    fun onTyping() {
        chatDependencyProvider.remoteUser.remoteUserId?.let { chatDependencyProvider.chatRepository.sendTyping(it, true) }
    }

    fun onNotTyping() {
        chatDependencyProvider.remoteUser.remoteUserId?.let { chatDependencyProvider.chatRepository.sendTyping(it, false) }
    }

    /**
     * The game list comes back through availableGamesPublishSubject and then opens the game list
     * through openChatGames.
     */
    fun onLoadAvailableGames(gameMode: String?) {
        chatDependencyProvider.chatRepository.getAvailableGames(chatDependencyProvider
            .remoteUser.remoteUserId!!, gameMode)
    }

    fun onLoadAvailableGifts(withId: String) {
        // Credit information stays hidden until the credits requested after the gift list arrives
        // set it visible again.
        creditInformationVisibility.set(false)
        chatDependencyProvider.chatRepository.getAvailableGifts(withId)
    }

    private fun openChatGames(gameInfos: ArrayList<GameInfo>) {
        // Requires the remote user's picture URL and name to be non-null, because the !! operators
        // throw otherwise.
        navigation.value = chatDependencyProvider.getChatGameListNavigation(
            chatDependencyProvider.remoteUser.remoteUserProfilePictureUrl!!,
            chatDependencyProvider.remoteUser.remoteUserName!!, gameInfos)
    }

    fun followUser() {
        chatDependencyProvider.chatRepository.followUser(chatDependencyProvider.remoteUser.remoteUserId!!)
    }

    /**
     * Keeps only rows accepted by isObject, optionally adds a CallChatInfoViewModel, sorts by the
     * rows' natural order and puts a load-more row first when the repository reports more history.
     */
    fun orderMessages() {
        val iterator = messageQueue.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (!ChatItemViewModel.isObject(item)) {
                try {
                    iterator.remove()
                } catch (exception: NoSuchElementException) {
                    Timber.e(exception)
                }
            }
        }

        if (chatDependencyProvider.isMatchedPopularUser || chatDependencyProvider is VideoCallActivity) {
            messageQueue.add(CallChatInfoViewModel(chatDependencyProvider,
                (preferenceProvider.randomCallTimeToPassUntilCreditCheck / 1000).toInt(),
                preferenceProvider.continueCallCredits, Date()))
        }

        // With no rows, nothing is sorted or posted.
        if (messageQueue.isEmpty()) return

        messageQueue.sort()
        if (chatDependencyProvider.chatRepository.hasMore) {
            messageQueue.add(
                0,
                LoadMoreChatItemViewModel(messageQueue[0].createdAt!!, chatDependencyProvider)
            )
        }

        orderedMessageList.postValue(messageQueue)
    }

    /**
     * Does nothing when the queue is empty or when readReceiptActiveLiveData has no value yet,
     * since that value is required for the final time row and the tooltip.
     */
    fun orderMessagesAppendDateTime() {
        if (messageQueue.isEmpty()) return
        if (chatDependencyProvider.chatRepository.readReceiptActiveLiveData.value == null) return
        chatDependencyProvider.chatRepository.displayGiftsIfEmptyPublishSubject.onNext(false)
        val iterator = messageQueue.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (!ChatItemViewModel.isObject(item)) {
                iterator.remove()
            }
        }

        // The helper rows below are placed according to this sorted order.
        messageQueue.sort()

        val timeChatListItemToAddAtPosition: ArrayList<Pair<Int, ChatItemViewModel>> =
            ArrayList<Pair<Int, ChatItemViewModel>>()

        // A time label follows each message whose minute or direction differs from the next one
        for (i in 0..messageQueue.size - 2) {
            val dateFirst = messageQueue[i].createdAt!!
            val dateSecond = messageQueue[i + 1].createdAt!!
            // The label placed after message i takes that message's direction and time, so each
            // run of same-minute, same-direction messages ends with one label.
            if (!isInSameMinute(dateFirst, dateSecond) || messageQueue[i].incoming!! != messageQueue[i + 1].incoming!!)
                timeChatListItemToAddAtPosition.add(
                    Pair(
                        i + 1,
                        TimeChatItemViewModel(
                            messageQueue[i].incoming!!,
                            messageQueue[i].createdAt!!,
                            chatDependencyProvider,
                            false,
                            false,
                            false
                        )
                    )
                )
        }

        // Stripping may have emptied a queue that was non-empty on entry; in that case nothing is
        // inserted or posted.
        if (messageQueue.isNotEmpty()) {
            // Only the final label can show a read receipt: the message must be outgoing, read
            // receipts must be active, and the seen flag must be set.
            timeChatListItemToAddAtPosition.add(
                Pair(messageQueue.size, TimeChatItemViewModel(
                    messageQueue.last().incoming!!,
                    messageQueue.last().createdAt!!,
                    chatDependencyProvider,
                    !messageQueue.last().incoming!!,
                    chatDependencyProvider.chatRepository.readReceiptActiveLiveData.value ?: false,
                    isSeenLiveData.value ?: false
                ))
            )


            if (timeChatListItemToAddAtPosition.size > 0) {
                // The positions were collected before any insertion, so each earlier insert shifts
                // later ones by one. For messages A, B, C with labels at positions 1 and 3,
                // inserting at 1+0 gives A T B C, and then 3+1 puts the second label after C.
                var indexBias = 0
                for (j in 0 until timeChatListItemToAddAtPosition.size) {
                    val indexPair = timeChatListItemToAddAtPosition[j]
                    messageQueue.add(indexPair.first + indexBias, indexPair.second)
                    indexBias++
                }
            }

            val dateItemToAddAtPosition = ArrayList<Pair<Int, ChatItemViewModel>>()

            // A date header opens the list and every change of day
            dateItemToAddAtPosition.add(
                Pair(
                    0,
                    DateChatItemViewModel(messageQueue[0].createdAt!!, chatDependencyProvider)
                )
            )

            // Runs over the list after the time labels are in it, comparing every pair of
            // neighbouring rows, and places a header before the first row of each new day.
            for (i in 0..messageQueue.size - 2) {
                val dateFirst = messageQueue[i].createdAt!!
                val dateSecond = messageQueue[i + 1].createdAt!!
                if (!isInSameDay(dateFirst, dateSecond))
                    dateItemToAddAtPosition.add(
                        Pair(
                            i + 1,
                            DateChatItemViewModel(messageQueue[i + 1].createdAt!!, chatDependencyProvider)
                        )
                    )
            }

            if (dateItemToAddAtPosition.size - 1 >= 0) {
                var indexBiasToAdd = 0
                for (k in 0..dateItemToAddAtPosition.size - 1) {
                    messageQueue.add(dateItemToAddAtPosition[k].first + indexBiasToAdd, dateItemToAddAtPosition[k].second)
                    indexBiasToAdd++
                }
            }

            if (chatDependencyProvider.chatRepository.hasMore) {
                // Added after the date headers, so it sits above the first header and takes that
                // header's time.
                messageQueue.add(
                    0,
                    LoadMoreChatItemViewModel(messageQueue[0].createdAt!!, chatDependencyProvider)
                )
            }

            if (showReadReceipt) {
                // Skipped when the last row is already a tooltip, so the tooltip is never doubled.
                // The !! operators need the remote user's picture, name and id, plus the
                // read-receipt price and active values, to be set.
                if (messageQueue[messageQueue.size - 1] !is ReadReceiptTooltipViewModel) {
                    val timePosition = messageQueue.size
                    messageQueue.add(timePosition,
                        ReadReceiptTooltipViewModel(
                            chatDependencyProvider.remoteUser.remoteUserProfilePictureUrl!!,
                            chatDependencyProvider.remoteUser.remoteUserName!!,
                            chatDependencyProvider.remoteUser.remoteUserId!!,
                            chatDependencyProvider.chatRepository.readReceiptPriceLiveData.value!!,
                            chatDependencyProvider.chatRepository.readReceiptActiveLiveData.value!!,
                            false, messageQueue[messageQueue.size - 1].createdAt!!, chatDependencyProvider)
                    )
                }
            }

            orderedMessageList.postValue(messageQueue)
        }
    }

    val readReceiptClose: MutableLiveData<Boolean>
        get() = chatDependencyProvider.chatRepository.readReceiptCloseLiveData

    fun getShouldGoToStoreLiveData(): MutableLiveData<Boolean> {
        return chatDependencyProvider.chatRepository.shouldGoToStoreLiveData
    }

    fun getIsPaidReceiptLiveData(): LiveData<Boolean> {
        return chatDependencyProvider.chatRepository.isPaidReceiptLiveData
    }

    /**
     * Removes only the first tooltip row, then reposts the queue.
     */
    fun removeReadReceiptTooltip() {
        val iterator = messageQueue.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item is ReadReceiptTooltipViewModel) {
                iterator.remove()
                break
            }
        }

        orderedMessageList.postValue(messageQueue)
    }

    /**
     * Two dates count as the same minute exactly when resourceManager formats them to the same
     * time text, so the granularity follows that format. isInSameDay works the same way with the
     * date text.
     */
    fun isInSameMinute(date1: Date, date2: Date): Boolean {
        return chatDependencyProvider.resourceManager.getTimeChatText(date1) == chatDependencyProvider.resourceManager.getTimeChatText(date2)
    }

    fun isInSameDay(date1: Date, date2: Date): Boolean {
        return chatDependencyProvider.resourceManager.getDateChatText(date1) == chatDependencyProvider.resourceManager.getDateChatText(date2)
    }

    override fun onCleared() {
        super.onCleared()
        // Releases resources only for the rows in the last value posted to messageList. Resetting
        // queueSize lets isNewMessage start from a fresh baseline.
        messageList.value?.forEach {
            it.releaseResources()
        }
        queueSize = 0
    }

    fun getCredits() {
        chatDependencyProvider.chatRepository.getCredits()
    }

    fun getCanMakePrivateCall() {
        chatDependencyProvider.remoteUser.remoteUserId?.let { chatDependencyProvider.chatRepository.getCanMakePrivateCall(it) }
    }

    fun checkSubscription(remoteUserId: String?, filePath: String?, deleteAfter: Boolean = false, isAudioRecording: Boolean = false) {
        // Returns without doing anything if the id or the path is null or empty. The upload's
        // Disposable joins compositeDisposable, so clearing the view model disposes it.
        if (remoteUserId.isNullOrEmpty() || filePath.isNullOrEmpty()) return
        compositeDisposable.add(chatDependencyProvider.chatRepository.checkSubscriptionAndUpload(
            remoteUserId,
            filePath, deleteAfter, isAudioRecording))
        chatDependencyProvider.chatRepository.isSeenLiveData.postValue(false)
    }

    fun onBuyCreditsClick() {
        displayStoreDialog.postValue(true)
    }

    fun onSendGifClick(media: Media) {
        chatDependencyProvider.remoteUser.remoteUserId?.let {
            // The aspect ratio comes from the GIPHY UI extension on Media.
            chatDependencyProvider.chatRepository.sendGifMessage(it, media.id, media.aspectRatio)
        }
    }

    /**
     * Baseline used by isNewMessage; zero means no baseline yet.
     */
    var queueSize = 0

    /**
     * The first call records the queue size and returns false. Later calls return true only when
     * the size has changed, and record the new size. For example, 10, then 11, then 11 returns
     * false, true, false. Inserted helper rows change the size too.
     */
    fun isNewMessage(): Boolean {
        if (queueSize == 0)
            queueSize = messageQueue.size
        else if (queueSize != messageQueue.size) {
            queueSize = messageQueue.size
            return true
        }
        return false
    }

    fun requestCall(withId: String, callType: String) {
        // Does nothing when callRequestRepository is null. Results arrive in the LiveData objects
        // passed in, and the next two methods follow the same pattern.
        callRequestRepository?.callRequest(callRequestSuccessLiveData, callRequestFailedLiveData, withId, callType)
    }

    fun sendCallPermission(withId: String) {
        callRequestRepository?.sendCallPermissionRequest(callPermissionRequestSuccessLiveData, withId)
    }

    fun getRemoteUserNameForWarning(withId: String) {
        callRequestRepository?.getRemoteUserName(calleeNotAcceptCallLiveData,withId)
    }

    fun setReplyMessageId(id: String?) {
        // The stored id is attached to the next onSendMessage call; null clears it.
        chatDependencyProvider.chatRepository.replyIdLiveData.value = id
        chatDependencyProvider.chatRepository.replyIdLiveData.value?.let { Log.d("asd:", it) }
    }

    fun addReadReceiptTooltip() {
        // Only raises the flag; the tooltip row appears at the next orderMessagesAppendDateTime.
        showReadReceipt = true
    }
}
