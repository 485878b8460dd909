/*
 * A vertical RecyclerView whose content fades out towards its top edge only, so older live stream
 * messages dissolve as they scroll up while the newest ones at the bottom stay sharp.
 */
package com.evviren.hola.app.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class TopFadingEdgeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength((FADING_EDGE_LENGTH_DP * resources.displayMetrics.density).roundToInt())
    }

    override fun getBottomFadingEdgeStrength(): Float = 0f

    companion object {
        private const val FADING_EDGE_LENGTH_DP = 48
    }
}
