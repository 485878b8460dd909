/*
 * What the pending transfer sheet's view model needs from the sheet.
 */
package com.evviren.hola.app.mvvm.gifts

interface PendingTransferBottomSheetDependencyProvider {
    fun getPendingTransferBottomSheetRepository(): PendingTransferBottomSheetRepository
}
