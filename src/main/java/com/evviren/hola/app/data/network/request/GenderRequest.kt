/*
 * Sets the user's gender.
 */
package com.evviren.hola.app.data.network.request

data class GenderRequest(val gender: String)
