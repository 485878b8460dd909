/*
 * Fills the inherited tileBitmaps with one scaled diamond bitmap per tile type, sized from the
 * shared CrushCalculations; everything else comes from CrushView.
 */
package com.evviren.hola.app.mvvm.game.crush.diamonds

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.evviren.hola.app.mvvm.game.crush.CrushView

/** The Diamonds board: six diamond colours, one per tile type 0..5, drawn from the app's assets. */
class DiamondsView(context: Context) : CrushView(context) {

    override fun loadBitmaps() {
        // Bitmaps are drawn smaller than a tile by the padding: for example a 120-pixel tile with
        // 12-pixel padding gives 108-pixel squares.
        val size = calculations.tileWidthHeight - calculations.tileIntrovertPadding
        // A path's position in DIAMOND_PATHS is its tile type, so reordering the list changes
        // which colour each board value shows.
        DIAMOND_PATHS.forEachIndexed { type, path -> tileBitmaps[type] = loadAsset(path, size) }
    }

    private fun loadAsset(path: String, size: Int): Bitmap {
        // use closes the asset stream once decoding is done.
        val bitmap = context.assets.open(path).use { BitmapFactory.decodeStream(it) }
        // createScaledBitmap rejects sizes of zero or below; coerceAtLeast(1) makes a 1×1 bitmap
        // when the calculations are still zero.
        return Bitmap.createScaledBitmap(bitmap, size.coerceAtLeast(1), size.coerceAtLeast(1), true)
    }

    companion object {
        private val DIAMOND_PATHS = listOf(
            "diamonds/diamond_blue.png",
            "diamonds/diamond_green.png",
            "diamonds/diamond_orange.png",
            "diamonds/diamond_purple.png",
            "diamonds/diamond_red.png",
            "diamonds/diamond_yellow.png"
        )
    }
}
