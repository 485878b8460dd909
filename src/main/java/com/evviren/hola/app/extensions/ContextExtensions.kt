/*
 * Context helpers: starting an activity, reading colors and drawables from resources, checking
 * the camera and microphone permissions, the device's country, and opening the app's system
 * settings, its notification settings or a URL in the browser. The plain-function forms take the
 * context as their first argument; their JVM names differ from the extensions' so the two forms
 * do not clash.
 */
package com.evviren.hola.app.extensions

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Starts an activity of the given class, with the bundle as its extras.
 */
fun Context.newIntent(activityClass: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(this, activityClass)
    bundle?.let { intent.putExtras(it) }
    startActivity(intent)
}

@JvmName("newIntentFrom")
fun newIntent(context: Context, activityClass: Class<*>, bundle: Bundle? = null) =
    context.newIntent(activityClass, bundle)

@ColorInt
fun Context.getColorFromRes(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
@JvmName("getColorFromResOf")
fun getColorFromRes(context: Context, @ColorRes colorRes: Int): Int = context.getColorFromRes(colorRes)

fun getDrawableFromRes(context: Context, @DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(context, drawableRes)

/**
 * True when the camera permission is granted.
 */
fun Context.checkCamPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

@JvmName("checkCamPermissionOf")
fun checkCamPermission(context: Context): Boolean = context.checkCamPermission()

/**
 * True when the microphone permission is granted.
 */
fun Context.checkMicPermission(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

@JvmName("checkMicPermissionOf")
fun checkMicPermission(context: Context): Boolean = context.checkMicPermission()

/**
 * True when the camera or the microphone permission is still missing.
 */
fun Context.needCamOrMicPermission(): Boolean = !checkCamPermission() || !checkMicPermission()

/**
 * Opens the system's details screen for this app, where the user can grant permissions.
 */
fun Context.openAppSettings() {
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}

/**
 * Opens this app's notification settings; before Android 8 they live on the app's details screen.
 */
fun Context.openNotificationSettings() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        )
    } else {
        openAppSettings()
    }
}

@JvmName("openNotificationSettingsOf")
fun openNotificationSettings(context: Context) = context.openNotificationSettings()

/**
 * Opens the URL in whichever app handles web links, normally the browser.
 */
fun Context.openBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

@JvmName("openBrowserOf")
fun openBrowser(context: Context, url: String) = context.openBrowser(url)

/**
 * The device's country as an upper-case ISO code such as "TR": the SIM's country, else the mobile
 * network's, else the country of the default locale.
 */
fun getCountryCode(context: Context): String {
    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    val countryCode = telephonyManager?.simCountryIso?.takeIf { it.isNotBlank() }
        ?: telephonyManager?.networkCountryIso?.takeIf { it.isNotBlank() }
        ?: Locale.getDefault().country
    return countryCode.uppercase(Locale.ROOT)
}
