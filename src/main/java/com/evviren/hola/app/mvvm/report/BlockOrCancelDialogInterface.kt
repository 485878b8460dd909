/*
 * Implemented by the screens that show the after-report sheet: told whether the user chose to
 * block the reported user too, or closed the sheet.
 */
package com.evviren.hola.app.mvvm.report

interface BlockOrCancelDialogInterface {
    fun onBlockButtonClicked()
    fun onCancelButtonClicked()
}
