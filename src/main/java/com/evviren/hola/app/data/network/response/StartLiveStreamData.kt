/*
 * Carries one non-null Stream value as its only field.
 */
package com.evviren.hola.app.data.network.response

data class StartLiveStreamData(
    val stream: Stream
)
