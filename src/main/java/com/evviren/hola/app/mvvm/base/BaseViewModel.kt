/*
 * Base for the view models that work through one repository, such as those Dagger builds for the
 * onboarding screens and the games. When the view model is cleared it clears that repository, so
 * the repository's pending requests and socket listeners end with the screen.
 */
package com.evviren.hola.app.mvvm.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel(private val repository: BaseRepository) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        repository.onClear()
    }
}
