/*
 * Pairs an optional question element with an optional location element; either may be null.
 */
package com.evviren.hola.app.data.network.request

data class StoryElements(
    val question: QuestionElement?,
    val location: LocationElement?
)
