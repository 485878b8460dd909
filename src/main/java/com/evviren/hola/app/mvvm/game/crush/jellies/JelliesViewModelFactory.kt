/*
 * Lets ViewModelProvider create a JelliesViewModel with the dependency provider held here.
 * Requests for any other ViewModel class throw IllegalArgumentException.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class JelliesViewModelFactory(jelliesViewModelDependencyProvider: JelliesViewModelDependencyProvider) :
    ViewModelProvider.Factory {
    var jelliesViewModelDependencyProvider: JelliesViewModelDependencyProvider

    init {
        this.jelliesViewModelDependencyProvider = jelliesViewModelDependencyProvider
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(JelliesViewModel::class.java)) {
            // The cast to T holds because the check above has confirmed the requested class.
            return JelliesViewModel(jelliesViewModelDependencyProvider) as T
        }

        throw IllegalArgumentException("ViewModel not found")
    }

}
