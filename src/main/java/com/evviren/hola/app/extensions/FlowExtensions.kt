/*
 * Flow helpers: throttleFirst passes a value on, then drops the ones that follow within the
 * window (in milliseconds, 500 by default), which keeps a double tap from acting twice.
 */
package com.evviren.hola.app.extensions

import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> Flow<T>.throttleFirst(windowDuration: Long = 500L): Flow<T> = flow {
    var lastEmissionTime: Long? = null
    collect { value ->
        val now = SystemClock.elapsedRealtime()
        val last = lastEmissionTime
        if (last == null || now - last >= windowDuration) {
            lastEmissionTime = now
            emit(value)
        }
    }
}
