/*
 * Shows a warning dialog with one button that logs the user out and restarts the app. The dialog
 * cannot be cancelled. Its view model is an empty placeholder built through a factory. The
 * preference provider and socket manager come from Kodein. The binding is taken from the base
 * class in onCreateView, the button is wired in onViewCreated, and the width is applied in
 * onResume.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.DialogFragmentGoogleServiceWarningBinding
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import com.evviren.hola.app.mvvm.splash.SplashActivity

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

class GoogleServiceWarningDialogFragment : BaseDialogFragment<EmptyViewModel>(), DIAware {

    companion object {
        const val TAG = "GoogleServiceWarningDialogFragment"
        fun newInstance() = GoogleServiceWarningDialogFragment()
    }

    override val di by di()
    override val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() })[EmptyViewModel::class.java]
    }

    private val preferenceProvider: PreferenceProvider by instance()
    private val socketManager: SocketManager by instance()

    private lateinit var binding: DialogFragmentGoogleServiceWarningBinding

    override val layoutResId: Int get() = R.layout.dialog_fragment_google_service_warning

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // This is the fragment's isCancelable, reached as the outer receiver, so back presses
            // and outside touches cannot close the dialog.
            isCancelable = false
        }
        // The cast assumes the base class inflated getLayoutResId's layout into this binding type.
        binding = viewModelBinder.binding as DialogFragmentGoogleServiceWarningBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onResume() {
        super.onResume()
        // The width comes from a dimension resource and the height wraps the content. It is
        // reapplied on every resume.
        val width =
            resources.getDimensionPixelSize(R.dimen.google_service_warning_dialog_width)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initUi() = with(binding) {
        btnGotIt.setOnClickListener {
            // The dialog closes first. Then the socket is disconnected and the stored user and
            // user store are deleted, so the splash restart starts with no session.
            dismiss()
            socketManager.disconnectSocket()
            preferenceProvider.deleteUser()
            preferenceProvider.deleteUserStore()
            SplashActivity.restartApp(requireContext())
        }
    }
}
