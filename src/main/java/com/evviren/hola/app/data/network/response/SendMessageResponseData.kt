/*
 * Carries one Message from the provider model package as its only field.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.provider.model.data.Message

data class SendMessageResponseData(
    val message: Message
)
