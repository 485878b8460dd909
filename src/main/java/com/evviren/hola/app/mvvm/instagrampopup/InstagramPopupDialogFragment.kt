/*
 * Shows a dialog that offers to link an Instagram account. The connect button opens the
 * authorization web view, and its result returns through onActivityResult. A non-empty code goes
 * to InstagramPopupViewModel and from there to InstagramPopupRepository. Once the repository sets
 * the connected LiveData, the observer opens the stored user's profile and closes the dialog.
 */
package com.evviren.hola.app.mvvm.instagrampopup

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.DialogFragmentInstagramPopupBinding
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.webview.WebViewActivity
import com.evviren.hola.app.provider.helper.RichNotificationHelper
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

class InstagramPopupDialogFragment : BaseDialogFragment<InstagramPopupViewModel>(), DIAware {

    companion object {

        /**
         * InstagramPopupManager shows the dialog under this tag in the fragment manager.
         */
        const val TAG = "InstagramPopupDialogFragment"

        fun newInstance(): InstagramPopupDialogFragment {
            return InstagramPopupDialogFragment()
        }
    }

    override val di by di()

    override val layoutResId: Int = R.layout.dialog_fragment_instagram_popup

    /**
     * ViewModelProvider reuses an existing view model for this fragment, so the factory, and with
     * it the lazy repository, runs only when none exists yet.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { InstagramPopupViewModel(instagramPopupRepository) })
            .get(InstagramPopupViewModel::class.java)
    }

    private lateinit var binding: DialogFragmentInstagramPopupBinding

    internal val instagramPopupRepository by lazy {
        InstagramPopupRepository()
    }

    private val preferenceProvider: PreferenceProvider by instance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Read after the super call and cast to the binding generated for layoutResId.
        binding = viewModelBinder.binding as DialogFragmentInstagramPopupBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the fixed width and wrap-content height are set again each
        // time the dialog window is shown.
        val width = resources.getDimensionPixelSize(R.dimen.instagram_dialog_width)
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so the observer stops when the dialog's view is destroyed.
        // Any posted value closes the dialog, and only true also opens the profile.
        viewModel.isConnectedToInstagramLiveData.observe(viewLifecycleOwner, { result ->
            if (result) {
                ProfileActivity.start(requireContext(), preferenceProvider.getUserId()!!)
            }
            dismiss()
        })
    }

    private fun initUI() {
        with(binding) {
            btnConnect.setOnClickListener {
                // Starting the web view from this fragment routes its result to onActivityResult
                // below.
                WebViewActivity.startForInstagram(
                    this@InstagramPopupDialogFragment,
                    "https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=https://backend.example/instagram/auth&scope=user_profile,user_media&response_type=code",
                    "INTENTION_FROM_INSTAGRAM_POPUP"
                )
            }

            tvMaybeLater.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Result of the Instagram authorization web view
            1300 -> {
                // If the result is not OK or has no extras, nothing happens and the dialog stays
                // open.
                if (resultCode == Activity.RESULT_OK && data?.extras != null) {
                    // A missing key falls back to the empty default, so it takes the failure
                    // branch.
                    val codeReceived = data.extras?.getString("INSTAGRAM_CODE", "")
                    if (!codeReceived.isNullOrEmpty()) {
                        // Success is reported later, through isConnectedToInstagramLiveData and
                        // the observer in initObservers.
                        viewModel.sendInstagramCode(codeReceived)
                    } else {
                        RichNotificationHelper.showInstagramFailedConnection(requireActivity())
                        dismiss()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
