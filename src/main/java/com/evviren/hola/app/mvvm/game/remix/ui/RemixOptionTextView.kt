/*
 * Answer option text view with two looks set in code: white with black text, or the accent color
 * with white text for the local player's pick.
 */
package com.evviren.hola.app.mvvm.game.remix.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.evviren.hola.app.R

/** An answer option of the Remix question: plain until the local player picks it. */
class RemixOptionTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * init runs after the superclass constructor has applied the XML attributes, so these colors
     * replace any background or text color set in the layout.
     */
    init {
        markUnchecked()
    }

    fun markUnchecked() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        setTextColor(ContextCompat.getColor(context, R.color.black))
    }

    fun markLocalChecked() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent))
        setTextColor(ContextCompat.getColor(context, R.color.white))
    }
}
