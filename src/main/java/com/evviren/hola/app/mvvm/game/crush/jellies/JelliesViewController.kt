package com.evviren.hola.app.mvvm.game.crush.jellies

import com.evviren.hola.app.mvvm.game.crush.CrushCalculations
import com.evviren.hola.app.mvvm.game.crush.CrushView
import com.evviren.hola.app.mvvm.game.crush.CrushViewController

/** The touch controller of the Jellies board. */
class JelliesViewController(crushView: CrushView, calculations: CrushCalculations, gameMode: String) :
    CrushViewController(crushView, calculations, gameMode, "Jellies")
