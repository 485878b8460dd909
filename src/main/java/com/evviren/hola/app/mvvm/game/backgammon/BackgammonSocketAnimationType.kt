package com.evviren.hola.app.mvvm.game.backgammon

/** Which rival action arrived over the socket, so the board can animate it. */
enum class BackgammonSocketAnimationType {
    NONE, MOVE, PICK, PLACE
}
