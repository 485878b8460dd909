/*
 * Base FrameLayout that draws an 8x8 match-three board on three stacked layers: back, highlight
 * (blocks under tiles) and front (tiles), and animates swaps, explosions, falling columns and
 * hints. init must run first; it inflates the layout, stores the CrushCalculations sizes and has
 * the subclass fill the bitmaps through loadBitmaps. showBoard then builds the tiles and blocks
 * grids and records every cell's top-left pixel position, which swapTiles, freeFallColumns and
 * explodeTiles read later. Those methods update the grids at once but post their animations to the
 * UI queue. They report completion through MultipleActionsEndListener counters passed in as
 * animator listeners.
 */
package com.evviren.hola.app.mvvm.game.crush

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.base.ActionEndListener
import com.evviren.hola.app.mvvm.base.MultipleActionsEndListener
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import timber.log.Timber

/**
 * Subclasses only supply bitmaps through loadBitmaps; the grids are indexed
 * [vertical][horizontal], so a Point is read as tiles[p.y][p.x].
 */
abstract class CrushView(context: Context) : FrameLayout(context) {

    /**
     * Layer containers taken from the inflated layout in init; they stay uninitialised until init
     * runs.
     */
    lateinit var layoutLevelBack: FrameLayout
    lateinit var layoutLevelHighlight: FrameLayout
    lateinit var layoutLevelFront: FrameLayout
    lateinit var startingInfoForJellies: LinearLayout
    lateinit var startingInfoForDiamonds: LinearLayout
    lateinit var diamondStartInfoHelper: FrameLayout

    /**
     * Touches go to the front layer, which holds the tile views; calling this before init throws
     * because layoutLevelFront is still unset.
     */
    override fun setOnTouchListener(onTouchListener: OnTouchListener) {
        layoutLevelFront.setOnTouchListener(onTouchListener)
    }


    lateinit var boardView: ImageView

    /**
     * Must be called once before any other method, since every lateinit field and the bitmaps are
     * set here.
     */
    fun init(
        calculations: CrushCalculations,
        startInfoShownForJellies: Boolean,
        startInfoShownForDiamonds: Boolean,
        gameType: String
    ) {
        this.calculations = calculations
        val layout: View = inflate(this.context, R.layout.view_game_crush, this)
        layoutLevelBack = layout.findViewById(R.id.viewGameDiamonds_Layout_Level_1)
        layoutLevelHighlight = layout.findViewById(R.id.viewGameDiamonds_Layout_Level_2)
        layoutLevelFront = layout.findViewById(R.id.viewGameDiamonds_Layout_Level_3)
        boardView = layout.findViewById(R.id.view_board)
        if (gameType == "Diamonds") {
            boardView.setBackgroundResource(R.drawable.markers)
        }
        this.startingInfoForJellies = layout.findViewById(R.id.starting_info_about_jellies)
        this.startingInfoForDiamonds = layout.findViewById(R.id.diamonds_starting_info_layout)
        this.diamondStartInfoHelper = layout.findViewById(R.id.diamonds_start_info_helper)
        // Each starting info panel stays visible only for its own game type and only when it has
        // not been shown before.
        if (startInfoShownForJellies || gameType != "Jellies") {
            this.startingInfoForJellies.visibility = View.GONE
        }
        if (startInfoShownForDiamonds || gameType != "Diamonds") {
            this.startingInfoForDiamonds.visibility = View.GONE
            this.diamondStartInfoHelper.visibility = View.GONE
        }
        // A fresh six-slot array is made before loadBitmaps fills it, so tile types passed to
        // makeNewTile must lie in 0..5.
        tileBitmaps = arrayOfNulls(6)
        loadBitmaps()
    }

    protected lateinit var calculations: CrushCalculations

    /**
     * Set only by dimTile and cleared only by restoreDimmedTile, so at most one tile position and
     * bitmap are held at a time.
     */
    protected var isDimmedExists: AtomicBoolean = AtomicBoolean(false)
    protected lateinit var dimmedTilePosition: Point
    protected lateinit var dimmedTileOriginalBitmap: Bitmap
    /**
     * Filled and cancelled only inside the runnable that showHint posts.
     */
    protected var hintAnimations: ArrayList<ObjectAnimator> = ArrayList()

    /**
     * A null entry marks an empty cell; swaps, explosions and drops change entries at once, before
     * their animations finish.
     */
    protected var tiles: Array<Array<ImageView?>> = Array(8) { Array<ImageView?>(8) { null } }
    /**
     * Starts as detached placeholder views; showBoard replaces them with views added to the
     * highlight layer when it gets a blocks array.
     */
    protected var blocks: Array<Array<ImageView>> = Array(8) { Array(8) { ImageView(context) } }
    /**
     * Filled by showBoard; swapTiles and freeFallColumn read these targets, so showBoard must run
     * before them.
     */
    protected var tileTopLeftPositions: Array<Array<Point>> = Array(8) { Array(8) { Point() } }

    private val TAG = "CrushView"

    val BOARD_SIZE = 8
    val ANIM_DURATION_MS = 150
    val BRIGHTNESS_CHANGE_WHILE_DIMMING = -100

    protected var tileBitmaps: Array<Bitmap?> = arrayOfNulls(6)
    protected var blueBlock: Bitmap? = null
    protected var blueBlock2: Bitmap? = null
    protected var redBlock: Bitmap? = null
    protected var redBlock2: Bitmap? = null

    /**
     * Indexed y * BOARD_SIZE + x; it says which block bitmap, if any, remains under a cell after
     * explodeTiles. The all-zero default maps to no bitmap, so the block is hidden.
     */
    private var postDestroyBlocks: IntArray = IntArray(BOARD_SIZE * BOARD_SIZE)

    fun setPostDestroyBlocks(postDestroyBlocks: IntArray) {
        this.postDestroyBlocks = postDestroyBlocks
    }

    protected abstract fun loadBitmaps()

    /**
     * Row sets the top and column sets the left; with tileWidthHeight 100, row 2 and column 3 give
     * Point(300, 200).
     */
    private fun getTileLeftTopPosition(row: Int, column: Int): Point {
        var top: Int = calculations.tileWidthHeight * row
        var left: Int = calculations.tileWidthHeight * column
        return Point(left, top)
    }

    /**
     * The first non-empty tile asked for is recorded with its position and current bitmap so
     * restoreDimmedTile can put that bitmap back; later calls do nothing until it is restored.
     */
    @Synchronized fun dimTile(y: Int, x: Int) {
        if (tiles[y][x] != null && !isDimmedExists.get()) {
            isDimmedExists.set(true)
            dimmedTilePosition = Point(x, y)
            dimmedTileOriginalBitmap =
                ((tiles[y][x] as ImageView).drawable as BitmapDrawable).bitmap
            (tiles[y][x] as ImageView).setImageBitmap(setBrightness(
                ((tiles[y][x] as ImageView).drawable as BitmapDrawable).bitmap,
                BRIGHTNESS_CHANGE_WHILE_DIMMING
            ))
        }

    }

    /**
     * Builds a new bitmap the same size and config as src and adds value to each pixel's red,
     * green and blue, clamped to 0..255, keeping alpha. With value -100, red 60 becomes 0 and red
     * 200 becomes 100.
     */
    private fun setBrightness(src: Bitmap, value: Int): Bitmap {

        val width = src.width
        val height = src.height
        val bitmapResult = Bitmap.createBitmap(width, height, src.config)
        var alpha = 0
        var red = 0
        var green = 0
        var blue = 0
        var pixel = 0

        var i = 0
        while (i < width) {
            var j = 0
            while (j < height) {
                pixel = src.getPixel(i, j)
                alpha = Color.alpha(pixel)
                red = Color.red(pixel)
                green = Color.green(pixel)
                blue = Color.blue(pixel)

                red += value
                if (red > 255) {
                    red = 255
                } else if (red < 0) {
                    red = 0
                }

                green += value
                if (green > 255) {
                    green = 255
                } else if (green < 0) {
                    green = 0
                }

                blue += value
                if (blue > 255) {
                    blue = 255
                } else if (blue < 0) {
                    blue = 0
                }
                bitmapResult.setPixel(i, j, Color.argb(alpha, red, green, blue))
                j++
            }
            i++
        }

        return bitmapResult
    }

    /**
     * Clears each listed cell in the grid at once and posts a shrink-to-zero animation lasting 150
     * * 1.2 = 180 ms. endListener is called once the counter has seen tilePlaces.size animation
     * ends.
     */
    fun explodeTiles(tilePlaces: List<Point>, endListener: () -> Unit) {
        Timber.i("explodeTiles activated")

        val animationsListener =
            MultipleActionsEndListener(tilePlaces.size) {
                endListener()
            }
        for (tile in tilePlaces) {

            val img: ImageView? = tiles[tile.y][tile.x]
            if (img != null) {
                img.post {
                    img.animate()
                        .setDuration((ANIM_DURATION_MS * 1.2).toLong())
                        .scaleX(0f)
                        .scaleY(0f)
                        .setInterpolator(DecelerateInterpolator())
                        .setListener(animationsListener)
                        .start()
                }
                // The grid slot is emptied before the animation runs, so later freeFallColumns
                // calls already see this cell as empty.
                tiles[tile.y][tile.x] = null
                if (blocks != null) {
                    // The block under the cell is replaced by the postDestroyBlocks entry, so
                    // setPostDestroyBlocks must be called first. Cell x=3, y=2 reads index 19;
                    // type 1 in column 3 gives redBlock, and a type with no bitmap hides the
                    // block.
                    val postBlock: Bitmap? =
                        getBlockBitmap(postDestroyBlocks[tile.y * BOARD_SIZE + tile.x], tile.x)
                    if (postBlock != null) {
                        this.post {
                            blocks[tile.y][tile.x].setImageBitmap(postBlock)
                        }
                    } else {
                        this.post {
                            blocks[tile.y][tile.x].visibility = View.GONE
                        }

                    }
                }
            }
        }
        Timber.i("explodeTiles ended")
    }

    @Synchronized
    fun restoreDimmedTile() {
        // Acts only while a tile is recorded; it puts the saved bitmap back on the view now in
        // that cell, then frees the slot for the next dimTile.
        if (isDimmedExists.get() && dimmedTilePosition != null) {

            val img: ImageView? = tiles[dimmedTilePosition.y][dimmedTilePosition.x]
            if (img != null) {
                img.setImageBitmap(dimmedTileOriginalBitmap)
            }
            isDimmedExists.set(false)
        }
    }

    /**
     * Stops any hint, empties the tile and block layers and reports the end at once, since nothing
     * here is animated.
     */
    fun clearBoard(endListener: ActionEndListener) {
        showHint(null)
        layoutLevelFront.removeAllViews()
        layoutLevelHighlight.removeAllViews()
        endListener.onEnd()
    }

    /**
     * Rebuilds both layers from flat arrays read as index outer * 8 + inner, and stores each view
     * and its pixel position. The blocks parameter shadows the field, so the grid is reached as
     * this.blocks. When blocks is null the highlight layer stays empty.
     */
    fun showBoard(
        board: IntArray,
        blocks: IntArray?,
        endListener: ActionEndListener
    ) {
        var res = StringBuilder()
        board.forEach { tile ->
            res.append(tile).append(" ")
        }


        showHint(null) // Clears the hint if there is any
        layoutLevelFront.removeAllViews()
        layoutLevelHighlight.removeAllViews()

        // Add tiles to the board
        for (col in 0 until BOARD_SIZE) {
            for (row in 0 until BOARD_SIZE) {
                // The outer loop index goes in as the row argument, so it sets the top: outer 2
                // and inner 3 with tileWidthHeight 100 give Point(300, 200) and board index 19.
                val p: Point = getTileLeftTopPosition(col, row)
                tileTopLeftPositions[col][row] = p
                val img: ImageView = makeNewTile(board.get(col * BOARD_SIZE + row))
                img.setX(p.x.toFloat())
                img.setY(p.y.toFloat())
                tiles[col][row] = img
                layoutLevelFront.addView(
                    img,
                    calculations.tileWidthHeight,
                    calculations.tileWidthHeight
                )
                if (blocks != null) {
                    val blockView: ImageView =
                        makeNewBlock(blocks[col * BOARD_SIZE + row], row)
                    blockView.setX(p.x.toFloat())
                    blockView.setY(p.y.toFloat())
                    this.blocks[col][row] = blockView
                    layoutLevelHighlight.addView(
                        blockView,
                        calculations.tileWidthHeight,
                        calculations.tileWidthHeight
                    )
                }
            }
        }
        endListener.onEnd()
    }


    /**
     * Compacts one column downward by swapping tiles into empty cells, then drops the new tile
     * types from above into the emptied top rows. The list is consumed, and the count of new tiles
     * must match the number of empty cells left at the top.
     */
    fun freeFallColumns(
        columnIndex: Int, freeFallTiles: MutableList<Int>,
        endListener: MultipleActionsEndListener
    ) {
        val endListener: ActionEndListener = endListener

        val moveEndListener = MultipleActionsEndListener(freeFallTiles.size, endListener)
        // Scans up from the bottom to the lowest empty cell in the column.
        var lastEmptyTileRow = BOARD_SIZE - 1
        while (tiles[lastEmptyTileRow][columnIndex] != null) {
            --lastEmptyTileRow
        }
        // Each pass looks for the nearest tile above board_row, starting one row up, because
        // lastEmptyTileRow is pre-decremented in step with board_row. It swaps that tile down;
        // with rows 5 and 6 empty, the tile at row 4 moves to 6, then the tile at 3 moves to 5.
        for (board_row in lastEmptyTileRow downTo 0) {
            var curRow =
                --lastEmptyTileRow
            while (curRow >= 0 && tiles[curRow][columnIndex] == null) {
                --curRow
            }
            if (curRow < 0) {
                break
            }
            swapTiles(
                Point(columnIndex, curRow), Point(columnIndex, board_row),
                endListener
            )
        }
        // Create and drop a new tile
        // Moving tile from an invisible row on the board
        while (!freeFallTiles.isEmpty()) {
            // freeFallColumn consumes the whole list in one call, so this loop body runs at most
            // once.
            freeFallColumn(columnIndex, freeFallTiles, moveEndListener)
        }
    }

    /**
     * Each new tile starts one tile height above row 0 and falls to its row. The first list entry
     * lands lowest, in row size - 1, and the last lands in row 0.
     */
    private fun freeFallColumn(columnIndex: Int, freeFallTiles: MutableList<Int>,
                               endListener: MultipleActionsEndListener) {
        Timber.i("freeFallcolumn in crushview called")
        val numTiles: Int = freeFallTiles.size
        for (i in 0 until numTiles) {
            val img: ImageView = makeNewTile(freeFallTiles[0])
            freeFallTiles.removeAt(0)
            val p: Point = Point(tileTopLeftPositions[0][columnIndex])
            p.y -= calculations.tileWidthHeight
            img.setX(p.x.toFloat())
            img.setY(p.y.toFloat())
            // freeFallTiles.size is read after removeAt, so it is the target row: with three new
            // tiles the first goes to row 2, then 1, then 0.
            tiles[freeFallTiles.size][columnIndex] = img
            layoutLevelFront.addView(
                img, calculations.tileWidthHeight,
                calculations.tileWidthHeight
            )
            val endPosition: Point = tileTopLeftPositions[freeFallTiles.size][columnIndex]
            val dropDistance: Int = endPosition.y - img.y.toInt()
            // The duration is dropDistance * 2 / (row + 1), and the drop is (row + 1) tile
            // heights, so every new tile takes 2 * tileWidthHeight ms. With tileWidthHeight 100,
            // rows 2, 1 and 0 fall 300, 200 and 100 px, each over 200 ms.
            moveTile(
                img,
                endPosition.x - img.x.toInt(),
                dropDistance,
                dropDistance * 2 / (freeFallTiles.size + 1),
                endListener
            )
        }
    }

    /**
     * Either cell may be empty; the two moves share a counter of 2 that forwards to endListener.
     * Each view is moved by the pixel offset between the two stored cell positions.
     */
    fun swapTiles(
        firstTilePlace: Point,
        secondTilePlace: Point,
        endListener: ActionEndListener
    ) {
        val firstTileImg: ImageView? = tiles[firstTilePlace.y][firstTilePlace.x]
        val secondTileImg: ImageView? = tiles[secondTilePlace.y][secondTilePlace.x]
        val firstTLPosition: Point = tileTopLeftPositions[firstTilePlace.y][firstTilePlace.x]
        val secondTLPosition: Point = tileTopLeftPositions[secondTilePlace.y][secondTilePlace.x]
        val animationsEndListener = MultipleActionsEndListener(2, endListener)
        moveTile(
            firstTileImg, secondTLPosition.x - firstTLPosition.x,
            secondTLPosition.y - firstTLPosition.y, ANIM_DURATION_MS,
            animationsEndListener
        )
        moveTile(
            secondTileImg, firstTLPosition.x - secondTLPosition.x,
            firstTLPosition.y - secondTLPosition.y, ANIM_DURATION_MS,
            animationsEndListener
        )
        // The grid entries are swapped at once, so later logic sees the new layout before the
        // animation finishes.
        tiles[firstTilePlace.y][firstTilePlace.x] = secondTileImg
        tiles[secondTilePlace.y][secondTilePlace.x] = firstTileImg
    }

    /**
     * Moves relative to the current translation and posts the animation to the UI queue; a null
     * tile starts nothing, so the listener gets no callback for it.
     */
    private fun moveTile(
        tile: ImageView?, xDiffCoordinate: Int, yDiffCoordinate: Int,
        duration: Int, animationEndListener: AnimatorListenerAdapter
    ) {
        if (tile != null) {
            post {
                tile.animate()
                    .translationXBy(xDiffCoordinate.toFloat())
                    .translationYBy(yDiffCoordinate.toFloat())
                    .setDuration(duration.toLong())
                    .setInterpolator(DecelerateInterpolator())
                    .setListener(animationEndListener)
                    .start()
            }
        }
    }

    /**
     * The bitmap comes from tileBitmaps[type], so type must index the six-slot array filled by
     * loadBitmaps.
     */
    private fun makeNewTile(type: Int): ImageView {
        val newTileView: ImageView = ImageView(getContext())
        newTileView.setLayoutParams(
            FrameLayout.LayoutParams(
                calculations.tileWidthHeight,
                calculations.tileWidthHeight
            )
        )
        newTileView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        newTileView.setImageBitmap(tileBitmaps[type])
        return newTileView
    }

    /**
     * The view gets no bitmap when getBlockBitmap returns null, leaving an empty block view on the
     * layer.
     */
    private fun makeNewBlock(type: Int, column: Int): ImageView {
        val newTileView = ImageView(context)
        newTileView.layoutParams = FrameLayout.LayoutParams(
            calculations.playAreaWidthHeight / 8,
            calculations.playAreaWidthHeight / 8
        )
        newTileView.scaleType = ImageView.ScaleType.FIT_XY
        this@CrushView.getBlockBitmap(type, column)?.let { newTileView.setImageBitmap(it) }
        return newTileView
    }

    /**
     * Columns 0..3 use the red bitmaps and 4..7 the blue ones. type % 3 picks the variant: type 4
     * in column 5 gives blueBlock, while a remainder of 0 or a negative value gives null.
     */
    private fun getBlockBitmap(type: Int, column: Int): Bitmap? {
        val isRedBlock: Boolean = column < this@CrushView.BOARD_SIZE / 2
        return when (type % 3) {
            1 -> if (isRedBlock) this@CrushView.redBlock else this@CrushView.blueBlock
            2 -> if (isRedBlock) this@CrushView.redBlock2 else this@CrushView.blueBlock2
            else -> null
        }
    }

    /**
     * Runs on the UI queue; passing null or an empty set only cancels the current hint.
     */
    fun showHint(places: Set<Point>?) {
        this.post {
            // Cancelling fires each animator's onAnimationCancel, which resets that tile's scale
            // to 1 before the list is emptied.
            for (a in hintAnimations) {
                a.cancel()
            }
            hintAnimations.clear()
            if (places == null || places.isEmpty() || !hintAnimations.isEmpty()) {
                return@post
            }
            for (p in places) {
                val hintImageView: ImageView? = tiles[p.y][p.x]
                // Puts the tile back to its normal size when the hint is cancelled
                val listenerAdapter = object : AnimatorListenerAdapter() {
                    override fun onAnimationCancel(animation: Animator) {
                        hintImageView?.scaleX = 1f
                        hintImageView?.scaleY = 1f
                    }
                }
                // Each hinted tile gets two endless animators, one for X and one for Y, that scale
                // it to 0.75 and back every 600 ms. Both share one cancel listener.
                var animation: ObjectAnimator = ObjectAnimator.ofFloat(hintImageView, "scaleX", 0.75f)
                animation.duration = 600
                animation.repeatCount = ValueAnimator.INFINITE
                animation.repeatMode = ValueAnimator.REVERSE
                animation.addListener(listenerAdapter)
                animation.start()
                hintAnimations.add(animation)
                animation = ObjectAnimator.ofFloat(hintImageView, "scaleY", 0.75f)
                animation.duration = 600
                animation.repeatCount = ValueAnimator.INFINITE
                animation.repeatMode = ValueAnimator.REVERSE
                animation.addListener(listenerAdapter)
                animation.start()
                hintAnimations.add(animation)
            }
        }
    }

    /**
     * Needs at least three places; it darkens every cell except the three given ones and a
     * second-step cell, which gets an arrow. Cells are numbered column-major, so index / 8 is x
     * and index % 8 is y.
     */
    fun diamondsStartingTip(places: Set<Point>) {

        val list: MutableList<Int> = ArrayList<Int>()
        for (t in places) {
            // Sorting the x * 8 + y indices makes the two gaps describe the shape of the three
            // cells; for example, points (2,3), (2,4) and (3,5) give 19, 20 and 29.
            list.add(t.x * 8 + t.y)
        }
        list.sort()
        val firstPoint: Int = list[0]
        val secondPoint: Int = list[1]
        val thirdPoint: Int = list[2]
        val difference1: Int = secondPoint - firstPoint
        val difference2: Int = thirdPoint - secondPoint
        var arrowPosition = -1 // 0 - left 1 - right 2 - bottom 3 - top
        var secondTipPosition = -1 // The position of the step 2 helper
        // Each gap pattern sets the second-step cell and its arrow. For 19, 20, 29 the gaps are 1
        // and 9, giving cell 21 (x=2, y=5) with arrow 0. When no pattern matches, both stay -1 and
        // no arrow cell is drawn.
        if (difference1 == 1 && difference2 == 9) {
            secondTipPosition = secondPoint + 1
            arrowPosition = 0

        } else if (difference1 == 6 && difference2 == 1) {
            secondTipPosition = thirdPoint + 1
            arrowPosition = 1
        } else if (difference1 == 9 && difference2 == 8) {
            secondTipPosition = firstPoint + 1
            arrowPosition = 2
        } else if (difference1 == 1 && difference2 == 6) {
            secondTipPosition = firstPoint - 1
            arrowPosition = 0
        } else if (difference1 == 2 && thirdPoint - firstPoint == 9) {
            secondTipPosition = firstPoint + 1
            arrowPosition = 0
        } else if (difference2 == 2 && thirdPoint - firstPoint == 9) {
            secondTipPosition = secondPoint + 1
            arrowPosition = 1
        } else if (difference1 == 1 && difference2 == 2) {
            secondTipPosition = secondPoint + 1
            arrowPosition = 3
        } else if (difference1 == 2 && difference2 == 1) {
            secondTipPosition = firstPoint + 1
            arrowPosition = 2
        } else if (difference1 == 8 && difference2 == 9) {
            secondTipPosition = thirdPoint - 1
            arrowPosition = 3
        } else if (difference1 == 7 && difference2 == 8) {
            secondTipPosition = firstPoint - 1
            arrowPosition = 3
        } else if (difference1 == 8 && difference2 == 7) {
            secondTipPosition = thirdPoint + 1
            arrowPosition = 2
        } else if (difference1 == 9 && difference2 == 1) {
            secondTipPosition = secondPoint - 1
            arrowPosition = 1
        } else if (difference1 == 7 && difference2 == 9) {
            secondTipPosition = secondPoint + 1
            arrowPosition = 2
        } else if (difference1 == 9 && difference2 == 7) {
            secondTipPosition = secondPoint - 1
            arrowPosition = 3
        } else if (difference1 == 8 && difference2 == 16) {
            secondTipPosition = secondPoint + 8
            arrowPosition = 0
        } else if (difference1 == 16 && difference2 == 8) {
            secondTipPosition = secondPoint - 8
            arrowPosition = 1
        }


        // Clearing first lets repeated calls replace the overlay rather than stack on it.
        diamondStartInfoHelper.removeAllViews() // Cleaning the helper block from previous states
        for (row in 0 until 64) {
            if (row == secondTipPosition) {
                // Adding the second step tip

                val secondTipBoard = FrameLayout(getContext())
                secondTipBoard.layoutParams =
                    FrameLayout.LayoutParams(
                        (calculations.playAreaWidthHeight / 8),
                        (calculations.playAreaWidthHeight / 8)
                    )
                secondTipBoard.setBackgroundColor(Color.parseColor("#80000000"))
                val innerSecondTipView = ImageView(getContext())
                innerSecondTipView.layoutParams = FrameLayout.LayoutParams(
                    (calculations.playAreaWidthHeight / 12),
                    (calculations.playAreaWidthHeight / 12),
                    Gravity.CENTER
                )
                secondTipBoard.addView(innerSecondTipView)
                // setting the arrow
                when (arrowPosition) {
                    0 -> innerSecondTipView.setBackgroundResource(R.drawable.arrow_left)
                    1 -> innerSecondTipView.setBackgroundResource(R.drawable.arrow_right)
                    2 -> innerSecondTipView.setBackgroundResource(R.drawable.arrow_down)
                    3 -> innerSecondTipView.setBackgroundResource(R.drawable.arrow_top)
                }

                // The index is decoded back as x = index / 8 and y = index % 8 to place the tip
                // cell, the same decoding getTileLeftTopPosition gets below from row % 8 and row /
                // 8.
                secondTipBoard.setX((row / 8 * calculations.tileWidthHeight).toFloat())
                secondTipBoard.setY((row % 8 * calculations.tileWidthHeight).toFloat())

                diamondStartInfoHelper.addView(
                    secondTipBoard,
                    calculations.tileWidthHeight,
                    calculations.tileWidthHeight
                )
            } else if ((row == firstPoint) || (row == secondPoint) || (row == thirdPoint)) {
                // The three gems stay uncovered
            } else {
                // Such field should be darkened!
                val iMG: ImageView = ImageView(getContext())
                iMG.layoutParams =
                    FrameLayout.LayoutParams(
                        (calculations.playAreaWidthHeight / 8),
                        (calculations.playAreaWidthHeight / 8)
                    )
                iMG.scaleType = ImageView.ScaleType.FIT_XY
                iMG.setBackgroundColor(Color.parseColor("#80000000"))
                // getTileLeftTopPosition takes the vertical part first, so row % 8 sets the top
                // and row / 8 sets the left.
                iMG.setX(getTileLeftTopPosition(row % 8, row / 8).x.toFloat())
                iMG.setY(getTileLeftTopPosition(row % 8, row / 8).y.toFloat())
                diamondStartInfoHelper.addView(
                    iMG,
                    calculations.tileWidthHeight,
                    calculations.tileWidthHeight
                )

            }

        }

        // Uses the tip's y, so a tip in the upper four rows aligns the info panel to the bottom. A
        // missing tip (-1) gives -1 % 8 = -1, which also counts as below 4.
        if (secondTipPosition % 8 < 4) {
            startingInfoForDiamonds.gravity = Gravity.BOTTOM
        }
    }

    fun changeLoadingVisibility(isVisible: Boolean) {}


}
