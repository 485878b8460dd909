/*
 * Shows a non-cancelable report dialog with a free-text reason field, a cancel button that
 * dismisses it, and a submit button that runs the listener the caller placed in
 * submitClickListener. The caller reads the typed text back through getReportMessage, which works
 * only after the view has been inflated.
 */
package com.evviren.hola.app.mvvm.game

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evviren.hola.app.R

class GameReportOtherDialog : DialogFragment() {

    /**
     * This listener is attached to the submit button once, in onViewCreated, so it must be
     * assigned before the view is created. Replacing it later does not rewire the button. The
     * default does nothing, and submit never dismisses the dialog itself.
     */
    var submitClickListener: View.OnClickListener = View.OnClickListener { }
    private lateinit var cancelButton: TextView
    private lateinit var submitButton: TextView
    private lateinit var reportMessageInput: EditText

    companion object {
        fun newInstance() = GameReportOtherDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =
            inflater.inflate(R.layout.dialog_report_game_other, container, false)
        setDialogOptions()
        cancelButton = view.findViewById(R.id.report_game_cancel)
        submitButton = view.findViewById(R.id.report_game_submit)
        reportMessageInput = view.findViewById(R.id.report_game_reason_message)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cancelButton.setOnClickListener {
            dismiss()
        }

        submitButton.setOnClickListener(submitClickListener)
    }

    private fun setDialogOptions() {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
        isCancelable = false
    }

    /**
     * This reads the lateinit input, so calling it before onCreateView throws. Surrounding
     * whitespace is trimmed, so a blank entry gives an empty string.
     */
    fun getReportMessage() = reportMessageInput.text.trim().toString()

}
