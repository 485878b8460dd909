package com.evviren.hola.app.mvvm.game.backgammon

/** Gives BackgammonViewModel the repository of its screen. */
interface BackgammonFragmentDependencyProvider {
    val backgammonRepository: BackgammonRepository
}
