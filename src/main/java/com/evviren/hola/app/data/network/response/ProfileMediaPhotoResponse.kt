/*
 * Top-level wrapper whose only content is the media photo data list.
 */
package com.evviren.hola.app.data.network.response

data class ProfileMediaPhotoResponse(
    val data: ProfileMediaPhotoData
)
