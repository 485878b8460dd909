/*
 * Reacts to one animation whose direction is fixed by show at construction; the fragment's binding
 * must already exist when the callbacks fire.
 */
package com.evviren.hola.app.mvvm.discover

import android.view.animation.Animation
import com.evviren.hola.app.mvvm.view.AnimationListenerWrapper

//Makes the filter button clickable when it starts showing and unclickable once it has been hidden
class FilterButtonAnimationListener(
    private val show:Boolean,
    private val fragment: BrowseFragment
): AnimationListenerWrapper() {
    override fun onAnimationEnd(animation: Animation) {
        super.onAnimationEnd(animation)
        // A hide keeps the button clickable until the end, so taps still land mid-animation.
        if (!show) {
            fragment.binding.filterButton.setClickable(false)
        }
    }

    override fun onAnimationStart(animation: Animation) {
        super.onAnimationStart(animation)
        if (show) {
            fragment.binding.filterButton.setClickable(true)
        }
    }
}
