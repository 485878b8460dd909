/*
 * Wraps a non-null ListingCount under the data field of this response.
 */
package com.evviren.hola.app.data.network.response

data class ListingCountResponse(val data: ListingCount): BaseResponse()
