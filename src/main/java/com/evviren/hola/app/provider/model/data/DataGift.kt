/*
 * A gift carried by a chat message or a live stream message, as parsed by Gson. In chat the
 * receiver converts it into diamonds unless its state is "converted" or it has expired; in a
 * stream the receiver is the user it was sent to.
 */
package com.evviren.hola.app.provider.model.data

import com.evviren.hola.app.data.network.response.StreamUser

data class DataGift(
    val id: String,
    val type: String,
    val state: String?,
    val expired: Boolean,
    val diamonds: Int,
    val receiver: StreamUser?
)
