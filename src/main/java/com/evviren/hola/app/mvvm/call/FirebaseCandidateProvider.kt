/*
 * Relays WebRTC signaling between two call participants through the default Firebase Realtime
 * Database. registerSelf must run first: it fixes the node this side writes to (callId/selfUserId)
 * and attaches a listener on the remote side's node (callId/remoteUserId). sendLocalSdpData and
 * sendCandidate then write under the own node. The listener parses each snapshot of the remote
 * node into SessionDescription or IceCandidate objects and hands them to the offer, answer or
 * candidate callbacks, which must be assigned before data arrives. onClear detaches that listener.
 */
package com.evviren.hola.app.mvvm.call

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.mvvm.base.Callback
import org.kodein.di.android.di
import org.kodein.di.instance
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import timber.log.Timber

class FirebaseCandidateProvider : CandidateProvider {

    override val di by di(HolaApp.appInstance)

    private val firebaseSecondaryApp by instance<FirebaseSecondaryApp>()

    /**
     * Own node, null until registerSelf sets it, so calling either send method earlier throws a
     * NullPointerException.
     */
    private var offerSignalReference: DatabaseReference? = null

    private var observerSignalReference: DatabaseReference? = null

    /**
     * Kept so that onClear can remove exactly the listener registerSelf attached.
     */
    private var observerSignalListener: ValueEventListener? = null

    /**
     * These callbacks must be assigned before a matching signal arrives, or reading them throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var offerCallBack: Callback<SessionDescription>

    override lateinit var answerCallBack: Callback<SessionDescription>

    override lateinit var candidateCallBack: Callback<IceCandidate>

    override fun registerSelf(callId: String, selfUserId: String, remoteUserId: String) {
        val mAppDB = FirebaseDatabase.getInstance().reference
        // Own signals are written under callId/selfUserId, the remote user's are observed under callId/remoteUserId
        offerSignalReference = mAppDB.child(callId).child(selfUserId)
        observerSignalReference = mAppDB.child(callId).child(remoteUserId)

        observerSignalListener = object : ValueEventListener {
            // Runs once on attach with the current value and again on every change. The whole
            // remote node is re-read each time, so an unchanged sdp entry is delivered again when
            // only the other entry changes.
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                Timber.d("firebase database data changed $dataSnapshot")
                if (!dataSnapshot.exists()) {
                    return
                }
                val data = dataSnapshot.value
                if (data == null || data !is Map<*, *>) {
                    return
                } else if (data.isNullOrEmpty()) {
                    return
                }
                // This cast is unchecked; keys are only read by name, so entries of other key
                // types are never reached.
                data as Map<String, Any>
                if (data.containsKey("sdp")) {
                    val sdpDic = data.get("sdp")
                    if (sdpDic == null || sdpDic !is Map<*, *>) {
                        return
                    } else if (sdpDic.isNullOrEmpty()) {
                        return
                    }
                    sdpDic as Map<String, Any>
                    val type = sdpDic["type"] as? String
                    if (type.isNullOrEmpty()) {
                        return
                    }
                    // fromCanonicalForm maps the lowercase string to the enum, for example offer
                    // to Type.OFFER; any other type value is ignored.
                    if (type == "offer") {
                        val sdpStr = sdpDic["sdp"] as? String
                        if (sdpStr.isNullOrEmpty()) {
                            return
                        }
                        val sdpDescription = SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdpStr)
                        offerCallBack.call(sdpDescription)
                    } else if (type == "answer") {
                        val sdpStr = sdpDic["sdp"] as? String
                        if (sdpStr.isNullOrEmpty()) {
                            return
                        }
                        val sdpDescription = SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdpStr)
                        answerCallBack.call(sdpDescription)
                    }
                }

                if (data.containsKey("other")) {
                    // Any early return in the sdp branch above ends onDataChange, so this branch
                    // is not read for that snapshot.
                    val sdpDic = data.get("other")
                    if (sdpDic == null || sdpDic !is Map<*, *>) {
                        return
                    } else if (sdpDic.isNullOrEmpty()) {
                        return
                    }
                    sdpDic as Map<String, Any>
                    val type = sdpDic["type"] as? String
                    if (type.isNullOrEmpty()) {
                        return
                    }
                    if (type == "candidate") {
                        val ice = sdpDic.get("ice")
                        if (ice == null || ice !is Map<*, *>) {
                            return
                        } else if (ice.isNullOrEmpty()) {
                            return
                        }
                        ice as Map<String, Any>
                        val candidate = ice.get("candidate") as? String
                        val sdpMid = ice.get("sdpMid") as? String
                        // A missing index, or one that is neither a number nor a string, falls back
                        // to "0". A string that is not a number makes toInt throw.
                        val rawMLineIndex = ice.get("sdpMLineIndex")
                        val sdpMLineIndex = (rawMLineIndex as? Number)?.toString() ?: rawMLineIndex as? String ?: "0"
                        val iceCandidate = IceCandidate(sdpMid, sdpMLineIndex.toInt(), candidate)
                        candidateCallBack.call(iceCandidate)
                    } else if (type == "close") {
                        Timber.d("Remote user end call")
                    }
                }
            }

            // Errors are only logged; the listener stays registered and no callback fires.
            override fun onCancelled(databaseError: DatabaseError) {
                Timber.e("firebase database error $databaseError")
            }
        }

        // Attaching the listener triggers an immediate read of any signals the remote side already
        // wrote.
        observerSignalReference!!.addValueEventListener(observerSignalListener!!)
    }

    override fun sendCandidate(iceCandidate: IceCandidate) {
        val data = hashMapOf<String, Any>()
        data["type"] = "candidate"
        data["ice"] = hashMapOf<String, Any>().apply {
            put("candidate", iceCandidate.sdp)
            put("sdpMLineIndex", iceCandidate.sdpMLineIndex)
            put("sdpMid", iceCandidate.sdpMid)
        }
        // setValue replaces the whole other child, so only the latest candidate is stored there
        // for the remote listener to read.
        offerSignalReference!!.child("other").setValue(data as Map<String, Any>)
    }

    override fun sendLocalSdpData(sessionDescription: SessionDescription) {
        val data: HashMap<String, Any> = hashMapOf()
        data["sdp"] = sessionDescription.description
        data["type"] = sessionDescription.type.canonicalForm()
        // The key names and the type string, such as offer or answer, match what the remote
        // onDataChange parses from its sdp child.
        offerSignalReference!!.child("sdp").setValue(data as Map<String, Any>)
    }

    /**
     * The references stay set after this, so the send methods still write to the own node.
     */
    override fun onClear() {
        observerSignalListener?.let {
            observerSignalReference?.removeEventListener(it)
        }
    }
}
