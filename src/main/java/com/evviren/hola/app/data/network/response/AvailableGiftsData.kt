/*
 * The gifts that can be sent, unsorted; callers sort them by price themselves.
 */
package com.evviren.hola.app.data.network.response

data class AvailableGiftsData(
    val items: List<GiftInfo>
)
