/*
 * Groups stateless app helpers: sharing an invite text through the system chooser, reading the
 * advertising ID through an Rx Single, and querying location and notification settings. It also
 * builds the app's timestamp formatter and cancels notifications. clearLastCallNotification reads
 * a stored notification ID from the hola preferences file and hands it to clearNotification.
 */
package com.evviren.hola.app.mvvm.util

import android.app.Activity
import android.content.Context
import android.location.LocationManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ShareCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.evviren.hola.app.R
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

object HolaAppUtils {

    fun shareInviteLink(activity: Activity) {
        val title = activity.getString(R.string.invite_message)
        val appDownloadUrl = activity.getString(R.string.app_download_url)
        // Title and download URL are joined by one newline so both land in a single plain-text
        // share.
        val fullShareText = "$title\n$appDownloadUrl"

        ShareCompat.IntentBuilder.from(activity)
            .setType("text/plain")
            .setText(fullShareText)
            .startChooser()
    }

    fun getAdvertisingId(context: Context): Single<String> {
        // fromCallable defers the blocking advertising-ID lookup until subscription, on whatever
        // scheduler the subscriber picks; the library rejects calls from the main thread.
        return Single.fromCallable {

            // Any failure is logged, and the Single emits an empty string instead of an error.
            kotlin.runCatching {
                AdvertisingIdClient.getAdvertisingIdInfo(context).id
            }.onFailure {
                Timber.e(it)
            }.getOrDefault("")
        }
    }

    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Returns a new formatter per call, since SimpleDateFormat keeps mutable state; Z writes the
     * offset in a form like +0000.
     */
    fun getDateFormat() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)

    fun areNotificationsEnabled(context: Context): Boolean {
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

        return notificationManager.areNotificationsEnabled()
    }

    fun clearLastCallNotification(context: Context) {
        context.run {
            val sharedPreferences = applicationContext.getSharedPreferences("hola", Context.MODE_PRIVATE)

            // Falls back to the default ID when none has been stored.
            val lastNotificationId = sharedPreferences.getInt("lastCallNotificationId", 120)

            clearNotification(this, lastNotificationId)
        }
    }

    fun clearNotification(context: Context, id: Int) {
        NotificationManagerCompat.from(context).run {
            cancel(id)
        }
    }

}
