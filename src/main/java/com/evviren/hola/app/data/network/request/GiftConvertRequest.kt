/*
 * Wraps the single gift identifier sent for a gift conversion.
 */
package com.evviren.hola.app.data.network.request

data class GiftConvertRequest(val giftId: String)
