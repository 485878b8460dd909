/*
 * Shows a non-cancelable warning dialog whose title and text are chosen from a warning type passed
 * in the arguments. newInstance stores the type in a Bundle. onCreateView makes the window
 * background transparent and blocks dismissal by back press or outside taps. onViewCreated reads
 * the type and fills the views, and onResume fixes the width. The only way to close the dialog is
 * its button, which dismisses it.
 */
package com.evviren.hola.app.mvvm.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.WarningBaseDialogFragmentBinding
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

class WarningBaseDialogFragment : BaseDialogFragment<EmptyViewModel>() {
    private lateinit var binding: WarningBaseDialogFragmentBinding
    private lateinit var warningType: String

    override val viewModel: EmptyViewModel by lazy {
        val creator: (() -> EmptyViewModel)? = { EmptyViewModel() }
        creator?.let {
            ViewModelProvider(
                this,
                BaseViewModelFactory(it)
            ).get(EmptyViewModel::class.java)
        }
            ?: ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override val layoutResId: Int get() = R.layout.warning_base_dialog_fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        this.dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Cancelable is turned off only when the dialog has a window.
            this.isCancelable = false
        }
        this.binding = viewModelBinder.binding as WarningBaseDialogFragmentBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWarningType()
        initUi()
    }

    override fun onResume() {
        super.onResume()

        // The width comes from a dimension resource and the height wraps the content; this is
        // applied again on each resume.
        val width = resources.getDimensionPixelSize(R.dimen.base_warning_dialog_width)

        dialog?.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun getWarningType() {
        // The argument is required: a fragment created without newInstance has no type, and the !!
        // throws.
        warningType = requireArguments().getString(WARNING_TYPE)!!
    }

    private fun initUi() {
        val title: String
        val description: String


        // PURCHASE_PENDING is the only type with text; any other type shows an empty title and
        // description.
        if (warningType == PURCHASE_PENDING) {
            title = getString(R.string.store_subscription_payment_pending_popup_title)
            description = getString(R.string.store_subscription_payment_pending_popup_desc)
        } else {
            title = ""
            description = ""
        }

        binding.tvTitle.text = title
        binding.tvDescription.text = description

        binding.btnGotIt.setOnClickListener { dismiss() }
    }

    companion object {
        const val TAG = "WarningBaseDialogFragment"
        private const val WARNING_TYPE = "WARNING_TYPE"
        const val PURCHASE_PENDING = "PURCHASE_PENDING"

        /**
         * Use this rather than the constructor, so the type survives fragment re-creation through
         * the arguments Bundle.
         */
        fun newInstance(warningType: String): WarningBaseDialogFragment {
            val bundle = Bundle()
            bundle.putString(WARNING_TYPE, warningType)

            val fragment = WarningBaseDialogFragment()
            fragment.arguments = bundle

            return fragment
        }
    }
}
