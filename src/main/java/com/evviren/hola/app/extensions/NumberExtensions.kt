/*
 * Number helpers: dp to pixels with the screen density, range checks, and numbers as display
 * strings. dpToPx rounds to whole pixels, so 0.5 dp is still one pixel on a density-1 screen.
 */
package com.evviren.hola.app.extensions

import android.content.res.Resources
import android.util.TypedValue
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

fun Float.dpToPx(): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics).roundToInt()

@JvmName("dpToPxOf")
fun dpToPx(dp: Float): Int = dp.dpToPx()

/**
 * True when the number lies between the two bounds, both included, in whichever order they come.
 */
fun Float.isBetween(bound: Float, otherBound: Float): Boolean =
    this in minOf(bound, otherBound)..maxOf(bound, otherBound)

/**
 * Positive numbers get a leading "+", so 5 gives "+5"; zero and negative numbers are unchanged.
 */
fun Number.toStringWithSign(): String = if (toDouble() > 0) "+$this" else toString()

/**
 * Rounds half up to the given number of decimals and keeps them all, so 12.5 with 2 gives "12.50".
 */
fun Number.toRoundedString(decimals: Int): String =
    BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).toPlainString()

fun Int?.isNullOrZero(): Boolean = this == null || this == 0
