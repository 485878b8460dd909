/*
 * Shows a dialog that cannot be cancelled and asks the user to enable location, then reports the
 * choice to its parent bottom sheet and closes. The base class inflates the layout and provides
 * the binding. onCreateView must run before the click listeners are set in onViewCreated, because
 * it assigns the lateinit binding. Both buttons pass through setResultAndDismiss.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogFragmentLocationPermissionInfoBinding
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

class LocationPermissionInfoDialogFragment: BaseDialogFragment<EmptyViewModel>() {

    companion object {
        const val TAG = "LocationPermissionInfoDialogFragment"

        fun newInstance() = LocationPermissionInfoDialogFragment()
    }

    private lateinit var binding: DialogFragmentLocationPermissionInfoBinding
    /**
     * The ViewModel is created lazily on first access to viewModel and is scoped to this fragment.
     */
    private val viewModelDelegate: Lazy<EmptyViewModel> = lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() }).get(EmptyViewModel::class.java)
    }
    override val layoutResId: Int
        get() = R.layout.dialog_fragment_location_permission_info
    override val viewModel: EmptyViewModel
        get() = viewModelDelegate.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Back presses and outside taps cannot close the dialog, so the parent only gets a result
        // from one of the two buttons.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = viewModelBinder.binding as DialogFragmentLocationPermissionInfoBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        with(binding) {
            tvBtnEnable.setOnClickListener {
                setResultAndDismiss(true)
            }
            tvBtnCancel.setOnClickListener {
                setResultAndDismiss(false)
            }
        }

    }

    private fun setResultAndDismiss(isPermitted: Boolean) {
        // This throws unless the dialog was shown as a child of
        // LocationSelectorBottomSheetDialogFragment.
        val bottomSheetParent = requireParentFragment() as LocationSelectorBottomSheetDialogFragment
        bottomSheetParent.onLocationPermissionRequestResult(isPermitted)
        dismiss()
    }


}
