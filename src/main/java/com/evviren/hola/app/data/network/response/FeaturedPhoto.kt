/*
 * Pairs a user id with two non-null photo addresses, url and displayUrl.
 */
package com.evviren.hola.app.data.network.response

data class FeaturedPhoto(
    val userId: String, val url: String, val displayUrl: String
)
