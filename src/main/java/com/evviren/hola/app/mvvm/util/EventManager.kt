/*
 * Forwards named app events to analytics. Each public sendEvent call builds a Bundle and logs it
 * to Firebase. Once the Facebook SDK is initialized, the same Bundle also goes to Facebook. It
 * then tracks an Adjust event whose token is looked up by the same event name in
 * EventConstants.ADJUST_EVENT_MAP_HOLA. Purchases go only to Adjust, with revenue attached. The
 * remaining helpers pick a female_ or male_ prefixed name from a flag, and some also send an
 * unprefixed event, so one user action can produce two tracked events.
 */
package com.evviren.hola.app.mvvm.util

import android.os.Bundle
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.evviren.hola.app.provider.model.constants.EventConstants

object EventManager {

    /**
     * Resolved on the first event, not when the object is first loaded.
     */
    private val firebaseAnalytics: FirebaseAnalytics by lazy {
        Firebase.analytics
    }

    /**
     * Only dereferenced inside the FacebookSdk.isInitialized() check, so the logger and the
     * application context it needs are first requested after the SDK is set up.
     */
    private val facebookAnalytics: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(FacebookSdk.getApplicationContext())
    }

    /**
     * The bundle holds at most one entry, keyed by eventParameterKey, which defaults to the event
     * name; for example sendEvent("report", "spam", "type") logs report with type="spam".
     */
    fun sendEvent(event: String, value: Any? = null, eventParameterKey: String = event) {

        val bundle = Bundle().apply {
            // A null value, or any type not listed such as Float, leaves the bundle empty, but the
            // event is still sent everywhere.
            when (value) {
                is String -> putString(eventParameterKey, value)
                is Int -> putInt(eventParameterKey, value)
                is Boolean -> putBoolean(eventParameterKey, value)
                is Long -> putLong(eventParameterKey, value)
                is Double -> putDouble(eventParameterKey, value)
            }
        }

        sendEvent(event, bundle)

        sendAdjustEvent(eventKey = event)
    }

    private fun sendEvent(event: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(event, bundle)
        if (FacebookSdk.isInitialized()) {
            facebookAnalytics.logEvent(event, bundle)
        }
    }

    private fun sendAdjustEvent(eventKey: String) {
        // The event name doubles as the key into the Adjust token map.
        val adjustEventToken = EventConstants.ADJUST_EVENT_MAP_HOLA[eventKey]

        val adjustEvent = AdjustEvent(adjustEventToken)

        Adjust.trackEvent(adjustEvent)
    }


    /***
     * in-app purchase
     *
     */
    fun sendPurchaseEvent(
        skuName: String,
        skuPrice: Double,
        skuCurrency: String
    ) {
        sendAdjustPurchaseEvent(skuName, skuPrice, skuCurrency)
    }


    private fun sendAdjustPurchaseEvent(
        skuName: String,
        skuPrice: Double,
        skuCurrency: String
    ) {
        val adjustEventToken = EventConstants.ADJUST_EVENT_MAP_HOLA["in_app_purchase"]

        // Revenue carries price and currency for Adjust's own reporting, while the callback
        // parameters repeat them as strings, with the price through Double.toString, so 4.99
        // becomes "4.99".
        val adjustEvent = AdjustEvent(adjustEventToken).apply {
            setRevenue(skuPrice, skuCurrency)
            addCallbackParameter("name", skuName)
            addCallbackParameter("price", skuPrice.toString())
            addCallbackParameter("currency", skuCurrency)
        }

        Adjust.trackEvent(adjustEvent)
    }

    /***
     * global start call
     *
     */
    fun sendStartCallEvent(isUserFemale: Boolean) {
        // The gendered event goes first, then the generic start_call, so each call logs two events
        // and does two Adjust lookups.
        sendEvent(if (isUserFemale) "female_start_call" else "male_start_call")
        sendEvent("start_call")
    }

    /***
     * global send reaction
     *
     */
    fun sendReactionEvent(isUserFemale: Boolean) {
        sendEvent(if (isUserFemale) "female_send_reaction" else "male_send_reaction")
    }

    /***
     * global send game request
     *
     */
    fun sendGameRequestEvent(isUserFemale: Boolean, gameType: String) {
        // gameType is sent as the value under the key game_type rather than under the event name.
        sendEvent(
            if (isUserFemale) "female_send_game_request" else "male_send_game_request",
            gameType,
            "game_type"
        )
    }

    /***
     * global send message
     *
     */
    fun sendSendMessageEvent(isUserFemale: Boolean) {
        sendEvent(if (isUserFemale) "female_send_message" else "male_send_message")
        sendEvent("send_message")
    }

    /***
     * global login
     *
     */
    fun sendLoginEvent(isUserFemale: Boolean) {
        sendEvent(if (isUserFemale) "female_login" else "male_login")
    }

    /***
     * global photo upload
     *
     */
    fun sendPhotoUploadEvent(isUserFemale: Boolean) {
        sendEvent(if (isUserFemale) "female_photo_upload" else "male_photo_upload")
    }

    /***
     * global report
     *
     */
    fun sendReportEvent(reportType: String) {
        sendEvent("report", reportType, "type")
    }

    /***
     * global send gift
     *
     */
    fun sendSendGiftEvent(giftType: String) {
        sendEvent("send_gift", giftType, "gift_type")
    }


}
