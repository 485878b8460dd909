/*
 * Builds GradientDrawable backgrounds and blank spacer drawables in code, either from a color
 * resource with dp radii or from color ints and pixel radii that are already resolved.
 */
package com.evviren.hola.app.mvvm.util

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.provider.helper.DisplayUtils

public object DrawableUtil {

    /**
     * Takes a color resource id, resolved through the context, and a radius in dp that is
     * converted to pixels.
     */
    fun setAttributes(drawable: GradientDrawable, context: Context, color: Int, cornerRadius: Float) {
        drawable.setColor(context.getColorFromRes(color))
        drawable.cornerRadius = cornerRadius.dpToPx().toFloat()
    }

    /**
     * Takes an already resolved color int and a radius already in pixels, and applies both as
     * given.
     */
    fun setAttributes(drawable: GradientDrawable, color: Int, cornerRadius: Float) {
        drawable.setColor(color)
        drawable.cornerRadius = cornerRadius
    }

    /**
     * cornerRadii holds eight values, an x and a y radius for each corner, starting at top-left
     * and going clockwise.
     */
    fun setAttributes(drawable: GradientDrawable, context: Context, color: Int, cornerRadii: FloatArray) {
        drawable.setColor(context.getColorFromRes(color))
        drawable.cornerRadii = cornerRadii
    }

    fun getGradientDrawable(color: Int, cornerRadius: Float): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(color)
        gradientDrawable.cornerRadius = cornerRadius
        return gradientDrawable
    }

    fun getGradientDrawableColors(
        colors: IntArray,
        cornerRadii: FloatArray,
        orientation: GradientDrawable.Orientation
    ): GradientDrawable {
        val gradient = GradientDrawable()
        // The colors are spread along the given orientation, e.g. LEFT_RIGHT fades from colors[0]
        // to the last color.
        gradient.colors = colors
        gradient.orientation = orientation
        gradient.cornerRadii = cornerRadii
        return gradient
    }

    fun getHorizontalSeparator(context: Context, width: Float): GradientDrawable {
        val horizontalSeparator = GradientDrawable()
        horizontalSeparator.shape = GradientDrawable.RECTANGLE
        // The intrinsic size is width dp in pixels by 0, so the drawable adds only horizontal
        // spacing and draws nothing visible.
        horizontalSeparator.setSize(
            DisplayUtils
                .dpToPx(width, context).toInt(), 0
        )
        horizontalSeparator.setColor(ContextCompat.getColor(context, R.color.transparent))
        return horizontalSeparator
    }


    fun getVerticalSeparator(context: Context, height: Float): GradientDrawable {
        val verticalSeparator = GradientDrawable()
        verticalSeparator.shape = GradientDrawable.RECTANGLE
        // Same as the horizontal separator with the axes swapped: 0 wide and height dp tall.
        verticalSeparator.setSize(0
            , DisplayUtils
                .dpToPx(height, context).toInt())
        verticalSeparator.setColor(ContextCompat.getColor(context, R.color.transparent))
        return verticalSeparator
    }

}
