/*
 * Maps each push category to its raw string value, a notification channel id, a display name and a
 * silence flag. Each channel id is the value with "_ID" appended, and names are hard-coded English
 * text rather than resources.
 */
package com.evviren.hola.app.provider.model.enums

/**
 * Messaging services notifications categories.
 */
enum class PushNotificationCategory(
    val value: String,
    val channelId: String,
    val channelName: String,
    val isSilent: Boolean
) {
    /**
     * isSilent is false for messages, calls, missed calls, gifts, game moves and NO_ACTION_SOUND;
     * every other entry is silent.
     */
    NEW_MESSAGE("NEW_MESSAGE", "NEW_MESSAGE_ID", "New Messages", false),
    FOLLOW("FOLLOW", "FOLLOW_ID", "Follows", true),
    PHOTO_REACTION("PHOTO_REACTION", "PHOTO_REACTION_ID", "Photo Reaction", true),
    VOIP_CALL("VOIP_CALL", "VOIP_CALL_ID", "Calls", false),
    MISSED_VOIP_CALL("MISSED_VOIP_CALL", "MISSED_VOIP_CALL_ID", "Missed Calls", false),
    GIFT_RECEIVED("GIFT_RECEIVED", "GIFT_RECEIVED_ID", "Gifts", false),
    BOOSTED_PROFILE("BOOSTED_PROFILE", "BOOSTED_PROFILE_ID", "Profile Boosts", true),
    BOOSTED_STORY("BOOSTED_STORY", "BOOSTED_STORY_ID", "Story Boosts", true),
    BOOSTED_PHOTO("BOOSTED_PHOTO", "BOOSTED_PHOTO_ID", "Photo Boosts", true),
    GAME_MOVE("GAME_MOVE", "GAME_MOVE_ID", "Game Move", false),
    NEW_GAME_REQUEST("NEW_GAME_REQUEST", "NEW_GAME_REQUEST_ID", "New Game Request", true),
    /**
     * NO_ACTION and NO_ACTION_SOUND differ only in isSilent.
     */
    NO_ACTION("NO_ACTION", "NO_ACTION_ID", "No Action", true),
    NO_ACTION_SOUND("NO_ACTION_SOUND", "NO_ACTION_SOUND_ID", "No Action Sound", false),
    UNKNOWN("UNKNOWN", "UNKNOWN_ID", "Unknown", true)
}
