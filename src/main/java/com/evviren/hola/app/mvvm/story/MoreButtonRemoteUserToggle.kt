/*
 * Pauses playback and blocks touch navigation between stories when the toggle turns on, and
 * resumes playback and restores touch when it turns off.
 */
package com.evviren.hola.app.mvvm.story

import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity

class MoreButtonRemoteUserToggle(private val storyPlayerFragment: StoryPlayerFragment): (Boolean) ->Unit{
    override fun invoke(toggleOn: Boolean) {
        if (toggleOn){
            // requireActivity throws if the fragment is detached, and the cast fails unless the
            // host is a StoryPlayerHolderActivity.
            storyPlayerFragment.onPausePlayer(false)
            /**
             * Disabling next/prev story by touch When "more button" is on
             */
            (storyPlayerFragment.requireActivity() as StoryPlayerHolderActivity).setTouchable(false)

        }else{
            storyPlayerFragment.onResumePlayer()
            (storyPlayerFragment.requireActivity() as StoryPlayerHolderActivity).setTouchable(true)
        }
    }
}
