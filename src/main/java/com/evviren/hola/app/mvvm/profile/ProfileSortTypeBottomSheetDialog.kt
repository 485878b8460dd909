/*
 * Shows a bottom sheet for choosing how profile content is sorted, by date or by popularity. The
 * starting choice comes from the fragment arguments built by newInstance. Tapping either row
 * publishes the new choice through SocketSubjects and updates both check icons, but leaves the
 * sheet open. Only the close button dismisses it. The sheet doesn't read the sort type back, so it
 * shows whatever the last tap or argument set.
 */
package com.evviren.hola.app.mvvm.profile

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.databinding.DialogProfileSortTypeBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getDrawableFromRes
import com.evviren.hola.app.mvvm.util.DrawableUtil

class ProfileSortTypeBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        const val IS_DATE = "IS_DATE"
        /**
         * Use this factory rather than the constructor, because onCreateView reads IS_DATE with
         * requireArguments(), which throws when no arguments bundle was set.
         */
        fun newInstance(isDate: Boolean): ProfileSortTypeBottomSheetDialog =
            ProfileSortTypeBottomSheetDialog().apply {
                arguments = bundleOf(Pair(IS_DATE, isDate))
            }
    }

    /**
     * Assigned in onCreateView, so initView, setOnClickListeners and toggleCheck must only run
     * after inflation.
     */
    private lateinit var binding: DialogProfileSortTypeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProfileSortTypeBinding.inflate(inflater, container, false)
        // The binding must already exist here, because toggleCheck writes straight to its image
        // views; this sets the initial check state before any click.
        toggleCheck(requireArguments().getBoolean(IS_DATE))
        initView()
        setOnClickListeners()
        return binding.root
    }


    private fun initView() {
        // One radius is shared by the two rows and the close button, so their rounding matches.
        val radius = dpToPx(15F).toFloat()
        with(binding) {
            clDate.background = GradientDrawable().apply {
                // Only the first four of the eight radius values are non-zero. In
                // GradientDrawable's corner order (x/y pairs from top-left, clockwise), that
                // rounds just the top corners. The popularity row below gets the bottom ones, so
                // the two rows look like one card.
                DrawableUtil.setAttributes(
                    this,
                    requireContext(),
                    R.color.white,
                    floatArrayOf(radius, radius, radius, radius, 0F, 0F, 0F, 0F)
                )
            }
            clPopularity.background = GradientDrawable().apply {
                DrawableUtil.setAttributes(
                    this,
                    requireContext(),
                    R.color.white,
                    floatArrayOf(0F, 0F, 0F, 0F, radius, radius, radius, radius)
                )
            }
            ivCloseButton.background = GradientDrawable().apply {
                DrawableUtil.setAttributes(
                    this,
                    requireContext(),
                    R.color.white,
                    radius
                )
            }
        }
    }

    private fun setOnClickListeners() {
        binding.clDate.setOnClickListener {
            SocketSubjects.updateProfileSortType(true)
            toggleCheck(true)
        }
        binding.clPopularity.setOnClickListener {
            SocketSubjects.updateProfileSortType(false)
            toggleCheck(false)
        }
        binding.ivCloseButton.setOnClickListener { dismiss() }
    }

    /**
     * Always sets both icons, one green check and one empty, so exactly one option looks selected.
     */
    private fun toggleCheck(isDate: Boolean) {
        if (isDate) {
            binding.ivDate.background = getDrawableFromRes(requireContext(), R.drawable.check_mark_green)
            binding.ivPopularity.background = getDrawableFromRes(requireContext(), R.drawable.check_empty)
        } else {
            binding.ivDate.background = getDrawableFromRes(requireContext(), R.drawable.check_empty)
            binding.ivPopularity.background = getDrawableFromRes(requireContext(), R.drawable.check_mark_green)
        }
    }
}
