/*
 * Puts the user in the random call queue, matching only the given gender preference.
 */
package com.evviren.hola.app.data.network.request

data class CallEnqueueRequest(val genderPreference: String)
