/*
 * Reports which device permissions the user has granted, in the order camera, microphone,
 * notifications.
 */
package com.evviren.hola.app.data.network.request

data class DevicePermissionsRequest(
    val camera: Boolean,
    val microphone: Boolean,
    val notifications: Boolean
)
