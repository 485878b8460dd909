/*
 * Maps each analytics event name that EventManager sends to the token of the matching event in
 * the Adjust dashboard. The tokens are placeholders until the app's Adjust account gives the real
 * six-character tokens; an event missing from the map is sent to Adjust with a null token.
 */
package com.evviren.hola.app.provider.model.constants

object EventConstants {

    val ADJUST_EVENT_MAP_HOLA: Map<String, String> = listOf(
        "in_app_purchase",
        "female_start_call", "male_start_call", "start_call",
        "female_send_reaction", "male_send_reaction",
        "female_send_game_request", "male_send_game_request",
        "female_send_message", "male_send_message", "send_message",
        "female_login", "male_login",
        "female_photo_upload", "male_photo_upload",
        "female_story", "male_story",
        "report", "send_gift", "follow",
        "ad_impression", "tapped_ad",
        "skip_call", "call_exceed_one_minute", "drop_connection", "upload_screenshot",
        "display_call_screen", "display_discover_screen", "display_prematch_screen",
        "display_game_end", "display_gifts_screen", "display_suspend_account",
        "display_promotional_subscription_popover", "display_verification",
        "leave_permissions_screen"
    ).associateWith { event -> "ADJUST_TOKEN_${event.uppercase()}" }
}
