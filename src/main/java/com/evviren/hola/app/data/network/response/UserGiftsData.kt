/*
 * One page of the gifts the user received, newest first.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.mvvm.gifts.UserGiftsModel

data class UserGiftsData(
    val gifts: List<UserGiftsModel>
)
