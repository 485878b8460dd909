/*
 * An Animation.AnimationListener (view animations) whose callbacks all do nothing, so an anonymous
 * subclass overrides only the ones it needs.
 */
package com.evviren.hola.app.mvvm.view

import android.view.animation.Animation

open class AnimationListenerWrapper : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
