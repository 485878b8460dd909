/*
 * Error handler that swallows every throwable it receives without action.
 */
package com.evviren.hola.app.mvvm.call.random

object ThrowableIgnorer : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // ignore
    }
}
