package com.evviren.hola.app.mvvm.call

import com.evviren.hola.app.provider.helper.CameraHelper

/**
 * The connection of a video call: the camera and microphone tracks go onto every new peer
 * connection, as tracks under Unified Plan or as one local stream under Plan B.
 */
class VideoCallConnectionRepository(
    matchedUserRepository: MatchedUserRepository,
    cameraHelper: CameraHelper
) : CallConnectionRepository(matchedUserRepository, cameraHelper) {

    override fun addStreamToLocalPeer() {
        val peerConnection = getPeerConnection()
        if (unifiedPlan) {
            peerConnection.addTrack(getLocalAudioTrack(), streamId)
            peerConnection.addTrack(getLocalVideoTrack(), streamId)
        } else {
            val localStream = peerConnectionFactory!!.createLocalMediaStream(streamId.first()).apply {
                addTrack(getLocalAudioTrack())
                addTrack(getLocalVideoTrack())
            }
            stream = localStream
            peerConnection.addStream(localStream)
        }
    }
}
