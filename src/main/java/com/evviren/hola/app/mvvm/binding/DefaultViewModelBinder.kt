/*
 * Keeps the binding of an inflated data-bound root view, which rootProvider hands over.
 */
package com.evviren.hola.app.mvvm.binding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evviren.hola.app.BR

class DefaultViewModelBinder(rootProvider: () -> View) : ViewModelBinder<ViewDataBinding> {
    override val binding: ViewDataBinding = DataBindingUtil.bind(rootProvider())!!
    override val viewModelId = BR.viewModel
}
