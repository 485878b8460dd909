/*
 * A screen that owns a view model and the binding it is shown through.
 */
package com.evviren.hola.app.mvvm.binding

import androidx.databinding.ViewDataBinding

interface ViewModelOwner<VM> {
    val viewModel: VM
    val viewModelBinder: ViewModelBinder<out ViewDataBinding>

    /** Subscribes the screen to its view model once it is shown; nothing by default. */
    fun attachViewModelObservers() {}
}
