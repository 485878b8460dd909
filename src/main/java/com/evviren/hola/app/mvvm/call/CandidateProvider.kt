/*
 * Contract for passing one call's offer, answer and ICE candidates between both sides.
 * Implementations register the call with registerSelf and deliver incoming data through the three
 * callback fields. They send local data with sendCandidate and sendLocalSdpData, and release
 * resources in onClear.
 */
package com.evviren.hola.app.mvvm.call

import com.evviren.hola.app.mvvm.base.Callback
import org.kodein.di.DIAware
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

/**
 * Carries the WebRTC signalling of one call (offer, answer and ICE candidates) between the two
 * sides, through the app socket or through Firebase.
 */
interface CandidateProvider : DIAware {
    var offerCallBack: Callback<SessionDescription>
    var answerCallBack: Callback<SessionDescription>
    var candidateCallBack: Callback<IceCandidate>

    fun registerSelf(callId: String, selfUserId: String, remoteUserId: String)

    fun sendCandidate(iceCandidate: IceCandidate)

    fun sendLocalSdpData(sessionDescription: SessionDescription)

    fun onClear()

    fun setOfferCallBack(callback: (SessionDescription?) -> Unit) {
        // Wraps the Kotlin lambda in the shared Callback type and replaces any offer callback set
        // earlier.
        offerCallBack = Callback { callback(it) }
    }

    fun setAnswerCallBack(callback: (SessionDescription?) -> Unit) {
        answerCallBack = Callback { callback(it) }
    }

    fun setCandidateCallBack(callback: (IceCandidate?) -> Unit) {
        candidateCallBack = Callback { callback(it) }
    }

    fun sendOffer(sessionDescription: SessionDescription?) {
        // A null description is dropped silently. Offers and answers both go unchanged through
        // sendLocalSdpData.
        sessionDescription?.let { sendLocalSdpData(it) }
    }

    fun sendAnswer(sessionDescription: SessionDescription?) {
        sessionDescription?.let { sendLocalSdpData(it) }
    }
}
