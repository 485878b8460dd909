/*
 * Carries a list of chat messages with flags for paging, translation and read receipts, plus a
 * price.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.Message

data class ChatConversationData(
    val messages: ArrayList<Message>,
    val hasMore: Boolean,
    val translatable:Boolean,
    val displayGiftsIfEmpty: Boolean?,
    val readReceiptActive: Boolean,
    val readReceiptPrice: Int,
    val unawareUser: String?
)
