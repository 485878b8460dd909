/*
 * Pairs a user with an optional subscription flag and follower count, either of which may be null.
 */
package com.evviren.hola.app.data.network.response

data class ProfileData(val user: With, val subscribed: Boolean?, val followerCount: Int?)
