/*
 * Builds RemixFragmentViewModel for ViewModelProvider, passing on the screen's dependency provider
 * unchanged.
 */
package com.evviren.hola.app.mvvm.game.remix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes RemixFragmentViewModel with the screen as its dependency provider. */
class RemixViewModelFactory(private val provider: RemixDependencyProvider) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class is refused with IllegalArgumentException.
        if (modelClass.isAssignableFrom(RemixFragmentViewModel::class.java)) {
            return RemixFragmentViewModel(provider) as T
        }
        throw IllegalArgumentException("ViewModel not found")
    }
}
