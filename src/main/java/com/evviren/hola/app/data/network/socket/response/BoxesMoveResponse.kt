/*
 * Socket "boxes_game_move" event. No screen reads its payload; the event is passed on as it is.
 */
package com.evviren.hola.app.data.network.socket.response

class BoxesMoveResponse
