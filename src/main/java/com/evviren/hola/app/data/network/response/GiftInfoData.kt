/*
 * Details of one received gift: the gift and the date it came, which pages the gift list.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.mvvm.gifts.UserGiftsModel

data class GiftInfoData(
    val gift: UserGiftsModel,
    val date: String
)
