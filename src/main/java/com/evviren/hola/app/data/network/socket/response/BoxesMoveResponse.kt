/*
 * Socket "boxes_game_move" event: the line the rival drew and the game after the server applied it.
 */
package com.evviren.hola.app.data.network.socket.response

import com.evviren.hola.app.data.network.response.BoxesGame

data class BoxesMoveResponse(val line: Int, val game: BoxesGame?)
