package com.evviren.hola.app.mvvm.matchpairs

/** Gives MatchPairsViewModel the repository of the screen that owns it. */
interface MatchPairsViewModelDependencyProvider {
    val matchPairsRepository: MatchPairsRepository
}
