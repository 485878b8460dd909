/*
 * Shows a one-button dialog that starts the Remix round through RxBus; it keeps no state beyond
 * its view binding.
 */
package com.evviren.hola.app.mvvm.game.remix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evviren.hola.app.databinding.FragmentRemixStartBinding
import com.evviren.hola.app.mvvm.game.OnJukeBoxReadyEvent
import com.evviren.hola.app.mvvm.rx.RxBus

/**
 * The Remix starter shown over the game: the player confirms with Play, which publishes
 * OnJukeBoxReadyEvent (the start check RemixFragment waits for) and closes the starter.
 */
class RemixStartFragment : DialogFragment() {

    private var _binding: FragmentRemixStartBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Back presses and outside touches leave the dialog open, so the user can close it only
        // with Play, which publishes the event first.
        isCancelable = false
        _binding = FragmentRemixStartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.playButton.setOnClickListener {
            RxBus.publish(OnJukeBoxReadyEvent())
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val TAG = "RemixStartFragment"

        /**
         * Each call adds a new instance; nothing checks for one already shown under TAG.
         */
        fun show(fragmentManager: FragmentManager) {
            RemixStartFragment().show(fragmentManager, TAG)
        }
    }
}
