package com.evviren.hola.app.mvvm.game.crush.diamonds

/** Gives DiamondsViewModel the repository of its screen. */
interface DiamondsViewModelDependencyProvider {
    val diamondsRepository: DiamondsRepository
}
