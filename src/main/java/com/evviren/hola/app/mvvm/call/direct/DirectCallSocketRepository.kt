/*
 * Turns call-related socket events into state for the current call. Each handler compares the
 * event's call id with callConnectionRepository.matchedUserRepository.callId and drops the event
 * when they differ. Matching end, decline, missed and busy events all push ConnectionState.ENDED
 * into callConnectionRepository.state, and a matching accept pushes ACCEPTED. Insufficient-credit
 * and continue-conversation events are re-emitted on this repository's own subjects. All
 * subscriptions are made from the constructor and kept in the inherited socketCompositeDisposable.
 */
package com.evviren.hola.app.mvvm.call.direct

import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.AcceptCallResponse
import com.evviren.hola.app.data.network.socket.response.BusyCallResponse
import com.evviren.hola.app.data.network.socket.response.DeclineCallResponse
import com.evviren.hola.app.data.network.socket.response.EndCallResponse
import com.evviren.hola.app.data.network.socket.response.MissedCallResponse
import com.evviren.hola.app.data.network.socket.response.ShowContinueConversationPopoverResponse
import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.mvvm.call.CallSocketRepository
import com.evviren.hola.app.mvvm.call.ConnectionState

import io.reactivex.subjects.PublishSubject

class DirectCallSocketRepository(
    private val callConnectionRepository: CallConnectionRepository
) : CallSocketRepository() {

    /**
     * PublishSubjects replay nothing, so an observer that subscribes after an event misses it.
     * This subject emits the id of the matched call.
     */
    val insufficientCreditsSubject: PublishSubject<String> = PublishSubject.create()
    val continueConversationPopoverSubject: PublishSubject<ShowContinueConversationPopoverResponse> =
        PublishSubject.create()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so both subjects
     * above already exist when these subscriptions are created.
     */
    init {
        listenSocketEvents()
    }

    override fun listenSocketEvents() {
        socketCompositeDisposable.add(
            SocketSubjects.endCallPublishSubject.subscribe {
                onEndCall(it)
            }
        )
        socketCompositeDisposable.add(
            SocketSubjects.acceptCallPublishSubject.subscribe {
                onAcceptCall(it)
            }
        )
        socketCompositeDisposable.add(
            SocketSubjects.declineCallPublishSubject.subscribe {
                onDeclineCall(it)
            }
        )
        socketCompositeDisposable.add(
            SocketSubjects.missedCallPublishSubject.subscribe {
                onMissedCall(it)
            }
        )
        socketCompositeDisposable.add(
            SocketSubjects.busyCallPublishSubject.subscribe {
                onBusyCall(it)
            }
        )
        socketCompositeDisposable.add(
            SocketSubjects.insufficientCreditsPublishSubject.subscribe {
                onInsufficientCredits(it)
            }
        )
        socketCompositeDisposable.add(
            SocketSubjects.showContinueConversationPopoverPublishSubject.subscribe {
                onShowContinueConversationPopover(it)
            }
        )

        // This runs after the direct-call subscriptions, so whatever the base class adds comes on
        // top of them rather than replacing them.
        super.listenSocketEvents()
    }

    private fun onEndCall(response: EndCallResponse) {
        // EndCallResponse and the popover response are matched by callId, while accept, decline,
        // missed and busy responses are matched by id. A stale end event for an earlier call, for
        // example, changes nothing.
        if (callConnectionRepository.matchedUserRepository.callId == response.callId)
            callConnectionRepository.state.onNext(ConnectionState.ENDED)
    }

    private fun onAcceptCall(response: AcceptCallResponse) {
        if (callConnectionRepository.matchedUserRepository.callId == response.id)
            // Accept is the only event that moves the call forward; every other matched call event
            // ends it.
            callConnectionRepository.state.onNext(ConnectionState.ACCEPTED)
    }

    private fun onDeclineCall(response: DeclineCallResponse) {
        if (callConnectionRepository.matchedUserRepository.callId == response.id)
            callConnectionRepository.state.onNext(ConnectionState.ENDED)
    }

    private fun onMissedCall(response: MissedCallResponse) {
        if (callConnectionRepository.matchedUserRepository.callId == response.id)
            callConnectionRepository.state.onNext(ConnectionState.ENDED)
    }

    private fun onBusyCall(response: BusyCallResponse) {
        if (callConnectionRepository.matchedUserRepository.callId == response.id)
            callConnectionRepository.state.onNext(ConnectionState.ENDED)
    }

    /**
     * The payload here is the bare call id string rather than a response object, and it is passed
     * on unchanged.
     */
    private fun onInsufficientCredits(callId: String) {
        if (callConnectionRepository.matchedUserRepository.callId == callId)
            insufficientCreditsSubject.onNext(callId)
    }

    private fun onShowContinueConversationPopover(
        response: ShowContinueConversationPopoverResponse
    ) {
        if (callConnectionRepository.matchedUserRepository.callId == response.callId)
            continueConversationPopoverSubject.onNext(response)
    }

}
