/*
 * The report dialogs used across the app. getReportDialog lists the report reasons and hands the
 * chosen reason's allowed value to the callback, closing itself; getOtherReasonDialog asks for the
 * reason in the user's own words and hands over the typed text on submit. Both are returned
 * unshown, so the caller calls show().
 */
package com.evviren.hola.app.mvvm.report

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogReportDetailBinding
import com.evviren.hola.app.databinding.DialogReportUserMvvmBinding

fun getReportDialog(context: Context, onReasonSelected: (String) -> Unit): Dialog {
    val dialog = Dialog(context)
    val binding = DialogReportUserMvvmBinding.inflate(LayoutInflater.from(context))
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    binding.recyclerview.layoutManager = LinearLayoutManager(context)
    binding.recyclerview.adapter = ReportReasonsListAdapter { reason ->
        dialog.dismiss()
        onReasonSelected(reason.allowedValue)
    }
    binding.cancel.setOnClickListener { dialog.dismiss() }
    return dialog
}

@JvmName("getReportDialogOf")
fun Context.getReportDialog(onReasonSelected: (String) -> Unit): Dialog = getReportDialog(this, onReasonSelected)

/** Not cancelable: it closes only through its cancel or submit button. */
fun getOtherReasonDialog(context: Context, onSubmit: (String) -> Unit): Dialog {
    val dialog = Dialog(context)
    val binding = DialogReportDetailBinding.inflate(LayoutInflater.from(context))
    dialog.setContentView(binding.root)
    dialog.setCancelable(false)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
    binding.cancelButton.setOnClickListener { dialog.dismiss() }
    binding.submitButton.setOnClickListener {
        onSubmit(binding.detailInput.text.toString())
        dialog.dismiss()
    }
    return dialog
}
