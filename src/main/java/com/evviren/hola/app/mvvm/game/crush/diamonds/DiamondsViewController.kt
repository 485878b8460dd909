package com.evviren.hola.app.mvvm.game.crush.diamonds

import com.evviren.hola.app.mvvm.game.crush.CrushCalculations
import com.evviren.hola.app.mvvm.game.crush.CrushView
import com.evviren.hola.app.mvvm.game.crush.CrushViewController

/** The touch controller of the Diamonds board. */
class DiamondsViewController(
    crushView: CrushView,
    calculations: CrushCalculations,
    gameMode: String,
    gameType: String
) : CrushViewController(crushView, calculations, gameMode, gameType)
