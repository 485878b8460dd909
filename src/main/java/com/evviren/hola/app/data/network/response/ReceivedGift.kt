/*
 * Pairs a received gift's info with the stream user involved.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.mvvm.gifts.GiftInfoModel

data class ReceivedGift(
    val gift: GiftInfoModel,
    val with: StreamUser
)
