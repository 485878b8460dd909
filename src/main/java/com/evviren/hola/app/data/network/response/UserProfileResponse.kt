/*
 * A user's profile. data is null when the server sends none; canContact tells whether the user
 * may contact support, and profilePicture is the display URL of the profile photo, null without
 * one.
 */
package com.evviren.hola.app.data.network.response

data class UserProfileResponse(
    val data: ProfileData?,
    val canContact: Boolean?
) : BaseResponse() {

    val profilePicture: String? get() = data?.user?.photo?.displayUrl
}
