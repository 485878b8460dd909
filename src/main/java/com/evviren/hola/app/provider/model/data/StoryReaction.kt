/*
 * A reaction to a story, given as text and type, either of which may be null.
 */
package com.evviren.hola.app.provider.model.data

data class StoryReaction(
    val text: String?,
    val type: String?
)
