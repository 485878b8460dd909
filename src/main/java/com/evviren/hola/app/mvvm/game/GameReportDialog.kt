/*
 * Dialog that asks why the game is being reported: the rival is not playing, the game is stuck,
 * some other reason, or help when allowed. It reads the help flag from its arguments, styles its
 * window, wires the buttons and forwards each choice, with this dialog, to the parent fragment's
 * GameReportDialogListener. Only Cancel dismisses it from inside.
 */
package com.evviren.hola.app.mvvm.game

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogReportGameBinding
import com.evviren.hola.app.extensions.setVisible

class GameReportDialog : DialogFragment() {

    // View binding
    private var _binding: DialogReportGameBinding? = null
    private val binding get() = _binding!!

    // Helper
    private var isHelpAvailable = false

    // Click Listener
    private lateinit var clickListener: GameReportDialogListener

    companion object {
        /**
         * Private here, unlike the bottom sheet's public key with the same text.
         */
        private const val HELP_AVAILABILITY = "HELP_AVAILABILITY"
        fun newInstance(isHelpAvailable: Boolean): GameReportDialog {
            return GameReportDialog().apply {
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
        _binding = DialogReportGameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws unless the parent fragment implements GameReportDialogListener, so the dialog
        // must be shown from that fragment's child fragment manager.
        clickListener = parentFragment as GameReportDialogListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleExtras()
        // The ?. calls inside skip the window styling when there is no dialog or window.
        setDialogOptions()
        setOnClickListeners()
        binding.reportGameHelp.setVisible(isHelpAvailable)
    }

    private fun setOnClickListeners() {
        binding.reportGameCancel.setOnClickListener {
            dismiss()
        }
        binding.reportGameNotPlaying.setOnClickListener {
            clickListener.setNotPlayingClickListener(this)
        }
        binding.reportGameStuck.setOnClickListener {
            clickListener.setStuckClickListener(this)
        }
        binding.reportGameOther.setOnClickListener {
            clickListener.setOtherClickListener(this)
        }
        // Without the flag, the help row is both hidden and given no listener.
        if (isHelpAvailable) {
            binding.reportGameHelp.setOnClickListener {
                clickListener.setHelpClickListener(this)
            }
        }
    }

    private fun handleExtras() {
        arguments?.let {
            isHelpAvailable = it.getBoolean(HELP_AVAILABILITY)
        }
    }

    private fun setDialogOptions() {
        // A transparent window background leaves only the layout's own background visible around
        // the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
        // Back presses and outside taps no longer dismiss the dialog, so the user must pick an
        // option or Cancel.
        isCancelable = false
    }
}
