/*
 * Answer to a photo reaction: the chat message that carries a new reaction, or only the reaction
 * that was taken back.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.Message
import com.evviren.hola.app.provider.model.data.PhotoReaction

data class PhotoReactionResponse(val data: PhotoReactionData?) : BaseResponse()

data class PhotoReactionData(val message: Message?, val photoReaction: PhotoReaction?)
