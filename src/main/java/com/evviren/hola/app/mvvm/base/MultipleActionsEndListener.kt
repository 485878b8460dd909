/*
 * Waits for a given number of actions to end and then tells endListener once. Each action reports
 * its end either as an animator listener (onAnimationEnd) or as an ActionEndListener (onEnd), so
 * one counter can be shared by several animations and nested counters.
 */
package com.evviren.hola.app.mvvm.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import java.util.concurrent.atomic.AtomicInteger

class MultipleActionsEndListener(
    actionsCount: Int,
    private val endListener: ActionEndListener
) : AnimatorListenerAdapter(), ActionEndListener {

    private val remainingActions = AtomicInteger(actionsCount)

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }

    /**
     * Only the end that brings the count to zero reaches endListener; later ends are ignored.
     */
    override fun onEnd() {
        if (remainingActions.decrementAndGet() == 0) {
            endListener.onEnd()
        }
    }
}
