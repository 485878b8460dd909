/*
 * A PeerConnection.Observer that only writes each event to the debug log, prefixed with a tag so
 * that several connections can be told apart. Subclasses override the callbacks they act on.
 * Calling super keeps the log line.
 */
package com.evviren.hola.app.mvvm.call

import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver
import timber.log.Timber

/**
 * Logs every peer connection event under the given tag; callers override the events they act on.
 */
open class CallPeerConnectionObserver(private val tag: String) : PeerConnection.Observer {
    override fun onSignalingChange(newState: PeerConnection.SignalingState?) {
        Timber.d("$tag onSignalingChange: $newState")
    }

    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        Timber.d("$tag onIceConnectionChange: $iceConnectionState")
    }

    override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState?) {
        Timber.d("$tag onIceGatheringChange: $newState")
    }

    override fun onIceCandidate(iceCandidate: IceCandidate) {
        Timber.d("$tag onIceCandidate: $iceCandidate")
    }

    override fun onAddStream(mediaStream: MediaStream) {
        // The parameter is declared non-null because mediaStream.id is read. Kotlin checks this on
        // entry, so a null stream from the Java side throws instead of logging.
        Timber.d("$tag onAddStream: ${mediaStream.id}")
    }

    override fun onRemoveStream(mediaStream: MediaStream?) {
        Timber.d("$tag onRemoveStream")
    }

    override fun onRenegotiationNeeded() {
        Timber.d("$tag onRenegotiationNeeded")
    }

    override fun onConnectionChange(newState: PeerConnection.PeerConnectionState?) {
        Timber.d("$tag onConnectionChange: $newState")
    }

    override fun onTrack(transceiver: RtpTransceiver?) {
        // The transceiver may be null. The safe call then logs "null" as the media type instead of
        // failing.
        Timber.d("$tag onTrack: ${transceiver?.mediaType}")
    }
}
