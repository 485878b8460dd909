/*
 * Bottom sheet with two links, privacy policy and terms of use, each opening the URL from its
 * string resource in a browser. The binding is created in onCreateView, wired in onViewCreated and
 * cleared in onDestroyView, so it may only be used between those calls.
 */
package com.evviren.hola.app.mvvm.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogPrivacyBottomSheetBinding
import com.evviren.hola.app.extensions.openBrowser

class PrivacyAndTermsBottomDialogFragment : BottomSheetDialogFragment() {

    private var _binding: DialogPrivacyBottomSheetBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView, because
     * _binding is null at those times.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogPrivacyBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment object
        // itself may live on.
        _binding = null
    }

    private fun setClickListeners() {
        binding.tvPrivacy.setOnClickListener {
            openBrowser(requireContext(), getString(R.string.privacy_policy_url))
        }

        binding.tvTermsOfUse.setOnClickListener {
            openBrowser(requireContext(), getString(R.string.terms_of_use_url))
        }
    }
}
