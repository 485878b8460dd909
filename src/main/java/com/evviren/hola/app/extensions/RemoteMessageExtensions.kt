/*
 * Reads a push message's data: the "category" entry as a channel category, with UNKNOWN for a
 * missing or unknown value, and the "payload" entry, a JSON object, parsed with Gson into the given
 * class.
 */
package com.evviren.hola.app.extensions

import com.evviren.hola.app.provider.model.enums.PushNotificationChannelCategory
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

fun RemoteMessage.getCategory(): PushNotificationChannelCategory {
    val category = data["category"]
    return PushNotificationChannelCategory.values().firstOrNull { it.value == category }
        ?: PushNotificationChannelCategory.UNKNOWN
}

fun <T> RemoteMessage.getPayload(payloadClass: Class<T>): T = Gson().fromJson(data["payload"], payloadClass)
