/*
 * Acts as an in-process event hub for socket traffic. One singleton holds an RxJava subject for
 * each kind of event. Producers hand decoded payloads to the matching update method, and any
 * number of subscribers observe the subjects. Most update methods drop a null payload and
 * otherwise call onNext. PublishSubjects deliver only what arrives after a subscriber joins, while
 * the BehaviorSubjects keep the latest value and replay it to each new subscriber, which suits
 * counters and state a screen needs on first display.
 */
package com.evviren.hola.app.data.network.socket

import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.response.JelliesMoveResponse
import com.evviren.hola.app.data.network.response.MatchSocketEvent
import com.evviren.hola.app.data.network.response.QueueTimeoutData
import com.evviren.hola.app.data.network.response.RemixAnswerResponse
import com.evviren.hola.app.data.network.response.RemixCountDownResponse
import com.evviren.hola.app.data.network.response.RemixQuestionTimerResponse
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.data.network.response.WaitingPlayerListData
import com.evviren.hola.app.data.network.socket.response.AcceptCallResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonMoveResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonPickResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonPlaceResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonRollResponse
import com.evviren.hola.app.data.network.socket.response.BoxesMoveResponse
import com.evviren.hola.app.data.network.socket.response.BusyCallResponse
import com.evviren.hola.app.data.network.socket.response.CallSignalResponse
import com.evviren.hola.app.data.network.socket.response.DeclineCallResponse
import com.evviren.hola.app.data.network.socket.response.DeleteConversationResponse
import com.evviren.hola.app.data.network.socket.response.DiamondsMoveResponse
import com.evviren.hola.app.data.network.socket.response.EndCallResponse
import com.evviren.hola.app.data.network.socket.response.GameAcceptResponse
import com.evviren.hola.app.data.network.socket.response.GameRejectResponse
import com.evviren.hola.app.data.network.socket.response.GameRequestResponse
import com.evviren.hola.app.data.network.socket.response.GenderChangeResponse
import com.evviren.hola.app.data.network.socket.response.GiftRejectResponse
import com.evviren.hola.app.data.network.socket.response.HarasserApprovedResponse
import com.evviren.hola.app.data.network.socket.response.MatchPairsMoveResponse
import com.evviren.hola.app.data.network.socket.response.MatchResponse
import com.evviren.hola.app.data.network.socket.response.MessageReadResponse
import com.evviren.hola.app.data.network.socket.response.MessageResponse
import com.evviren.hola.app.data.network.socket.response.MissedCallCountResponse
import com.evviren.hola.app.data.network.socket.response.MissedCallResponse
import com.evviren.hola.app.data.network.socket.response.MoveTimeoutResponse
import com.evviren.hola.app.data.network.socket.response.PopoverRequestSocketResponse
import com.evviren.hola.app.data.network.socket.response.PreMatch
import com.evviren.hola.app.data.network.socket.response.ProfilePhotoSortTypeResponse
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.data.network.socket.response.StreamCountResponse
import com.evviren.hola.app.data.network.socket.response.TypingResponse
import com.evviren.hola.app.data.network.socket.response.UnreadNotificationResponse
import com.evviren.hola.app.data.shared.SharedLiveData

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * As a Kotlin object, the instance and all its subjects are created once, on first access, and
 * live for the whole process. No method here completes or clears a subject, so a BehaviorSubject
 * value stays until it is overwritten. Subjects are not serialized, so under the RxJava Observable
 * contract, onNext calls on one subject must not overlap across threads.
 */
object SocketSubjects {
    /**
     * A PublishSubject keeps no history: a typing event emitted before a view subscribes never
     * reaches that view, and each event goes to every subscriber present at that moment.
     */
    val typingPublishSubject = PublishSubject.create<TypingResponse>()
    val messagePublishSubject = PublishSubject.create<MessageResponse>()
    /**
     * Starts at 0, so a new subscriber always gets a count at once. Afterwards it replays only the
     * most recent count: after updates 3 then 5, a late subscriber receives 5 alone. The gift and
     * profile view counters below behave the same way.
     */
    val unreadMessagesCountPublishSubject =
        BehaviorSubject.createDefault<Int>(0)
    val giftCountPublishSubject = BehaviorSubject.createDefault<Int>(0)
    val profileViewCountPublishSubject = BehaviorSubject.createDefault<Int>(0)

    /**
     * Pre-match, match and end-call events travel on separate streams with no ordering between
     * them kept here. Each subscriber sees a stream's items in the order its update method was
     * called.
     */
    val preMatchPublishSubject = PublishSubject.create<PreMatch>()
    /**
     * Carries no data, because updateDeclinePreMatch always pushes true; only the arrival of an
     * item matters.
     */
    val declinePreMatchPublishSubject = PublishSubject.create<Boolean>()
    val matchPublishSubject = PublishSubject.create<MatchResponse>()
    val endCallPublishSubject = PublishSubject.create<EndCallResponse>()

    val giftRequestPublishSubject = PublishSubject.create<GiftRequestResponse>()
    val giftRejectPublishSubject = PublishSubject.create<GiftRejectResponse>()

    val acceptCallPublishSubject = PublishSubject.create<AcceptCallResponse>()
    val declineCallPublishSubject = PublishSubject.create<DeclineCallResponse>()
    val missedCallPublishSubject = PublishSubject.create<MissedCallResponse>()
    val busyCallPublishSubject = PublishSubject.create<BusyCallResponse>()

    /**
     * Like the other Boolean signal subjects in this object, it only ever receives true, from an
     * update method that takes no argument.
     */
    val conversationPublishSubject = PublishSubject.create<Boolean>()

    val deleteCallHistoryPublishSubject = PublishSubject.create<Boolean>()
    val updateCallHistoryPublishSubject = PublishSubject.create<Boolean>()
    val deleteConversationPublishSubject = PublishSubject.create<DeleteConversationResponse>()

    val jelliesMovePublishSubject = PublishSubject.create<JelliesMoveResponse>()

    val matchPairsMovePublishSubject = PublishSubject.create<MatchPairsMoveResponse>()

    val diamondsMovePublishSubject = PublishSubject.create<DiamondsMoveResponse>()

    val boxesMovePublishSubject = PublishSubject.create<BoxesMoveResponse>()

    val backgammonMovePublishSubject = PublishSubject.create<BackgammonMoveResponse>()
    val backgammonPickPublishSubject = PublishSubject.create<BackgammonPickResponse>()
    val backgammonPlacePublishSubject = PublishSubject.create<BackgammonPlaceResponse>()
    val backgammonRollPublishSubject = PublishSubject.create<BackgammonRollResponse>()

    val moveTimeoutPublishSubject = PublishSubject.create<MoveTimeoutResponse>()

    val gameRequestPublishSubject = PublishSubject.create<GameRequestResponse>()
    val gameAcceptPublishSubject = PublishSubject.create<GameAcceptResponse>()
    val gameRejectPublishSubject = PublishSubject.create<GameRejectResponse>()
    val popoverRequestPublishSubject = PublishSubject.create<PopoverRequestSocketResponse>()

    val gameSocketPublishSubject = PublishSubject.create<GameSocketResponse>()

    val queueTimeoutPublishSubject = PublishSubject.create<QueueTimeoutData>()

    // Match socket event bus
    val matchSocketPublishSubject = PublishSubject.create<MatchSocketEvent>()

    val waitingPlayerListPublishSubject = PublishSubject.create<WaitingPlayerListData>()
    val unreadNotificationCountPublishSubject = PublishSubject.create<UnreadNotificationResponse>()
    val genderChangePublishSubject = PublishSubject.create<GenderChangeResponse>()
    /**
     * Unlike the unread counters above, this count is a PublishSubject with no starting value. A
     * subscriber that joins after the last update sees nothing until the next one.
     */
    val yourTurnCountPublishSubject = PublishSubject.create<Int>()
    val callSignalResponsePublishSubject = PublishSubject.create<CallSignalResponse>()

    val harasserApprovedResponsePublishSubject =
        PublishSubject.create<HarasserApprovedResponse>()
    /**
     * updateLogoutEvent pushes true. A subscriber that joins later never learns of an earlier
     * logout, because nothing is replayed.
     */
    val logoutPublishSubject = PublishSubject.create<Boolean>()

    val remixAnswerPublishSubject = PublishSubject.create<RemixAnswerResponse>()

    val remixCountDownSubject = PublishSubject.create<RemixCountDownResponse>()

    val remixQuestionTimerSubject = PublishSubject.create<RemixQuestionTimerResponse>()

    val remixForceEndEvent: PublishSubject<Boolean> = PublishSubject.create()
    val appReviewPublishSubject = PublishSubject.create<Boolean>()
    /**
     * This is an RxJava PublishSubject, so the latest credit amount is not kept. updateCredits
     * forwards every value unchanged, 0 included.
     */
    val creditsLiveData: PublishSubject<Int> = PublishSubject.create()

    val showContinueConversationPopoverPublishSubject =
        PublishSubject.create<ShowContinueConversationPopoverResponse>()

    // Emits the call id for which credits were insufficient
    val insufficientCreditsPublishSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Private, and created without a default. Subscribers that come through
     * getMissedCallCountObservable receive nothing until the first non-null updateMissedCallCount.
     * After that, each new subscriber gets the latest response on subscribe.
     */
    private val missedCallCountSubject: BehaviorSubject<MissedCallCountResponse> =
        BehaviorSubject.create<MissedCallCountResponse>()

    /**
     * A BehaviorSubject with no default. Each new subscriber at once receives the most recent read
     * receipt, if there is one, even if it was pushed long before that subscriber joined.
     */
    val messageReadPublishSubject =
        BehaviorSubject.create<MessageReadResponse>()

    // Stream subjects
    private val streamNewMessage = PublishSubject.create<StreamMessage>()
    /**
     * Keeps the most recent stream count for late subscribers, whereas the stream message subject
     * above forgets messages emitted before a subscriber joins. Both are written only through
     * onStreamCountEvent and onNewStreamMessage.
     */
    private val streamCount = BehaviorSubject.create<StreamCountResponse>()

    val profilePhotosSortTypeSubject = PublishSubject.create<ProfilePhotoSortTypeResponse>()

    /**
     * Emits Unit as a pure signal. Because it is a PublishSubject, code that subscribes after a
     * connection was reported will not learn of that connection from here.
     */
    val socketConnectedSubject = PublishSubject.create<Unit>()

    /**
     * Every call emits, so repeated connections produce repeated signals with no deduplication.
     */
    fun updateSocketConnected() {
        socketConnectedSubject.onNext(Unit)
    }

    /**
     * Wraps the flag in a new ProfilePhotoSortTypeResponse on each call. No null guard is needed
     * because the parameter is a non-null Boolean.
     */
    fun updateProfileSortType(isDate: Boolean) {
        profilePhotosSortTypeSubject.onNext(ProfilePhotoSortTypeResponse(isDate))
    }

    /**
     * The let guard matters because RxJava 2 subjects throw a NullPointerException on
     * onNext(null). A null payload is simply dropped, and the replayed read receipt stays as it
     * was. The update methods below that take nullable payloads follow the same pattern.
     */
    fun updateMessageRead(messageReadResponse: MessageReadResponse?) {
        messageReadResponse?.let {
            messageReadPublishSubject.onNext(it)
        }
    }

    fun updateTyping(typingResponse: TypingResponse?) {
        typingResponse?.let {
            typingPublishSubject.onNext(it)
        }
    }

    /**
     * The only write path into the private missed-call subject. A null argument leaves the
     * previously replayed count in place.
     */
    fun updateMissedCallCount(missedCallCountResponse: MissedCallCountResponse?) {
        missedCallCountResponse?.let {
            missedCallCountSubject.onNext(it)
        }
    }

    fun updateMessage(messageResponse: MessageResponse?) {
        messageResponse?.let {
            messagePublishSubject.onNext(it)
        }
    }

    /**
     * A null count is ignored rather than treated as zero: after 4 then null, a new subscriber
     * still receives 4.
     */
    fun updateUnreadMessagesCount(unreadMessageCount: Int?) {
        unreadMessageCount?.let {
            unreadMessagesCountPublishSubject.onNext(it)
        }
    }

    fun updateGiftCount(giftCount: Int?) {
        giftCount?.let {
            giftCountPublishSubject.onNext(it)
        }
    }

    fun updateProfileViewCount(profileViewCount: Int?) {
        profileViewCount?.let {
            profileViewCountPublishSubject.onNext(it)
        }
    }

    fun updatePreMatch(preMatch: PreMatch?) {
        preMatch?.let {
            preMatchPublishSubject.onNext(it)
        }
    }

    /**
     * Takes no payload; each call emits one true to the subscribers present at that moment.
     */
    fun updateDeclinePreMatch() {
        declinePreMatchPublishSubject.onNext(true)
    }

    fun updateMatch(matchResponse: MatchResponse?) {
        matchResponse?.let {
            matchPublishSubject.onNext(it)
        }
    }

    fun updateEndCall(endCallResponse: EndCallResponse?) {
        endCallResponse?.let {
            endCallPublishSubject.onNext(it)
        }
    }

    fun updateGiftRequest(giftRequestResponse: GiftRequestResponse?) {
        giftRequestResponse?.let {
            giftRequestPublishSubject.onNext(it)
        }
    }

    fun updateGiftReject(giftRejectResponse: GiftRejectResponse?) {
        giftRejectResponse?.let {
            giftRejectPublishSubject.onNext(it)
        }
    }

    fun updateAcceptCall(acceptCallResponse: AcceptCallResponse?) {
        acceptCallResponse?.let {
            acceptCallPublishSubject.onNext(it)
        }
    }

    fun updateDeclineCall(declineCallResponse: DeclineCallResponse?) {
        declineCallResponse?.let {
            declineCallPublishSubject.onNext(it)
        }
    }

    fun updateMissedCall(missedCallResponse: MissedCallResponse?) {
        missedCallResponse?.let {
            missedCallPublishSubject.onNext(it)
        }
    }

    fun updateBusyCall(busyCallResponse: BusyCallResponse?) {
        busyCallResponse?.let {
            busyCallPublishSubject.onNext(it)
        }
    }

    fun updateConversation() {
        conversationPublishSubject.onNext(true)
    }

    fun updateDeleteCallHistory() {
        deleteCallHistoryPublishSubject.onNext(true)
    }

    fun updateUpdateCallHistory() {
        updateCallHistoryPublishSubject.onNext(true)
    }

    fun updateDeleteConversation(deleteConversationResponse: DeleteConversationResponse?) {
        deleteConversationResponse?.let {
            deleteConversationPublishSubject.onNext(it)
        }
    }

    fun updateJelliesMove(jelliesMoveResponse: JelliesMoveResponse?) {
        jelliesMoveResponse?.let {
            jelliesMovePublishSubject.onNext(it)
        }
    }

    fun updateMatchPairsMove(matchPairsMoveResponse: MatchPairsMoveResponse?) {
        matchPairsMoveResponse?.let {
            matchPairsMovePublishSubject.onNext(it)
        }
    }

    fun updateDiamondsMove(diamondsMoveResponse: DiamondsMoveResponse?) {
        diamondsMoveResponse?.let {
            diamondsMovePublishSubject.onNext(it)
        }
    }

    fun updateBoxesMove(boxesMoveResponse: BoxesMoveResponse?) {
        boxesMoveResponse?.let {
            boxesMovePublishSubject.onNext(it)
        }
    }

    fun updateBackgammonMove(backgammonMoveResponse: BackgammonMoveResponse?) {
        backgammonMoveResponse?.let {
            backgammonMovePublishSubject.onNext(it)
        }
    }

    fun updateBackgammonPick(backgammonMoveResponse: BackgammonPickResponse?) {
        backgammonMoveResponse?.let {
            backgammonPickPublishSubject.onNext(it)
        }
    }

    fun updateBackgammonPlace(backgammonMoveResponse: BackgammonPlaceResponse?) {
        backgammonMoveResponse?.let {
            backgammonPlacePublishSubject.onNext(it)
        }
    }

    fun updateBackgammonRoll(backgammonMoveResponse: BackgammonRollResponse?) {
        backgammonMoveResponse?.let {
            backgammonRollPublishSubject.onNext(it)
        }
    }

    fun updateMoveTimeout(moveTimeoutResponse: MoveTimeoutResponse?) {
        moveTimeoutResponse?.let {
            moveTimeoutPublishSubject.onNext(it)
        }
    }

    fun updateGameRequest(gameRequestResponse: GameRequestResponse?) {
        gameRequestResponse?.let {
            gameRequestPublishSubject.onNext(it)
        }
    }

    fun updateGameAccept(gameAcceptResponse: GameAcceptResponse?) {
        gameAcceptResponse?.let {
            gameAcceptPublishSubject.onNext(it)
        }
    }

    fun updateGameReject(gameRejectResponse: GameRejectResponse?) {
        gameRejectResponse?.let {
            gameRejectPublishSubject.onNext(it)
        }
    }

    fun updatePopoverRequest(popoverRequestSocketResponse: PopoverRequestSocketResponse?) {
        popoverRequestSocketResponse?.let {
            popoverRequestPublishSubject.onNext(it)
        }
    }

    /**
     * Feeds the general game stream, which sits alongside the per-game move subjects and follows
     * the same null-drop rule.
     */
    fun updateGameSocket(gameSocketResponse: GameSocketResponse?) {
        gameSocketResponse?.let {
            gameSocketPublishSubject.onNext(it)
        }
    }

    fun updateQueueTimeout(queueTimeoutData: QueueTimeoutData?) {
        queueTimeoutData?.let {
            queueTimeoutPublishSubject.onNext(it)
        }
    }

    /**
     * Same null-drop rule, written on one line. The bus forwards every non-null MatchSocketEvent
     * it is given, with no filtering by kind.
     */
    fun updateMatchSocket(matchSocketEvent: MatchSocketEvent?) {
        matchSocketEvent?.let { matchSocketPublishSubject.onNext(it) }
    }

    fun updateWaitingPlayerList(waitingPlayerListData: WaitingPlayerListData?) {
        waitingPlayerListData?.let {
            waitingPlayerListPublishSubject.onNext(it)
        }
    }

    fun updateUnreadNotificationCount(unreadNotificationResponse: UnreadNotificationResponse?) {
        unreadNotificationResponse?.let {
            unreadNotificationCountPublishSubject.onNext(it)
            SharedLiveData.inAppNotificationCountLiveData.postValue(it.count)
        }
    }

    fun updateGender(genderChangeResponse: GenderChangeResponse?) {
        genderChangeResponse?.let {
            genderChangePublishSubject.onNext(it)
        }
    }

    /**
     * Only null is dropped. A count of 0 is a real value and is emitted.
     */
    fun updateYourTurnCount(yourTurnCount: Int?) {
        yourTurnCount?.let {
            yourTurnCountPublishSubject.onNext(it)
        }
    }

    fun updateCallSignal(callSignalResponse: CallSignalResponse?) {
        callSignalResponse?.let {
            callSignalResponsePublishSubject.onNext(it)
        }
    }


    fun updateHarasserApproved(harasserApprovedResponse: HarasserApprovedResponse?) {
        harasserApprovedResponse?.let {
            harasserApprovedResponsePublishSubject.onNext(it)
        }
    }

    fun updateLogoutEvent() {
        logoutPublishSubject.onNext(true)
    }

    fun updateRemixAnswerResponse(remixAnswerResponse: RemixAnswerResponse?) {
        remixAnswerResponse?.let {
            remixAnswerPublishSubject.onNext(it)
        }
    }

    /**
     * Both remix timer methods follow the same null-drop rule and reach only the subscribers
     * present at that moment, so a screen that subscribes mid-countdown misses earlier ticks.
     */
    fun updateRemixCountDownResponse(response: RemixCountDownResponse?) {
        response?.let { remixCountDownSubject.onNext(it) }
    }

    fun updateRemixQuestionTimerResponse(response: RemixQuestionTimerResponse?) {
        response?.let { remixQuestionTimerSubject.onNext(it) }
    }

    fun updateAppReview() {
        appReviewPublishSubject.onNext(true)
    }

    /**
     * Takes a non-null Int, so every call emits. Equal values are not filtered, so subscribers may
     * see the same amount twice in a row.
     */
    fun updateCredits(credits: Int) {
        creditsLiveData.onNext(credits)
    }

    /**
     * Behaves like the update methods despite its name: a null response is dropped, and otherwise
     * the response goes to current subscribers.
     */
    fun showContinueConversationPopover(showContinueConversationPopoverResponse: ShowContinueConversationPopoverResponse?) {
        showContinueConversationPopoverResponse?.let {
            showContinueConversationPopoverPublishSubject.onNext(it)
        }
    }

    /**
     * No null guard, because the non-null parameter type makes Kotlin callers supply a value. The
     * new count replaces the one that streamCount replays to later subscribers.
     */
    fun onStreamCountEvent(resp: StreamCountResponse) {
        streamCount.onNext(resp)
    }

    /**
     * Only null is dropped. Any other id is forwarded, even one that was already emitted.
     */
    fun insufficientCredits(callId: String?) {
        callId?.let { insufficientCreditsPublishSubject.onNext(it) }
    }

    /**
     * Returns the subject itself typed as Observable, so callers can subscribe but cannot call
     * onNext without a cast. A new subscriber gets the latest count at once if one has been
     * pushed.
     */
    fun getMissedCallCountObservable(): Observable<MissedCallCountResponse> {
        return missedCallCountSubject
    }

    /**
     * Messages emitted before a subscriber joins are not replayed, so a stream screen sees only
     * the messages from its own subscription onward.
     */
    fun onNewStreamMessage(eventResp: StreamMessage) {
        streamNewMessage.onNext(eventResp)
    }

    /**
     * Exposes the private PublishSubject for reading only. A subscriber receives messages pushed
     * after it subscribes.
     */
    fun getStreamNewMessageObservable(): Observable<StreamMessage> {
        return streamNewMessage
    }

    /**
     * Exposes the private BehaviorSubject for reading. Subscribing yields the last count
     * immediately, if one exists, and every later count after it.
     */
    fun getStreamCountObservable(): Observable<StreamCountResponse> {
        return streamCount
    }
}
