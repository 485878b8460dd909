/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each value to it. Equality follows
 * the wrapped function, so two wrappers of the same lambda compare equal.
 */
package com.evviren.hola.app.mvvm.call.random

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

@Suppress("NAME_SHADOWING")
internal class FunctionObserver<T>(private val function: (T?) -> Unit) :
    Observer<T>,
    FunctionAdapter {
    /**
     * Values reach the function unchanged, null included.
     */
    override fun onChanged(value: T?) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    // #equals and #hashCode is defined to make possible to detect equality of observers and ensure that the same
    // observer was not added twice.
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
