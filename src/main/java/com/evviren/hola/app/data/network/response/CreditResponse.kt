/*
 * The user's credit balance. data keeps it as the server sends it, a decimal string, and credits
 * gives the same balance as a number.
 */
package com.evviren.hola.app.data.network.response

data class CreditResponse(
    val data: CreditData
) : BaseResponse() {

    val credits: Int get() = data.amount
}
