/*
 * The server's answer to a purchase sent for verification, carrying what the purchase granted.
 */
package com.evviren.hola.app.data.network.response

data class VerifyPurchaseResponse(
    val data: PurchaseSubscription
) : BaseResponse()
