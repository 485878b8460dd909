/*
 * Same toggle behaviour for the viewer's own stories: switching on pauses the player and disables
 * touch navigation, and switching off resumes the player and re-enables touch.
 */
package com.evviren.hola.app.mvvm.story

import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity

class MoreButtonSelfUserToggle(private val storyPlayerFragment: StoryPlayerFragment): (Boolean) ->Unit{
    override fun invoke(toggleOn: Boolean) {
        if (toggleOn){
            storyPlayerFragment.onPausePlayer(false)
            /**
             * Disabling next/prev story by touch when "more button" is on
             */
            (storyPlayerFragment.requireActivity() as StoryPlayerHolderActivity).setTouchable(false)
        }else{
            // Like the pause branch, this needs the fragment attached to a
            // StoryPlayerHolderActivity, or the cast throws.
            storyPlayerFragment.onResumePlayer()
            (storyPlayerFragment.requireActivity() as StoryPlayerHolderActivity).setTouchable(true)
        }
    }
}
