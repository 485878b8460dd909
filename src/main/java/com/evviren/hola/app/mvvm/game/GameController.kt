/*
 * Runs game actions one at a time in priority order. addAction queues an action, and each action's
 * end callback pulls the next one from the queue. Subclasses implement performAction and must call
 * onActionEnd on the action when it finishes, or no further queued action starts.
 */
package com.evviren.hola.app.mvvm.game

import com.evviren.hola.app.mvvm.base.Callback
import java.util.Comparator
import java.util.PriorityQueue

abstract class GameController {

    private val actionQueue: PriorityQueue<GameAction> =
        PriorityQueue(10, GameActionComparator())
    protected var isPerformingAction = false

    fun addAction(gameAction: GameAction) {
        actionQueue.offer(gameAction)
        // A size of 1 after offer means the queue was empty. If an action is already running, its
        // end callback will start this one instead.
        if (actionQueue.size == 1 && !isPerformingAction) {
            doNextAction()
        }
    }

    private fun doNextAction() {
        val action = actionQueue.poll()
        // Becomes false when the queue is empty, which lets the next addAction start processing
        // again.
        isPerformingAction = action != null
        action?.let {
            // Attached before performAction so that an action that ends synchronously still moves
            // on to the next one; it replaces any earlier listener on that action.
            it.addActionEndListener(object : Callback<Any> {
                override fun call(newScore: Any?) {
                    doNextAction()
                }
            })
            performAction(action)
        }
    }

    abstract fun performAction(gameAction: GameAction)

    abstract class GameAction(
        val actionType: String,
        val priority: Int
    ) {
        private var actionEndCallback: Callback<Any>? = null

        fun onActionEnd() {
            actionEndCallback?.call(null)
        }

        fun addActionEndListener(actionEndCallback: Callback<Any>) {
            this.actionEndCallback = actionEndCallback
        }

    }

    class GameActionComparator : Comparator<GameAction> {
        override fun compare(actionOne: GameAction, actionTwo: GameAction): Int {
            // Smaller priority values come out first: with priorities 3 and 1 waiting, the action
            // with priority 1 runs before the one with 3.
            return actionOne.priority - actionTwo.priority
        }
    }
}
