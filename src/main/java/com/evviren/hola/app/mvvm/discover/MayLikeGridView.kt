/*
 * The grid of the discover list's "photos you may like" item. It sits inside a scrolling list, so it
 * measures every row and never scrolls on its own.
 */
package com.evviren.hola.app.mvvm.discover

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

class MayLikeGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
