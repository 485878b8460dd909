/*
 * Holds a story question's two texts, one for the owner and one for the viewer.
 */
package com.evviren.hola.app.provider.model.data

data class StoryQuestion(
    val ownerText: String,
    val viewerText: String
)
