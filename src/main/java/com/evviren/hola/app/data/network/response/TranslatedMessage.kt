/*
 * Holds one Message, the payload carried inside TranslateMessageResponse.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.Message

data class TranslatedMessage(
    val message: Message
)
