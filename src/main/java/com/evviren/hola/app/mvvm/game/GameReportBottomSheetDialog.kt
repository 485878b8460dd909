/*
 * Bottom sheet that offers to report the rival, report a game issue or get help, with the help row
 * shown only when the caller asked for it in newInstance. Each tap is forwarded, together with
 * this sheet, to the parent fragment, which must implement GameReportDialogListener.
 */
package com.evviren.hola.app.mvvm.game

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.databinding.DialogGameReportBottomSheetBinding
import com.evviren.hola.app.extensions.setVisible

class GameReportBottomSheetDialog : BottomSheetDialogFragment() {

    // View binding
    private var _binding: DialogGameReportBottomSheetBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    // Helpers
    private var isHelpAvailable = false

    // Click Listener
    lateinit var clickListener: GameReportDialogListener

    companion object {
        const val HELP_AVAILABILITY = "HELP_AVAILABILITY"

        /**
         * Passing the flag through arguments keeps it when the system recreates the fragment,
         * where a constructor parameter would be lost.
         */
        fun newInstance(isHelpAvailable: Boolean): GameReportBottomSheetDialog {
            return GameReportBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(HELP_AVAILABILITY, isHelpAvailable)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogGameReportBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no parent fragment or if it does not implement the listener,
        // so the sheet must be shown from the child fragment manager of such a fragment.
        clickListener = parentFragment as GameReportDialogListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the setVisible call below, which reads the flag that this sets.
        handleExtras()
        setOnClickListeners()
        binding.llReportGameHelp.setVisible(isHelpAvailable)
    }

    private fun handleExtras() {
        arguments?.let {
            isHelpAvailable = it.getBoolean(HELP_AVAILABILITY)
        }
    }

    private fun setOnClickListeners() {
        binding.llReportUser.setOnClickListener {
            clickListener.setOnBlockUserClickListener(this)
        }
        binding.llReportGameIssue.setOnClickListener {
            clickListener.setOnReportIssueClickListener(this)
        }
        binding.llReportGameHelp.setOnClickListener {
            clickListener.setHelpClickListener(this)
        }
    }
}
