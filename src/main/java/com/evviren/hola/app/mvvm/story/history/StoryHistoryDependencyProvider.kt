/*
 * What the story history's view model and list take from their screen.
 */
package com.evviren.hola.app.mvvm.story.history

import android.app.Activity
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.story.StoryRepository

interface StoryHistoryDependencyProvider {
    fun getSelfUserId(): String
    fun getStoryRepository(): StoryRepository
    fun getResourceManager(): ResourceManager
    fun getActivity(): Activity
}
