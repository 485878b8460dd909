/*
 * Holds shared live-stream helpers in a singleton: it places and shows the profile dialog, maps
 * language codes to country codes, and relays socket events and the fetched stream configuration
 * through Rx subjects. Producers push through notifyNewEvent and onStreamConfigFetched, and
 * consumers subscribe through the matching getters.
 */
package com.evviren.hola.app.mvvm.livestream

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.evviren.hola.app.data.network.response.StreamConfigData
import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import org.apache.commons.lang3.LocaleUtils

object LiveStreamUtil {

    /**
     * Publish subject: it does not buffer, so an event sent while nobody subscribes is never seen
     * by a later subscriber.
     */
    private val eventPublisher: PublishSubject<BaseStreamSocketEvent> = PublishSubject.create()

    /**
     * Replays the latest configuration to every new subscriber; before the first fetch it emits
     * nothing.
     */
    private val streamConfig by lazy { BehaviorSubject.create<StreamConfigData>() }

    fun showProfileDialog(data: StreamProfileDialogData, activity: FragmentActivity) {
        // Top-start gravity makes x and y from originArray offsets from the window's top-left
        // corner; originArray needs at least two entries. requestWindowFeature must come before
        // show(), which creates the dialog content.
        StreamProfileDialog(data, activity).apply {
            val originArray = data.originArray
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val lp = window!!.attributes
            lp.gravity = Gravity.TOP or Gravity.START
            lp.x = originArray[0]
            lp.y = originArray[1]
            show()
            window!!.setLayout(profileWidth, profileHeight)
        }
    }

    private val profileWidth by lazy { ViewGroup.LayoutParams.WRAP_CONTENT }

    private val profileHeight by lazy { ViewGroup.LayoutParams.WRAP_CONTENT }

    val profileBottomMargin by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            Resources.getSystem().displayMetrics,
        ).toInt()
    }

    const val ANT_MEDIA_SERVER_URL = "ws://203.0.113.10:5080/WebRTCAppEE/websocket"

    const val STREAM_APP_SOURCE: String = "HOLA"

    const val GIFT_STATE_CONVERTED = "converted"

    private const val LANGUAGE_ES = "es"

    private const val LANGUAGE_TR = "tr"

    private const val LANGUAGE_PT = "pt"

    val SUPPORTED_LANGUAGES: ArrayList<String> = arrayListOf(
        Locale.ENGLISH.language,
        Locale.GERMANY.language,
        Locale.FRENCH.language,
        LANGUAGE_ES,
        LANGUAGE_TR,
        LANGUAGE_PT,
    )

    /**
     * The device language is checked first, so a device set to en_US returns "US" for "en", not
     * "GB". Other codes take the first country LocaleUtils lists; an empty list or any thrown
     * error falls back to the device country.
     */
    fun getLocaleCountryFromLanguage(language: String): String = runCatching {
        when {
            language == Locale.getDefault().language -> Locale.getDefault().country
            language == Locale.ENGLISH.language -> "GB"
            language == Locale.GERMANY.language -> "DE"
            language == Locale.FRENCH.language -> "FR"
            language == LANGUAGE_ES -> "ES"
            language == LANGUAGE_TR -> "TR"
            language == LANGUAGE_PT -> "PT"
            else -> LocaleUtils.countriesByLanguage(language)[0].country
        }
    }.getOrElse {
        // No country known for the language: use the device country
        Locale.getDefault().country
    }

    fun notifyNewEvent(event: BaseStreamSocketEvent) {
        eventPublisher.onNext(event)
    }

    fun getEventObservable(): Observable<BaseStreamSocketEvent> {
        return eventPublisher
    }

    fun onStreamConfigFetched(data: StreamConfigData) {
        streamConfig.onNext(data)
    }

    fun getStreamConfigObservable(): Observable<StreamConfigData> {
        return streamConfig
    }
}
