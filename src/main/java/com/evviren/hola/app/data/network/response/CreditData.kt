/*
 * The user's credit balance as the server sends it: a decimal string.
 */
package com.evviren.hola.app.data.network.response

data class CreditData(
    val credits: String
) {
    /**
     * The balance as a whole number, for screens that show or compare it.
     */
    val amount: Int get() = credits.toDouble().toInt()
}
