/*
 * Shows the Remix tutorial as a dialog and reports its closing to the parent fragment through
 * RemixTutorialDialogFragmentListener.
 */
package com.evviren.hola.app.mvvm.game.remix.tutorial

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evviren.hola.app.databinding.DialogFragmentRemixTutorialBinding

/**
 * Explains how Remix is played. "Got it" closes it; on any dismissal the parent fragment, when it
 * is a RemixTutorialDialogFragmentListener, is told.
 */
class RemixTutorialDialogFragment : DialogFragment() {

    private var _binding: DialogFragmentRemixTutorialBinding? = null
    /**
     * Usable only while the view exists; onDestroyView clears it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogFragmentRemixTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGotIt.setOnClickListener { dismiss() }
    }

    /**
     * Runs for "Got it", back presses and outside touches alike, since the dialog stays
     * cancelable. When the dialog is shown through an activity's fragment manager, there is no
     * parent fragment and nobody is told. To get the callback, show it with the listener
     * fragment's childFragmentManager.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? RemixTutorialDialogFragmentListener)?.onRemixTutorialDismissed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "RemixTutorialDialogFragment"

        fun show(fragmentManager: FragmentManager) {
            RemixTutorialDialogFragment().show(fragmentManager, TAG)
        }
    }
}
