/*
 * Payload holding the store's subscriptions, products and an optional available subscription.
 */
package com.evviren.hola.app.data.network.response

data class StoreData(

    val subscriptions: ArrayList<Subscriptions>,
    val products: ArrayList<Products>,
    val availableSubscription: Subscriptions?
)
