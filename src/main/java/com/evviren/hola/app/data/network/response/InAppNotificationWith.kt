/*
 * The user a notification is about: username (may be missing) and profile photo.
 */
package com.evviren.hola.app.data.network.response

data class InAppNotificationWith(
    val username: String?,
    val photo: PhotoResponse
)
