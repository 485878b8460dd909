/*
 * OkHttp interceptor that stamps every request with JSON, language and app headers, plus a bearer
 * token when one is stored, then inspects the raw response text. Marker strings in the body
 * trigger side effects: the ban flag and handler, the age-verification screen, or a not-supported
 * notice. Finally the body's status.success decides between returning the response and throwing
 * HolaNetworkException.
 */
package com.evviren.hola.app.data.network

import android.os.LocaleList

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedActivity
import com.evviren.hola.app.mvvm.ban.BanHandler
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType

import java.io.IOException
import java.nio.charset.Charset

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.di

@Singleton
class HolaServiceInterceptor : Interceptor, DIAware {
    override val di: DI by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        // The method call keeps the original verb and body, so only the headers differ from the
        // incoming request.
        val builder = originalRequest.newBuilder()
            .addHeader("Content-type", "application/json")
            .addHeader("Accept-Language", acceptLanguage)
            .addHeader("app", "Hola")
            .method(originalRequest.method, originalRequest.body)

        // Authorization is added only when a token is stored; without one the request goes out
        // with no credentials.
        preferenceProvider.token?.let {
            builder.addHeader("Authorization", "Bearer $it")
        }

        val response = chain.proceed(builder.build())
        // Reads a copy of the buffered body so the response itself stays readable
        val bodyText = response.body?.source()?.apply { request(Long.MAX_VALUE) }?.buffer?.clone()?.readString(Charset.defaultCharset()).toString()

        // The ban flag is cleared on every response and set again only when this reply carries the
        // marker, so it always reflects the latest reply. Matching is a plain substring search
        // over the whole text.
        preferenceProvider.setIsUserBanned(false)
        if (bodyText.contains("BANNED_USER")) {
            preferenceProvider.setIsUserBanned(true)
            BanHandler.handleBan()
        }

        if (bodyText.contains("AGE_VERIFICATION_FAILED")) {
            AgeVerificationFailedActivity.start(HolaApp.appInstance)
        }

        // The notice appears only when a helper activity is available; runOnUiThread moves the
        // display onto the main thread, since views cannot be touched from a network thread.
        if (bodyText.contains("FEATURE_NOT_SUPPORTED")) {
            MainActivity.helperContext?.let { activity ->
                activity.runOnUiThread {
                    RichNotification.setType(NotificationType.CAUTION)
                        .setText(activity.getString(R.string.call_feature_not_supported))
                        .setIcon("\uD83D\uDE15")
                        .show(activity)
                }
            }
        }

        // getJSONObject and getBoolean throw JSONException when status or success is absent.
        val status = try {
            JSONObject(bodyText).getJSONObject("status").getBoolean("success")
        } catch (ex: JSONException) {
            response.close()
            throw IOException("Unreadable response body", ex)
        }
        // reason is optional, and a missing field gives null. For example,
        // {"status":{"success":false}} throws with the message "Response success: false", and data
        // is null when the body has no data object.
        val reason = try {
            JSONObject(bodyText).getJSONObject("status").getString("reason")
        } catch (ex: JSONException) {
            null
        }
        if (!status) {
            response.close()
            throw HolaNetworkException(reason ?: "Response success: false", JSONObject(bodyText).optJSONObject("data"))
        }
        return response
    }

    /**
     * Comma-separated BCP 47 tags from the device's locale list in priority order, for example
     * "en-US,fr-FR".
     */
    private val acceptLanguage: String get() = LocaleList.getDefault().toLanguageTags()
}
