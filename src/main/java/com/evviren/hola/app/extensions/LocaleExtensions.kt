/*
 * The flag emoji of a locale's country, built from the two regional-indicator symbols of the
 * country code: a locale with country "TR" gives the Turkish flag. A locale without a two-letter
 * country gives an empty string.
 */
package com.evviren.hola.app.extensions

import java.util.Locale

private const val REGIONAL_INDICATOR_A = 0x1F1E6

fun Locale.flagEmoji(): String {
    val countryCode = country.uppercase(Locale.ROOT)
    if (countryCode.length != 2 || countryCode.any { it !in 'A'..'Z' }) return ""
    return countryCode.map { String(Character.toChars(REGIONAL_INDICATOR_A + (it - 'A'))) }.joinToString("")
}
