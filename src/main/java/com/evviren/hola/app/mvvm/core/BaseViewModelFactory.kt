/*
 * Factory that returns whatever creator builds, ignoring modelClass; the cast to T is unchecked.
 */
package com.evviren.hola.app.mvvm.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BaseViewModelFactory<T>(val creator: () -> T) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return creator() as T
    }
}
