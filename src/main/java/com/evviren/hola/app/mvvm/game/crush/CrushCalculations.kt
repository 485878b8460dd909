/*
 * Holds mutable layout measurements for the game area, play area and tiles, each starting at zero.
 */
package com.evviren.hola.app.mvvm.game.crush

class CrushCalculations {

    var gameAreaExtrovertPadding: Int = 0

    var gameAreaIntrovertPadding: Int = 0

    var playAreaWidthHeight: Int = 0

    var tileWidthHeight: Int = 0

    var tileIntrovertPadding: Int = 0
}
