/*
 * Static Android helpers that check whether picture-in-picture is allowed, show dialogs sending
 * the user to settings for denied camera or microphone access, open a settings screen with a
 * fallback, and test the SDK level. The picture-in-picture check and the settings launcher pick
 * their code path from the running SDK level. Every activity launch goes through the logging start
 * method below, which drops null intents.
 */
package com.evviren.hola.app.mvvm.util

import android.app.AppOpsManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.safedk.android.utils.Logger
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.openAppSettings
import timber.log.Timber

public object AndroidUtil {
    @JvmStatic
    public fun isPipModeEnabled(context: Context): Boolean {
        // Any exception from the feature or app-op lookup is logged and turned into false, so
        // callers always get a plain answer.
        return runCatching {
            if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                // From Q, unsafeCheckOpNoThrow is used, O to P use checkOpNoThrow, and older
                // releases report false. Only MODE_ALLOWED counts as enabled, so MODE_DEFAULT or
                // MODE_IGNORED read as disabled.
                when {
                    isLeastQ() -> appOps.unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        Process.myUid(),
                        context.packageName
                    ) == AppOpsManager.MODE_ALLOWED
                    isLeastO() -> appOps.checkOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        Process.myUid(),
                        context.packageName
                    ) == AppOpsManager.MODE_ALLOWED
                    else -> false
                }
            } else {
                false
            }
        }.onFailure {
            Timber.e(it)
        }.getOrDefault(false)
    }

    public fun showEnablePermissionDialog(
        context: Context,
        titleResId: Int,
        messageResId: Int
    ) {
        // The positive button sends the user to this app's settings page to grant the permission,
        // while cancel has no listener and only dismisses the dialog.
        AlertDialog.Builder(
            context,
            R.style.DialogTheme
        )
            .setMessage(messageResId)
            .setTitle(titleResId)
            .setPositiveButton(R.string.media_permission_settings_button_title) { _, _ ->
                context.openAppSettings()
            }
            .setNegativeButton(android.R.string.cancel, null).show()
    }

    public fun showEnableCameraDialog(context: Context) {
        // Supplies the camera title and description resources to the shared dialog.
        showEnablePermissionDialog(
            context,
            R.string.media_permission_camera_error_title,
            R.string.media_permission_camera_error_description,
        )
    }

    public fun showEnableMicrophoneDialog(context: Context) {
        showEnablePermissionDialog(
            context,
            R.string.media_permission_microphone_error_title,
            R.string.media_permission_microphone_error_description,
        )
    }

    public fun openFullScreenIntentSettings(context: Context) {
        try {
            // Tries the per-app full-screen-intent settings screen first. If no activity resolves
            // it, the catch opens the app's notification settings instead, with
            // FLAG_ACTIVITY_NEW_TASK so it can start from a non-activity context.
            val intent = Intent(Settings.ACTION_MANAGE_APP_USE_FULL_SCREEN_INTENT)
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        } catch (e: ActivityNotFoundException) {
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                context,
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /**
     * Used only by isPipModeEnabled, hence private, while the other level checks below are public.
     */
    private fun isLeastQ(): Boolean =
        Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.Q

    @JvmStatic
    public fun isLeastTiramisu(): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    // Starts the activity after logging the call; a null intent is ignored.
    @JvmStatic
    public fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
        if (intent == null) {
            return
        }
        context.startActivity(intent)
    }

    /**
     * Each level check compares the running SDK_INT with a platform constant, so it returns true
     * on that release and every later one.
     */
    public fun isLeast0MR1(): Boolean =
        Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.O_MR1

    public fun isLeastO(): Boolean =
        Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.O

    public fun isLeastR(): Boolean =
        Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.R

    public fun isLeastS(): Boolean =
        Build.VERSION.SDK_INT >=
            Build.VERSION_CODES.S

    public fun isLeastUpsideDownCake(): Boolean =
        Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.UPSIDE_DOWN_CAKE
}
