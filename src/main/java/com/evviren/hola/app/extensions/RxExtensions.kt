/*
 * Rx helpers: runs a request whose result nobody needs. The subscription is not kept anywhere,
 * so nothing can dispose it, and an error is only logged.
 */
package com.evviren.hola.app.extensions

import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber

fun <T : Any> Observable<T>.subscribeAndForget() {
    subscribe({ }, { Timber.e(it) })
}

fun <T : Any> Single<T>.subscribeAndForget() {
    subscribe({ }, { Timber.e(it) })
}
