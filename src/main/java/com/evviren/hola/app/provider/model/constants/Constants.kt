/*
 * Holds app-wide constants: build-type names, app names, gender values, the no-image file name, an
 * upload delay, contact-us topics and fixed URLs.
 */
package com.evviren.hola.app.provider.model.constants

object Constants {
    const val PLATFORM = "android"
    const val DEBUG = "debug"
    const val RELEASE = "release"
    const val INTERNAL = "internalrelease"

    const val HOLA = "Hola"
    const val MAMBO = "Mambo"

    const val MALE = "male"
    const val FEMALE = "female"
    const val NO_IMAGE = "no_image.jpg"

    const val WAITING_TIME_BEFORE_MEDIA_UPLOAD = 1000L

    const val CONTACT_US_BLOCKED_USER = "blockedUser"
    const val CONTACT_US_CASH_OUT = "cashOut"
    const val CONTACT_US_GENERAL = "general"
    const val CONTACTUS_SMS_VERIFICATION = "smsVerification"
    const val INSTAGRAM_AUTH_URL =
        "https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=https://auth-service.example/instagram/auth&scope=user_profile,user_media&response_type=code"


    /**
     * Ends in "query=", so callers append a URL-encoded search term, such as "cafe%20rome",
     * directly after it.
     */
    const val GOOGLE_MAPS_URL = "https://www.google.com/maps/search/?api=1&query="
}
