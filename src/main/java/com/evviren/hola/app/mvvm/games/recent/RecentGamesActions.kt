package com.evviren.hola.app.mvvm.games.recent

/** What the recent games page asks of the games tab that holds it. */
interface RecentGamesActions {
    fun onPlayRandomClick()
}
