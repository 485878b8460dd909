package com.evviren.hola.app.mvvm.game.crush.jellies

/** Gives JelliesViewModel the repository of its screen. */
interface JelliesViewModelDependencyProvider {
    val jelliesRepository: JelliesRepository
}
