/*
 * Remix game call with the rival and mode; answer is set only when an answer is sent.
 */
package com.evviren.hola.app.data.network.request

data class RemixRequest(val withId: String, val gameMode: String, val answer: Int? = null)
