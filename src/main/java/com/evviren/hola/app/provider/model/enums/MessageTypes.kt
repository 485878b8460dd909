/*
 * Pairs each message kind with its string value, mostly in lower camel case; unlike
 * CallGenderPreferenceTypes, no lookup from string is defined here.
 */
package com.evviren.hola.app.provider.model.enums

enum class MessageTypes(val value: String) {
    TEXT("text"),
    GAME("game"),
    PHOTO_REACTION("photoReaction"),
    PRIVATE_PHOTO("privatePhoto"),
    VIDEO("video"),
    TYPING("typing"),
    CALL("call"),
    AUDIO("audio"),
    STORY("story"),
    QUESTION("question"),
    GIFT("gift"),
    GIF("gif"),
    CALL_PERMISSION("callPermission")
}
