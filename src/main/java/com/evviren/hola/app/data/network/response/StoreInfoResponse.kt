/*
 * Response wrapper whose data field carries the store settings payload.
 */
package com.evviren.hola.app.data.network.response

data class StoreInfoResponse (
    val data:StoreInfoData
) :BaseResponse()
