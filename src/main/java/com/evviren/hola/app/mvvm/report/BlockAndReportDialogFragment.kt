/*
 * Bottom sheet that lists block and report actions, one row per BlockReportItem, rendered by
 * BlockReportListAdapter. newInstance stores the list in a plain field rather than in arguments.
 * When the dialog is shown, its sheet is made hideable and opened fully expanded.
 * dialogVisibleLiveData posts true once the view is created and false on dismiss, so an owner can
 * observe whether the sheet is up.
 */
package com.evviren.hola.app.mvvm.report

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.databinding.DialogMoreButtonBinding

class BlockAndReportDialogFragment : BottomSheetDialogFragment() {

    private var blockReportList: List<BlockReportItem>? = null
    private lateinit var dialog: BottomSheetDialog
    private lateinit var binding: DialogMoreButtonBinding
    private var block: LinearLayout? = null
    private var blockAndReport: LinearLayout? = null
    /**
     * The fragment only writes this value; observers read it, and posted values arrive on the main
     * thread.
     */
    val dialogVisibleLiveData = MutableLiveData<Boolean>()

    companion object {
        fun newInstance(list: List<BlockReportItem>): BlockAndReportDialogFragment {
            val blockAndReportDialogFragment = BlockAndReportDialogFragment()
            blockAndReportDialogFragment.blockReportList = list
            return blockAndReportDialogFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMoreButtonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog, which makes this cast hold. The
        // dialog is kept so the show listener below can be attached to it.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The listener runs once the dialog is showing, when the sheet container exists.
        // design_bottom_sheet is the Material library id of that container, and
        // BottomSheetBehavior.from needs that view.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            val bottomSheetInternal =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheetInternal).apply {
                isHideable = true
                // Opening in STATE_EXPANDED shows the whole list at once instead of stopping at
                // the peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogVisibleLiveData.postValue(true)
        // When blockReportList is null, the recycler view gets no layout manager or adapter and
        // stays empty.
        blockReportList?.let {
            val recyclerView = binding.recyclerView

            val context = recyclerView.context
            val layoutManager = LinearLayoutManager(context)

            recyclerView.layoutManager = layoutManager

            val adapter = BlockReportListAdapter(it)

            recyclerView.adapter = adapter
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted before super.onDismiss, so observers hear of the dismissal even as the fragment
        // is being removed.
        dialogVisibleLiveData.postValue(false)
        super.onDismiss(dialog)
    }
}
