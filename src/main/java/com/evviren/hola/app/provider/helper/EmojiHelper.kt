/*
 * Gives emoji helpers: a test for whether a whole message is made only of emoji from a fixed set
 * of Unicode ranges, and conversion of a two-letter country code into its pair of flag symbols.
 */
package com.evviren.hola.app.provider.helper

import java.util.Locale
import kotlin.text.Regex

object EmojiHelper {

    fun isEmoji(message: String): Boolean {
        val unicodeRegions = Regex("(?:[\\uD83C\\uDF00-\\uD83D\\uDDFF]|[\\uD83E\\uDD00-\\uD83E\\uDDFF]|" +
                "[\\uD83D\\uDE00-\\uD83D\\uDE4F]|[\\uD83D\\uDE80-\\uD83D\\uDEFF]|" +
                "[\\u2600-\\u26FF]\\uFE0F?|[\\u2700-\\u27BF]\\uFE0F?|\\u24C2\\uFE0F?|" +
                "[\\uD83C\\uDDE6-\\uD83C\\uDDFF]{1,2}|" +
                "[\\uD83C\\uDD70\\uD83C\\uDD71\\uD83C\\uDD7E\\uD83C\\uDD7F\\uD83C\\uDD8E\\uD83C\\uDD91-\\uD83C\\uDD9A]\\uFE0F?|" +
                "[\\u0023\\u002A\\u0030-\\u0039]\\uFE0F?\\u20E3|[\\u2194-\\u2199\\u21A9-\\u21AA]\\uFE0F?|[\\u2B05-\\u2B07\\u2B1B\\u2B1C\\u2B50\\u2B55]\\uFE0F?|" +
                "[\\u2934\\u2935]\\uFE0F?|[\\u3030\\u303D]\\uFE0F?|[\\u3297\\u3299]\\uFE0F?|" +
                "[\\uD83C\\uDE01\\uD83C\\uDE02\\uD83C\\uDE1A\\uD83C\\uDE2F\\uD83C\\uDE32-\\uD83C\\uDE3A\\uD83C\\uDE50\\uD83C\\uDE51]\\uFE0F?|" +
                "[\\u203C\\u2049]\\uFE0F?|[\\u25AA\\u25AB\\u25B6\\u25C0\\u25FB-\\u25FE]\\uFE0F?|" +
                "[\\u00A9\\u00AE]\\uFE0F?|[\\u2122\\u2139]\\uFE0F?|\\uD83C\\uDC04\\uFE0F?|\\uD83C\\uDCCF\\uFE0F?|" +
                "[\\u231A\\u231B\\u2328\\u23CF\\u23E9-\\u23F3\\u23F8-\\u23FA]\\uFE0F?)+")
        return unicodeRegions.matches(message)
    }

    fun locale2emoji(locale: Locale): String {
        // An empty country in the locale gives "" through the length check below.
        return locale2emoji(locale.country)
    }

    fun locale2emoji(countryCode: String?): String {
        // Maps each ASCII letter of the country code to its regional indicator symbol
        if (countryCode == null || countryCode.length != 2) return ""

        // Shifts each uppercase letter from 'A' (0x41) to the regional indicator base 0x1F1E6; for
        // "us", 'U' is 0x55, 0x55 - 0x41 = 0x14, giving 0x1F1FA, which pairs with the symbol for
        // 'S' to form a flag.
        val firstLetter: Int = Character.codePointAt(countryCode.uppercase(Locale.ROOT), 0) - 0x41 + 0x1F1E6
        val secondLetter: Int = Character.codePointAt(countryCode.uppercase(Locale.ROOT), 1) - 0x41 + 0x1F1E6

        return String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter))
    }
}
