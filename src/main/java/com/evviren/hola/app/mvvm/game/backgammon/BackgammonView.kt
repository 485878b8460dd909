/*
 * Draws a backgammon board from the state held in BackgammonViewModel and turns touches into roll,
 * move and pick calls on it. init derives all geometry from one screen size, then changeGameState
 * rebuilds a RectWithPosition for every piece from gameData. onDraw only paints these rects, while
 * onTouchEvent mutates them as the finger drags a piece, and animateRect glides them to their end
 * slots before the matching view-model call runs. Board rows 0 to 11 run right to left along the
 * bottom and 12 to 23 left to right along the top, with the rival's board mirrored so both share
 * one row numbering.
 */
package com.evviren.hola.app.mvvm.game.backgammon

import android.animation.Animator
import android.animation.RectEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.getString
import com.evviren.hola.app.provider.helper.SoundHelper

class BackgammonView(context: Context) : View(context) {

    /**
     * Resolved on first use from the view tree's ViewModelStoreOwner; the !! means the first
     * access, in onAttachedToWindow, needs an owner set on the tree.
     */
    internal val viewModel by lazy {
        ViewModelProvider(ViewTreeViewModelStoreOwner.get(this@BackgammonView)!!).get(BackgammonViewModel::class.java)
    }

    /**
     * Bitmaps are decoded once at construction and scaled into their target rects when drawn,
     * since every drawBitmap call passes a null source rect.
     */
    private val blackPiece = BitmapFactory.decodeResource(resources, R.drawable.black_pip)
    private val whitePiece = BitmapFactory.decodeResource(resources, R.drawable.white_pip)
    private val indicatorColumn = BitmapFactory.decodeResource(resources, R.drawable.indicator_column)
    private val indicatorColumnUpside = BitmapFactory.decodeResource(resources, R.drawable.indicator_column_upside)
    private val indicatorColumnHovered = BitmapFactory.decodeResource(resources, R.drawable.indicator_column_hovered)
    private val indicatorColumnHoveredUpside =
        BitmapFactory.decodeResource(resources, R.drawable.indicator_column_hovered_upside)
    private val rollButton = BitmapFactory.decodeResource(resources, R.drawable.backgammon_roll_button)
    private val rollButtonPressed = BitmapFactory.decodeResource(resources, R.drawable.roll_button_pressed)
    /**
     * Indexed by die value minus one, so dice and remaining-move values must lie in 1..6; the half
     * variants mark a die of a double with one of its two moves used.
     */
    private val diceBitmap = mutableListOf<Bitmap>()
    private val halfDiceBitmap = mutableListOf<Bitmap>()
    private val pickIndicatorCollect = BitmapFactory.decodeResource(resources, R.drawable.indicator_collect)
    private val pickIndicatorCollectHovered = BitmapFactory.decodeResource(resources, R.drawable.indicator_collect_hovered)
    private val verticalBlackPiece = BitmapFactory.decodeResource(resources, R.drawable.vertical_black_pip)
    private val verticalWhitePiece = BitmapFactory.decodeResource(resources, R.drawable.vertical_white_pip)

    /**
     * Paints for stack counts over my pieces and the rival's; init gives each the colour opposite
     * its pieces, e.g. black digits on white pieces.
     */
    private val textPaintForMe = Paint()
    private val textPaintForRival = Paint()
    private val textPaintRollButton = Paint()

    /**
     * Pixel sizes, all set in init from the screen size; they stay zero until then, so no rect
     * built earlier is placed correctly.
     */
    private var boardSize = 0
    private var pieceSize = 0
    private var paddingSize = 0
    private var middlePadding = 0
    private var topPadding = 0
    private var pickHitboxWidth = 0
    private var pickHitboxHeight = 0
    private var verticalPieceWidth = 0

    private var dice: IntArray = IntArray(2)
    private var remainingMoves: IntArray = IntArray(4)
    /**
     * One rect per piece, whose row is the board point and column the height within its stack;
     * both lists are rebuilt whole by changeGameState.
     */
    var myRects: MutableList<RectWithPosition> = mutableListOf()
    var rivalRects: MutableList<RectWithPosition> = mutableListOf()
    /**
     * Index i holds the hitbox of board row i, which lets showPossibleMoves look up a target row
     * directly.
     */
    private val boardTriangleHitboxes = mutableListOf<Rect>()
    /**
     * Indicators for the targets of the piece being dragged; column doubles as a hover flag, 1
     * while the finger is over it.
     */
    private val boardHitboxCurrent = mutableListOf<RectWithPosition>()
    /**
     * Two squares at the top edge, left and right of the centre line, for the first and second
     * die.
     */
    private val diceRect = mutableListOf<Rect>()
    /**
     * Vertical rects of borne-off pieces; row holds the slot index in the pick tray.
     */
    private val myPickedRect = mutableListOf<RectWithPosition>()
    val rivalPickedRect = mutableListOf<RectWithPosition>()

    // Hit pieces
    lateinit var myHitRect: RectWithPosition
    /**
     * Fixed slots for hit pieces, right of the dice for me and mirrored left for the rival; both
     * carry row and column -1, and createRectAtLocation maps column -1 back to my hit slot.
     */
    lateinit var rivalHitRect: RectWithPosition

    /**
     * These are set in init, so a touch or draw before init would throw on the uninitialised
     * property.
     */
    private lateinit var rollButtonRect: Rect
    /**
     * Besides its rect, myPickHitboxRect reuses row as visibility (1 shown, -1 hidden) and column
     * as hover (1 while the finger is inside).
     */
    private lateinit var myPickHitboxRect: RectWithPosition
    private lateinit var rivalPickHitboxRect: RectWithPosition

    /**
     * Clicked rect attribute is nullable because users might click on another position which don't have a piece,
     * and for now we don't want to create a logic for handle this situation
     */
    private var clickedRect: RectWithPosition? = null

    /**
     * When user clicks a piece on a stack, a rect is created under it so the stack keeps its look while the
     * clicked piece is dragged with the finger.
     * This rect has to be removed later, so we hold it as an attribute.
     */
    private var pieceUnderClickedRect: RectWithPosition? = null

    /**
     * Faces are added in value order so that index value - 1 finds the right one.
     */
    init {
        diceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_1))
        diceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_2))
        diceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_3))
        diceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_4))
        diceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_5))
        diceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_6))

        halfDiceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_half_1))
        halfDiceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_half_2))
        halfDiceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_half_3))
        halfDiceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_half_4))
        halfDiceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_half_5))
        halfDiceBitmap.add(BitmapFactory.decodeResource(resources, R.drawable.dice_half_6))

        textPaintForMe.apply {
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            textSize = 35f
            isFakeBoldText = true
        }

        textPaintForRival.apply {
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            textSize = 35f
            isFakeBoldText = true
        }

        textPaintRollButton.apply {
            color = Color.WHITE
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            textSize = 35f
            isFakeBoldText = true
        }

        // Clears the will-not-draw flag so the system calls onDraw for this view.
        setWillNotDraw(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Sizing waits until attach because viewModel can only be resolved once the view is in a
        // tree; its screenSize becomes the board's side length.
        init(viewModel.screenSize)
    }

    /**
     * Derives every size from screenSize. With 1080: pieceSize = (1080 - 24) / 12 = 88,
     * paddingSize 6, middlePadding 12, topPadding 102, pick tray 318 by 90 and verticalPieceWidth
     * 21, so 12 columns of 88 plus two paddings and the centre gap fill exactly 1080.
     */
    fun init(screenSize: Int) {
        boardSize = screenSize
        pieceSize = (screenSize - (boardSize * 8 / 360)) / 12
        paddingSize = screenSize / 180
        middlePadding = screenSize / 90
        topPadding = boardSize * 34 / 360
        pickHitboxWidth = boardSize * 106 / 360
        pickHitboxHeight = boardSize / 12
        verticalPieceWidth = pickHitboxWidth / 15
        // Must run before changeGameState and any touch, because showPossibleMoves indexes the
        // hitbox list by row.
        calculateHitboxes()
        // Centred on the board, 2 * pieceSize * 10 / 7 wide and 2 * pieceSize * 12 / 7 high; with
        // pieceSize 88 that is x 415..665, y 390..690.
        rollButtonRect = Rect(
            boardSize / 2 - pieceSize * 10 / 7,
            boardSize / 2 - pieceSize * 12 / 7,
            boardSize / 2 + pieceSize * 10 / 7,
            boardSize / 2 + pieceSize * 12 / 7
        )
        // Left die: one piece square ending paddingSize before the centre line; with 1080 it spans
        // x 446..534, y 6..94.
        diceRect.add(
            Rect(
                (boardSize / 2) - paddingSize - pieceSize,
                paddingSize,
                (boardSize / 2) - paddingSize,
                paddingSize + pieceSize
            )
        )
        // Right die mirrors it after the centre line, x 546..634.
        diceRect.add(
            Rect(
                (boardSize / 2) + paddingSize,
                paddingSize,
                (boardSize / 2) + paddingSize + pieceSize,
                paddingSize + pieceSize
            )
        )
        // My pick tray in the top-right corner; column -1 matches neither branch of
        // drawPickHitbox, so it stays invisible until a drag sets the hover flag.
        myPickHitboxRect = RectWithPosition(
            Rect(
                boardSize - paddingSize - pickHitboxWidth,
                paddingSize, boardSize - paddingSize,
                paddingSize + pickHitboxHeight
            ), -1, -1
        )
        // The rival's tray mirrors it in the top-left corner.
        rivalPickHitboxRect = RectWithPosition(
            Rect(paddingSize, paddingSize, paddingSize + pickHitboxWidth, paddingSize + pickHitboxHeight),
            -1,
            -1
        )

        textPaintForMe.color = if (viewModel.isWhite) Color.BLACK else Color.WHITE
        textPaintForRival.color = if (viewModel.isWhite) Color.WHITE else Color.BLACK
        // changeGameState needs the sizes above and sets the hit rects that onTouchEvent and
        // onDraw read.
        changeGameState()
    }

    /**
     * Rebuilds all view state from viewModel.gameData, giving the white or black board and hit
     * count to me or the rival by isWhite. Every piece rect is recreated at its resting slot, so
     * rects moved by a finished animation snap to the new state, and any drag in progress is
     * dropped with its helper rect and target indicators.
     */
    fun changeGameState() {
        viewModel.myBoard = if (viewModel.isWhite) viewModel.gameData.whiteBoard else viewModel.gameData.blackBoard
        viewModel.rivalBoard = if (viewModel.isWhite) viewModel.gameData.blackBoard else viewModel.gameData.whiteBoard
        viewModel.myHitPieces = if (viewModel.isWhite) viewModel.gameData.whiteHit else viewModel.gameData.blackHit
        viewModel.rivalHitPieces = if (viewModel.isWhite) viewModel.gameData.blackHit else viewModel.gameData.whiteHit
        dice = viewModel.gameData.dice
        remainingMoves = viewModel.gameData.remainingMoves

        createRectsForMe()
        createRectsForRival()
        calculateHitRects()
        createRectsForPickedPieces()
        // Runs after the rects are rebuilt so clickedRect cannot point at a rect no longer in
        // myRects.
        clearCurrentHitboxesAndRects()
        pieceUnderClickedRect = null

    }

    /**
     * Paint order sets the layering: trays and borne-off pieces first, then rival and my stacks,
     * target indicators over the pieces, then roll button and dice, and hit pieces last so a
     * dragged hit piece stays on top.
     */
    override fun onDraw(canvas: Canvas) {
        drawPickHitbox(canvas)
        drawPickedPieces(canvas)
        drawBoardForRival(canvas)
        drawBoardForMe(canvas)
        drawCurrentHitboxes(canvas)
        drawRollButton(canvas)
        drawDice(canvas)
        drawHitPiece(canvas)
    }

    /**
     * Fields:
     * - myRects : it holds all places and their needed slots for user's pieces
     * - rivalRects : it holds all places and their needed slots for rival's pieces
     * - clickedRect : if user clicked a correct place, we hold it for finish the rect move. We need to hold this place for adjust view if
     * needed and recognize what place user clicked when the touch action up.
     * - boardHitboxCurrent : it holds all possible moves (from "clickedRect" attribute) for user. If the clicked place
     * has and hit piece logic will search possible moves from start of the board otherwise just logic search possible moves
     * from "clickedRect" attribute
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Refusing a touch on the wrong turn or while the progress bar shows returns false, and a
        // false on ACTION_DOWN means the rest of that gesture is not delivered here.
        event ?: return false

        if (viewModel.gameData.turn != viewModel.currentUserId) {
            viewModel.showNotMyTurnNotification()
            return false
        }

        // The progress bar LiveData must already hold a value, as !! throws on null.
        if (viewModel.progressBarVisibility.value!!) return false

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // While the roll button shows, only a press inside it is recorded; the roll itself
                // fires on ACTION_UP.
                if (viewModel.rollButtonVisible) {
                    if (rollButtonRect.contains(event.x.toInt(), event.y.toInt())) viewModel.rollButtonPressed = true
                } else {
                    // With pieces on the bar only the hit slot can be grabbed, and
                    // showPossibleMoves then offers possiblePlaces instead of board moves.
                    if (viewModel.myHitPieces != 0) {
                        if (myHitRect.rect.contains(event.x.toInt(), event.y.toInt())) {
                            showPossibleMoves(myHitRect.row)
                            clickedRect = myHitRect
                            // With two or more on the bar a second piece is left in the hit slot
                            // while this one is dragged; drawHitPiece lowers its printed count
                            // while that helper exists.
                            if (viewModel.myHitPieces > 1) {
                                val rect = createRectAtLocation(myHitRect.row, myHitRect.column)
                                pieceUnderClickedRect = rect
                                myRects.add(rect)
                            }
                        }
                    } else {
                        boardHitboxCurrent.clear()
                        // Only the top visible piece of a stack is grabbable: the one whose column
                        // + 1 equals the stack count, or the fifth slot, which tops any stack over
                        // five. filter returns a new list, so inserting into myRects inside the
                        // loop does not disturb the iteration.
                        for (rect in (myRects.filter { it.column < 5 })) {
                            if (rect.column + 1 == viewModel.myBoard[rect.row] || rect.column + 1 == 5) {
                                if (rect.rect.contains(event.x.toInt(), event.y.toInt())) {
                                    // Keeps a second drag from starting while a helper rect from
                                    // an earlier one still exists.
                                    if (pieceUnderClickedRect == null) {
                                        showPossibleMoves(rect.row)
                                        clickedRect = rect
                                        // Example: a stack of 7 has rects in columns 0..6, and
                                        // columns 4..6 share the fifth slot. Dragging the column-4
                                        // rect would leave that slot empty, so a duplicate is
                                        // inserted at index 0, drawn first and so beneath the
                                        // rest, and drawBoardForMe then shows 6 instead of 7.
                                        if (rect.column == 4 && viewModel.myBoard[rect.row] > 5) {
                                            val pieceUnderClicked = createRectAtLocation(rect.row, rect.column)
                                            pieceUnderClickedRect = pieceUnderClicked
                                            myRects.add(
                                                0,
                                                pieceUnderClicked
                                            )//Add a rect to below of the first one in rects for that piece
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // The roll needs the gesture to have started inside the button; the release
                // position is not checked again.
                if (viewModel.rollButtonVisible && viewModel.rollButtonPressed) {
                    viewModel.rollButtonPressed = false
                    viewModel.rollButtonVisible = false
                    SoundHelper.play(SoundHelper.BACKGAMMON_ROLL)
                    // The id passed is gameData.userId when isWhite and withId otherwise; pick and
                    // move below follow the same rule.
                    viewModel.roll(if (viewModel.isWhite) viewModel.gameData.userId else viewModel.gameData.withId)
                } else {
                    clickedRect?.run {
                        // Bearing off: only rows listed in possiblePicks can be dropped on my
                        // tray, and this branch takes precedence over any board target under the
                        // finger.
                        if (viewModel.gameData.possiblePicks.contains(row)) {
                            if (myPickHitboxRect.rect.contains(event.x.toInt(), event.y.toInt())) {
                                SoundHelper.play(SoundHelper.BACKGAMMON_MOVE)
                                // The board rect is dropped at once and replaced by a vertical
                                // tray piece centred on the finger, which glides to slot
                                // myPickedPieces; pick runs only after the 300 ms animation ends.
                                myRects.remove(this)
                                val rect = RectWithPosition(
                                    Rect(
                                        event.x.toInt() - (verticalPieceWidth / 2),
                                        event.y.toInt() - (pickHitboxHeight / 2),
                                        event.x.toInt() + (verticalPieceWidth / 2),
                                        event.y.toInt() + (pickHitboxHeight / 2)
                                    ), viewModel.myPickedPieces, 0
                                )
                                myPickedRect.add(rect)
                                animateRect(rect, createRectForMyPickedPiece(viewModel.myPickedPieces)) {
                                    viewModel.pick(
                                        if (viewModel.isWhite) viewModel.gameData.userId else viewModel.gameData.withId,
                                        row
                                    )
                                }
                                // Skips the board-move handling; the reset after run still
                                // happens.
                                return@run
                            }
                        }
                        // A release counts as a move only inside one of the target indicators
                        // built on ACTION_DOWN.
                        val findPossibleResult = boardHitboxCurrent.find {
                            it.rect.contains(event.x.toInt(), event.y.toInt())
                        }
                        if (findPossibleResult == null) {
                            /*
                             When user simply click a piece and waiting, the rect animated around a little.
                             So we need to come back it real place
                             */
                            animateRect(this, createRectAtLocation(this.row, this.column)) {
                                // The helper is removed only once the piece has landed, so the
                                // stack or hit slot looks full throughout the glide back.
                                removePieceUnderClickedRect()
                            }
                        } else {
                            // The piece lands in column myBoard[target], the next free height:
                            // onto a point with 2 pieces it takes column 2, the third slot, and
                            // from 5 up it shares the fifth slot.
                            SoundHelper.play(SoundHelper.BACKGAMMON_MOVE)

                            //Handle new rival hit piece
                            if (viewModel.rivalBoard[23 - findPossibleResult.row] == 1) {
                                // Rival rects are stored at 23 - index, in the same row numbering
                                // as mine, so the single rival piece on the target is found by
                                // row; with a count of one, createRectsForRival built exactly one
                                // rect for that row.
                                val rivalHitPiece = rivalRects.first { it.row == findPossibleResult.row }
                                // The rival piece glides to the rival's hit slot alongside my
                                // move; no callback runs at its end.
                                animateRect(rivalHitPiece, rivalHitRect) {}
                            }

                            //Change location of user's piece
                            animateRect(
                                this,
                                createRectAtLocation(findPossibleResult.row, viewModel.myBoard[findPossibleResult.row])
                            ) {
                                // Runs only after the piece lands, passing the source row, -1 for
                                // a piece from the hit slot, and the target row.
                                viewModel.move(
                                    if (viewModel.isWhite) viewModel.gameData.userId else viewModel.gameData.withId,
                                    row,
                                    findPossibleResult.row
                                )
                            }
                        }
                    }

                    // Ends the drag whether or not a move happened; animations already started
                    // keep running on their own rects.
                    clickedRect = null
                    myPickHitboxRect.row = -1
                    boardHitboxCurrent.clear()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                clickedRect?.let { clicked ->
                    // Move the drawn rectangle with the finger to show the dragged piece on the screen
                    clicked.rect.set(
                        event.x.toInt() - pieceSize / 2,
                        event.y.toInt() - pieceSize / 2,
                        event.x.toInt() + pieceSize / 2,
                        event.y.toInt() + pieceSize / 2
                    )
                    // Hover is tracked only while the tray is shown, so drawPickHitbox can switch
                    // to the hovered bitmap.
                    if (myPickHitboxRect.row == 1) {
                        myPickHitboxRect.column = if (myPickHitboxRect.rect.contains(
                                event.x.toInt(),
                                event.y.toInt()
                            )
                        ) 1 else 0
                    }
                    // Every target's hover flag is reset on each move, so only those under the
                    // finger show as hovered.
                    for (rect in boardHitboxCurrent) {
                        rect.column = if (rect.rect.contains(event.x.toInt(), event.y.toInt())) 1 else 0
                    }
                }
            }
        }
        // Every handled event redraws and claims the gesture, so later MOVE and UP events arrive
        // here.
        invalidate()
        return true
    }

    /**
     * Removes the duplicate left under a dragged stack or hit slot; does nothing when no drag
     * created one.
     */
    private fun removePieceUnderClickedRect() {
        pieceUnderClickedRect?.run {
            myRects.remove(this)
            pieceUnderClickedRect = null
            invalidate()
        }
    }

    /**
     * Glides from.rect toward to.rect over 300 ms with ease-in-out, then calls onEnd. Each frame
     * is copied into from.rect itself, so the object already held in myRects, myPickedRect or
     * rivalRects is the one that moves, and onDraw needs no separate list of moving pieces; to is
     * only read for its coordinates.
     */
    fun animateRect(
        from: RectWithPosition,
        to: RectWithPosition,
        onEnd: () -> Unit
    ) {
        val animator = ValueAnimator.ofObject(
            RectEvaluator(),
            from.rect, to.rect
        )
        animator.apply {
            duration = 300
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                from.rect.set(it.animatedValue as Rect)
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                // onEnd fires after the final frame, when the evaluator at fraction 1 has set
                // from.rect to the target.
                override fun onAnimationEnd(animation: Animator) {
                    onEnd.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Called from changeGameState, so the hit rects return to their home slots after a drag moved
     * them.
     */
    private fun calculateHitRects() {
        myHitRect = createMyHitRect()
        rivalHitRect = createRivalHitRect()
    }

    /**
     * My hit slot: one piece square starting 2 * paddingSize right of the right die; with 1080 it
     * spans x 646..734, y 6..94.
     */
    private fun createMyHitRect(): RectWithPosition {
        return RectWithPosition(
            Rect(
                boardSize / 2 + paddingSize + pieceSize + paddingSize * 2,
                paddingSize,
                boardSize / 2 + paddingSize + pieceSize * 2 + paddingSize * 2,
                paddingSize + pieceSize
            ), -1, -1
        )
    }

    /**
     * The rival's slot mirrors it left of the left die, x 346..434 on a 1080 board.
     */
    fun createRivalHitRect(): RectWithPosition {
        return RectWithPosition(
            Rect(
                boardSize / 2 - paddingSize - paddingSize * 2 - pieceSize * 2,
                paddingSize,
                boardSize / 2 - paddingSize - pieceSize - paddingSize * 2,
                paddingSize + pieceSize
            ), -1, -1
        )
    }

    /**
     * Draws one piece in each non-empty hit slot, with the count beside it when above one; my
     * count is centred at boardSize / 2 + pieceSize * 17 / 10, which for 1080 is 689, about the
     * slot's middle at 690.
     */
    private fun drawHitPiece(canvas: Canvas) {
        if (viewModel.myHitPieces != 0) {
            canvas.drawBitmap(if (viewModel.isWhite) whitePiece else blackPiece, null, myHitRect.rect, null)
            if (viewModel.myHitPieces > 1) run drawMyHitCount@{
                var myHitPieces = viewModel.myHitPieces
                // Row -1 on the helper rect means a hit piece is being dragged and the helper
                // stands in the slot: with 2 on the bar it shows alone with no number, with 3 the
                // number reads 2.
                if (pieceUnderClickedRect?.row == -1) {
                    //Check if hit pieces are only two, we shouldn't draw a number,
                    // because in this case we draw a rect for second piece
                    if (viewModel.myHitPieces == 2) return@drawMyHitCount
                    else myHitPieces = viewModel.myHitPieces - 1
                }
                canvas.drawText(
                    myHitPieces.toString(),
                    (boardSize / 2f) + pieceSize * 17 / 10,
                    pieceSize * 17 / 24f, textPaintForMe
                )
            }
        }
        if (viewModel.rivalHitPieces != 0) {
            canvas.drawBitmap(if (viewModel.isWhite) blackPiece else whitePiece, null, rivalHitRect.rect, null)
            if (viewModel.rivalHitPieces > 1)
                canvas.drawText(
                    viewModel.rivalHitPieces.toString(), (boardSize / 2f) - (pieceSize * 17 / 10),
                    pieceSize * 17 / 24f, textPaintForRival
                )
        }
    }

    /**
     * Doubles use the size of remainingMoves: 4 shows both dice full, 3 the left half and the
     * right full, 2 only the right full, 1 only the right half, 0 nothing. Otherwise each
     * remaining value is drawn in order from the left slot, so a single remaining move shows on
     * the left.
     */
    private fun drawDice(canvas: Canvas) {
        if (dice.isNotEmpty()) {
            if (dice[0] == dice[1]) {
                if (remainingMoves.size > 2) {
                    val bitmapsList = if (remainingMoves.size == 4) diceBitmap else halfDiceBitmap
                    canvas.drawBitmap(bitmapsList[dice[0] - 1], null, diceRect[0], null)
                }
                if (remainingMoves.isNotEmpty()) {
                    val bitmapsList = if (remainingMoves.size >= 2) diceBitmap else halfDiceBitmap
                    canvas.drawBitmap(bitmapsList[dice[0] - 1], null, diceRect[1], null)
                }
            } else {
                for ((index, remainingMove) in remainingMoves.withIndex()) {
                    canvas.drawBitmap(diceBitmap[remainingMove - 1], null, diceRect[index], null)
                }
            }
        }
    }

    /**
     * The label sits at the centre, raised by pieceSize / 5 (17 px when pieceSize is 88), because
     * drawText places the baseline at y.
     */
    private fun drawRollButton(canvas: Canvas) {
        if (viewModel.rollButtonVisible) {
            canvas.drawBitmap(
                if (viewModel.rollButtonPressed) rollButtonPressed else rollButton,
                null,
                rollButtonRect,
                null
            )
            canvas.drawText(
                getString(R.string.backgammon_roll_dice),
                (boardSize / 2f),
                (boardSize / 2f) - (pieceSize / 5),
                textPaintRollButton
            )
        }
    }

    // Draws an indicator for every possible move; column 1 marks the hovered one
    private fun drawCurrentHitboxes(canvas: Canvas) {
        // Rows below 12 lie on the bottom half and use the upright indicator; the top half uses
        // the upside-down one.
        for (rect in boardHitboxCurrent) {
            if (rect.row < 12) {
                canvas.drawBitmap(
                    if (rect.column == 0) indicatorColumn else indicatorColumnHovered,
                    null,
                    rect.rect,
                    null
                )
            } else {
                canvas.drawBitmap(
                    if (rect.column == 0) indicatorColumnUpside else indicatorColumnHoveredUpside,
                    null,
                    rect.rect,
                    null
                )
            }
        }
    }

    /**
     * Drawn only while row is 1; the initial column of -1 matches neither branch, so nothing shows
     * until a drag sets the hover flag.
     */
    private fun drawPickHitbox(canvas: Canvas) {
        if (myPickHitboxRect.row == 1) {
            when {
                myPickHitboxRect.column == 0 -> {
                    canvas.drawBitmap(pickIndicatorCollect, null, myPickHitboxRect.rect, null)
                }
                myPickHitboxRect.column == 1 -> {
                    canvas.drawBitmap(pickIndicatorCollectHovered, null, myPickHitboxRect.rect, null)
                }
            }
        }
    }

    /**
     * Borne-off pieces: mine in my colour, the rival's in the other.
     */
    private fun drawPickedPieces(canvas: Canvas) {
        for (p in myPickedRect) {
            canvas.drawBitmap(if (viewModel.isWhite) verticalWhitePiece else verticalBlackPiece, null, p.rect, null)
        }
        for (p in rivalPickedRect) {
            canvas.drawBitmap(if (viewModel.isWhite) verticalBlackPiece else verticalWhitePiece, null, p.rect, null)
        }
    }

    /**
     * Recreates tray rects from the picked counts, one per slot in order.
     */
    private fun createRectsForPickedPieces() {
        myPickedRect.clear()
        for (i in 0 until viewModel.myPickedPieces) {
            myPickedRect.add(createRectForMyPickedPiece(i))
        }
        rivalPickedRect.clear()
        for (i in 0 until viewModel.rivalPickedPieces) {
            rivalPickedRect.add(createRectForRivalPickedPiece(i))
        }
    }

    /**
     * My tray fills from the right edge leftwards, verticalPieceWidth per slot; with 1080, slot 0
     * spans x 1053..1074 and slot 14 x 759..780, so 15 slots fit in the 318-wide tray.
     */
    private fun createRectForMyPickedPiece(index: Int): RectWithPosition {
        return RectWithPosition(
            Rect(
                boardSize - paddingSize - (index + 1) * verticalPieceWidth,
                paddingSize,
                boardSize - paddingSize - index * verticalPieceWidth,
                paddingSize + pickHitboxHeight
            ), index, 0
        )
    }

    /**
     * The rival's tray fills from the left edge rightwards, slot 0 at x 6..27.
     */
    fun createRectForRivalPickedPiece(index: Int): RectWithPosition {
        return RectWithPosition(
            Rect(
                (index * verticalPieceWidth) + paddingSize,
                paddingSize,
                ((index + 1) * verticalPieceWidth) + paddingSize,
                paddingSize + pickHitboxHeight
            ), index, 0
        )
    }

    /**
     * A tray-sized rect with its top-left corner at (x, y), tagged with the given slot index.
     */
    fun createRectInPickedPieceInPosition(x: Int, y: Int, index: Int): RectWithPosition {
        return RectWithPosition(
            Rect(x, y, x + verticalPieceWidth, y + pickHitboxHeight),
            index,
            0
        )
    }

    /**
     * Forgets the dragged piece and its helper without touching myRects; changeGameState calls it
     * right after rebuilding that list.
     */
    private fun clearCurrentHitboxesAndRects() {
        boardHitboxCurrent.clear()
        clickedRect = null
        pieceUnderClickedRect = null
    }

    // Hitboxes of the 24 board triangles: the bottom half first, then the upper half
    private fun calculateHitboxes() {
        // for bottom rects (possible moves)
        for (i in 0 until 12) {
            // Bottom row i runs right to left, five pieces tall; rows 6..11 shift left by
            // middlePadding to clear the centre gap. With 1080, i 0 spans x 986..1074, y
            // 634..1074.
            val left = boardSize - paddingSize - ((i + 1) * pieceSize) - (if (i > 5) middlePadding else 0)
            val top = boardSize - paddingSize - (5 * pieceSize)
            val right = boardSize - paddingSize - (i * pieceSize) - (if (i > 5) middlePadding else 0)
            val bottom = boardSize - paddingSize
            boardTriangleHitboxes.add(Rect(left, top, right, bottom))
        }
        // for upside rects (possible moves)
        for (i in 0 until 12) {
            // Top hitbox i covers the same columns from the left, so list index 12 + i is row 12 +
            // i as in createRectAtLocation: index 12 spans x 6..94, y 102..542.
            val left = (i * pieceSize) + paddingSize + (if (i > 5) middlePadding else 0)
            val top = topPadding
            val right = paddingSize + ((i + 1) * pieceSize) + (if (i > 5) middlePadding else 0)
            val bottom = topPadding + (5 * pieceSize)
            boardTriangleHitboxes.add(Rect(left, top, right, bottom))
        }
    }

    /**
     * With pieces on the bar every possiblePlaces entry becomes a target and the tray is left
     * alone; otherwise each possibleMoves pair [from, to] whose from equals index adds a target at
     * to, and the tray shows only if index is in possiblePicks.
     */
    private fun showPossibleMoves(index: Int) {
        if (viewModel.myHitPieces != 0) {
            viewModel.gameData.possiblePlaces.forEach {
                boardHitboxCurrent.add(RectWithPosition(boardTriangleHitboxes[it], it, 0))
            }
        } else {
            myPickHitboxRect.row = if (viewModel.gameData.possiblePicks.contains(index)) 1 else -1
            for (i in viewModel.gameData.possibleMoves) {
                if (i[0] == index) {
                    boardHitboxCurrent.add(RectWithPosition(boardTriangleHitboxes[i[1]], i[1], 0))
                }
            }
        }
    }

    /**
     * One rect per piece for each non-empty point of my 24.
     */
    private fun createRectsForMe() {
        myRects.clear()
        (0..23).forEach {
            if (viewModel.myBoard[it] != 0) drawPiecesAtLocation(it, viewModel.myBoard[it], myRects)
        }
    }

    /**
     * The rival's point i goes to row 23 - i, so its board runs the opposite way on the same
     * layout; drawBoardForRival and the hit check in onTouchEvent undo this with 23 - row.
     */
    private fun createRectsForRival() {
        rivalRects.clear()
        (0..23).forEach {
            if (viewModel.rivalBoard[it] != 0) drawPiecesAtLocation(23 - it, viewModel.rivalBoard[it], rivalRects)
        }
    }

    /**
     * Columns 0..4 are drawn as pieces; rects from column 5 up sit on the fifth slot and only the
     * topmost writes the stack count there. While a taller stack is dragged from, the count drops
     * by one, and at exactly six no count shows since five visible pieces remain.
     */
    private fun drawBoardForMe(canvas: Canvas?) {
        if (canvas != null) {
            for (rect in myRects) {
                if (rect.column >= 5) {
                    if (viewModel.myBoard[rect.row] == rect.column + 1) {
                        var text = rect.column + 1
                        if (!(pieceUnderClickedRect?.run { rect.row == this.row } == true && rect.column == 5)) {
                            if (pieceUnderClickedRect?.run { rect.row == this.row } == true && rect.column > 5) text--
                            canvas.drawText(
                                text.toString(), rect.rect.left + (pieceSize / 2f),
                                rect.rect.top + (pieceSize * 15 / 24f), textPaintForMe
                            )
                        }
                    }
                } else canvas.drawBitmap(if (viewModel.isWhite) whitePiece else blackPiece, null, rect.rect, null)
            }
        }
    }

    /**
     * Same as for me, with the rival's count read back through 23 - row and no drag adjustment.
     */
    private fun drawBoardForRival(canvas: Canvas?) {
        if (canvas != null) {
            for (rect in rivalRects) {
                if (rect.column >= 5) {
                    if (viewModel.rivalBoard[23 - rect.row] == rect.column + 1) {
                        canvas.drawText(
                            (rect.column + 1).toString(), rect.rect.left + (pieceSize / 2f),
                            rect.rect.top + (pieceSize * 15 / 24f), textPaintForRival
                        )
                    }
                } else canvas.drawBitmap(if (viewModel.isWhite) blackPiece else whitePiece, null, rect.rect, null)
            }
        }
    }

    /**
     * Adds rects for columns 0 to pieceCount - 1 at location; pieceCount 0 adds nothing.
     */
    private fun drawPiecesAtLocation(location: Int, pieceCount: Int, rectArray: MutableList<RectWithPosition>) {
        for (i in 0 until pieceCount) {
            rectArray.add(createRectAtLocation(location, i))
        }
    }

    /**
     * Maps a board row and stack height to a piece rect; column -1 means my hit slot and heights
     * from 5 up share the fifth slot. With pieceSize 88 on 1080, row 0 column 0 is x 986..1074, y
     * 986..1074, and row 23 column 0 is x 986..1074, y 102..190.
     */
    fun createRectAtLocation(row: Int, column: Int): RectWithPosition {
        return if (column == -1) {
            createMyHitRect()
        } else {
            return if (row < 12) {
                // Bottom stacks grow upward from the bottom edge; rows 6..11 sit left of the
                // centre gap and shift by middlePadding.
                RectWithPosition(
                    Rect(
                        boardSize - paddingSize - (row + 1) * pieceSize - (if (row > 5) middlePadding else 0),
                        boardSize - paddingSize - (if (column >= 5) 5 else column + 1) * pieceSize,
                        boardSize - paddingSize - row * pieceSize - (if (row > 5) middlePadding else 0),
                        boardSize - paddingSize - (if (column < 5) column else 4) * pieceSize
                    ), row, column
                )
            } else {
                // Top stacks grow downward from topPadding; rows 12..17 sit left of the gap, so
                // row 17 ends at x 534 and row 18 starts at 546.
                RectWithPosition(
                    Rect(
                        boardSize - paddingSize - (24 - row) * pieceSize - (if (row < 18) middlePadding else 0),
                        topPadding + (if (column < 5) column else 4) * pieceSize,
                        boardSize - paddingSize - (23 - row) * pieceSize - (if (row < 18) middlePadding else 0),
                        topPadding + (if (column < 5) column + 1 else 5) * pieceSize
                    ), row, column
                )
            }
        }
    }
}
