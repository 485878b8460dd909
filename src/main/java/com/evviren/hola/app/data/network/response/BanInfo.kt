/*
 * Why and whom a login was banned: the server's message and the banned user's id.
 */
package com.evviren.hola.app.data.network.response

data class BanInfo(
    val message: String,
    val userId: String
)
