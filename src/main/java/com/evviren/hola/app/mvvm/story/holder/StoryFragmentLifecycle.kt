/*
 * Page events that a pager host passes to the story player on each page, since only the page on
 * screen may play.
 */
package com.evviren.hola.app.mvvm.story.holder

interface StoryFragmentLifecycle {
    fun onPauseStoryFragment()
    fun onResumeStoryFragment()
    fun onStopStoryFragment()
}
