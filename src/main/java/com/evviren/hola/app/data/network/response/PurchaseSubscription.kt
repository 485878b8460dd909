/*
 * The server's answer to a verified Play purchase: which product was credited and the user's
 * credit balance after it (null for subscriptions that grant no credits).
 */
package com.evviren.hola.app.data.network.response

data class PurchaseSubscription(
    val productId: String,
    val credits: Int?
)
