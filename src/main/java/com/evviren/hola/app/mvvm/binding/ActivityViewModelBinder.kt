/*
 * Sets the activity's content to the layout and keeps the binding that data binding made for it.
 */
package com.evviren.hola.app.mvvm.binding

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evviren.hola.app.BR

class ActivityViewModelBinder(activity: Activity, @LayoutRes layoutId: Int) : ViewModelBinder<ViewDataBinding> {
    override val binding: ViewDataBinding = DataBindingUtil.setContentView(activity, layoutId)
    override val viewModelId = BR.viewModel
}
