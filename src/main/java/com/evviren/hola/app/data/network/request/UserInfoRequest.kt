/*
 * Holds five non-null profile text fields, and every one must be supplied.
 */
package com.evviren.hola.app.data.network.request

data class UserInfoRequest(
    val username: String,
    val about: String,
    val college: String,
    val jobTitle: String,
    val company: String
)
