/*
 * What the story viewers' view model and list take from their screen.
 */
package com.evviren.hola.app.mvvm.story.views

import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.story.StoryRepository

interface StoryViewsDependencyProvider {
    val storyRepository: StoryRepository
    val resourceManager: ResourceManager
}
