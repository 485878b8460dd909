/*
 * Where tapping an in-app notification leads: a photo, a profile or a story of the notifying
 * user.
 */
package com.evviren.hola.app.data.network.response

enum class InAppNotificationNavTo {
    PHOTO,
    PROFILE,
    STORY
}
