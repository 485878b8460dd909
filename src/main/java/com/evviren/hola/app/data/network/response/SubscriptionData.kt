/*
 * Wraps the list of subscription plans carried inside a subscription response.
 */
package com.evviren.hola.app.data.network.response

data class SubscriptionData(
    val subscriptions: List<Subscription>
    ) {
}
