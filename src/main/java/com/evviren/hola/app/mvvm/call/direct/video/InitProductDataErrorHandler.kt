package com.evviren.hola.app.mvvm.call.direct.video

/**
 * Handles a Throwable by doing nothing with it.
 */
internal object InitProductDataErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
    }
}
