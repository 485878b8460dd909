/*
 * Loads the jelly game's tile images from the app's assets at a size fitted to one board tile, for
 * the inherited crush view to draw. loadBitmaps sends every image through getAssetBitmap, which
 * reads the image bounds first, picks a power-of-two sample size with calculateInSampleSize,
 * decodes the asset again at that size, then rescales it with scaleBitmapWithRatioRespect so its
 * longer side equals the target. The inherited calculations must already hold the tile size before
 * loadBitmaps runs, since every target size comes from it.
 */
package com.evviren.hola.app.mvvm.game.crush.jellies

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.evviren.hola.app.mvvm.game.crush.CrushView
import java.io.IOException
import java.io.InputStream

class JelliesView(context: Context) : CrushView(context) {
    override fun loadBitmaps() {
        //Bitmaps
        val bitmapWidthHeight = (calculations.tileWidthHeight - calculations.tileIntrovertPadding).toFloat()
        // Slots 0 to 5 of the inherited tileBitmaps each get one jelly colour, in a fixed order.
        tileBitmaps[0] = getAssetBitmap(context, PATH_JELLY_BLUE, bitmapWidthHeight, bitmapWidthHeight)
        tileBitmaps[1] = getAssetBitmap(context, PATH_JELLY_GREEN, bitmapWidthHeight, bitmapWidthHeight)
        tileBitmaps[2] = getAssetBitmap(context, PATH_JELLY_ORANGE, bitmapWidthHeight, bitmapWidthHeight)
        tileBitmaps[3] = getAssetBitmap(context, PATH_JELLY_PURPLE, bitmapWidthHeight, bitmapWidthHeight)
        tileBitmaps[4] = getAssetBitmap(context, PATH_JELLY_RED, bitmapWidthHeight, bitmapWidthHeight)
        tileBitmaps[5] = getAssetBitmap(context, PATH_JELLY_YELLOW, bitmapWidthHeight, bitmapWidthHeight)

        // Each call replaces the 8 by 8 grid of block views with new, empty ImageViews.
        blocks = Array(8){Array(8){ImageView(context)} }
        blueBlock = getAssetBitmap(context, PATH_TILE_BLUE, bitmapWidthHeight, bitmapWidthHeight)
        blueBlock2 = getAssetBitmap(context, PATH_TILE_BLUE2, bitmapWidthHeight, bitmapWidthHeight)
        redBlock = getAssetBitmap(context, PATH_TILE_RED, bitmapWidthHeight, bitmapWidthHeight)
        redBlock2 = getAssetBitmap(context, PATH_TILE_RED2, bitmapWidthHeight, bitmapWidthHeight)
    }

    private val PATH_JELLY_BLUE = "jellies/jelly_blue.png"
    private val PATH_JELLY_GREEN = "jellies/jelly_green.png"
    private val PATH_JELLY_ORANGE = "jellies/jelly_orange.png"
    private val PATH_JELLY_PURPLE = "jellies/jelly_purple.png"
    private val PATH_JELLY_RED = "jellies/jelly_red.png"
    private val PATH_JELLY_YELLOW = "jellies/jelly_yellow.png"

    private val PATH_TILE_BLUE = "jellies/tile_blue.png"
    private val PATH_TILE_BLUE2 = "jellies/tile_blue2.png"
    private val PATH_TILE_RED = "jellies/tile_red.png"
    private val PATH_TILE_RED2 = "jellies/tile_red2.png"


    /**
     * Doubles the sample size and halves both raw sides while both halves would still be at least
     * the requested size. For a 512 by 512 asset and a 100 target, this gives 2, then 4, with
     * the sides at 128, so the decode comes out about 128 pixels and is later scaled to 100. An
     * asset already smaller than the target keeps 1.
     */
    private fun calculateInSampleSize(options: BitmapFactory.Options,
                                      reqWidth: Float, reqHeight: Float): Int {
        // Raw height and width of image
        var height: Int = options.outHeight
        var width: Int = options.outWidth
        var inSampleSize = 1
        while ((width shr 1) >= reqWidth && (height shr 1) >= reqHeight) {
            inSampleSize = inSampleSize shl 1
            width = width shr 1
            height = height shr 1
        }
        return inSampleSize
    }

    private fun getAssetBitmap(context: Context, path: String, width: Float, height: Float): Bitmap {
        val assets: AssetManager = context.assets
        var inputStream: InputStream? = null
        var bitmap: Bitmap? = null
        try {
            // First pass only reads the bounds to choose a sample size
            inputStream = assets.open(path)
            val optionsFetch = BitmapFactory.Options()
            optionsFetch.inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, optionsFetch)
            optionsFetch.inSampleSize = calculateInSampleSize(optionsFetch, width, height)
            optionsFetch.inJustDecodeBounds = false
            inputStream.close()
            // The bounds-only decode has read the stream, so the asset is opened again for the
            // real decode with the chosen sample size.
            inputStream = assets.open(path)
            bitmap = BitmapFactory.decodeStream(inputStream, null, optionsFetch)
        } catch (e: IOException) {
            // Leaves the bitmap null
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // If the asset could not be opened or decoded, bitmap is still null here, scaling returns
        // null, and the !! on the return throws.
        val outputBitmap = scaleBitmapWithRatioRespect(bitmap, width.toInt())
        // createScaledBitmap may return the same object when the size does not change, so the
        // source is recycled only when a new bitmap was made.
        if (outputBitmap != bitmap) {
            bitmap!!.recycle()
        }
        return outputBitmap!!
    }

    /**
     * Scales so the longer side becomes maxSize and the other keeps the ratio, with integer
     * division. For 200 by 100 and 50, the height is 100 * 50 / 200 = 25. Square images take the
     * else branch.
     */
    private fun scaleBitmapWithRatioRespect(input: Bitmap?, maxSize: Int): Bitmap? {
        if (input == null) {
            return null
        }
        var newWidth: Int
        var newHeight: Int
        val oldWidth: Int = input.width
        val oldHeight: Int = input.height
        if (oldWidth > oldHeight) {
            newHeight = oldHeight * maxSize / oldWidth
            newWidth = maxSize
        } else {
            newWidth = oldWidth * maxSize / oldHeight
            newHeight = maxSize
        }
        return Bitmap.createScaledBitmap(input, newWidth, newHeight, false)
    }

}
