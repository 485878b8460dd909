/*
 * Sets the user's username.
 */
package com.evviren.hola.app.data.network.request

data class UserNameRequest(val username: String)
