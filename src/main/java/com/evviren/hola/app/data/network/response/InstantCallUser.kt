/*
 * Describes one instant-call user; popular and hasStory are nullable, and only hasStory is
 * reassignable.
 */
package com.evviren.hola.app.data.network.response

data class InstantCallUser(
    val _id: String,
    val userId: String,
    val username: String,
    val language: String,
    val profilePhotoURL: String,
    val index: Int,
    val popular: Boolean?,
    var hasStory: Boolean?
)
