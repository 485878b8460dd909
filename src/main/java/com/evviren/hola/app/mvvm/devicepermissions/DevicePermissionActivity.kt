/*
 * Shows a settings-style screen for camera, microphone and notification access, where each row
 * stays visible only while its permission is missing. Each onResume reads the three current
 * states, hides the granted rows and hands the flags to DevicePermissionViewModel. The view model
 * sends them to the server through the repository that this activity supplies as its
 * DevicePermissionDependencyProvider. Row taps either launch the system permission request or open
 * a settings screen. The request result only decides whether a settings screen is opened, so the
 * screen is refreshed only by the next onResume.
 */
package com.evviren.hola.app.mvvm.devicepermissions

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityDevicePermissionBinding
import com.evviren.hola.app.extensions.checkCamPermission
import com.evviren.hola.app.extensions.checkMicPermission
import com.evviren.hola.app.extensions.openAppSettings
import com.evviren.hola.app.extensions.openNotificationSettings
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.util.AndroidUtil
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di

class DevicePermissionActivity : BaseActivity<DevicePermissionViewModel>(),
    DevicePermissionDependencyProvider, DIAware {

    override val repository: DevicePermissionRepository = DevicePermissionRepository()

    /**
     * The factory passes this activity as the dependency provider, so the view model reaches the
     * repository declared above; ViewModelProvider runs the lambda only when it holds no stored
     * instance.
     */
    override val viewModel: DevicePermissionViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { DevicePermissionViewModel(this) })
            .get(DevicePermissionViewModel::class.java)
    }

    override var layoutId: Int = R.layout.activity_device_permission

    override val di: DI by di()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; the callback only opens settings when the request was
     * denied while no rationale is due, and leaves the UI refresh to onResume.
     */
    private var pendingPermission: String? = null

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        val permission = pendingPermission
        pendingPermission = null
        if (!granted && permission != null && !shouldShowRequestPermissionRationale(permission)) {
            if (permission == "android.permission.POST_NOTIFICATIONS") openNotificationSettings() else openAppSettings()
        }
    }

    private lateinit var binding: ActivityDevicePermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cast to the generated binding for activity_device_permission, the layoutId above; it
        // must be assigned before setOnClickListeners, which reads this lateinit field.
        binding = viewModelBinder.binding as ActivityDevicePermissionBinding
        setOnClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so rows granted or revoked elsewhere, such as in
        // a settings screen, are picked up here.
        decidePermissionVisibility()
    }

    // Ask for the permission directly unless a rationale is due; then send the user to settings.
    private fun setOnClickListeners() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.clCamera.setOnClickListener {
            if (!shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA
                )
            ) {
                pendingPermission = Manifest.permission.CAMERA
                permissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                openAppSettings()
            }
        }
        binding.clMic.setOnClickListener {
            if (!shouldShowRequestPermissionRationale(
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                pendingPermission = Manifest.permission.RECORD_AUDIO
                permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            } else {
                openAppSettings()
            }
        }
        // Opens notification settings instead whenever AndroidUtil.isLeastTiramisu() is false, as
        // well as when a rationale is due.
        binding.clNotification.setOnClickListener {
            if (!shouldShowRequestPermissionRationale(
                    "android.permission.POST_NOTIFICATIONS"
                ) && AndroidUtil.isLeastTiramisu()
            ) {
                pendingPermission = "android.permission.POST_NOTIFICATIONS"
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            } else {
                openNotificationSettings()
            }
        }
    }

    private fun decidePermissionVisibility() {
        val isPermissionEnabledCam = checkCamPermission(this)
        val isPermissionEnabledMic = checkMicPermission(this)
        val isPermissionEnabledNotification = HolaAppUtils.areNotificationsEnabled(this)

        // Called on every resume, so the flags are sent to the server each time, even when nothing
        // changed.
        viewModel.updateDevicePermissions(
            isPermissionEnabledCam,
            isPermissionEnabledMic,
            isPermissionEnabledNotification
        )
        // Example: with the camera granted and the microphone denied, groupCamera becomes GONE and
        // groupMic becomes VISIBLE.
        binding.groupCamera.visibility =
            if (!isPermissionEnabledCam) View.VISIBLE else View.GONE
        binding.groupMic.visibility =
            if (!isPermissionEnabledMic) View.VISIBLE else View.GONE
        binding.groupNotification.visibility =
            if (isPermissionEnabledNotification) View.GONE else View.VISIBLE
    }

}
