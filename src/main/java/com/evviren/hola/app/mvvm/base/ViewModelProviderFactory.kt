/*
 * Creates view models from the providers Dagger collects for each ViewModel class, so view models
 * with injected constructors can be obtained through ViewModelProvider.
 */
package com.evviren.hola.app.mvvm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelProviderFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The class must be a key of the map itself; a class without a provider is an error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val creator = creators[modelClass]
            ?: throw IllegalArgumentException("No provider for view model class $modelClass")
        return creator.get() as T
    }
}
