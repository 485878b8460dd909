/*
 * The user's gift settings for the settings tab: whether gifting is enabled for the account and
 * how many gifts are waiting (unconverted).
 */
package com.evviren.hola.app.data.network.response

data class GiftSettings(
    val giftingEnabled: Boolean,
    val giftCount: Int
)

data class GiftSettingsResponse(val data: GiftSettings) : BaseResponse()
