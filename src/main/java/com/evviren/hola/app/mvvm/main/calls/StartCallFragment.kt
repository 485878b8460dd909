/*
 * Lets the user choose which gender to be matched with for random calls, and start a call. Each
 * click handler shows the progress bar and passes the choice to the view model. The view model's
 * genderSelectionLiveData then reports the stored choice back, which repaints the three buttons
 * and hides the progress bar. Popup signals from the view model are relayed to the parent
 * fragment's CallsViewModel, and a subscription signal opens a subscription screen. An RxBus event
 * can switch the choice to both genders, and onResume re-checks the settings each time the screen
 * returns.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentStartCallBinding
import com.evviren.hola.app.extensions.selectBG
import com.evviren.hola.app.extensions.selectTint
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.random.MatchWithBothGendersClickEvent
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import com.evviren.hola.app.ui.DebouncedOnClickListener

import io.reactivex.disposables.CompositeDisposable

import java.util.Locale

import timber.log.Timber

class StartCallFragment : BaseFragment<StartCallFragmentViewModel>(), ViewPagerFocusChangeListener,
    StartCallDependencyProvider {

    private lateinit var binding: FragmentStartCallBinding
    /**
     * One repository per fragment instance, exposed through getStartCallRepository. The view model
     * is constructed with this fragment.
     */
    private val startCallFragmentRepository = StartCallFragmentRepository()
    /**
     * Holds the RxBus subscription added in initObservers. It is cleared in onDestroyView and
     * onDestroy.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Built lazily from this fragment rather than from a ViewModelProvider, so it lives exactly as
     * long as this fragment instance.
     */
    override val viewModel by lazy {
        StartCallFragmentViewModel(this)
    }
    /**
     * Scoped to the parent fragment, so every fragment nested under that parent shares one
     * CallsViewModel. requireParentFragment throws if this fragment is not nested.
     */
    private val callsViewModel: CallsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    init {
        // Runs at construction, before any lifecycle callback.
        HolaApp.appComponent.inject(this)
    }

    override val layoutResId: Int = R.layout.fragment_start_call

    override fun getStartCallRepository(): StartCallFragmentRepository {
        return startCallFragmentRepository
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is created inside super.onCreateView through viewModelBinder, so super must
        // run first. The cast relies on layoutResId inflating fragment_start_call.
        binding = viewModelBinder.binding as FragmentStartCallBinding
        return binding.root
    }

    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("hasFocus: $hasFocus")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()
        initObservers()
    }

    private fun initClickListeners() {
        with(binding) {
            selectMale.setOnClickListener {
                updateUserSettings(CallGenderPreferenceTypes.MALE)
            }

            selectFemale.setOnClickListener {
                updateUserSettings(CallGenderPreferenceTypes.FEMALE)
            }

            selectBoth.setOnClickListener {
                updateUserSettings(CallGenderPreferenceTypes.BOTH)
            }

            // The work is done in onDebouncedClick rather than onClick, so only taps that pass the
            // listener's debounce open a random call.
            tapToStartButton.setOnClickListener(object : DebouncedOnClickListener() {
                override fun onDebouncedClick(v: View) {
                    openRandomCall()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    private fun initObservers() {
        with(viewModel) {
            showEnableNotificationPopupLiveData.observe(viewLifecycleOwner) {
                callsViewModel.showEnableNotificationPopupLiveData.value = it
            }

            showUploadAvatarPopupLiveData.observe(viewLifecycleOwner) {
                callsViewModel.showUploadAvatarPopupLiveData.value = it
            }

            genderSelectionLiveData.observe(viewLifecycleOwner) {
                updateGenderSelection(it)
                // The progress bar is shown by updateUserSettings and onResume. It is hidden only
                // here, once a selection comes back.
                binding.pbStartCall.visibility = View.GONE
            }

            subscriptionRequiredLiveData.observe(viewLifecycleOwner) {
                // Only true opens the subscription screen. onResume calls
                // resetSubsRequiredLiveData before it checks the settings again.
                if (it) {
                    val subscriptionIntent =
                        SubscriptionHandler.getSubscriptionIntent(requireActivity())
                    if (subscriptionIntent != null) {
                        // Started from the activity with request code 100, so the result is
                        // delivered to the activity's onActivityResult, not this fragment's.
                        // Passing zero to overridePendingTransition turns off the transition
                        // animation.
                        requireActivity().startActivityForResult(subscriptionIntent, 100)
                        requireActivity().overridePendingTransition(0, 0)
                    }
                }
            }
        }

        // When MatchWithBothGendersClickEvent arrives, BOTH is saved first. The two visibility
        // changes afterwards override the ones made in updateUserSettings, so the switched-to-both
        // notice replaces the who-call text.
        compositeDisposable.add(RxBus.listen(MatchWithBothGendersClickEvent::class.java)
            .subscribe {
                updateUserSettings(CallGenderPreferenceTypes.BOTH)
                binding.switchedToBothGenders.visibility = View.VISIBLE
                binding.whoCallText.visibility = View.GONE
            })
    }

    private fun openRandomCall() {
        // While CallHeadService reports an active call the tap does nothing, so a second call
        // screen is not opened.
        if (!CallHeadService.isActive()) {
            val giftRequestThreshold = SharedPrefRepository().giftRequestThreshold
            RandomCallActivity.start(requireActivity(), giftRequestThreshold)
        }
    }

    private fun updateUserSettings(genderPreference: CallGenderPreferenceTypes) {
        // The progress bar stays visible until genderSelectionLiveData delivers the saved choice.
        // The visibility changes after this reset the notice that the RxBus handler may have
        // shown.
        binding.pbStartCall.visibility = View.VISIBLE
        viewModel.updateUserSettings(genderPreference)
        binding.switchedToBothGenders.visibility = View.GONE
        binding.whoCallText.visibility = View.VISIBLE
    }

    private fun updateGenderSelection(genderPreference: String) {
        // The stored string is uppercased before lookup, so "female" becomes FEMALE. valueOf
        // throws IllegalArgumentException for a string that names no constant.
        updateGenderSelection(CallGenderPreferenceTypes.valueOf(genderPreference.uppercase(Locale.getDefault())))
    }

    private fun updateGenderSelection(callGenderPreference: CallGenderPreferenceTypes) {
        updateGenderSelectionBg(callGenderPreference)
        updateGenderSelectionTint(callGenderPreference)
    }

    private fun updateGenderSelectionBg(callGenderPreference: CallGenderPreferenceTypes) {
        // The selected view is passed first and the two unselected views after it. The else branch
        // leaves the buttons unchanged for any other constant.
        when (callGenderPreference) {
            CallGenderPreferenceTypes.MALE -> {
                selectBG(binding.selectMale, binding.selectFemale, binding.selectBoth)
            }

            CallGenderPreferenceTypes.FEMALE -> {
                selectBG(binding.selectFemale, binding.selectMale, binding.selectBoth)
            }

            CallGenderPreferenceTypes.BOTH -> {
                selectBG(binding.selectBoth, binding.selectMale, binding.selectFemale)
            }

            else -> {}
        }
    }

    private fun updateGenderSelectionTint(callGenderPreference: CallGenderPreferenceTypes) {
        // The same ordering as the background update applies here: the chosen view first, the two
        // others after.
        when (callGenderPreference) {
            CallGenderPreferenceTypes.MALE -> {
                selectTint(binding.selectMale, binding.selectFemale, binding.selectBoth)
            }

            CallGenderPreferenceTypes.FEMALE -> {
                selectTint(binding.selectFemale, binding.selectMale, binding.selectBoth)
            }

            CallGenderPreferenceTypes.BOTH -> {
                selectTint(binding.selectBoth, binding.selectMale, binding.selectFemale)
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // The progress bar is shown until checkUserSettings leads to an answer on
        // genderSelectionLiveData. The subscription flag is reset first, so a true value left from
        // an earlier check does not reopen the subscription screen.
        binding.pbStartCall.visibility = View.VISIBLE
        viewModel.resetSubsRequiredLiveData()
        viewModel.checkUserSettings()
    }
}
