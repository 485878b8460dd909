/*
 * Bottom sheet that shows a user's photo and name from the StreamMoreSheetData it is given, with a
 * block button that opens StreamBlockFragment for that user and closes this sheet. show() stores
 * the data in the arguments bundle and onCreateView reads it back, so a sheet recreated by the
 * framework gets the same data.
 */
package com.evviren.hola.app.mvvm.livestream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.evviren.hola.app.data.network.response.StreamMoreSheetData
import com.evviren.hola.app.databinding.FragmentStreamMoreBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The "more" sheet of a profile card on a stream: the user's photo and name, and the block option,
 * which opens the block-and-report sheet for that user.
 */
class StreamMoreFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentStreamMoreBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStreamMoreBinding.inflate(inflater, container, false)
        // requireArguments throws when no arguments were set, and the cast needs the stored value
        // to be a StreamMoreSheetData, as show() puts it.
        val data = requireArguments().getSerializable(DATA) as StreamMoreSheetData
        binding.userName.text = data.userName
        Glide.with(binding.profilePhoto).load(data.profileUrl).into(binding.profilePhoto)
        binding.block.setOnClickListener {
            // parentFragmentManager is the manager this sheet was shown on, so the block sheet is
            // added beside it and outlives the dismiss that follows.
            StreamBlockFragment.show(parentFragmentManager, data.userId, data.streamId, data.isSelfStreamer, data.isReportToStreamer)
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val DATA = "data"
        private const val TAG = "StreamMoreFragment"

        fun show(fm: FragmentManager, data: StreamMoreSheetData) {
            StreamMoreFragment().apply { arguments = bundleOf(DATA to data) }.show(fm, TAG)
        }
    }
}
