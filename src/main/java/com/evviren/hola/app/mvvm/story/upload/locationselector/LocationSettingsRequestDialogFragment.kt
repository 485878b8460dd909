/*
 * Shows a modal dialog that asks whether to go on and enable location, and reports the answer as a
 * fragment result. The base class inflates the layout in super.onCreateView, and the binding is
 * then taken from viewModelBinder. onViewCreated wires the two buttons. Each button posts a
 * Boolean under the key "enableLocationRequest" on the parent FragmentManager and then dismisses
 * the dialog. A listener registered on that manager for the same key receives true from the enable
 * button and false from cancel.
 */
package com.evviren.hola.app.mvvm.story.upload.locationselector

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogFragmentLocationSettingsRequestBinding
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

class LocationSettingsRequestDialogFragment : BaseDialogFragment<EmptyViewModel>() {
    private lateinit var binding: DialogFragmentLocationSettingsRequestBinding

    override val viewModel: EmptyViewModel by lazy {
        val viewModelFunction: (() -> EmptyViewModel)? = { EmptyViewModel() }
        if (viewModelFunction == null) {
            ViewModelProvider(this).get(EmptyViewModel::class.java)
        } else {
            ViewModelProvider(this, BaseViewModelFactory(viewModelFunction)).get(EmptyViewModel::class.java)
        }
    }

    override val layoutResId: Int get() = R.layout.dialog_fragment_location_settings_request

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Back presses and outside taps cannot close the dialog, so the user can only leave
        // through one of the two buttons, and each of them posts a result.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The cast relies on getLayoutResId naming the layout this binding class was generated
        // for.
        binding = viewModelBinder.binding as DialogFragmentLocationSettingsRequestBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.clBtnAskEnable.setOnClickListener { setResultAndDismiss(true) }
        binding.tvBtnCancel.setOnClickListener { setResultAndDismiss(false) }
    }

    /**
     * The result is posted before dismiss. LOCATION_ENABLE_KEY carries the choice, so a listener
     * must read that key from the bundle it gets.
     */
    private fun setResultAndDismiss(isLocationEnabled: Boolean) {
        parentFragmentManager.setFragmentResult(
            "enableLocationRequest",
            bundleOf("LOCATION_ENABLE_KEY" to isLocationEnabled)
        )
        dismiss()
    }

    companion object {
        const val TAG = "LocationSettingsRequestDialogFragment"

        fun newInstance(): LocationSettingsRequestDialogFragment {
            return LocationSettingsRequestDialogFragment()
        }
    }
}
