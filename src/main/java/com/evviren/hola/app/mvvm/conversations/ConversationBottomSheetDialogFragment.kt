/*
 * A bottom sheet of two rows whose taps are forwarded to listeners the caller sets on the
 * instance. The listeners live in plain fields rather than in the arguments, and each click
 * handler reads its field at tap time. A listener set after the view exists therefore still works,
 * and an unset one makes its row do nothing.
 */
package com.evviren.hola.app.mvvm.conversations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evviren.hola.app.databinding.DialogConversationBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The sheet opened by a long press on a conversation: report or unmatch its user. */
class ConversationBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private var reportClickListener: View.OnClickListener? = null
    private var unmatchClickListener: View.OnClickListener? = null

    fun setReportClickListener(listener: View.OnClickListener) {
        reportClickListener = listener
    }

    fun setUnmatchClickListener(listener: View.OnClickListener) {
        unmatchClickListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogConversationBottomSheetBinding.inflate(inflater, container, false)
        binding.llReport.setOnClickListener { reportClickListener?.onClick(it) }
        binding.llUnmatch.setOnClickListener { unmatchClickListener?.onClick(it) }
        return binding.root
    }
}
