/*
 * The phone-number sign-in screen that initSmsFlow opens for a result: AuthenticationViewModel
 * drives its two steps (number, then the SMS code) through the bound layout, the prefix opens the
 * country picker, and once the server accepts the code the activity answers AUTH_RESULT_OK_CODE
 * with the verified number in "authentication_phone_number".
 */
package com.evviren.hola.app.mvvm.started.auth

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityAuthenticationBinding
import com.evviren.hola.app.extensions.getCountryCode
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment
import com.evviren.hola.app.mvvm.started.auth.countries.CountrySelectionListener
import com.evviren.hola.app.provider.model.constants.IntentCodes

/**
 * The activity is its own dependency provider: the view model is built with this and reads the
 * repository and resource manager from it. It also receives the country dialog's selection as
 * CountrySelectionListener.
 */
class AuthenticationActivity : BaseActivity<AuthenticationViewModel>(), AuthenticationDependencyProvider,
    CountrySelectionListener {

    override var layoutId = R.layout.activity_authentication

    /**
     * Both are lazy, so they are created when the view model first reads them, not when the
     * activity is constructed.
     */
    override val authenticationRepository by lazy { AuthenticationRepository() }
    override val resourceManager by lazy { ResourceManager(applicationContext) }

    override val viewModel: AuthenticationViewModel by lazy {
        // The factory lambda runs only when the ViewModelProvider holds no AuthenticationViewModel
        // for this activity. An existing one is returned as is.
        ViewModelProvider(this, BaseViewModelFactory { AuthenticationViewModel(this) })[AuthenticationViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = getBinding<ActivityAuthenticationBinding>()
        binding.etAuthInput.addTextChangedListener(viewModel.inputTextWatcher)
        // The initial prefix comes from the device's country code, so the user starts with their
        // own dial code.
        viewModel.setInitialPrefix(getCountryCode(this))

        viewModel.authStateLiveData.observe(this) { state ->
            if (state == AuthenticationState.VERIFIED) {
                // The verified number is read from the view model at this point and returned with
                // the OK code before the activity closes.
                setResult(IntentCodes.AUTH_RESULT_OK_CODE,
                    Intent().putExtra("authentication_phone_number", viewModel.getPhoneNumber()))
                finish()
            }
        }
        viewModel.displayCountryDialogLiveData.observe(this) { display ->
            if (display) {
                // The view model is told the dialog is starting before it is shown.
                viewModel.onCountyDialogStarted()
                CountriesDialogFragment.newInstance().show(supportFragmentManager, COUNTRIES_DIALOG_TAG)
            }
        }
        viewModel.getInvalidPhoneNumberLiveData().observe(this) { binding.etAuthInput.error = it }
        // False clears the field's error, so a corrected code removes the message.
        viewModel.getWrongSmsVerificationCodeLiveData().observe(this) { wrong ->
            binding.etAuthInput.error = if (wrong) getString(R.string.auth_wrong_code) else null
        }
    }

    override fun onCountrySelected(flag: String, dialCode: String) {
        viewModel.onCountrySelected(flag, dialCode)
        (supportFragmentManager.findFragmentByTag(COUNTRIES_DIALOG_TAG) as? DialogFragment)?.dismiss()
    }

    override fun onDestroy() {
        // The view model is cleared before the activity's own teardown.
        viewModel.onClear()
        super.onDestroy()
    }

    companion object {
        /**
         * Shared by show and findFragmentByTag; the two must match for dismissal to work.
         */
        private const val COUNTRIES_DIALOG_TAG = "CountriesDialogFragment"
    }
}
