/*
 * Socket "credit_change" payload: the balance before, the signed change and the balance after.
 */
package com.evviren.hola.app.data.network.socket.response

data class CreditChangeResponse(
    val initial: Int,
    val change: Int,
    val final: Int
)
