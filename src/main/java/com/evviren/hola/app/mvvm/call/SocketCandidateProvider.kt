/*
 * Bridges WebRTC signaling to the app socket. registerSelf stores the call and remote user ids and
 * subscribes to a shared signal subject, turning incoming offer, answer and candidate messages
 * into WebRTC objects passed to the three callbacks. Local SDP and ICE candidates go the other
 * way: each is wrapped as JSON addressed to the stored remote user and call, then emitted as a
 * "signal" event. registerSelf must run before any send, because both ids are lateinit, and every
 * callback must be assigned before the first matching message arrives, or accessing it throws.
 */
package com.evviren.hola.app.mvvm.call

import com.google.gson.JsonObject
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.network.socket.response.SignalResponseType
import com.evviren.hola.app.mvvm.base.Callback
import io.reactivex.disposables.CompositeDisposable
import org.kodein.di.DI
import org.kodein.di.android.di
import org.kodein.di.instance
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import timber.log.Timber

class SocketCandidateProvider : CandidateProvider {
    override val di: DI by di(HolaApp.appInstance)
    private val socketManager: SocketManager by instance()

    override lateinit var answerCallBack: Callback<SessionDescription>
    override lateinit var candidateCallBack: Callback<IceCandidate>
    override lateinit var offerCallBack: Callback<SessionDescription>


    private val compositeDisposable = CompositeDisposable()

    private lateinit var callId: String
    private lateinit var remoteUserId: String

    override fun registerSelf(callId: String, selfUserId: String, remoteUserId: String) {
        this.callId = callId
        this.remoteUserId = remoteUserId

        // The subscription lives in compositeDisposable until onClear, so every later signal on
        // the subject is routed here.
        compositeDisposable.add(
            SocketSubjects.callSignalResponsePublishSubject
                .subscribe { response ->
                    response?.let {
                        response.type?.let { type ->

                            when (type) {
                                // The incoming type string is passed straight to
                                // fromCanonicalForm, so "offer" and "answer" become SDP types with
                                // no extra mapping.
                                SignalResponseType.offer.name -> {
                                    val sessionDescription = SessionDescription(
                                        SessionDescription.Type.fromCanonicalForm(type), response.sdp
                                    )
                                    offerCallBack.call(sessionDescription)
                                }
                                SignalResponseType.answer.name -> {
                                    val sessionDescription = SessionDescription(
                                        SessionDescription.Type.fromCanonicalForm(type), response.sdp
                                    )
                                    answerCallBack.call(sessionDescription)
                                }
                                SignalResponseType.candidate.name -> {

                                    // A missing sdpMLineIndex is set to 0 and written back, so the
                                    // !! below cannot throw; a candidate message without ice is
                                    // dropped.
                                    response.ice?.let { ice ->
                                        ice.sdpMLineIndex = ice.sdpMLineIndex ?: 0
                                        val iceCandidate = IceCandidate(ice.sdpMid, ice.sdpMLineIndex!!, ice.candidate)
                                        candidateCallBack.call(iceCandidate)
                                    }
                                }
                                // A close message is only logged; no callback fires.
                                SignalResponseType.close.name -> {
                                    Timber.d("Remote user end call")
                                }
                            }
                        }
                    }
                }
        )
    }

    /**
     * The ice keys match the fields read on receipt (candidate, sdpMLineIndex, sdpMid), so both
     * sides share one format.
     */
    override fun sendCandidate(iceCandidate: IceCandidate) {
        val jsonObject = JsonObject()

        val iceJsonObject = JsonObject()
        iceJsonObject.addProperty("candidate", iceCandidate.sdp)
        iceJsonObject.addProperty("sdpMLineIndex", iceCandidate.sdpMLineIndex)
        iceJsonObject.addProperty("sdpMid", iceCandidate.sdpMid)

        jsonObject.addProperty("to", remoteUserId)
        jsonObject.addProperty("callId", callId)
        jsonObject.addProperty("type", "candidate")
        jsonObject.add("ice", iceJsonObject)

        socketManager.emitSocketEvent("signal", jsonObject)
    }

    override fun sendLocalSdpData(sessionDescription: SessionDescription) {
        val jsonObject = JsonObject()

        jsonObject.addProperty("to", remoteUserId)
        jsonObject.addProperty("callId", callId)
        jsonObject.addProperty("sdp", sessionDescription.description)
        // canonicalForm yields lowercase "offer" or "answer", the same strings the receiving when
        // branches match.
        jsonObject.addProperty("type", sessionDescription.type.canonicalForm())

        socketManager.emitSocketEvent("signal", jsonObject)

    }

    /**
     * clear disposes the subscription but keeps the container usable for a later registerSelf.
     */
    override fun onClear() {
        compositeDisposable.clear()
    }
}
