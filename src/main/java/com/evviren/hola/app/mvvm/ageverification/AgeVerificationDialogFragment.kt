/*
 * Shows a non-cancelable dialog where the user picks a birth date within the last hundred years
 * and posts it to AgeVerificationViewModel, which gets its repository through this fragment as its
 * dependency provider. Changing the date enables the verify button, and tapping it posts the
 * picker's date. The view model's result LiveData makes the dialog dismissible, notifies the host
 * listener only on a true result, and then dismisses. Setup runs in onViewCreated after
 * onCreateView has taken the binding from the base class.
 */
package com.evviren.hola.app.mvvm.ageverification

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogFragmentAgeVerificationBinding
import com.evviren.hola.app.extensions.getDate
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.extensions.withClickableSpan
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.util.EventManager

import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR

class AgeVerificationDialogFragment : BaseDialogFragment<AgeVerificationViewModel>(),
    AgeVerificationDependencyProvider {

    companion object {
        fun newInstance(): AgeVerificationDialogFragment {
            return AgeVerificationDialogFragment()
        }
    }

    override val layoutResId: Int
        get() = R.layout.dialog_fragment_age_verification

    private lateinit var binding: DialogFragmentAgeVerificationBinding

    /**
     * Created on first access; the factory hands this fragment to the view model as its
     * AgeVerificationDependencyProvider, so ageVerificationRepository below is what the view model
     * receives.
     */
    override val viewModel: AgeVerificationViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { AgeVerificationViewModel(this) })
            .get(AgeVerificationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Read only after the base onCreateView has run; every setup method called from
        // onViewCreated uses this binding.
        binding = viewModelBinder.binding as DialogFragmentAgeVerificationBinding
        // Back presses and outside taps do not close the dialog, so it closes only through
        // dismiss() in observeVerificationResult.
        isCancelable = false

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EventManager.sendEvent("display_verification")

        setDatePicker()
        setTermsText()
        setButtonClickListener()
        observeVerificationResult()
    }

    override fun onResume() {
        super.onResume()

        val width = resources.getDimensionPixelSize(R.dimen.age_verification_dialog_width)
        val height = resources.getDimensionPixelSize(R.dimen.age_verification_dialog_height)

        dialog?.window?.setLayout(width, height)
    }

    /**
     * Set only when the host context implements the interface; a true result reads it, so that
     * path needs such a host.
     */
    private lateinit var listener: AgeVerificationResultListener
    private var isDismissible = false

    interface AgeVerificationResultListener {
        fun onAgeVerified()
    }

    // The dialog may only be dismissed once a verification result has arrived
    override fun onDismiss(dialog: DialogInterface) {
        if (isDismissible) {
            super.onDismiss(dialog)
        }
    }

    override fun onAttach(context: Context) {
        if (context is AgeVerificationResultListener) {
            listener = context
        }

        super.onAttach(context)
    }

    private fun setDatePicker() {
        // The separator gradient runs left to right through five colours; the repeated colours
        // widen their bands.
        binding.viewDpSeperator.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.transparent_white),
                ContextCompat.getColor(requireContext(), R.color.age_verification),
                ContextCompat.getColor(requireContext(), R.color.age_verification),
                ContextCompat.getColor(requireContext(), R.color.white),
                ContextCompat.getColor(requireContext(), R.color.white)
            )
        ).apply {
            cornerRadius = 0f
        }

        binding.dpAgeVerification.apply {
            val calendar = Calendar.getInstance()

            // The picker starts on today's date, and any date change enables the verify button.
            init(
                calendar.get(YEAR),
                calendar.get(MONTH),
                calendar.get(DAY_OF_MONTH)
            ) { _, _, _, _ ->
                changeButtonState()
            }
            // maxDate is read before the calendar is moved back, so today is the latest date that
            // can be picked; swapping these steps would put both limits a century ago.
            maxDate = calendar.timeInMillis

            calendar.add(YEAR, -100)
            // If today is day D of year Y, the earliest date that can be picked is day D of year Y
            // minus 100.
            minDate = calendar.timeInMillis
        }
    }

    private fun changeButtonState() {
        // Nothing here disables the button, so after the first date change it stays enabled.
        if (!binding.btnVerify.isEnabled) {
            binding.btnVerify.isEnabled = true
        }
    }

    private fun setTermsText() {
        // If the font fails to load, the span gets null instead of the setup stopping.
        val termsOfUseFont = try {
            ResourcesCompat.getFont(requireContext(), R.font.nunito_black)
        } catch (e: Exception) {
            null
        }

        val termsOfUseSpan = SpannableString(getString(R.string.age_verification_terms_text))
            .withClickableSpan(
                getString(R.string.terms_of_use),
                false,
                termsOfUseFont
            ) {
                requireActivity().openBrowser(getString(R.string.terms_of_use_url))
            }

        binding.tvTermsOfUse.apply {
            // Without LinkMovementMethod, taps on the clickable span would not reach its handler.
            movementMethod = LinkMovementMethod.getInstance()
            text = termsOfUseSpan
        }
    }

    private fun setButtonClickListener() {
        binding.btnVerify.setOnClickListener {
            getSelectedDateAndPost()
        }
    }

    private fun getSelectedDateAndPost() =
        viewModel.postBirthDate(binding.dpAgeVerification.getDate())

    private fun observeVerificationResult() {
        viewModel.verificationResultLiveData.observe(this) {
            // Must be set before dismiss() below, because onDismiss passes the call to the base
            // class only when this flag is true.
            isDismissible = true

            // A false result still closes the dialog but does not notify the host.
            if (it) {
                listener.onAgeVerified()
            }

            dismiss()
        }
    }

    override val ageVerificationRepository = AgeVerificationRepository()

}
