package com.evviren.hola.app.mvvm.discover.viewholder

import com.evviren.hola.app.data.network.response.Story

/**
 * What the discover feed's story rows take from the screen that hosts them: playing a user's
 * stories, opening one story item, and the provider itself for nested rows.
 */
interface StoryViewHolderDependencyProvider {
    fun displayStories(withId: String)

    fun getStoryViewHolderDependencyProvider(): StoryViewHolderDependencyProvider

    fun onClickStoryItem(story: Story)
}
