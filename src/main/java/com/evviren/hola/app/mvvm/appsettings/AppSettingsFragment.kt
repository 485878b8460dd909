/*
 * Shows the user's call and app preferences and lets the user edit them. Both view models come
 * from an injected factory: the settings view model is scoped to this fragment, and the languages
 * view model to the host activity. Observers push loaded settings, gender changes, subscription
 * demands, logout and chosen languages into the views. Clicks and switch changes go back to the
 * settings view model. The binding exists only between onCreateView and onDestroyView.
 */
package com.evviren.hola.app.mvvm.appsettings

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentAppSettingsBinding
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import java.util.Locale
import javax.inject.Inject

class AppSettingsFragment : BaseFragment() {

    override fun setLayoutId(): Int {
        return R.layout.fragment_app_settings
    }

    private var _binding: FragmentAppSettingsBinding? = null
    /**
     * Throws before onCreateView or after onDestroyView, so only read it while the view exists.
     */
    private val binding
        get() = _binding!!

    private lateinit var appSettingsViewModel: AppSettingsViewModel
    private lateinit var languagesViewModel: SpokenLanguagesViewModel

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAppSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setTitle(R.string.settings_settings_button)

        appSettingsViewModel = ViewModelProvider(this, viewModelFactory).get(AppSettingsViewModel::class.java)
        activity?.run {
            // Scoped to the activity rather than this fragment, so the same instance outlives this
            // fragment and is shared with the activity's other fragments.
            languagesViewModel = ViewModelProvider(this, viewModelFactory).get(SpokenLanguagesViewModel::class.java)
        }

        appSettingsViewModel.getUserSettingsLiveData.observe(viewLifecycleOwner) { userSettings ->
            if (userSettings != null) {
                // Upper-cases the stored value before comparing it with the enum names, so the
                // match ignores case. Any other value, such as an empty string, selects Both.
                binding.radioGroupCallPreference.check(
                    when(userSettings.callGenderPreference.toUpperCase()) {
                        CallGenderPreferenceTypes.MALE.name -> R.id.radio_button_male
                        CallGenderPreferenceTypes.FEMALE.name -> R.id.radio_button_female
                        else -> R.id.radio_button_both
                    }
                )
                // Missing values default to the timer off and face-detect protection on.
                binding.timerSwitchLayout.isChecked = userSettings.appSettings.timerPreference?: false
                binding.scFaceDetectProtection.isChecked = userSettings.appSettings.faceDetectProtection?: true
            }
        }

        appSettingsViewModel.getSubscriptionRequiredLiveData.observe(viewLifecycleOwner) {
            if (it) {
                // Runs only when a subscription is required and an intent is returned. It starts
                // the flow from the activity with request code 100, so the result goes to the
                // activity, not to this fragment. The selection is then reset to Both.
                SubscriptionHandler.getSubscriptionIntent(requireActivity())?.let { subscriptionIntent ->
                    requireActivity().startActivityForResult(subscriptionIntent, 100)
                    binding.radioGroupCallPreference.check(R.id.radio_button_both)
                }
            }
        }

        appSettingsViewModel.getLogoutUserLiveData.observe(viewLifecycleOwner) { logout ->
            if (logout) {
                SplashActivity.restartApp(requireContext())
            }
        }

        // Removes duplicates first, so the two shown names and the "+N" count each count a
        // language code only once.
        languagesViewModel.langsChosenLiveData.observe(viewLifecycleOwner) { languages ->
            setLanguagesText(languages.distinct().toList())
        }

        // Any other value, including null, leaves the current selection unchanged.
        appSettingsViewModel.getGenderPreferenceLiveData.observe(viewLifecycleOwner) {
            when (it) {
                CallGenderPreferenceTypes.MALE -> binding.radioGroupCallPreference.check(R.id.radio_button_male)
                CallGenderPreferenceTypes.FEMALE -> binding.radioGroupCallPreference.check(R.id.radio_button_female)
                CallGenderPreferenceTypes.BOTH -> binding.radioGroupCallPreference.check(R.id.radio_button_both)
                else -> {}
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Click listeners fire only on user taps, so the check() calls made by the observers above
        // do not send an update back to the view model.
        binding.radioButtonBoth.setOnClickListener {
            appSettingsViewModel.updateGenderPreference(CallGenderPreferenceTypes.BOTH)
        }

        binding.radioButtonMale.setOnClickListener {
            appSettingsViewModel.updateGenderPreference(CallGenderPreferenceTypes.MALE)
        }

        binding.radioButtonFemale.setOnClickListener {
            appSettingsViewModel.updateGenderPreference(CallGenderPreferenceTypes.FEMALE)
        }

        binding.timerSwitchLayout.setOnCheckedChangeListener { _, isChecked ->
            appSettingsViewModel.updateTimerPreference(isChecked)
        }

        binding.scFaceDetectProtection.setOnCheckedChangeListener { _, isChecked ->
            appSettingsViewModel.updateFaceDetectProtectionPreference(isChecked)
        }

        binding.languagesField.setOnClickListener {
            (requireActivity() as AppSettingsActivity).openLanguagesFragment()
        }

        binding.translation.setOnClickListener {
            (requireActivity() as AppSettingsActivity).openTranslationsFragment()
        }

        binding.deleteMyAccount.setOnClickListener {
            // Only the positive button deletes the account. Cancel just closes the dialog.
            AlertDialog.Builder(context)
                .setMessage(R.string.delete_my_account_title)
                .setPositiveButton(R.string.delete_my_account_ok, { dialog, which ->
                    appSettingsViewModel.deleteAccount()
                })
                .setNegativeButton(R.string.cancel, { dialog, which ->
                })
                .show()
        }

        binding.logout.setOnClickListener {
            appSettingsViewModel.logoutUser()
        }
    }

    /**
     * Shows at most two language names, built from locale codes in the default locale and
     * separated by commas, followed by "+N" for the rest. For example, ["en","fr","de"] gives
     * "English, French, +1", ["en","fr"] gives "English, French", and an empty list gives "".
     */
    private fun setLanguagesText(languages: List<String>) {
        var languagesText = ""
        val languagesCount = 2

        for (i in 0 until languagesCount) {
            if (languages.size > i) {
                languagesText += Locale(languages[i]).displayName.capitalize()
                // Adds the separator only when another element follows in the list. That is why
                // the text keeps ", " before "+N" when there are more than two languages.
                if (i < languages.size - 1) {
                    languagesText = "$languagesText, "
                }
            }
        }

        val rest = languages.size -languagesCount
        if (rest >0) {
            languagesText = "$languagesText+$rest"
        }

        binding.languages.text = languagesText
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding because the fragment instance can outlive its view, for example while
        // it sits on the back stack.
        _binding = null
    }
}
