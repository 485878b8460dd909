/*
 * Immutable holder for one user gift record, with its ids, type, state, flags and diamond count,
 * typed as a BaseResponse.
 */
package com.evviren.hola.app.mvvm.gifts

import com.evviren.hola.app.data.network.response.BaseResponse

data class UserGiftsModel(
    val id: String,
    val userId: String,
    val withId: String,
    val type: String,
    val state: String,
    val expired: Boolean,
    val diamonds: Int,
    val deleted: Boolean
) : BaseResponse()
