/*
 * Describes one stream chat message. Its gift, follow, date and type fields are nullable, so a
 * single class can carry several kinds of message.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.DataGift
import java.util.Date

data class StreamMessage(
    val type: String?,
    val id: String,
    val message: String?,
    val `with`: StreamUser,
    val stream: MessageStreamInfo,
    val gift: DataGift?,
    val date: Date?,
    val follow: StreamFollow?,
    var reaction: String?
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    var isTipMessage: Boolean = false
}
