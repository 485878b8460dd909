/*
 * Selects which store layout to show: one-time purchases, plus weekly or all subscriptions.
 */
package com.evviren.hola.app.data.network.response

enum class StoreScreenType {
    oneTimeOnly,
    oneTimeAndWeeklySubscription,
    oneTimeAndAllSubscriptions
}
