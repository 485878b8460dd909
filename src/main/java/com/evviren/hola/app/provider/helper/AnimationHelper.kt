/*
 * Builds bitmap confetti bursts over a ViewGroup with the confetti library. Each function wraps
 * one bitmap in a generator, picks an emission source from a point or from the layout's size, and
 * configures a ConfettiManager. The first two start animating at once. animationFromBottom returns
 * a manager that has not been started and never stops emitting, so its caller must call animate
 * and later stop it.
 */
package com.evviren.hola.app.provider.helper

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import android.view.animation.Interpolator
import com.github.jinatonic.confetti.ConfettiManager
import com.github.jinatonic.confetti.ConfettiSource
import com.github.jinatonic.confetti.ConfettoGenerator
import com.github.jinatonic.confetti.confetto.BitmapConfetto
import com.evviren.hola.app.ui.UIHelper

object AnimationHelper {

    fun reactionAnimation(context: Context, bitmap: Bitmap, layout: ViewGroup, posX: Int, posY: Int) {
        val confettoGenerator =
            ConfettoGenerator { BitmapConfetto(bitmap) }

        // A single-point source, so every piece starts at posX, posY in layout coordinates.
        val confettiSource = ConfettiSource(posX, posY)

        ConfettiManager(
            context, confettoGenerator, confettiSource,
            layout
        )
            .setEmissionDuration(1500) // ms
            .setEmissionRate(6f)
            .setVelocityX(20f, 30f)
            .setVelocityY(-200f)
            .setTTL(2500)
            .enableFadeOut { -1 * it }
            .setRotationalVelocity(60f, 60f)
            .animate()
    }

    fun reactionAnimation(
        context: Context,
        bitmap: Bitmap,
        layout: ViewGroup,
        duration: Long) {
        val newWidth = UIHelper.dpToPx(60, context)
        val newHeight = UIHelper.dpToPx(60, context)
        val filterBitmap = false
        // Scaled to 60 dp square without filtering; the one scaled copy is shared by every piece.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, filterBitmap)
        val confettoGenerator =
            ConfettoGenerator { BitmapConfetto(scaledBitmap) }

        // Bounds are read from layout.width and layout.height at call time, so calling before the
        // layout is measured gives zero sizes and all pieces start at the origin.
        val confettiSource = ConfettiSource(0, layout.height, layout.width, layout.height)

        ConfettiManager(
            context, confettoGenerator, confettiSource,
            layout
        )
            .setVelocityY(-1000f, 200f)
            .setEmissionRate(10f)
            .setEmissionDuration(duration)
            .enableFadeOut(object : Interpolator {
                override fun getInterpolation(input: Float): Float = -1 * input
            })
            .animate()
    }

    fun animationFromBottom(context: Context, bitmap: Bitmap, layout: ViewGroup, width: Int, height: Int): ConfettiManager {
        val newWidth = UIHelper.dpToPx(width, context)
        val newHeight = UIHelper.dpToPx(height, context)
        val filterBitmap = false
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, filterBitmap)
        val confettoGenerator =
            ConfettoGenerator { BitmapConfetto(scaledBitmap) }

        // A line along the bottom edge, from x 0 to layout.width at y layout.height, so pieces
        // rise from the bottom.
        val confettiSource = ConfettiSource(0, layout.height, layout.width, layout.height)

        return ConfettiManager(
            context, confettoGenerator, confettiSource,
            layout
        )
            .setVelocityY(-1000f, 200f)
            .setEmissionRate(10f)
            .setEmissionDuration(Long.MAX_VALUE)
            .enableFadeOut(object : Interpolator {
                override fun getInterpolation(input: Float): Float = -1 * input
            })
    }

}
