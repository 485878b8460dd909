/*
 * A span that draws its text in a given Typeface, such as a font loaded from res/font, which the
 * platform TypefaceSpan only takes by family name before API 28. Bold or italic asked for by the
 * text's style but missing from the typeface is faked on the paint. A null typeface leaves the
 * text as it is.
 */
package com.evviren.hola.app.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = applyTypeface(paint)

    override fun updateMeasureState(paint: TextPaint) = applyTypeface(paint)

    private fun applyTypeface(paint: Paint) {
        val newTypeface = typeface ?: return
        val requestedStyle = paint.typeface?.style ?: Typeface.NORMAL
        val missingStyle = requestedStyle and newTypeface.style.inv()
        if (missingStyle and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (missingStyle and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = newTypeface
    }
}
