/*
 * Whether a Facebook login may go ahead without the age range or without the gender; null when
 * the server leaves a flag out.
 */
package com.evviren.hola.app.data.network.response

data class PreLoginData(
    val allowLoginWithoutFacebookAgeRange: Boolean?,
    val allowLoginWithoutFacebookGender: Boolean?
)
