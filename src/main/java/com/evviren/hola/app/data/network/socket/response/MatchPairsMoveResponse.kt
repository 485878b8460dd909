/*
 * Socket "match_pairs_game_move" payload: the board after the rival's move.
 */
package com.evviren.hola.app.data.network.socket.response

data class MatchPairsMoveResponse(
    val game: SocketBoard
)
