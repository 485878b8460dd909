/*
 * Wraps a function as an Observer and passes each changed value straight to it; equals and
 * hashCode both come from the wrapped function.
 */
package com.evviren.hola.app.mvvm.game.remix

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * SAM adapter that wraps a Kotlin function as an [Observer].
 * Two adapters are equal when they wrap the same function.
 */
internal class RemixObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can be equal, and then only when
        // the two wrapped functions are equal.
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
