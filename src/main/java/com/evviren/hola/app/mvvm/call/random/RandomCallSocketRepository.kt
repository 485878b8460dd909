/*
 * Turns random-call socket events into connection-state changes: each handler updates the
 * matched-user repository and pushes a state onto the shared stream. Match and end-call events act
 * only when the local state fits, so stale or out-of-order events are dropped. End-call and
 * harasser-approval events also reach the UI through LiveData.
 */
package com.evviren.hola.app.mvvm.call.random

import android.util.Log
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.EndCallResponse
import com.evviren.hola.app.data.network.socket.response.HarasserApprovedResponse
import com.evviren.hola.app.data.network.socket.response.MatchResponse
import com.evviren.hola.app.data.network.socket.response.PreMatch
import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.mvvm.call.CallSocketRepository
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.util.LogManager

class RandomCallSocketRepository(private val callConnectionRepository: CallConnectionRepository) :
    CallSocketRepository() {
    init {
        // Subscribing in init means events are handled as soon as the repository exists; no
        // separate start call is needed.
        listenSocketEvents()
    }

    override fun listenSocketEvents() {
        socketCompositeDisposable.add(SocketSubjects.preMatchPublishSubject.subscribe { onPreMatch(it) })
        socketCompositeDisposable.add(SocketSubjects.declinePreMatchPublishSubject.subscribe { onDeclinePreMatch() })
        socketCompositeDisposable.add(SocketSubjects.matchPublishSubject.subscribe { onMatch(it) })
        socketCompositeDisposable.add(SocketSubjects.endCallPublishSubject.subscribe { onEndCall(it) })
        socketCompositeDisposable.add(SocketSubjects.harasserApprovedResponsePublishSubject.subscribe { onHarasserApproved(it) })
        super.listenSocketEvents()
    }

    private fun onPreMatch(preMatch: PreMatch) {
        // The pre-match is stored before PRE_MATCH is emitted, so observers reacting to it can
        // read it.
        callConnectionRepository.matchedUserRepository.preMatch = preMatch
        callConnectionRepository.state.onNext(ConnectionState.PRE_MATCH)
        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Pre match event received.")
    }

    private fun onDeclinePreMatch() {
        // Going back to SEARCH drops the stored pre-match.
        callConnectionRepository.state.onNext(ConnectionState.SEARCH)
        callConnectionRepository.matchedUserRepository.preMatch = null
        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Remote user declined pre match.")
    }

    private fun onMatch(matchResponse: MatchResponse) {
        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Match event received: " + matchResponse.callId)
        // Matches arriving in any other state, such as during a call, are logged but ignored.
        if (callConnectionRepository.localState == ConnectionState.SEARCH ||
            callConnectionRepository.localState == ConnectionState.PRE_MATCH
        ) {
            // The match replaces the pre-match before MATCH is emitted.
            callConnectionRepository.matchedUserRepository.match = matchResponse
            callConnectionRepository.matchedUserRepository.preMatch = null
            callConnectionRepository.state.onNext(ConnectionState.MATCH)
            LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Matched: " + matchResponse.callId)
        }
    }

    private fun onEndCall(endCallResponse: EndCallResponse) {
        LogManager.crashlyticsLog(Log.INFO, javaClass.name, "End call event received.")
        // In SEARCH or PRE_MATCH an end event is only logged.
        if (callConnectionRepository.localState == ConnectionState.MATCH ||
            callConnectionRepository.localState == ConnectionState.PEER_CONNECTED ||
            callConnectionRepository.localState == ConnectionState.IN_CALL ||
            callConnectionRepository.localState == ConnectionState.IN_GAME
        ) {
            // The remote user's name is posted even when the call id is an old one.
            notificationLiveData.postValue(callConnectionRepository.matchedUserRepository.remoteUserNameSafe)
            // If end call for old call, don't go to end state.
            if (endCallResponse.callId == callConnectionRepository.matchedUserRepository.callId) {
                callConnectionRepository.state.onNext(ConnectionState.ENDED)
                LogManager.crashlyticsLog(Log.INFO, javaClass.name, "Call is ended.")
            }
        }
    }

    private fun onHarasserApproved(harasserApprovedResponse: HarasserApprovedResponse) {
        // Forwarded as is; postValue lets this run off the main thread.
        harasserApprovedResponseLiveData.postValue(harasserApprovedResponse)
    }
}
