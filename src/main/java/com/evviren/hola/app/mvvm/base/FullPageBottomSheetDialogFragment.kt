/*
 * A bottom sheet that covers the whole screen: once its dialog is shown the sheet is stretched to
 * the window's height and opened fully, and a drag down closes it at once instead of stopping at
 * a collapsed height.
 */
package com.evviren.hola.app.mvvm.base

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class FullPageBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onStart() {
        // super.onStart shows the dialog, so its sheet container exists from here on.
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { sheet ->
            sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        dialog.behavior.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
