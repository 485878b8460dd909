/*
 * Holds mutable user, token and firebaseToken fields plus a nullable banInfo.
 */
package com.evviren.hola.app.data.network.response

data class LocalLoginData(
	var user: LoginUser,
	var token: String,
	var firebaseToken: String,
	var banInfo: BanInfo?
)
