/*
 * Bottom sheet opened by a long press on a recent call: tapping its row deletes that call.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.content.Context
import android.view.LayoutInflater
import com.evviren.hola.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class RecentCallsDeleteBottomSheet(context: Context, private val viewModel: RecentsViewModel) :
    BottomSheetDialog(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_recent_call_click, null)
        view.setOnClickListener {
            viewModel.deleteClickedCall()
            dismiss()
        }
        setContentView(view)
    }
}
