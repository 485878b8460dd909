/*
 * Holds one conversation entry: id, date, type, message text, a nullable read flag, and a With
 * value.
 */
package com.evviren.hola.app.provider.model.data

import com.evviren.hola.app.data.network.response.With

data class Conversation (
        var id: String,
        var date: String,
        var type: String,
        var message: String,
        var read: Boolean?,
        var with: With
)
