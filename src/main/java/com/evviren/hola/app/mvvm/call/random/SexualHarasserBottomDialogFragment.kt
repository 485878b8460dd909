/*
 * Shows a bottom sheet with a done button that closes it and a learn-more line whose clickable
 * text opens the safety URL from string resources in a browser. The binding is created in
 * onCreateView, used by initUi once onViewCreated runs, and dropped in onDestroyView, so views are
 * only touched between those callbacks.
 */
package com.evviren.hola.app.mvvm.call.random

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.BottomDialogFragmentSexualHarasserBinding
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.extensions.withClickableSpan

class SexualHarasserBottomDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "SexualHarasserBottomDialogFragment"
        fun newInstance() =
            SexualHarasserBottomDialogFragment()
    }

    /**
     * Holds the binding only while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: BottomDialogFragmentSexualHarasserBinding? = null
    /**
     * Throws if read outside that window, so use it only from view callbacks and listeners set on
     * these views.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            BottomDialogFragmentSexualHarasserBinding.inflate(
                inflater,
                container, false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        binding.btnDone.setOnClickListener {
            dismiss()
        }

        val learnMoreText = getString(R.string.call_sexual_harasser_bottom_sheet_learn_more)
        val span = SpannableString(learnMoreText)
        // The whole learn-more string becomes the link, and the URL resource is read when it is
        // clicked.
        val spannable = span.withClickableSpan(learnMoreText, true) {
            requireActivity().openBrowser(getString(R.string.safety_url))
        }

        with(binding.tvLearnMore) {
            // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan,
            // so the link would not react.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannable
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
