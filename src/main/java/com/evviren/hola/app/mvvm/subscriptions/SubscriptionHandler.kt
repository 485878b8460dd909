/*
 * A process-wide flag that allows only one subscription screen at a time. getSubscriptionIntent
 * returns null while SubscriptionDialogActivity is between onCreate and onDestroy.
 */
package com.evviren.hola.app.mvvm.subscriptions

import android.app.Activity
import android.content.Intent

object SubscriptionHandler {
    var lock = false
    fun getSubscriptionIntent(activity: Activity): Intent? {
        return if (!lock) Intent(activity, SubscriptionDialogActivity::class.java) else null
    }

    fun onSubscriptionEnd() {
        lock = false
    }

    fun onSubscriptionStart() {
        lock = true
    }
}
