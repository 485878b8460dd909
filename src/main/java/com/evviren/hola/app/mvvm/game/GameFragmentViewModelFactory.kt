/*
 * Builds GameFragmentViewModel for a ViewModelProvider, always handing it the repository given to
 * this factory.
 */
package com.evviren.hola.app.mvvm.game

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes GameFragmentViewModel around the given repository. */
class GameFragmentViewModelFactory(private val gameRepository: GameRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel, so the
        // unchecked cast below holds for every class that passes.
        if (modelClass.isAssignableFrom(GameFragmentViewModel::class.java)) {
            return GameFragmentViewModel(gameRepository) as T
        }
        // Any other class requested from this factory fails here.
        throw IllegalArgumentException("ViewModel not found")
    }
}
