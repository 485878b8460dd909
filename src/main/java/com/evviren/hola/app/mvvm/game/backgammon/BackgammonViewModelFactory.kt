/*
 * Builds BackgammonViewModel for a ViewModelProvider, passing the dependency provider given to the
 * factory, usually the screen itself.
 */
package com.evviren.hola.app.mvvm.game.backgammon

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes BackgammonViewModel with the screen as its dependency provider. */
class BackgammonViewModelFactory(private val provider: BackgammonFragmentDependencyProvider) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom lets a request for BackgammonViewModel or a supertype through, so the
        // cast below cannot fail.
        if (modelClass.isAssignableFrom(BackgammonViewModel::class.java)) {
            return BackgammonViewModel(provider) as T
        }
        // No other model can be made here.
        throw IllegalArgumentException("ViewModel not found")
    }
}
