/*
 * Mirrors the push categories with identical value strings, but channel ids carry an "_ID_V2"
 * suffix and names are localized string resource ids. Because of the suffix, no channel id here
 * equals one in PushNotificationCategory.
 */
package com.evviren.hola.app.provider.model.enums

import androidx.annotation.StringRes
import com.evviren.hola.app.R

/**
 * There is no isSilent flag here, and channelName must be resolved through Android resources
 * before it can be shown.
 */
enum class PushNotificationChannelCategory(val value: String, val channelId: String, @StringRes val channelName: Int) {
    NEW_MESSAGE("NEW_MESSAGE", "NEW_MESSAGE_ID_V2", R.string.new_messages),
    FOLLOW("FOLLOW", "FOLLOW_ID_V2", R.string.follows),
    PHOTO_REACTION("PHOTO_REACTION", "PHOTO_REACTION_ID_V2", R.string.photo_reaction),
    VOIP_CALL("VOIP_CALL", "VOIP_CALL_ID_V2", R.string.calls),
    MISSED_VOIP_CALL("MISSED_VOIP_CALL", "MISSED_VOIP_CALL_ID_V2", R.string.missed_calls),
    GIFT_RECEIVED("GIFT_RECEIVED", "GIFT_RECEIVED_ID_V2", R.string.gifts_notification_channel),
    BOOSTED_PROFILE("BOOSTED_PROFILE", "BOOSTED_PROFILE_ID_V2", R.string.profile_boosts),
    BOOSTED_STORY("BOOSTED_STORY", "BOOSTED_STORY_ID_V2", R.string.story_boosts),
    BOOSTED_PHOTO("BOOSTED_PHOTO", "BOOSTED_PHOTO_ID_V2", R.string.photo_boosts),
    GAME_MOVE("GAME_MOVE", "GAME_MOVE_ID_V2", R.string.game_moves),
    NEW_GAME_REQUEST("NEW_GAME_REQUEST", "NEW_GAME_REQUEST_ID_V2", R.string.new_game_requests),
    /**
     * NO_ACTION and NO_ACTION_SOUND get separate name resources, while UNKNOWN uses the
     * low-priority name.
     */
    NO_ACTION("NO_ACTION", "NO_ACTION_ID_V2", R.string.other_notifications),
    NO_ACTION_SOUND("NO_ACTION_SOUND", "NO_ACTION_SOUND_ID_V2", R.string.other_notifications_with_sound),
    UNKNOWN("UNKNOWN", "UNKNOWN_ID_V2", R.string.low_priority_notifications)
}
