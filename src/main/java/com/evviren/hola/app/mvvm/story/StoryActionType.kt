/*
 * Lists the two kinds of story action: text and reaction.
 */
package com.evviren.hola.app.mvvm.story

enum class StoryActionType {
    TEXT,
    REACTION,
}
