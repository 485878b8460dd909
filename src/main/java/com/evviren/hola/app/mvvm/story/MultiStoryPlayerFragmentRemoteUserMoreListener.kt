/*
 * Drives the remote-user more-options menu state: opening it pauses the fragment's player and
 * blocks touches on the host activity, and closing it resumes playback and allows touches again.
 */
package com.evviren.hola.app.mvvm.story

import com.evviren.hola.app.mvvm.story.holder.StoryPlayerHolderActivity

class MultiStoryPlayerFragmentRemoteUserMoreListener internal constructor(private val fragment: MultiStoryPlayerFragment) : Function1<Boolean, Unit> {
    override fun invoke(isOpen: Boolean) {
        when (isOpen) {
            true -> {
                fragment.onPausePlayer(false).run {
                    val activity = fragment.activity
                    // The host must be a StoryPlayerHolderActivity or the cast throws; a detached
                    // fragment with a null activity only skips the touch change.
                    if (activity != null) (activity as StoryPlayerHolderActivity).setTouchable(false)
                }
            }
            else -> {
                fragment.onResumePlayer().run {
                    val activity = fragment.activity
                    if (activity != null) (activity as StoryPlayerHolderActivity).setTouchable(true)
                }
            }
        }
    }
}
