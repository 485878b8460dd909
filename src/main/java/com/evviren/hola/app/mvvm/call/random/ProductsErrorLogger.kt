/*
 * Reports a throwable at error level through Timber.
 */
package com.evviren.hola.app.mvvm.call.random

import timber.log.Timber

internal fun logProductsError(it: Throwable) {
    Timber.e(it)
}
