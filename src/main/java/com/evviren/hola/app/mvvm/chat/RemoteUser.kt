/*
 * Holds details about the remote party of a chat or call in mutable, nullable fields, so they can
 * be filled in one by one.
 */
package com.evviren.hola.app.mvvm.chat

data class RemoteUser(
    var isRemoteFollowing: Boolean? = false,
    var remoteUserName: String? = null,
    var remoteUserId: String? = null,
    var remoteUserGender: String? = null,
    var remoteUserProfilePictureUrl: String? = null,
    var callId:String?=null
) {

    /**
     * callId is not checked, and isRemoteFollowing starts as false, so only an explicit null fails
     * that part.
     */
    fun isInitialized(): Boolean {
        return isRemoteFollowing != null && remoteUserId != null && remoteUserName != null && remoteUserGender != null && remoteUserProfilePictureUrl != null
    }
}
