/*
 * Converts density-independent pixels to screen pixels with the context's display density. The
 * result is left unrounded as a Float, as corner radii and translations take it; sizes, strokes
 * and margins convert it with toInt().
 */
package com.evviren.hola.app.provider.helper

import android.content.Context
import android.util.TypedValue

object DisplayUtils {

    fun dpToPx(dp: Float, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
