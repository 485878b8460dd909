/*
 * ViewModelProvider calls create only when its ViewModelStore has no instance yet and otherwise
 * returns the stored one.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes DiamondsViewModel with the screen as its dependency provider. */
class DiamondsViewModelFactory(private val provider: DiamondsViewModelDependencyProvider) :
    ViewModelProvider.Factory {

    /**
     * T is erased at run time, so the cast cannot be checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for DiamondsViewModel or any supertype of it; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(DiamondsViewModel::class.java)) {
            return DiamondsViewModel(provider) as T
        }
        throw IllegalArgumentException("ViewModel not found")
    }
}
