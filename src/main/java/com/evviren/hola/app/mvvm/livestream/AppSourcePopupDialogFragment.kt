package com.evviren.hola.app.mvvm.livestream

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evviren.hola.app.databinding.DialogFragmentAppSourcePopupBinding
import timber.log.Timber

/**
 * Shown when a viewer taps the source badge of a stream broadcast from the partner app: it
 * offers to open that app's store page, or to close.
 */
class AppSourcePopupDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogFragmentAppSourcePopupBinding.inflate(inflater, container, false)
        binding.tvLaterButton.setOnClickListener { dismiss() }
        binding.tvSociableButton.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PARTNER_APP_STORE_URI)))
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
            }
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val PARTNER_APP_STORE_URI = "market://search?q=sociable"
    }
}
