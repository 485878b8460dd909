/*
 * Dialog fragment base on BaseNoVMDialogFragment that sets up data binding in onCreateView the
 * same way as the bottom sheet base: layoutResId is inflated, wrapped in a DefaultViewModelBinder,
 * tied to the view lifecycle and given viewModel. It adds compositeDisposable, which onDestroy
 * clears. expandDialogFragment and shrinkDialogFragment switch the dialog window between
 * full-screen and content size.
 */
package com.evviren.hola.app.mvvm.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelOwner
import io.reactivex.disposables.CompositeDisposable

abstract class BaseDialogFragment<VM : com.evviren.hola.app.mvvm.core.BaseViewModel> : BaseNoVMDialogFragment(), ViewModelOwner<VM> {

    private var _dialogView: View? = null
    protected val compositeDisposable by lazy { CompositeDisposable() }

    abstract val layoutResId: Int
    override lateinit var viewModelBinder: ViewModelBinder<ViewDataBinding>

    val dialogView: View
        get() = _dialogView!!

    override fun attachViewModelObservers() {
        super.attachViewModelObservers()
    }

    inline fun <reified VM : ViewModel> createViewModel(noinline creator: (() -> VM)? = null) =
        creator?.let {
            // The factory is used only when a creator is passed; the provider returns the stored
            // instance for that class if one exists.
            ViewModelProvider(this, BaseViewModelFactory(it))[VM::class.java]
        } ?: ViewModelProvider(this).get(VM::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResId, container, false).run {
            // Here this is the freshly inflated binding, so the lambda hands the binder that
            // binding's root.
            viewModelBinder = DefaultViewModelBinder({ this.root })
            viewModelBinder.binding.run {
                lifecycleOwner = viewLifecycleOwner
                setVariable(viewModelBinder.viewModelId, viewModel)
            }
            viewModelBinder.binding.root.also { _dialogView = it }
        }

    fun<Binding: ViewDataBinding> getBinding() = viewModelBinder.binding as Binding

    protected fun expandDialogFragment() {
        // dialog and its window are null before the dialog is created, and then nothing changes,
        // so call this once the dialog exists.
        dialog?.window?.let { window ->
            val attributes = window.attributes
            with(attributes) {
                //set dialog width to MATCH_PARENT
                width = (WindowManager.LayoutParams.MATCH_PARENT)
                //set dialog height to MATCH_PARENT
                height = (WindowManager.LayoutParams.MATCH_PARENT)
            }
            // Reassigning the attributes is what makes the window apply the new size; editing the
            // returned object alone is not enough.
            window.attributes = attributes
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    protected fun shrinkDialogFragment() {
        dialog?.window?.let { window ->
            val attributes = window.attributes
            with(attributes) {
                //set dialog width to WRAP_CONTENT
                width = (WindowManager.LayoutParams.WRAP_CONTENT)
                //set dialog height to WRAP_CONTENT
                height = (WindowManager.LayoutParams.WRAP_CONTENT)
            }
            // This is the same reassignment step as in expandDialogFragment; WRAP_CONTENT sizes
            // the window to its content.
            window.attributes = attributes
        }
    }
}
