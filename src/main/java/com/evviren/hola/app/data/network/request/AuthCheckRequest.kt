/*
 * Sends the device's Android id so the server can tell whether this device already has an account.
 */
package com.evviren.hola.app.data.network.request

data class AuthCheckRequest(val deviceId: String)
