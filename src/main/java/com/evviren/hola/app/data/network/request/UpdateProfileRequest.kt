/*
 * The text fields of the signed-in user's profile as edited on the profile edit screen.
 */
package com.evviren.hola.app.data.network.request

data class UpdateProfileRequest(
    val username: String,
    val about: String,
    val jobTitle: String,
    val company: String,
    val college: String
)
