package com.evviren.hola.app.mvvm.game.crush.diamonds

import android.graphics.Point
import com.evviren.hola.app.mvvm.game.crush.CrushBoard

/** The Diamonds board; its hint is the first swap that would make a run of three. */
class DiamondsBoard : CrushBoard() {

    override fun getSuggestion(): Set<Point> =
        clearSubsets(
            horizontalSeparatedPairs(),
            verticalSeparatedPairs(),
            horizontalConsecutivePairs(),
            verticalConsecutivePairs()
        ).firstOrNull() ?: emptySet()
}
