/*
 * The ids a notification's target needs: always the user, plus the photo or the story when the
 * notification is about one.
 */
package com.evviren.hola.app.data.network.response

data class InAppNotificationPayload(
    val userId: String,
    val photoId: String?,
    val storyId: String?
)
