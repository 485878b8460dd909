/*
 * Envelopes of the received-gifts screen's requests: diamond balance and gift counts, a page of
 * received gifts, and one gift's details.
 */
package com.evviren.hola.app.data.network.response

data class GiftCountDataResponse(val data: GiftCountData) : BaseResponse()

data class UserGiftsResponse(val data: UserGiftsData) : BaseResponse()

data class GiftInfoResponse(val data: GiftInfoData) : BaseResponse()
