/*
 * The result of converting a gift: the diamonds it brought.
 */
package com.evviren.hola.app.data.network.response

data class GiftConvertData(
    val diamonds: Int
)
