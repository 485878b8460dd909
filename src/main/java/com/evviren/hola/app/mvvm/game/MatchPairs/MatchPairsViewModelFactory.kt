/*
 * Builds MatchPairsViewModel for a ViewModelProvider, always passing the one dependency provider
 * handed to this factory, so every model made here shares it.
 */
package com.evviren.hola.app.mvvm.game.MatchPairs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsViewModel
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsViewModelDependencyProvider

/** Makes MatchPairsViewModel with the dependency provider held here. */
class MatchPairsViewModelFactory(
    private val matchPairsViewModelDependencyProvider: MatchPairsViewModelDependencyProvider
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for MatchPairsViewModel or any supertype of it pass, which keeps the unchecked
        // cast below sound.
        if (modelClass.isAssignableFrom(MatchPairsViewModel::class.java)) {
            return MatchPairsViewModel(matchPairsViewModelDependencyProvider) as T
        }
        // Every other class is refused, since this factory has no way to build it.
        throw IllegalArgumentException("ViewModel not found")
    }
}
