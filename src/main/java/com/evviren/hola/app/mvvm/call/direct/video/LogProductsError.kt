/*
 * Sends a product-loading error to the Timber error log.
 */
package com.evviren.hola.app.mvvm.call.direct.video

import timber.log.Timber

internal fun logProductsError(throwable: Throwable?) {
    Timber.e(throwable)
}
