/*
 * Shows a permission screen with camera and microphone switches and a continue button. Turning a
 * switch on, or tapping its row, asks PermissionViewModel for a request. Its LiveData then starts
 * the matching launcher, whose callbacks record the outcome and re-check the button. Once both
 * switches are on, the device permissions are reported through the view model, the continue button
 * is activated and the switches are locked. Continue goes to SplashActivity or MainActivity
 * depending on the IS_IN_REGISTRATION_PROCESS argument.
 */
package com.evviren.hola.app.mvvm.permission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.PermissionFragmentBinding
import com.evviren.hola.app.extensions.activeButton
import com.evviren.hola.app.extensions.checkCamPermission
import com.evviren.hola.app.extensions.checkMicPermission
import com.evviren.hola.app.managers.PopoverManager
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.splash.SplashActivity
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import com.evviren.hola.app.mvvm.util.registerCameraLauncher
import com.evviren.hola.app.mvvm.util.registerMicrophoneLauncher
import javax.inject.Inject

class PermissionFragment : BaseFragment() {
    private var _binding: PermissionFragmentBinding? = null
    /**
     * Throws if read outside the view's lifetime: _binding is set in onCreateView and cleared in
     * onDestroyView, so callbacks and listeners that touch it must run while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * Set only by the launcher callbacks; onResume reads the switches rather than these fields.
     */
    private var cameraAccess: Boolean = false
    private var micAccess: Boolean = false

    private lateinit var permissionViewModel: PermissionViewModel

    @Inject
    lateinit var popoverManager: PopoverManager

    @Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory

    override fun setLayoutId(): Int {
        return R.layout.permission_fragment
    }

    companion object {
        const val IS_IN_REGISTRATION_PROCESS = "IS_IN_REGISTRATION_PROCESS"
        const val TAG = "PermissionFragment"

        /**
         * Keeps the flag in arguments so it survives fragment recreation; the continue button
         * reads it back with a default of false.
         */
        fun newInstance(isInRegistrationProcess: Boolean): PermissionFragment {
            val fragment = PermissionFragment()
            val b = Bundle()
            b.putBoolean(IS_IN_REGISTRATION_PROCESS, isInRegistrationProcess)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * Built as a property initializer, so the launcher exists from construction. The first block
     * records access and checks the switch. The second unchecks it, shows a dialog about enabling
     * the camera, and still re-evaluates the button.
     */
    private val cameraLauncher = registerCameraLauncher({
        cameraAccess = true
        binding.cameraSwitch.isChecked = cameraAccess
        updateButtonStatus(cameraAccess, micAccess)
    }, {
        cameraAccess = false
        binding.cameraSwitch.isChecked = cameraAccess
        AndroidUtil.showEnableCameraDialog(requireContext())
        updateButtonStatus(cameraAccess, micAccess)

    })

    /**
     * Same pattern as cameraLauncher, for the microphone, with its own dialog on the second block.
     */
    private val microphoneLauncher = registerMicrophoneLauncher({
        micAccess = true
        binding.micSwitch.isChecked = micAccess
        updateButtonStatus(cameraAccess, micAccess)
    }, {
        micAccess = false
        binding.micSwitch.isChecked = micAccess
        AndroidUtil.showEnableMicrophoneDialog(requireContext())
        updateButtonStatus(cameraAccess, micAccess)

    })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PermissionFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view; binding must not be
        // read after this.
        this._binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        permissionViewModel =
            ViewModelProvider(this, viewModeFactory).get(PermissionViewModel::class.java)

        // Launches only on a true value while attached to an activity; false values and detached
        // emissions are ignored. Tied to viewLifecycleOwner, so observation stops with the view.
        permissionViewModel.camRequestLiveData.observe(viewLifecycleOwner) {
            if (it && activity != null) {
                cameraLauncher.launch()
            }
        }

        permissionViewModel.micRequestLiveData.observe(viewLifecycleOwner) {
            if (it && activity != null) {
                microphoneLauncher.launch()
            }
        }

        // Only the change to checked starts a request; unchecking calls nothing.
        binding.cameraSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                permissionViewModel.requestCam()
            }
        }

        binding.micSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                permissionViewModel.requestMic()
            }
        }

        // The row is a second way to request, and does nothing once the switch is already on.
        binding.camLayout.setOnClickListener {
            if (!binding.cameraSwitch.isChecked) {
                permissionViewModel.requestCam()
            }
        }

        binding.micLayout.setOnClickListener {
            if (!binding.micSwitch.isChecked) {
                permissionViewModel.requestMic()
            }
        }

        binding.permissionContinue.setOnClickListener {
            val args = arguments
            // A missing bundle or absent flag counts as false and takes the MainActivity branch.
            // Each branch casts the host activity, so the fragment must be hosted by the matching
            // activity class.
            if (args != null && args.getBoolean(IS_IN_REGISTRATION_PROCESS, false)) {
                (requireActivity() as SplashActivity).directToMainActivity()
            } else {
                (requireActivity() as MainActivity).closePermissionScreen()
            }
            // Runs after the navigation call in both branches.
            popoverManager.startManager()
        }
    }

    override fun onResume() {
        super.onResume()

        val context = requireContext()
        // Re-syncs the switches with the real permission state, for example after the user returns
        // from system settings. A change of isChecked here fires the listeners set in
        // onViewCreated, so a switch that turns on also calls requestCam or requestMic.
        binding.cameraSwitch.isChecked = context.checkCamPermission()
        binding.micSwitch.isChecked = context.checkMicPermission()
        updateButtonStatus(binding.cameraSwitch.isChecked, binding.micSwitch.isChecked)

    }

    override fun onPause() {
        super.onPause()
        // Sent on every pause, not only when the screen is finally left.
        EventManager.sendEvent("leave_permissions_screen")
    }

    override fun onDetach() {
        super.onDetach()
        val activity = activity
        // Shows the dialog only when the LiveData value is exactly true; a null value counts as
        // not set.
        if (activity is MainActivity && activity.viewModel.showTermsAndConditionsLiveData.value == true) {
            activity.showTermsAndConditionsDialogFragment()
        }
    }

    /**
     * Acts only when both flags are true and the continue button is still disabled. For example,
     * camera true with mic false does nothing. When mic later becomes true, it reads the current
     * notification setting and sends all three flags to the view model. It then activates the
     * button and disables both switches so neither can be toggled back.
     */
    private fun updateButtonStatus(cameraStatus: Boolean, micStatus: Boolean) {
        if (cameraStatus && micStatus && !binding.permissionContinue.isEnabled) {
            val areNotificationsGranted: Boolean =
                HolaAppUtils.areNotificationsEnabled(requireContext())
            permissionViewModel.updateDevicePermissions(
                cameraStatus,
                micStatus,
                areNotificationsGranted
            )
            binding.permissionContinue.activeButton()
            binding.cameraSwitch.isEnabled = false
            binding.micSwitch.isEnabled = false
        }
    }

}
