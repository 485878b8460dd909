/*
 * A profile's user: id, username, gender, country, the optional about, job, company and college
 * lines, whether an Instagram account is connected, and all their photos (including ones not
 * uploaded yet or deleted, which the screens filter out).
 */
package com.evviren.hola.app.data.network.response

data class UserData(
    val id: String,
    val username: String,
    val gender: String,
    val countryCode: String?,
    val about: String?,
    val jobTitle: String?,
    val company: String?,
    val college: String?,
    val instagramConnection: Boolean,
    val photos: List<PhotoResponse>
)
