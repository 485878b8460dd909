/*
 * Owns a single Socket.IO client connection and turns server pushes into app-wide notifications.
 * start builds the connection with a websocket-only OkHttp transport and a token header, then
 * registers one listener per server event name, and each listener is re-posted to the Android main
 * thread before it runs. Almost every handler decodes the first event argument, a JSONObject, by
 * serialising it to text and parsing it with a Moshi adapter for the matching response type. The
 * result then goes to SocketSubjects, while most live stream events go to LiveStreamUtil instead.
 * Outgoing traffic goes through emitSocketEvent, and both emitting and on need start to have run
 * first, because socket is lateinit.
 */
package com.evviren.hola.app.data.network.socket

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.response.JelliesMoveResponse
import com.evviren.hola.app.data.network.response.MatchSocketEvent
import com.evviren.hola.app.data.network.response.QueueTimeoutData
import com.evviren.hola.app.data.network.response.RemixAnswerResponse
import com.evviren.hola.app.data.network.response.RemixCountDownResponse
import com.evviren.hola.app.data.network.response.RemixQuestionTimerResponse
import com.evviren.hola.app.data.network.response.StreamBanResponse
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.data.network.response.StreamMessageReactResponse
import com.evviren.hola.app.data.network.response.StreamPauseEventResponse
import com.evviren.hola.app.data.network.response.StreamResumeEventResponse
import com.evviren.hola.app.data.network.response.StreamSSRequestResponse
import com.evviren.hola.app.data.network.response.StreamViewCountResponse
import com.evviren.hola.app.data.network.response.WaitingPlayerListData
import com.evviren.hola.app.data.network.socket.response.AcceptCallResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonMoveResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonPickResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonPlaceResponse
import com.evviren.hola.app.data.network.socket.response.BackgammonRollResponse
import com.evviren.hola.app.data.network.socket.response.BoxesMoveResponse
import com.evviren.hola.app.data.network.socket.response.BusyCallResponse
import com.evviren.hola.app.data.network.socket.response.CallSignalResponse
import com.evviren.hola.app.data.network.socket.response.CreditChangeResponse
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
import com.evviren.hola.app.data.network.socket.response.InsufficientCreditsResponse
import com.evviren.hola.app.data.network.socket.response.MatchPairsMoveResponse
import com.evviren.hola.app.data.network.socket.response.MatchResponse
import com.evviren.hola.app.data.network.socket.response.MessageReadResponse
import com.evviren.hola.app.data.network.socket.response.MessageResponse
import com.evviren.hola.app.data.network.socket.response.MissedCallCountResponse
import com.evviren.hola.app.data.network.socket.response.MissedCallResponse
import com.evviren.hola.app.data.network.socket.response.MoveTimeoutResponse
import com.evviren.hola.app.data.network.socket.response.PopoverRequestSocketResponse
import com.evviren.hola.app.data.network.socket.response.PreMatchResponse
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.data.network.socket.response.StreamCountResponse
import com.evviren.hola.app.data.network.socket.response.StreamEndedSocketResponse
import com.evviren.hola.app.data.network.socket.response.StreamForceEndedResponse
import com.evviren.hola.app.data.network.socket.response.TypingResponse
import com.evviren.hola.app.data.network.socket.response.UnreadMessageResponse
import com.evviren.hola.app.data.network.socket.response.UnreadNotificationResponse
import com.evviren.hola.app.data.network.socket.response.YourTurnCountResponse
import com.evviren.hola.app.managers.MoshiManager
import com.evviren.hola.app.mvvm.gifts.GiftCountResponse
import com.evviren.hola.app.mvvm.livestream.LiveStreamUtil
import com.evviren.hola.app.mvvm.settings.ProfileViewerCountResponse
import com.evviren.hola.app.provider.helper.CreditAnimationDialog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import com.evviren.hola.app.data.network.ServerSettings
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.util.Collections

/**
 * Built with two collaborators. The interceptor is installed on the OkHttp client and also
 * supplies the stored token. The Moshi holder is what every event handler uses for decoding.
 */
class SocketManager(
    private val socketManagerInterceptor: SocketManagerInterceptor,
    private val moshiManager: MoshiManager,
) {
    /**
     * initSocket reassigns this when it is absent or inactive, and initializeEventListeners then
     * runs against the new value, so the built-in handlers are always attached to whichever
     * instance is current.
     */
    private lateinit var socket: Socket

    private var needJoinInstantCallRoom = true

    /**
     * Entry point for opening the connection. Calling it again while the current socket is still
     * active does nothing, so repeated calls do not stack duplicate listeners.
     */
    fun start() {
        initSocket()
    }

    private fun initSocket() {
        // The isSocketInitialized check comes first so that socket.isActive is never read on an
        // unassigned lateinit property. An inactive socket, for example one left by
        // disconnectSocket, is discarded and rebuilt rather than reconnected.
        if (!isSocketInitialized() || !socket.isActive) {
            // Options are built fresh for each new socket, so the token header reflects whatever
            // the preference provider holds at this moment.
            socket = IO.socket(ServerSettings.socketUrl(HolaApp.appInstance), getSocketOptions())
            socket.connect()
            // Each new socket instance gets the full listener set here, because registrations
            // belong to one socket object and are not copied from the previous one.
            initializeEventListeners()
        }
    }

    /**
     * Closes the connection without clearing socket. The socket then reports itself inactive, so
     * the next start builds a replacement. Before the first start this does nothing.
     */
    fun disconnectSocket() {
        if (isSocketInitialized()) {
            socket.disconnect()
        }
    }

    /**
     * Configures the client so that the websocket connection and any HTTP request both go through
     * one OkHttp client carrying socketManagerInterceptor as a network interceptor.
     */
    private fun getSocketOptions(): IO.Options {
        val options = IO.Options()
        val client = OkHttpClient.Builder()
            .addNetworkInterceptor(socketManagerInterceptor).build()
        // Restricting transports to websocket skips the HTTP long-polling stage and opens the
        // websocket directly.
        options.transports = arrayOf("websocket")
        // The token is sent as a request header named token. extraHeaders expects a map from
        // header name to a list of values, hence the singleton map wrapping a singleton list. The
        // value is read once here and is not refreshed while this socket lives.
        options.extraHeaders =
            Collections.singletonMap("token",
                Collections.singletonList(socketManagerInterceptor.preferenceProvider.token))
        // The same client instance serves as both factories, so the interceptor applies to every
        // connection the socket opens.
        options.webSocketFactory = client
        options.callFactory = client
        return options
    }

    /**
     * Sends an event to the server. eventParam is passed as one argument even when it is null.
     * When an ack is present it is appended, so the server's acknowledgement reaches it. start
     * must have been called first, otherwise reading the lateinit socket throws
     * UninitializedPropertyAccessException.
     */
    fun emitSocketEvent(eventName: String, eventParam: Any? = null, ack: Ack? = null) {
        if (ack != null) {
            // Socket.emit returns the emitter for chaining, so with an ack the method returns
            // here, and the two-argument emit below serves the no-ack case.
            if (socket.emit(eventName, eventParam, ack) != null) return
        }
        socket.emit(eventName, eventParam)
    }

    /**
     * Registers action for an event name on the socket current at call time. It must therefore
     * come after start, and it does not carry over to a socket that initSocket rebuilds later. The
     * action receives the raw argument array unchanged, and decoding is left to it.
     */
    fun on(event: String, action: (Array<Any>) -> Unit) {
        // Socket callbacks arrive off the main thread; hand them to the main thread
        socket.on(event) { args ->
            Single.just(args)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ action(it) }, { it.printStackTrace() })
        }
    }

    /**
     * Maps each server event name to its handler. Handlers that take no argument ignore any
     * payload: connect, decline_pre_match, conversation, delete_call_history, update_call_history,
     * logout and show_review_popover. All others receive the raw argument array for decoding.
     */
    private fun initializeEventListeners() {
        // Nothing in the connect payload is read; the event only raises the connected signal.
        on("connect") {
            onSocketConnected()
        }
        on("message_read") { response ->
            getMessageRead(response)
        }
        on("typing") { response ->
            getTyping(response)
        }
        on("message") { response ->
            getMessage(response)
        }
        on("unread_message") { response ->
            getUnreadMessages(response)
        }
        on("gift_count") { response ->
            getGiftCount(response)
        }
        on("profile_view_count") { response ->
            getProfileViewCount(response)
        }
        on("pre_match") { response ->
            getPreMatch(response)
        }
        on("decline_pre_match") {
            getDeclinePreMatch()
        }
        on("match") { response ->
            getMatch(response)
        }
        on("end_call") { response ->
            getEndCall(response)
        }
        on("gift_request") { response ->
            getGiftRequest(response)
        }
        on("gift_reject") { response ->
            getGiftReject(response)
        }
        on("accept_call") { response ->
            getAcceptCall(response)
        }
        on("decline_call") { response ->
            getDeclineCall(response)
        }
        on("missed_call") { response ->
            getMissedCall(response)
        }
        on("busy_call") { response ->
            getBusyCall(response)
        }
        on("conversation") {
            getConversation()
        }
        on("delete_call_history") {
            getDeleteCallHistory()
        }
        on("update_call_history") {
            getUpdateCallHistory()
        }
        on("delete_conversation") { response ->
            getDeleteConversation(response)
        }
        on("jellies_game_move") { response ->
            getJelliesGameMove(response)
        }
        on("match_pairs_game_move") { response ->
            getMatchPairsGameMove(response)
        }
        on("diamonds_game_move") { response ->
            getDiamondsGameMove(response)
        }
        on("boxes_game_move") { response ->
            getBoxesGameMove(response)
        }
        on("backgammon_game_move") { response ->
            getBackgammonGameMove(response)
        }
        on("backgammon_game_pick") { response ->
            getBackgammonGamePick(response)
        }
        on("backgammon_game_place") { response ->
            getBackgammonGamePlace(response)
        }
        on("backgammon_game_roll") { response ->
            getBackgammonGameRoll(response)
        }
        on("move_timeout") { response ->
            getMoveTimeout(response)
        }
        on("new_game_request") { response ->
            getNewGameRequest(response)
        }
        on("accept_new_game_request") { response ->
            getAcceptNewGameRequest(response)
        }
        on("reject_new_game_request") { response ->
            getRejectNewGameRequest(response)
        }
        // credit_change is the one non-stream event whose handler also touches the UI directly,
        // through the credit animation dialog, before it updates a subject.
        on("credit_change") { response ->
            getCreditChange(response)
        }
        on("popover_request_2") { response ->
            getPopoverRequest(response)
        }
        on("game") { response ->
            getEventGame(response)
        }
        on("queue_timeout") { response ->
            getQueueTimeout(response)
        }
        on("match_found") { response ->
            getMatchFound(response)
        }
        on("wpl_changed") { response ->
            getWPLChanged(response)
        }
        on("unread_notification_count") { response ->
            getUnreadNotificationCount(response)
        }
        on("gender_change") { response ->
            getGenderChange(response)
        }
        on("your_turn_count") { response ->
            getYourTurnCount(response)
        }
        on("signal") { response ->
            getCallSocketEvent(response)
        }
        on("harasser_approved") { response ->
            getHarasserApprovedEvent(response)
        }
        on("logout") {
            getLogoutEvent()
        }
        on("remix_game_answer") { response ->
            getRemixAnswerResponse(response)
        }
        on("show_review_popover") {
            getAppReview()
        }
        on("show_continue_conversation_popover") { response ->
            showContinueConversationPopover(response)
        }
        on("insufficient_credits") { response ->
            insufficientCredits(response)
        }
        on("unaware_missed_call_count") { response ->
            getMissedCallCount(response)
        }
        on("start_remix_count_down") { response ->
            getRemixCountDownResponse(response)
        }
        on("start_remix_question_timer") { response ->
            getRemixQuestionTimerResponse(response)
        }
        on("remix_force_end") {
            SocketSubjects.remixForceEndEvent.onNext(true)
        }
        // From here the stream events split between two destinations. Most are handed to
        // LiveStreamUtil.notifyNewEvent, while stream_message and stream_count go to
        // SocketSubjects.
        on("stream_ended") { response ->
            streamEnded(response)
        }
        on("stream_message") { response ->
            streamMessage(response)
        }
        on("stream_resume") { response ->
            onStreamResume(response)
        }
        on("stream_pause") { response ->
            onStreamPause(response)
        }
        on("stream_view_count") { response ->
            onStreamViewCount(response)
        }
        on("stream_screenshot_request") { response ->
            onStreamScreenShotRequest(response)
        }
        on("stream_force_end") { response ->
            onStreamForceEnd(response)
        }
        on("stream_count") { response ->
            onStreamCount(response)
        }
        on("stream_message_react") { response ->
            onStreamReaction(response)
        }
        on("stream_ban") { response ->
            onStreamBan(response)
        }
    }

    /**
     * Pushes the connection signal without any payload.
     */
    private fun onSocketConnected() {
        SocketSubjects.updateSocketConnected()
    }

    /**
     * Like every payload handler below, this reads the first socket argument, casts it to
     * JSONObject, serialises it back to text and lets Moshi build the typed response. An empty
     * argument array or a first argument that is not an object fails at it[0] or at the cast,
     * before any subject is updated.
     */
    private fun getMissedCallCount(it: Array<out Any>) {
        with(SocketSubjects) {
            updateMissedCallCount(moshiManager.moshi.adapter(MissedCallCountResponse::class.java)
                .fromJson((it[0] as JSONObject).toString()))
        }
    }

    /**
     * The chat, call and game handlers forward the decoded value even when Moshi returns null, so
     * the subject receives a nullable value. The stream handlers further down drop null instead.
     */
    private fun getMessageRead(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(MessageReadResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateMessageRead(response)
        }
    }

    private fun getTyping(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(TypingResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateTyping(response)
        }
    }

    private fun getMessage(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(MessageResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateMessage(response)
        }
    }

    /**
     * Only the count field is forwarded. The safe call turns a null response into a null count
     * instead of throwing.
     */
    private fun getUnreadMessages(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(UnreadMessageResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateUnreadMessagesCount(response?.count)
        }
    }

    /**
     * Same count-only forwarding as getUnreadMessages: a null decode result becomes a null count.
     */
    private fun getGiftCount(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(GiftCountResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateGiftCount(response?.count)
        }
    }

    /**
     * Forwards only the count, null when the response is null.
     */
    private fun getProfileViewCount(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(ProfileViewerCountResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateProfileViewCount(response?.count)
        }
    }

    /**
     * Forwards the nested preMatch object rather than the whole response; a null response yields
     * null.
     */
    private fun getPreMatch(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(PreMatchResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updatePreMatch(response?.preMatch)
        }
    }

    /**
     * No payload is read, so the event itself is the whole signal.
     */
    private fun getDeclinePreMatch() {
        with(SocketSubjects) {
            updateDeclinePreMatch()
        }
    }

    private fun getMatch(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(MatchResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateMatch(response)
        }
    }

    private fun getEndCall(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(EndCallResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateEndCall(response)
        }
    }

    private fun getGiftRequest(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(GiftRequestResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateGiftRequest(response)
        }
    }

    private fun getGiftReject(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(GiftRejectResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateGiftReject(response)
        }
    }

    private fun getAcceptCall(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(AcceptCallResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateAcceptCall(response)
        }
    }

    private fun getDeclineCall(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(DeclineCallResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateDeclineCall(response)
        }
    }

    private fun getMissedCall(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(MissedCallResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateMissedCall(response)
        }
    }

    private fun getBusyCall(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(BusyCallResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateBusyCall(response)
        }
    }

    /**
     * conversation, delete_call_history and update_call_history carry no data that is read here,
     * so each one just fires its subject as a bare signal.
     */
    private fun getConversation() {
        with(SocketSubjects) {
            updateConversation()
        }
    }

    private fun getDeleteCallHistory() {
        with(SocketSubjects) {
            updateDeleteCallHistory()
        }
    }

    private fun getUpdateCallHistory() {
        with(SocketSubjects) {
            updateUpdateCallHistory()
        }
    }

    private fun getDeleteConversation(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(DeleteConversationResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateDeleteConversation(response)
        }
    }

    /**
     * The game move handlers differ only in the response type and the subject they use, and each
     * event is forwarded as it arrives.
     */
    private fun getJelliesGameMove(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(JelliesMoveResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateJelliesMove(response)
        }
    }

    private fun getMatchPairsGameMove(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(MatchPairsMoveResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateMatchPairsMove(response)
        }
    }

    private fun getDiamondsGameMove(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(DiamondsMoveResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateDiamondsMove(response)
        }
    }

    private fun getBoxesGameMove(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(BoxesMoveResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateBoxesMove(response)
        }
    }

    private fun getBackgammonGameMove(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(BackgammonMoveResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateBackgammonMove(response)
        }
    }

    private fun getBackgammonGamePick(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(BackgammonPickResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateBackgammonPick(response)
        }
    }

    private fun getBackgammonGamePlace(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(BackgammonPlaceResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateBackgammonPlace(response)
        }
    }

    private fun getBackgammonGameRoll(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(BackgammonRollResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateBackgammonRoll(response)
        }
    }

    private fun getMoveTimeout(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(MoveTimeoutResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateMoveTimeout(response)
        }
    }

    /**
     * The three game-request events map to three response types: new_game_request to
     * GameRequestResponse, accept_new_game_request to GameAcceptResponse, and
     * reject_new_game_request to GameRejectResponse.
     */
    private fun getNewGameRequest(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(GameRequestResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateGameRequest(response)
        }
    }

    private fun getAcceptNewGameRequest(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(GameAcceptResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateGameAccept(response)
        }
    }

    private fun getRejectNewGameRequest(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(GameRejectResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateGameReject(response)
        }
    }

    /**
     * A payload that decodes to null is ignored. Otherwise the credit animation is shown before
     * the new balance is published. For example, initial 100, change -30 and final 70 opens the
     * dialog with 100, -30 and 70 and then sends 70 to updateCredits.
     */
    private fun getCreditChange(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(CreditChangeResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        response?.run {
            displayCreditAnimationDialog(this)
            with(SocketSubjects) {
                // The this@run label pins final to the decoded response. Inside
                // with(SocketSubjects) an unlabelled name would be looked up on SocketSubjects
                // first.
                updateCredits(this@run.final)
            }
        }
    }

    /**
     * Shows the animation over whichever activity HolaApp reports as current. When none is set the
     * dialog is skipped, but getCreditChange still publishes the balance.
     */
    private fun displayCreditAnimationDialog(creditChangeResponse: CreditChangeResponse) {
        val activity = HolaApp.currentActivity
        activity?.run {
            val fragment = CreditAnimationDialog.newInstance(creditChangeResponse.initial,
                creditChangeResponse.change,
                creditChangeResponse.final)
            // The fragment tag is the activity's simple class name, so every credit dialog shown
            // over the same activity uses the same tag.
            fragment.show((this as androidx.fragment.app.FragmentActivity).supportFragmentManager, this::class.java.simpleName)
        }
    }

    private fun getPopoverRequest(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(PopoverRequestSocketResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updatePopoverRequest(response)
        }
    }

    private fun getEventGame(it: Array<out Any>) {
        val data =
            moshiManager.moshi.adapter(GameSocketResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())

        with(SocketSubjects) {
            updateGameSocket(data)
        }
    }

    /**
     * queue_timeout, match_found and wpl_changed each forward their decoded data, null included,
     * to a separate subject.
     */
    private fun getQueueTimeout(it: Array<out Any>) {
        val data =
            moshiManager.moshi.adapter(QueueTimeoutData::class.java)
                .fromJson((it[0] as JSONObject).toString())

        with(SocketSubjects) {
            updateQueueTimeout(data)
        }
    }

    private fun getMatchFound(it: Array<out Any>) {
        val data =
            moshiManager.moshi.adapter(MatchSocketEvent::class.java)
                .fromJson((it[0] as JSONObject).toString())

        with(SocketSubjects) {
            updateMatchSocket(data)
        }
    }

    private fun getWPLChanged(it: Array<out Any>) {
        val data =
            moshiManager.moshi.adapter(WaitingPlayerListData::class.java)
                .fromJson((it[0] as JSONObject).toString())

        with(SocketSubjects) {
            updateWaitingPlayerList(data)
        }
    }

    private fun getUnreadNotificationCount(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(UnreadNotificationResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateUnreadNotificationCount(response)
        }
    }

    private fun getGenderChange(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(GenderChangeResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateGender(response)
        }
    }

    /**
     * Only the count is forwarded, and it is null when decoding yields null.
     */
    private fun getYourTurnCount(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(YourTurnCountResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateYourTurnCount(response?.count)
        }
    }

    private fun getCallSocketEvent(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(CallSignalResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateCallSignal(response)
        }
    }

    private fun getHarasserApprovedEvent(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(HarasserApprovedResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateHarasserApproved(response)
        }
    }

    /**
     * Logout arrives without a payload and only raises the logout subject; nothing here
     * disconnects the socket.
     */
    private fun getLogoutEvent() {
        with(SocketSubjects) {
            updateLogoutEvent()
        }
    }

    private fun getRemixAnswerResponse(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(RemixAnswerResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateRemixAnswerResponse(response)
        }
    }

    private fun getRemixCountDownResponse(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(RemixCountDownResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateRemixCountDownResponse(response)
        }
    }

    private fun getRemixQuestionTimerResponse(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(RemixQuestionTimerResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            updateRemixQuestionTimerResponse(response)
        }
    }

    private fun getAppReview() {
        with(SocketSubjects) {
            updateAppReview()
        }
    }

    /**
     * Inside with(SocketSubjects), the unqualified call resolves to the SocketSubjects function
     * first. It therefore reaches the subject instead of recursing into this method, despite the
     * shared name.
     */
    private fun showContinueConversationPopover(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(ShowContinueConversationPopoverResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            showContinueConversationPopover(response)
        }
    }

    /**
     * Forwards only callId. The same name resolution as above makes the inner call reach
     * SocketSubjects.insufficientCredits rather than this method.
     */
    private fun insufficientCredits(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(InsufficientCreditsResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        with(SocketSubjects) {
            insufficientCredits(response?.callId)
        }
    }

    /**
     * The stream handlers drop a null decode result instead of forwarding it. This one hands the
     * decoded response object to LiveStreamUtil.notifyNewEvent as it is.
     */
    private fun streamEnded(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(StreamEndedSocketResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        response?.let {
            LiveStreamUtil.notifyNewEvent(it)
        }
    }

    /**
     * Stream messages go to SocketSubjects.onNewStreamMessage rather than LiveStreamUtil, so
     * observers must subscribe there to see them.
     */
    private fun streamMessage(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(StreamMessage::class.java)
                .fromJson((it[0] as JSONObject).toString())
        response?.let {
            SocketSubjects.onNewStreamMessage(it)
        }
    }

    /**
     * View count updates share LiveStreamUtil.notifyNewEvent with the other stream events, and the
     * decoded type tells them apart.
     */
    private fun onStreamViewCount(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(StreamViewCountResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())
        response?.let {
            LiveStreamUtil.notifyNewEvent(it)
        }
    }

    private fun onStreamScreenShotRequest(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(StreamSSRequestResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())

        response?.let {
            LiveStreamUtil.notifyNewEvent(it)
        }
    }

    private fun onStreamForceEnd(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(StreamForceEndedResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())

        response?.let {
            LiveStreamUtil.notifyNewEvent(it)
        }
    }

    private fun onStreamResume(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(StreamResumeEventResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())

        response?.let {
            LiveStreamUtil.notifyNewEvent(it)
        }
    }

    private fun onStreamPause(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(StreamPauseEventResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())

        response?.let {
            LiveStreamUtil.notifyNewEvent(it)
        }
    }

    /**
     * Like streamMessage, the count event goes to SocketSubjects instead of LiveStreamUtil.
     */
    private fun onStreamCount(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(StreamCountResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())

        response?.let {
            SocketSubjects.onStreamCountEvent(it)
        }
    }

    private fun onStreamReaction(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(StreamMessageReactResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())

        response?.let {
            LiveStreamUtil.notifyNewEvent(it)
        }
    }

    private fun onStreamBan(it: Array<out Any>) {
        val response =
            moshiManager.moshi.adapter(StreamBanResponse::class.java)
                .fromJson((it[0] as JSONObject).toString())

        response?.let {
            LiveStreamUtil.notifyNewEvent(it)
        }
    }

    /**
     * Checks the lateinit socket through a property reference. initSocket and disconnectSocket
     * call it first, so neither touches an unassigned property. It turns true at the first start
     * and never returns to false, since socket is never cleared.
     */
    fun isSocketInitialized() = ::socket.isInitialized
}
