package com.evviren.hola.app.mvvm.game.backgammon

import android.graphics.Rect

/**
 * A piece's (or a tray's) rectangle on the backgammon board with where it stands: row is the
 * board point (0-23, from the player's side) and column its place in that point's stack; trays
 * and hit slots use -1.
 */
class RectWithPosition(val rect: Rect, var row: Int, var column: Int)
