package com.evviren.hola.app.mvvm.game.remix.tutorial

/** Told by RemixTutorialDialogFragment when the tutorial is closed. */
interface RemixTutorialDialogFragmentListener {
    fun onRemixTutorialDismissed()
}
