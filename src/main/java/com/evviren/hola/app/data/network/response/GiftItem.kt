/*
 * A gift as the call screen checks it against the balance: type, price in credits, worth in
 * diamonds and list position, all as numbers.
 */
package com.evviren.hola.app.data.network.response

data class GiftItem(
    val type: String,
    val credits: Int,
    val diamonds: Int,
    val index: Int
)
