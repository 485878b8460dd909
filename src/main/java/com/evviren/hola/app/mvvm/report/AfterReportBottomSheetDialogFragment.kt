/*
 * Bottom sheet shown after a report, offering to block the named user or to close. newInstance
 * puts the user name into the arguments; onViewCreated reads it before setUI formats it into the
 * button and description text. Clicks go to the parent fragment or, when there is none, the host
 * activity, which must implement BlockOrCancelDialogInterface. onAttach captures that listener, so
 * it is set before any click can happen.
 */
package com.evviren.hola.app.mvvm.report

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.BottomSheetAfterReportPhotoStoryBinding
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

class AfterReportBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<EmptyViewModel>() {

    /**
     * Built lazily through a factory that creates an EmptyViewModel. ViewModelProvider keeps one
     * instance scoped to this fragment.
     */
    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                EmptyViewModel()
            }
        ).get(EmptyViewModel::class.java)

    }
    private lateinit var binding: BottomSheetAfterReportPhotoStoryBinding
    private lateinit var clickListener: BlockOrCancelDialogInterface
    private lateinit var userName: String

    companion object {
        private const val USER_NAME = "USER_NAME"

        fun newInstance(userName: String): AfterReportBottomSheetDialogFragment {
            val fragment = AfterReportBottomSheetDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(USER_NAME, userName)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // super.onCreateView runs first so viewModelBinder holds a binding. The cast relies on
        // that binding coming from bottom_sheet_after_report_photo_story, the layout
        // getLayoutResId returns.
        binding = viewModelBinder.binding as BottomSheetAfterReportPhotoStoryBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // userName is lateinit, so handleExtras must run before setUI reads it.
        handleExtras()
        setUI()
        setOnClickListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If neither the parent fragment nor the activity implements the interface, this cast
        // throws ClassCastException at attach time.
        clickListener = (parentFragment ?: requireActivity()) as BlockOrCancelDialogInterface
    }

    private fun handleExtras() {
        arguments?.let { arguments ->
            userName = arguments.getString(USER_NAME) ?: ""
        }
    }

    private fun setUI() {
        binding.btnBlock.text = getString(R.string.block_user_name, userName)
        binding.tvDescription.text = getString(R.string.after_report_description, userName)
    }

    private fun setOnClickListeners() {
        // The block click only notifies the listener; only the close button also dismisses the
        // sheet here.
        binding.btnBlock.setOnClickListener {
            clickListener.onBlockButtonClicked()
        }

        binding.btnClose.setOnClickListener {
            clickListener.onCancelButtonClicked()
            dismiss()
        }
    }

    override val layoutResId: Int get() = R.layout.bottom_sheet_after_report_photo_story

}
