/*
 * Same open and close handling as the remote-user listener, for the viewer's own story menu: it
 * pauses or resumes the player and toggles touch on the host activity.
 */
package com.evviren.hola.app.mvvm.story

import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity

class MultiStoryPlayerFragmentSelfUserMoreListener internal constructor(private val fragment: MultiStoryPlayerFragment) : Function1<Boolean, Unit> {
    override fun invoke(isOpen: Boolean) {
        when (isOpen) {
            true -> {
                // The nullable cast turns a missing activity into a skipped call, but a non-null
                // host of another type still throws.
                fragment.onPausePlayer(false); (fragment.activity as StoryPlayerHolderActivity?)?.setTouchable(
                    false
                )
            }
            else -> fragment.onResumePlayer().run {
                (fragment.activity as StoryPlayerHolderActivity?)?.setTouchable(
                    true
                )
            }
        }
    }
}
