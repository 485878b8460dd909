/*
 * Profile of the logged-in user, built from a network response; only id is non-null, so every
 * other field needs a null check.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.mvvm.started.external_login.SmsVerificationStatus

data class LoginUser(
    var id: String ,
    var username: String? ,
    var gender: String? ,
    var birthday: String? ,
    var about: String?,
    var college: String?,
    var company: String?,
    var jobTitle: String?,
    var countryCode: String?,
    var smsVerificationStatus: String?
) {
    /**
     * Exact, case-sensitive comparison: null, "Female" or any other value gives false.
     */
    fun isUserFemale(): Boolean = gender == "female"

    /** A woman whose phone number has been verified. */
    val isUserFemaleVerified: Boolean
        get() = isUserFemale() && smsVerificationStatus == SmsVerificationStatus.verified.name
}
