/*
 * Immutable event value holding the chosen GiftInfo, compared by value.
 */
package com.evviren.hola.app.mvvm.livestream

import com.evviren.hola.app.data.network.response.GiftInfo

data class StreamSendGiftEvent(val selectedGift: GiftInfo)
