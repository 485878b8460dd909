/*
 * The reasons a credit history entry can have, each with the string the server sends for it.
 */
package com.evviren.hola.app.data.network.response

enum class CreditHistoryReason(val reason: String) {
    READ_RECEIPT("readReceipt"),
    GIFT_RECEIVED("giftReceived"),
    GIFT_SENT("giftSent"),
    GAME("game"),
    CALL_EXTENDED("callExtended"),
    EXTEND_CALL("extendCall"),
    ACCEPT_MATCH("acceptMatch"),
    BONUS_CREDITS_ADDED("bonusCreditsAdded"),
    SUBSCRIBED("subscribed"),
    SUBSCRIPTION_ENDED("subscriptionEnded"),
    SUBSCRIPTION_CREDITS("subscriptionCredits"),
    PURCHASE("purchase"),
    CASHED_OUT("cashedOut"),
    CONVERTED_GIFT("convertedGift"),
    REVEAL("reveal"),
    BOOSTED_PHOTO("boostedPhoto"),
    BOOSTED_STORY("boostedStory"),
    SPOTLIGHT("spotlight"),
    REFUND("refund"),
    DAILY_BONUS("dailyBonus"),
    FREE_CREDITS("freeCredits"),
    SEND_MESSAGE("sendMessage")
}
