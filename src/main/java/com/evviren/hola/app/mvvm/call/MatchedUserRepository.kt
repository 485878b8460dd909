/*
 * Holds the state of one call with a matched remote user: the match record, the remote profile and
 * per-call flags. Assigning withUser or match copies the remote id, name, photo and call id into
 * the shared remoteUser object. Every setMatch overload ends in one builder that fills unspecified
 * fields with defaults. iceServers is derived from whatever match holds when it is read, and
 * getters using match!! throw until a match is set.
 */
package com.evviren.hola.app.mvvm.call

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.CallResponse
import com.evviren.hola.app.data.network.response.GiftRequestResponse
import com.evviren.hola.app.data.network.response.ProfileData
import com.evviren.hola.app.data.network.response.RejectGiftRequestingResponse
import com.evviren.hola.app.data.network.socket.response.MatchResponse
import com.evviren.hola.app.data.network.socket.response.PreMatch
import com.evviren.hola.app.data.network.socket.response.Turn
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.chat.RemoteUser
import java.util.Date
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import org.webrtc.PeerConnection

class MatchedUserRepository : DIAware {
    override val di: DI by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * Runs on every assignment, including null, which clears remoteUser's id, photo and name; the
     * field is written first, so reading withUser below gives the new value.
     */
    var withUser: ProfileData? = null
    set(value) {
        field = value
        remoteUser.remoteUserId = value?.user?.id
        remoteUser.remoteUserProfilePictureUrl = withUser?.user?.photo?.displayUrl
        remoteUser.remoteUserName = withUser?.user?.username
    }
    var match: MatchResponse? = null
    set(value) {
        field = value
        remoteUser.callId = value?.callId
    }
    var preMatch: PreMatch? = null
    var rejectGiftRequest: RejectGiftRequestingResponse? = null
    var giftRequest: GiftRequestResponse? = null
    var reportId: String? = null
    var selfScreenshotRequest: Boolean? = null
    var waitToGetScreenshotInMS: Long? = null
    var isCallIncoming = false

    /**
     * Mutated in place by the withUser and match setters; replacing this instance loses those
     * copied values until withUser or match is assigned again.
     */
    var remoteUser = RemoteUser()

    val callId get() = match?.callId
    val calleeId get() = match?.calleeId
    val callerId get() = match?.callerId
    /**
     * Read once when the repository is built, unlike the getters around it.
     */
    val selfUserId = preferenceProvider.user?.id
    val isSelfUserFemale get() = preferenceProvider.user!!.isUserFemale()
    /**
     * Returns whichever side of the match is not self: with self "A", caller "A" and callee "B",
     * the result is "B".
     */
    val remoteUserId get() = if (selfUserId == match!!.calleeId) match!!.callerId else match!!.calleeId
    val isPopularUser get() = match?.showPopularUI ?: false
    fun selfPopular() = match?.selfPopular ?: false

    val remoteUserName get() = withUser?.user?.username ?: ""
    val remoteUserGender get() = withUser?.user?.gender
    /**
     * Null when withUser is null, but throws if withUser is set and its user is null;
     * remoteUserName falls back to an empty string instead.
     */
    val remoteUserNameSafe: String? get() = withUser?.let { it.user!!.username }
    val isCallerSelf get() = selfUserId == match!!.callerId
    val remoteUserProfilePhotoUrl: String? get() = withUser?.user?.photo?.displayUrl

    val viaSocket get() = match!!.viaSocket
    val isUnifiedPlan get() = match!!.unifiedPlan

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Stamps the match with the current time, an empty list and zero counters; assigning through
     * match also updates remoteUser.callId.
     */
    fun setMatch(callId: String, callerId: String, calleeId: String, viaSocket: Boolean, unifiedPlan: Boolean, turns: List<Turn>?) {
        match = MatchResponse(
            callId, callerId, calleeId, Date(), emptyList(), 0, 0, 0,
            false, viaSocket, unifiedPlan, turns)
    }

    fun setMatch(callId: String, callerId: String, calleeId: String, viaSocket: Boolean, unifiedPlan: Boolean) {
        setMatch(callId, callerId, calleeId, viaSocket, unifiedPlan, null)
    }
    /**
     * Chains to the five-argument form with both flags false, which in turn passes null turns.
     */
    fun setMatch(callId: String, callerId: String, calleeId: String) {
        setMatch(callId, callerId, calleeId, false, false)
    }
    fun setMatch(callResponse: CallResponse) {
        val call = callResponse.data.call
        setMatch(call.id, call.callerId, call.calleeId, call.viaSocket, call.unifiedPlan, call.turns)
    }

    /**
     * Rebuilt on every read: four fixed STUN servers, then one entry per TURN server in
     * match.turns with its credentials; with no match or no turns only the STUN servers remain.
     */
    val iceServers: List<PeerConnection.IceServer> get() {
        val iceServers = listOf(
            PeerConnection.IceServer.builder("stun:stun.l.google.com:19302").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun2.l.google.com:19302").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun3.l.google.com:19302").createIceServer(),
            PeerConnection.IceServer.builder("stun:stun4.l.google.com:19302").createIceServer(),
        ).toMutableList()

        match?.turns?.forEach { turn ->
            iceServers.add(PeerConnection.IceServer.builder(turn.urls).setUsername(turn.username).setPassword(turn.password).createIceServer() )
        }
        return iceServers
    }

    /**
     * Does nothing when match is null; otherwise the list shows up on the next read of iceServers.
     */
    fun setTurnServers(turns: List<Turn>) {
        match?.turns = turns
    }
}
