/*
 * A reaction given to another user's photo; a repeated type takes the reaction back.
 */
package com.evviren.hola.app.data.network.request

data class PhotoReactionRequest(val type: String, val withId: String)
