/*
 * Response wrapper whose data field carries the store product and subscription catalogue.
 */
package com.evviren.hola.app.data.network.response

data class StoreResponse (
    val data:StoreData
) :BaseResponse()
