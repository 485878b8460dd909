/*
 * Holds a screen's data binding and the id of the variable its view model is bound under.
 */
package com.evviren.hola.app.mvvm.binding

import androidx.databinding.ViewDataBinding

interface ViewModelBinder<Binding : ViewDataBinding> {
    val binding: Binding
    val viewModelId: Int
}
