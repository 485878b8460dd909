/*
 * An Animator.AnimatorListener whose callbacks all do nothing, so an anonymous subclass overrides
 * only the ones it needs (typically onAnimationStart or onAnimationEnd of a ViewPropertyAnimator).
 */
package com.evviren.hola.app.mvvm.view

import android.animation.Animator

open class AnimatorListenerWrapper : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
