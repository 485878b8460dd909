/*
 * Lists the states a recent game can show, each pairing a string resource for its description with
 * an optional indicator drawable. Finished results carry no icon; request, challenge, turn and end
 * states each come in user and remote variants, which mostly swap the arrow and red-circle icons
 * between them.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.R

enum class RecentGameStatus(var descriptionResource: Int, var statusIconResource: Int?) {

    /**
     * A null icon resource means no status indicator is shown.
     */
    WIN(R.string.recent_game_status_win, null),
    DRAW(R.string.recent_game_status_draw, null),
    LOSE(R.string.recent_game_status_lose, null),

    USER_REQUEST(R.string.recent_game_status_user_request, R.drawable.ic_recent_games_arrow),
    REMOTE_REQUEST(R.string.recent_game_status_remote_request, R.drawable.ic_recent_games_red_circle),

    USER_REQUEST_CHALLENGE(
        R.string.recent_game_status_user_request_challenge,
        R.drawable.ic_recent_games_arrow
    ),
    REMOTE_REQUEST_CHALLENGE(
        R.string.recent_game_status_remote_request_challenge,
        R.drawable.ic_recent_games_red_circle
    ),

    USER_TURN(R.string.recent_game_status_user_turn, R.drawable.ic_recent_games_red_circle),
    REMOTE_TURN(R.string.recent_game_status_remote_turn, R.drawable.ic_recent_games_arrow),

    USER_CAN_END(
        R.string.recent_game_status_user_can_end,
        R.drawable.ic_recent_games_end_indicator
    ),
    REMOTE_CAN_END(
        R.string.recent_game_status_remote_can_end,
        R.drawable.ic_recent_games_end_indicator_oponent
    )
}
