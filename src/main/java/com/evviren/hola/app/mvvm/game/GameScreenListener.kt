package com.evviren.hola.app.mvvm.game

/** Told when a game screen comes to the front or leaves it. */
interface GameScreenListener {
    fun onGameScreenOpened()
    fun onGameScreenClosed()
}

/** Told when a game screen opens, closes, or its game ends. */
interface GameScreenClosedListener {
    fun onScreenOpened()
    fun onScreenClosed()
    fun onGameEnded()
}
