/*
 * Keeps an 8×8 grid of integer tile types and applies match-three rules to it. It loads and
 * exports the grid as a flat array, swaps two cells, and finds and clears runs of three or more.
 * It also lets tiles fall and refills columns, generates a start position from a seed table, and
 * lists candidate moves. Every method reads and writes the shared board array directly, and
 * EMPTY_TILE marks cleared cells. addNewTilesToColumns needs at least one EMPTY_TILE in each
 * column it is given, and checkAndExplodeDiamonds is what produces them, so refilling follows an
 * explosion. The protected pair finders and clearSubsets are available to subclasses for
 * getSuggestion.
 */
package com.evviren.hola.app.mvvm.game.crush

import android.graphics.Point
import android.util.SparseArray
import timber.log.Timber

abstract class CrushBoard {

    companion object {
        /**
         * Companion copy of the board width, used by convertPointToIndex so it can be called
         * without an instance; it has to match the instance BOARD_SIZE for the index to agree with
         * set and get.
         */
        protected val BOARD_SIZE = 8

        /**
         * Gives the slot of a point in the flat arrays used by set and get, y * 8 + x, so Point(3,
         * 2) maps to 19, which is the slot that set copies into board[3][2].
         */
        fun convertPointToIndex(place: Point): Int {
            return place.y * BOARD_SIZE + place.x
        }
    }

    /**
     * Marks a cleared cell; generated types are seed % 6, so for non-negative seeds they lie in
     * 0..5 and never equal -1.
     */
    protected val EMPTY_TILE = -1
    protected val BOARD_SIZE = 8

    /**
     * Shortest run that counts as an explosion; it also stops the run scans at start index 5,
     * since a run starting later cannot reach three cells.
     */
    private val MIN_EXPLOSION_COUNT = 3

    /**
     * Grid indexed as board[first][second], both 0 until BOARD_SIZE; set and get treat the first
     * index as the flat array's x and the second as its y, while each scan below fixes one index
     * per loop as noted there.
     */
    protected var board: Array<IntArray> = Array(BOARD_SIZE, { IntArray(BOARD_SIZE) })

    protected var hintHash = -1

    protected var latestHintSuggestion: Set<Point> = HashSet()

    /**
     * Copies a 64-slot flat array in row-major order, slot y * 8 + x going to board[x][y]; a
     * shorter array throws ArrayIndexOutOfBoundsException partway, leaving the grid partly
     * updated.
     */
    open fun set(board: IntArray) {
        var boardPosition = 0
        for (y in 0 until BOARD_SIZE) {
            for (x in 0 until BOARD_SIZE) {
                this.board[x][y] = board[boardPosition]
                boardPosition++
            }
        }
    }

    /**
     * Returns a new flat array in the layout set reads, so get after set reproduces the input
     * without exposing the grid itself.
     */
    fun get(): IntArray {
        val board = IntArray(BOARD_SIZE * BOARD_SIZE)
        var boardPosition = 0
        for (y in 0 until BOARD_SIZE) {
            for (x in 0 until BOARD_SIZE) {
                board[boardPosition] = this.board[x][y]
                boardPosition++
            }
        }
        return board
    }

    private fun getDiamondTypeAt(x: Int, y: Int): Int {
        return board[x][y]
    }

    private fun setDiamondTypeAt(x: Int, y: Int, type: Int) {
        board[x][y] = type
    }

    /**
     * Exchanges the two cells in place through a temp value, with no adjacency or match check;
     * swapping a point with itself leaves the grid unchanged.
     */
    fun swapDiamonds(firstIndex: Point, secondIndex: Point) {
        val temp = getDiamondTypeAt(firstIndex.x, firstIndex.y)

        setDiamondTypeAt(firstIndex.x, firstIndex.y, getDiamondTypeAt(secondIndex.x, secondIndex.y))
        setDiamondTypeAt(secondIndex.x, secondIndex.y, temp)
    }

    /**
     * Does the work on a new thread, so it returns before the grid changes, and the listener runs
     * on that worker thread, not on the caller's.
     */
    open fun checkAndExplodeDiamonds(listener: ExplosionCalculationListener) {
        Thread(Runnable {
            // Both scans run before any cell is cleared, so a tile shared by a horizontal and a
            // vertical run appears in both lists; clearing between scans would hide the second
            // run.
            val horizontalExplosions = getHorizontalExplosions()
            val verticalExplosions = getVerticalExplosions()

            for (explosion in horizontalExplosions) {
                for (point in explosion.explodedTiles) {
                    board[point.x][point.y] = EMPTY_TILE
                }
            }

            for (explosion in verticalExplosions) {
                for (point in explosion.explodedTiles) {
                    board[point.x][point.y] = EMPTY_TILE
                }
            }


            // Vertical explosions are appended to the horizontal list itself rather than to a
            // copy, horizontal ones first; an empty result still reaches the listener.
            val explosions = horizontalExplosions
            explosions.addAll(verticalExplosions)

            listener.onCalculated(explosions)

        }).start()
    }

    /**
     * Scans each line with the first index fixed at y and the second advancing, returning one
     * Explosion per run of three or more equal values; points are stored as (first index, second
     * index) so clearing can use board[point.x][point.y] directly.
     */
    protected fun getHorizontalExplosions(): MutableList<Explosion> {

        val horizontalExplosions = ArrayList<Explosion>()

        for (y in 0 until BOARD_SIZE) {

            var x = 0

            while (x <= BOARD_SIZE - MIN_EXPLOSION_COUNT) {

                // Copies up to eight values from x onward and pads positions past the edge with
                // EMPTY_TILE, so a run of a real tile type stops at the edge; with x at most 5, x
                // + k lies in 1..12 and the modulo test only fires at 8, which the second test
                // also covers.
                val currentRow = IntArray(BOARD_SIZE)

                currentRow[0] = board[y][x]
                currentRow[1] = if ((x + 1) % BOARD_SIZE == 0 || x + 1 >= BOARD_SIZE) EMPTY_TILE else board[y][x + 1]
                currentRow[2] = if ((x + 2) % BOARD_SIZE == 0 || x + 2 >= BOARD_SIZE) EMPTY_TILE else board[y][x + 2]
                currentRow[3] = if ((x + 3) % BOARD_SIZE == 0 || x + 3 >= BOARD_SIZE) EMPTY_TILE else board[y][x + 3]
                currentRow[4] = if ((x + 4) % BOARD_SIZE == 0 || x + 4 >= BOARD_SIZE) EMPTY_TILE else board[y][x + 4]
                currentRow[5] = if ((x + 5) % BOARD_SIZE == 0 || x + 5 >= BOARD_SIZE) EMPTY_TILE else board[y][x + 5]
                currentRow[6] = if ((x + 6) % BOARD_SIZE == 0 || x + 6 >= BOARD_SIZE) EMPTY_TILE else board[y][x + 6]
                currentRow[7] = if ((x + 7) % BOARD_SIZE == 0 || x + 7 >= BOARD_SIZE) EMPTY_TILE else board[y][x + 7]

                // Length of the run starting at x, always at least 1.
                val numberOfEqualToFirst = utilHowManyEqualToFirst(*currentRow.copyOf(BOARD_SIZE))

                if (numberOfEqualToFirst >= MIN_EXPLOSION_COUNT) {
                    val horizontalExplosion = Explosion()

                    for (tracker in 0 until numberOfEqualToFirst) {
                        horizontalExplosion.explodedTiles.add(Point(y, x + tracker))
                    }

                    horizontalExplosions.add(horizontalExplosion)
                }

                x += numberOfEqualToFirst
            }
        }

        Timber.i("horizontal explosions size is " + horizontalExplosions.size)

        return horizontalExplosions
    }

    /**
     * Mirror of the horizontal scan, with the second index fixed at x and the first advancing;
     * points are (y + k, x), again in board-index order.
     */
    protected fun getVerticalExplosions(): MutableList<Explosion> {
        val verticalExplosions = ArrayList<Explosion>()

        for (x in 0 until BOARD_SIZE) {

            var y = 0

            while (y <= BOARD_SIZE - MIN_EXPLOSION_COUNT) {

                val currentColumn = IntArray(BOARD_SIZE)

                // Positions beyond the last row are padded with EMPTY_TILE, so a run of a real
                // tile type ends at the edge.
                currentColumn[0] = board[y][x]
                currentColumn[1] = if (y + 1 >= BOARD_SIZE) EMPTY_TILE else board[y + 1][x]
                currentColumn[2] = if (y + 2 >= BOARD_SIZE) EMPTY_TILE else board[y + 2][x]
                currentColumn[3] = if (y + 3 >= BOARD_SIZE) EMPTY_TILE else board[y + 3][x]
                currentColumn[4] = if (y + 4 >= BOARD_SIZE) EMPTY_TILE else board[y + 4][x]
                currentColumn[5] = if (y + 5 >= BOARD_SIZE) EMPTY_TILE else board[y + 5][x]
                currentColumn[6] = if (y + 6 >= BOARD_SIZE) EMPTY_TILE else board[y + 6][x]
                currentColumn[7] = if (y + 7 >= BOARD_SIZE) EMPTY_TILE else board[y + 7][x]

                val numberOfEqualToFirst = utilHowManyEqualToFirst(*currentColumn.copyOf(BOARD_SIZE))

                if (numberOfEqualToFirst >= MIN_EXPLOSION_COUNT) {
                    val verticalExplosion = Explosion()

                    for (tracker in 0 until numberOfEqualToFirst) {
                        verticalExplosion.explodedTiles.add(Point(y + tracker, x))
                    }

                    verticalExplosions.add(verticalExplosion)
                }

                // Moving past the run avoids reporting a shorter overlapping run that starts at
                // its second cell.
                y += numberOfEqualToFirst
            }
        }

        Timber.i("number of vertical explosions is " + verticalExplosions.size)
        return verticalExplosions
    }

    /**
     * Counts the leading values equal to the first, stopping at the first difference, so the
     * result is between 1 and size; for 3, 3, 1, 3 it returns 2, and an empty argument throws on
     * elements[0].
     */
    private fun utilHowManyEqualToFirst(vararg elements: Int): Int {
        var differentStartsAt = 1
        val first = elements[0]
        val size = elements.size

        for (j in 1 until size) {
            if (elements[j] != first)
                break
            differentStartsAt++
        }

        return differentStartsAt
    }

    /**
     * Runs the settle-and-refill step for each column key in the SparseArray; the !! relies on
     * every stored list being non-null.
     */
    fun addNewTilesToColumns(columnsAndNewTiles: SparseArray<List<Int>>) {
        val size = columnsAndNewTiles.size()
        for (i in 0 until size) {
            val column = columnsAndNewTiles.keyAt(i)
            val newTilesInTheColumn = columnsAndNewTiles.get(column)!!
            addNewTilesToColumn(column, newTilesInTheColumn)
        }
    }

    /**
     * Lets the remaining tiles of board[column] fall toward index 7, keeping their order, then
     * writes the new tiles into the freed slots from index 0.
     */
    private fun addNewTilesToColumn(column: Int, newTiles: List<Int>) {

        // Finds the empty slot nearest index 7; the column must hold at least one EMPTY_TILE, or
        // the index drops to -1 and the access throws.
        var firstEmpty = BOARD_SIZE - 1
        while (board[column][firstEmpty] != EMPTY_TILE)
            firstEmpty--

        var firstFilledFromBottom = firstEmpty

        // The slot at firstFilledFromBottom is always empty at the top of this loop, because the
        // cells between it and nextFilled were found empty and the swap empties nextFilled; A, -1,
        // B, -1, C, D, E, F becomes -1, -1, A, B, C, D, E, F.
        while (firstFilledFromBottom > 0) {
            var nextFilled = firstFilledFromBottom - 1
            while (nextFilled >= 0 && board[column][nextFilled] == EMPTY_TILE)
                nextFilled--

            if (nextFilled >= 0) {
                val temp = board[column][firstFilledFromBottom]
                board[column][firstFilledFromBottom] = board[column][nextFilled]
                board[column][nextFilled] = temp
            } else {
                // No filled cell remains above, so every slot from index 0 up to here is empty.
                break
            }
            firstFilledFromBottom--
        }


        // Writes exactly newTiles.size slots from index 0 in reverse list order, so [p, q] puts q
        // at 0 and p at 1; the column ends with no EMPTY_TILE and no settled tile overwritten only
        // when that size equals the number of empty slots.
        val newTilesNumber = newTiles.size
        for (i in 0 until newTilesNumber) {
            board[column][i] = newTiles[newTiles.size - 1 - i]
        }
    }

    /**
     * Fills every cell, first index outer and second inner, passing the seed through each
     * generateNewTile call and returning the final seed so the caller can continue the same
     * sequence.
     */
    open fun generateBoard(seedValues: IntArray, seed: Int): Int {

        var currentSeed = seed

        for (x in 0 until BOARD_SIZE) {
            for (y in 0 until BOARD_SIZE) {
                currentSeed = generateNewTile(x, y, seedValues, currentSeed)
            }
        }

        return currentSeed
    }

    /**
     * Draws a type as currentSeed % 6, advances the seed through seedValues, and repeats until the
     * placement check passes, so each rejected draw uses one more seed; every seed reached must be
     * a valid index into seedValues, and the loop ends only if an accepted type eventually comes
     * up.
     */
    protected fun generateNewTile(column: Int, row: Int, seedValues: IntArray, seed: Int): Int {

        var currentSeed = seed

        do {
            board[column][row] = currentSeed % 6
            currentSeed = seedValues[currentSeed]
        } while (!isSuitableAsInitialJelly(column, row))

        return currentSeed
    }

    /**
     * Accepts a cell only if it does not complete a run of three with the two cells before it
     * along either axis.
     */
    private fun isSuitableAsInitialJelly(x: Int, y: Int): Boolean {
        return isHorizontallySuitableAsInitialJelly(x, y) && isVerticallySuitableAsInitialJelly(x, y)
    }

    private fun isHorizontallySuitableAsInitialJelly(x: Int, y: Int): Boolean {
        var xc = x
        val value = board[xc][y]
        var equals = 0
        var condition = true
        while (condition) {
            if (xc > 0) {
                xc--
                if (board[xc][y] == value) {
                    equals++
                    if (equals > 1) {
                        condition = false
                    }
                } else {
                    condition = false
                }
            } else {
                condition = false
            }
        }
        return equals <= 1
    }

    /**
     * Same walk toward second index 0, with the first index fixed at x.
     */
    private fun isVerticallySuitableAsInitialJelly(x: Int, y: Int): Boolean {
        var yc = y
        val value = board[x][yc]
        var equals = 0
        var condition = true
        while (condition) {
            if (yc > 0) {
                yc--
                if (board[x][yc] == value) {
                    equals++
                    if (equals > 1) {
                        condition = false
                    }
                } else {
                    condition = false
                }
            } else {
                condition = false
            }
        }
        return equals <= 1
    }

    abstract fun getSuggestion(): Set<Point>

    /**
     * Finds cells two apart along the first index, second index fixed at y, that are equal and
     * have a matching cell beside the gap at second index y - 1 or y + 1; equal values at
     * board[2][3], board[4][3] and board[3][2] give {(2, 3), (3, 2), (4, 3)}.
     */
    protected fun horizontalSeparatedPairs(): ArrayList<HashSet<Point>> {
        val listOfFoundHorizontalSeparatedPairs = ArrayList<HashSet<Point>>()

        for (y in 0 until BOARD_SIZE) {
            for (x in 0 until BOARD_SIZE - 2) {
                if (board[x][y] == board[x + 2][y]) {
                    // new found horizontal separated pair, now check around

                    if (y > 0 && board[x + 1][y - 1] == board[x][y]) {
                        // the tile above the gap is a match
                        val acceptedSet = HashSet<Point>()
                        acceptedSet.add(Point(x, y))
                        acceptedSet.add(Point(x + 1, y - 1))
                        acceptedSet.add(Point(x + 2, y))
                        listOfFoundHorizontalSeparatedPairs.add(acceptedSet)
                        // The y - 1 neighbour is tried first, so each gap yields at most one set.
                        continue
                    }

                    if (y < BOARD_SIZE - 1 && board[x + 1][y + 1] == board[x][y]) {
                        // the tile below the gap is a match
                        val acceptedSet = HashSet<Point>()
                        acceptedSet.add(Point(x, y))
                        acceptedSet.add(Point(x + 1, y + 1))
                        acceptedSet.add(Point(x + 2, y))
                        listOfFoundHorizontalSeparatedPairs.add(acceptedSet)
                        continue
                    }
                }
            }
        }

        return listOfFoundHorizontalSeparatedPairs
    }


    /**
     * Same search along the second index with the first fixed at y: board[y][x] equals board[y][x
     * + 2], plus board[y - 1][x + 1] or board[y + 1][x + 1], again trying y - 1 first.
     */
    protected fun verticalSeparatedPairs(): ArrayList<HashSet<Point>> {
        val listOfFoundVerticalSeparatedPairs = ArrayList<HashSet<Point>>()
        for (y in 0 until BOARD_SIZE) {
            for (x in 0 until BOARD_SIZE - 2) {
                if (board[y][x] == board[y][x + 2]) {
                    if (y > 0 && board[y - 1][x + 1] == board[y][x]) {
                        // the tile before the gap is a match
                        val acceptedSet = HashSet<Point>()
                        acceptedSet.add(Point(y, x))
                        acceptedSet.add(Point(y - 1, x + 1))
                        acceptedSet.add(Point(y, x + 2))
                        listOfFoundVerticalSeparatedPairs.add(acceptedSet)
                        continue
                    }

                    if (y < BOARD_SIZE - 1 && board[y + 1][x + 1] == board[y][x]) {
                        // the tile after the gap is a match
                        val acceptedSet = HashSet<Point>()
                        acceptedSet.add(Point(y, x))
                        acceptedSet.add(Point(y + 1, x + 1))
                        acceptedSet.add(Point(y, x + 2))
                        listOfFoundVerticalSeparatedPairs.add(acceptedSet)
                        continue
                    }
                }
            }
        }

        return listOfFoundVerticalSeparatedPairs
    }

    /**
     * For each adjacent equal pair along the first index, looks for a third tile that could join
     * it: first diagonally before it at (x - 1, y ± 1) and at (x - 2, y). Only if none matched
     * does it look after the pair at (x + 2, y ± 1) and at (x + 3, y), extended to (x + 4, y) when
     * that also matches, so a set holds up to five points.
     */
    protected fun horizontalConsecutivePairs(): ArrayList<HashSet<Point>> {
        // horizontal consecutive pairs: xx or xx.x or xx.xx
        val listOfFoundHorizontalConsecutivePairs = ArrayList<HashSet<Point>>()
        for (y in 0 until BOARD_SIZE) {
            var x = 0
            while (x < BOARD_SIZE - 1) {
                if (board[x][y] == board[x + 1][y]) {
                    // new found consecutive pair, now check around
                    val acceptedSet = HashSet<Point>()
                    acceptedSet.add(Point(x, y))
                    acceptedSet.add(Point(x + 1, y))

                    var added = false
                    // check the top, left, and bottom, of the first tile
                    if (x > 0 && y > 0 && board[x - 1][y - 1] == board[x][y]) {
                        acceptedSet.add(Point(x - 1, y - 1))
                        added = true
                    }
                    if (!added) {
                        if (x > 0 && y < BOARD_SIZE - 1 && board[x - 1][y + 1] == board[x][y]) {
                            acceptedSet.add(Point(x - 1, y + 1))
                        }
                    }
                    if (x > 1 && board[x - 2][y] == board[x][y]) {
                        acceptedSet.add(Point(x - 2, y))
                    }

                    // Sets of only the pair itself are not recorded, and a hit before the pair
                    // skips the search after it.
                    if (acceptedSet.size > 2) {
                        listOfFoundHorizontalConsecutivePairs.add(acceptedSet)
                        // This branch and the one below both advance x by exactly one, as the
                        // no-match path does, so a three-in-a-row is seen again as the pair
                        // starting at its second tile.
                        x++
                        continue
                    }

                    // check the top, right, and bottom, of the second tile
                    added = false
                    if (x < BOARD_SIZE - 2 && y > 0 && board[x + 2][y - 1] == board[x][y]) {
                        acceptedSet.add(Point(x + 2, y - 1))
                        added = true
                    }
                    if (!added) {
                        if (x < BOARD_SIZE - 2 && y < BOARD_SIZE - 1 && board[x + 2][y + 1] == board[x][y]) {
                            acceptedSet.add(Point(x + 2, y + 1))
                        }
                    }
                    if (x < BOARD_SIZE - 3 && board[x + 3][y] == board[x][y]) {
                        acceptedSet.add(Point(x + 3, y))
                        if (x < BOARD_SIZE - 4 && board[x + 4][y] == board[x][y]) {
                            acceptedSet.add(Point(x + 4, y))
                        }
                    }

                    if (acceptedSet.size > 2) {
                        listOfFoundHorizontalConsecutivePairs.add(acceptedSet)
                        x += 2 - 1
                        continue
                    }
                }
                x++
            }
        }

        return listOfFoundHorizontalConsecutivePairs
    }

    /**
     * Same pattern along the second index with the first fixed at y; in the second stage the y + 1
     * diagonal is tried before y - 1, the reverse of the first stage.
     */
    protected fun verticalConsecutivePairs(): ArrayList<HashSet<Point>> {
        val listOfFoundVerticalConsecutivePairs = ArrayList<HashSet<Point>>()
        for (y in 0 until BOARD_SIZE) {
            var x = 0
            while (x < BOARD_SIZE - 1) {
                if (board[y][x] == board[y][x + 1]) {
                    // new found consecutive pair, now check around
                    val acceptedSet = HashSet<Point>()
                    acceptedSet.add(Point(y, x))
                    acceptedSet.add(Point(y, x + 1))

                    var added = false
                    // check the top, left, and bottom, of the first tile
                    if (y > 0 && x > 0 && board[y - 1][x - 1] == board[y][x]) {
                        acceptedSet.add(Point(y - 1, x - 1))
                        added = true
                    }
                    if (!added) {
                        if (y < BOARD_SIZE - 1 && x > 0 && board[y + 1][x - 1] == board[y][x]) {
                            acceptedSet.add(Point(y + 1, x - 1))
                        }
                    }
                    if (x > 1 && board[y][x - 2] == board[y][x]) {
                        acceptedSet.add(Point(y, x - 2))
                    }

                    if (acceptedSet.size > 2) {
                        listOfFoundVerticalConsecutivePairs.add(acceptedSet)
                        x++
                        continue
                    }

                    // check the top, right, and bottom, of the second tile
                    added = false
                    if (y < BOARD_SIZE - 1 && x < BOARD_SIZE - 2 && board[y + 1][x + 2] == board[y][x]) {
                        acceptedSet.add(Point(y + 1, x + 2))
                        added = true
                    }
                    if (!added) {
                        if (x < BOARD_SIZE - 2 && y > 0 && board[y - 1][x + 2] == board[y][x]) {
                            acceptedSet.add(Point(y - 1, x + 2))
                        }
                    }
                    if (x < BOARD_SIZE - 3 && board[y][x + 3] == board[y][x]) {
                        acceptedSet.add(Point(y, x + 3))
                        if (x < BOARD_SIZE - 4 && board[y][x + 4] == board[y][x]) {
                            acceptedSet.add(Point(y, x + 4))
                        }
                    }

                    if (acceptedSet.size > 2) {
                        listOfFoundVerticalConsecutivePairs.add(acceptedSet)
                        x += 2 - 1
                        continue
                    }
                }
                x++
            }
        }

        return listOfFoundVerticalConsecutivePairs
    }

    /**
     * Merges all lists, then keeps each set unless a set of a different size contains all its
     * points, so {a, b, c} is dropped when {a, b, c, d} is present; sets of equal size never
     * remove each other, so duplicates all survive, and the check costs n² containsAll calls.
     */
    protected fun clearSubsets(vararg sets: ArrayList<HashSet<Point>>): ArrayList<HashSet<Point>> {
        val listToProcess = ArrayList<HashSet<Point>>()
        for (list in sets) {
            listToProcess.addAll(list)
        }

        var itemSize: Int
        var isSubset: Boolean
        val listToReturn = ArrayList<HashSet<Point>>()
        for (item in listToProcess) {
            isSubset = false
            itemSize = item.size
            for (other in listToProcess) {
                if (itemSize != other.size) {
                    if (other.containsAll(item)) {
                        isSubset = true
                        break
                    }
                }
            }

            if (!isSubset) {
                listToReturn.add(item)
            }
        }
        return listToReturn
    }

    internal fun printout() {
        val builder = StringBuilder()
        for (y in 0 until BOARD_SIZE) {
            for (x in 0 until BOARD_SIZE) {
                builder.append(board[x][y].toString() + " ")
            }
            builder.append("\n")
        }
    }

    /**
     * One run of cleared cells, each point in (first index, second index) order of board.
     */
    class Explosion {
        var explodedTiles: MutableList<Point> = ArrayList()

        /**
         * Computed from the list on each read, so it follows later changes to explodedTiles.
         */
        val numberOfExploded : Int
            get() = explodedTiles.size
    }

    /**
     * Called once per checkAndExplodeDiamonds call, on the worker thread, after the cells are
     * already set to EMPTY_TILE.
     */
    interface ExplosionCalculationListener {
        fun onCalculated(explosions: List<Explosion>)
    }

}
