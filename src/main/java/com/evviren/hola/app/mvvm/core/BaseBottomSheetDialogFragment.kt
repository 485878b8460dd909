/*
 * Base for bottom sheets that inflates layoutResId with data binding in onCreateView, wraps the
 * binding in a DefaultViewModelBinder and binds viewModel to it. createViewModel and getBinding
 * work as in the activity base, scoped to this fragment.
 */
package com.evviren.hola.app.mvvm.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelOwner

abstract class BaseBottomSheetDialogFragment<VM : com.evviren.hola.app.mvvm.core.BaseViewModel>
  : BottomSheetDialogFragment(), ViewModelOwner<VM> {

  private var _dialogView: View? = null
  override lateinit var viewModelBinder: ViewModelBinder<ViewDataBinding>

  val dialogView: View
    get() = _dialogView!!

  abstract val layoutResId: Int

  override fun attachViewModelObservers() {
    super.attachViewModelObservers()
  }

  inline fun <reified VM : ViewModel> createViewModel(noinline creator: (() -> VM)? = null) =
    creator?.let {
      ViewModelProvider(this, BaseViewModelFactory(it))[VM::class.java]
    } ?: ViewModelProvider(this).get(VM::class.java)

  /**
   * Erasure leaves the cast unchecked, so a wrong Binding type fails only where one of its members
   * is used.
   */
  fun <Binding : ViewDataBinding> getBinding() = viewModelBinder.binding as Binding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? =
    DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResId, container, false).run {
      viewModelBinder = DefaultViewModelBinder({ this.root })
      viewModelBinder.binding.run {
        // This uses the view lifecycle, not the fragment's, so layout observers stop when the view
        // is destroyed while the fragment lives on.
        lifecycleOwner = viewLifecycleOwner
        setVariable(viewModelBinder.viewModelId, viewModel)
      }
      viewModelBinder.binding.root.also { _dialogView = it }
    }

}
