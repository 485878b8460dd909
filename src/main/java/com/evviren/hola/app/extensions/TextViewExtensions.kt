/*
 * TextView helpers: an icon from resources at the start or end of the text (following the layout
 * direction), and the credit balance shown as the text.
 */
package com.evviren.hola.app.extensions

import android.widget.TextView
import androidx.annotation.DrawableRes

fun TextView.setStartDrawable(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
}

fun TextView.setEndDrawable(@DrawableRes drawableRes: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
}

fun TextView.setCredits(credits: String) {
    text = credits
}
