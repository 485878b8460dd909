package com.evviren.hola.app.mvvm.game.remix

import com.evviren.hola.app.mvvm.game.GameRepository

/** Gives RemixFragmentViewModel the repositories of its screen. */
interface RemixDependencyProvider {
    val remixRepository: RemixRepository
    val remixGameRepository: GameRepository
}
