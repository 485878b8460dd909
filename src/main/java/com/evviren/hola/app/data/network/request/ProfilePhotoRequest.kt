/*
 * Names the uploaded photo that becomes the profile picture.
 */
package com.evviren.hola.app.data.network.request

data class ProfilePhotoRequest(val photoId: String)
