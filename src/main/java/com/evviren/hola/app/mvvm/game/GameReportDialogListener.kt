package com.evviren.hola.app.mvvm.game

import androidx.fragment.app.DialogFragment

/**
 * Receives the choices made in the game report dialogs; each handler gets the dialog so it can
 * dismiss it.
 */
interface GameReportDialogListener {
    fun setNotPlayingClickListener(dialog: DialogFragment)
    fun setStuckClickListener(dialog: DialogFragment)
    fun setOtherClickListener(dialog: DialogFragment)
    fun setHelpClickListener(dialog: DialogFragment)
    fun setOnBlockUserClickListener(dialog: DialogFragment)
    fun setOnReportIssueClickListener(dialog: DialogFragment)
}
