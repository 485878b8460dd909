/*
 * Shows the random-call search screen. Its gender icon, violation sheet and pre-match visibility
 * are driven by LiveData from the hosting activity's random-call repository. onAttach must run
 * first to capture the activity as CallDependencyProvider. onCreateView then takes the binding
 * from the base class and starts observing. Settings retint the gender icon, a suspension opens a
 * violations bottom sheet, and pre-match state goes to the view model's observable flag.
 */
package com.evviren.hola.app.mvvm.call.random

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Suspension
import com.evviren.hola.app.databinding.FragmentCallSearchBinding
import com.evviren.hola.app.mvvm.call.CallDependencyProvider
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsBottomSheetDialogFragment

class CallSearchFragment : BaseFragment<CallSearchViewModel>() {

    companion object {
        fun newInstance() = CallSearchFragment()
    }

    private lateinit var callDependencyProvider: CallDependencyProvider
    private lateinit var binding: FragmentCallSearchBinding

    /**
     * Built through BaseViewModelFactory around a lambda that constructs CallSearchViewModel
     * directly, so the instance is scoped to this fragment.
     */
    override val viewModel: CallSearchViewModel by lazy {
        val viewModelFunction: (() -> CallSearchViewModel)? = { CallSearchViewModel() }
        viewModelFunction?.let {
            ViewModelProvider(this, BaseViewModelFactory(it)).get(CallSearchViewModel::class.java)
        } ?: ViewModelProvider(this).get(CallSearchViewModel::class.java)
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_call_search
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base onCreateView must run first because it prepares viewModelBinder, whose binding
        // is cast here to this layout's binding class.
        binding = viewModelBinder.binding as FragmentCallSearchBinding
        observeLiveDatas()
        return binding.root
    }

    private fun observeLiveDatas() {
        // Observers are tied to viewLifecycleOwner so they stop when the view is destroyed; the
        // repository must be non-null, and a null suspension or pre-match value throws at the !!
        // below.
        callDependencyProvider.randomCallRepository!!.userSettingsLiveData.observe(
            viewLifecycleOwner
        ) {
            if (it != null) {
                setGenderIcon(it.callGenderPreference)
            }
        }
        callDependencyProvider.randomCallRepository!!.suspensionLiveData.observe(
            viewLifecycleOwner,
            {
                startViolationBottomSheet(it!!)
            })
        callDependencyProvider.randomCallRepository!!.statePreMatchLiveData.observe(
            viewLifecycleOwner,
            {
                viewModel.setPrematchState(it!!)
            })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // CallDependencyProvider.
        callDependencyProvider = activity as CallDependencyProvider
    }

    private fun startViolationBottomSheet(suspension: Suspension) {
        // Nothing is shown when the suspension has no violation; a null suspendedUntil is passed
        // on as a null time.
        suspension.violation?.let {
            ViolationsBottomSheetDialogFragment.newInstance(
                it.type,
                null,
                suspension.canRemoveViolation,
                false,
                it.suspendedUntil?.time,
                it.createdAt.time,
                it.id
            ).show(parentFragmentManager, "ViolationsBottomSheet")
        }
    }

    private fun setGenderIcon(callGenderPreference: String) {
        binding.ivGender.setImageResource(viewModel.getGenderSrc(callGenderPreference))
        // SRC_IN paints the icon's opaque shape in pumpkin regardless of the drawable's own
        // colours.
        binding.ivGender.setColorFilter(
            ContextCompat.getColor(requireContext(), R.color.pumpkin),
            PorterDuff.Mode.SRC_IN
        )
    }

}
