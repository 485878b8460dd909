package com.evviren.hola.app.mvvm.game.gameEnd

/** Posted on RxBus when the player starts a new game of gameType from the game-end screen. */
data class PlayAgainEvent(val gameType: String?)

/** Posted on RxBus when the player leaves the game-end screen. */
class ReturnBackEvent
