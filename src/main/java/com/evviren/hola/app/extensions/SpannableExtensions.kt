/*
 * Spannable text helpers. Each returns a copy of the text, with the earlier spans kept, where the
 * first occurrence of the given part carries one more span; when the part does not occur, the
 * text comes back unchanged.
 */
package com.evviren.hola.app.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.View

/**
 * Makes the part a link that runs action; the TextView showing it needs LinkMovementMethod. The
 * link is drawn in the link color, underlined unless isUnderlined is false, and in typeface when
 * one is given.
 */
fun SpannableString.withClickableSpan(
    part: String,
    isUnderlined: Boolean = true,
    typeface: Typeface? = null,
    action: () -> Unit
): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderlined
            typeface?.let { ds.typeface = it }
        }
    }
    return withSpan(part, clickableSpan)
}

/**
 * Draws the part at proportion times the text size.
 */
fun SpannableString.withRelativeSizeSpan(part: String, proportion: Float): SpannableString =
    withSpan(part, RelativeSizeSpan(proportion))

private fun SpannableString.withSpan(part: String, span: Any): SpannableString {
    val start = indexOf(part)
    if (start < 0) return this
    return SpannableString(this).apply {
        setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
