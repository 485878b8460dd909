/*
 * Turns a credit-history entry's reason string into the sentence and the change badge shown for
 * that entry. creditHistoryText builds a localized sentence from string resources, filling in the
 * username, gift or game name, amount or credit change that each reason needs. creditChangeData
 * picks an optional drawable, a change label and a boolean for each reason. Both match on the
 * reason strings of CreditHistoryReason, so a reason handled by neither falls to the else
 * branches: an empty sentence and a "-" label.
 */
package com.evviren.hola.app.mvvm.credithistory

import android.content.Context
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CreditHistoryReason
import com.evviren.hola.app.data.network.response.GameCreditHistory
import com.evviren.hola.app.managers.ResourceManager
import java.util.Locale

/**
 * Callers must pass non-null values for whatever the given reason reads, because each use goes
 * through !! and throws a NullPointerException otherwise. For example, username is required for
 * READ_RECEIPT and game is required for GAME. An unrecognised reason returns an empty string.
 */
fun creditHistoryText(
    context: Context,
    creditHistoryReason: String,
    creditChange: Number?,
    username: String?,
    type: String?,
    amount: Number?,
    game: GameCreditHistory? = null
): String {
    val text: String
    // For CASHED_OUT the raw type is uppercased with Locale.ROOT, so "abc" always becomes "ABC"
    // whatever the device language. For every other reason it is mapped to a gift name through
    // ResourceManager, and it stays null when type is null.
    val typeName = if (type != null) {
        if (creditHistoryReason == CreditHistoryReason.CASHED_OUT.reason) type.uppercase(Locale.ROOT)
        else ResourceManager(context).getGiftNameString(type)
    } else null
    text = when (creditHistoryReason) {
        CreditHistoryReason.READ_RECEIPT.reason -> context.getString(
            R.string.bought_receipt_for_chat,
            username!!
        )
        CreditHistoryReason.GIFT_RECEIVED.reason -> context.getString(
            R.string.received_a_gift_from,
            typeName!!,
            username!!
        )
        // Both gameType and gameMode are read from game, so game must be set. The gameType is
        // turned into a display name before it is formatted.
        CreditHistoryReason.GAME.reason -> context.getString(
            R.string.credit_history_game,
            ResourceManager(context).getGameNameString(game!!.gameType),
            username!!,
            game.gameMode
        )
        CreditHistoryReason.CALL_EXTENDED.reason -> context.getString(
            R.string.extended_call,
            username!!
        )
        CreditHistoryReason.GIFT_SENT.reason -> context.getString(R.string.sent_gift, username!!)
        CreditHistoryReason.BONUS_CREDITS_ADDED.reason -> context.getString(R.string.bonus_credits_added)
        CreditHistoryReason.SUBSCRIBED.reason -> context.getString(R.string.subscribed_to_hola)
        CreditHistoryReason.PURCHASE.reason -> context.getString(
            R.string.bought_credits,
            creditChange!!
        )
        CreditHistoryReason.SUBSCRIPTION_ENDED.reason -> context.getString(R.string.hola_subscription_ended)
        // The format arguments are the amount first and then the uppercased type, so both must be
        // non-null here.
        CreditHistoryReason.CASHED_OUT.reason -> context.getString(
            R.string.cashed_out,
            amount!!,
            typeName!!
        )
        // typeName is passed here without !!, so a null type does not throw at this branch.
        CreditHistoryReason.CONVERTED_GIFT.reason -> context.getString(
            R.string.converted_gift,
            typeName
        )
        CreditHistoryReason.REVEAL.reason -> context.getString(R.string.credit_history_reveal)
        CreditHistoryReason.ACCEPT_MATCH.reason -> context.getString(R.string.call_with_gender_selection)
        CreditHistoryReason.EXTEND_CALL.reason -> context.getString(
            R.string.credit_history_extend_call,
            username
        )
        CreditHistoryReason.SUBSCRIPTION_CREDITS.reason -> context.getString(R.string.credit_history_weekly_subscription)
        CreditHistoryReason.BOOSTED_PHOTO.reason -> context.getString(R.string.credit_history_boosted_photo)
        CreditHistoryReason.REFUND.reason -> context.getString(R.string.credit_history_refund)
        CreditHistoryReason.BOOSTED_STORY.reason -> context.getString(R.string.credit_history_boosted_story)
        CreditHistoryReason.SPOTLIGHT.reason -> context.getString(R.string.credit_history_spotlight)
        CreditHistoryReason.DAILY_BONUS.reason -> context.getString(R.string.credit_history_daily_bonus)
        CreditHistoryReason.FREE_CREDITS.reason -> context.getString(R.string.credit_history_free_credits)
        CreditHistoryReason.SEND_MESSAGE.reason -> context.getString(R.string.credit_history_send_message, username)
        else -> ""
    }
    return text
}

/**
 * Spending reasons show the change exactly as received through toString, so -5 prints "-5". Gain
 * reasons such as BONUS_CREDITS_ADDED, PURCHASE and CONVERTED_GIFT build "+$change", so 10 prints
 * "+10".
 */
fun creditChangeData(creditHistoryReason: String, change: Number): CreditChangeData {
    return when (creditHistoryReason) {
        CreditHistoryReason.READ_RECEIPT.reason -> CreditChangeData(
            null,
            change.toString(),
            false
        )
        // A received gift shows only the gift drawable, with no number.
        CreditHistoryReason.GIFT_RECEIVED.reason -> CreditChangeData(
            R.drawable.gift_icon,
            null,
            true
        )
        CreditHistoryReason.CALL_EXTENDED.reason -> CreditChangeData(
            null,
            change.toString(),
            false
        )
        CreditHistoryReason.GAME.reason -> CreditChangeData(null, change.toString(), false)
        CreditHistoryReason.GIFT_SENT.reason -> CreditChangeData(null, change.toString(), false)
        CreditHistoryReason.BONUS_CREDITS_ADDED.reason -> CreditChangeData(
            null,
            "+$change",
            true
        )
        CreditHistoryReason.SUBSCRIBED.reason -> CreditChangeData(R.drawable.check_icon, null, true)
        CreditHistoryReason.PURCHASE.reason -> CreditChangeData(null, "+$change", true)
        // This label is the fixed string "X" and does not depend on change.
        CreditHistoryReason.SUBSCRIPTION_ENDED.reason -> CreditChangeData(null, "X", false)
        CreditHistoryReason.CASHED_OUT.reason -> CreditChangeData(
            R.drawable.diamonds,
            change.toString(),
            false
        )
        CreditHistoryReason.CONVERTED_GIFT.reason -> CreditChangeData(
            R.drawable.diamonds,
            "+$change",
            true
        )
        CreditHistoryReason.SUBSCRIPTION_CREDITS.reason -> CreditChangeData(
            null,
            "+$change",
            true
        )
        CreditHistoryReason.REVEAL.reason -> CreditChangeData(null, change.toString(), false)
        CreditHistoryReason.SPOTLIGHT.reason -> CreditChangeData(null, change.toString(), false)
        CreditHistoryReason.BOOSTED_STORY.reason -> CreditChangeData(
            null,
            change.toString(),
            false
        )
        CreditHistoryReason.BOOSTED_PHOTO.reason -> CreditChangeData(
            null,
            change.toString(),
            false
        )
        CreditHistoryReason.REFUND.reason -> CreditChangeData(null, change.toString(), false)
        // DAILY_BONUS and FREE_CREDITS pass true but use plain toString without a "+" prefix, so a
        // change of 5 prints "5".
        CreditHistoryReason.DAILY_BONUS.reason -> CreditChangeData(null, change.toString(), true)
        CreditHistoryReason.FREE_CREDITS.reason -> CreditChangeData(null, change.toString(), true)
        CreditHistoryReason.ACCEPT_MATCH.reason -> CreditChangeData(null, change.toString(), false)
        CreditHistoryReason.EXTEND_CALL.reason -> CreditChangeData(null, change.toString(), false)
        CreditHistoryReason.SEND_MESSAGE.reason -> CreditChangeData(null, change.toString(), false)
        else -> CreditChangeData(null, "-", false)
    }
}
