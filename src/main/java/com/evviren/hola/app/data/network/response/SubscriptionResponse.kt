/*
 * Nests subscription data under a non-null data field, on top of whatever BaseResponse
 * contributes.
 */
package com.evviren.hola.app.data.network.response

data class SubscriptionResponse(val data: SubscriptionData): BaseResponse() {
}
