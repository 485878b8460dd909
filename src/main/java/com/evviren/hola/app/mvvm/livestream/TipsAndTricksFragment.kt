/*
 * Bottom sheet that shows the live-stream tips layout, with separators from DrawableUtil between
 * the root layout's children. Once the dialog is shown it is given 0.8f through setHeightPercent,
 * and its window uses the enter-and-exit-from-down animation style. show always creates a fresh
 * instance and adds it under a fixed tag.
 */
package com.evviren.hola.app.mvvm.livestream

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentLiveStreamTipsAndTricksBinding
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.setHeightPercent

class TipsAndTricksFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentLiveStreamTipsAndTricksBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentLiveStreamTipsAndTricksBinding.inflate(inflater, container, false)

        initView()

        return binding.root
    }

    private fun initView() {
        binding.rootLinearLayout.dividerDrawable =
            DrawableUtil.getVerticalSeparator(requireContext(), 10f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The height is applied in the show listener, so it runs every time the dialog appears,
        // after its content is attached.
        dialog.setOnShowListener { d ->
            (d as BottomSheetDialog).setHeightPercent(0.8f)
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // DialogFragment creates the dialog before the view, so the window exists here. The ?.
        // calls skip this when the fragment has no dialog.
        dialog?.window?.setWindowAnimations(R.style.enterAndExitFromDownAnim)
    }

    companion object {
        private const val TAG = "TipsAndTricksFragment"

        fun show(fmn: FragmentManager) {
            TipsAndTricksFragment().show(fmn, TAG)
        }
    }
}
