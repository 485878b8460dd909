/*
 * Names the received gift to convert into diamonds.
 */
package com.evviren.hola.app.data.network.request

data class ConvertGiftRequest(val giftId: String)
