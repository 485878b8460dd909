/*
 * Hands the touches on the multi-person pager to the story player of the page on screen.
 */
package com.evviren.hola.app.mvvm.story.holder

import com.evviren.hola.app.ui.StoryTouchListener

class MultiPersonStoryTouchListener(private val activity: MultiPersonStoryHolderActivity) :
    StoryTouchListener(activity, true) {

    override fun onTouchLeft() = activity.getCurrentFragment().onTouchLeft()
    override fun onTouchRight() = activity.getCurrentFragment().onTouchRight()
    override fun onSwipeTop() = activity.getCurrentFragment().onSwipeTop()
    override fun onSwipeBottom() = activity.getCurrentFragment().onSwipeBottom()
    override fun onLongPressStarted() = activity.getCurrentFragment().onLongPressStarted()
    override fun onLongPressEnded() = activity.getCurrentFragment().onLongPressEnded()
}
