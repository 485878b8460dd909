/*
 * What caused a notification, as the server names it (a reaction, a follow, a view, ...).
 */
package com.evviren.hola.app.data.network.response

data class InAppNotificationReason(
    val type: String
)
