/*
 * Sends any object to every current subscriber through one shared PublishSubject, and listeners
 * filter by class; events published before a subscription are not replayed.
 */
package com.evviren.hola.app.mvvm.rx

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object RxBus {

    private val publisher = PublishSubject.create<Any>()

    @JvmStatic
    fun publish(event: Any) {
        publisher.onNext(event)
    }

    @JvmStatic
    fun <T> listen(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }
}
