/*
 * A bottom sheet that offers two story elements, a question and a location. Each row reads "add"
 * or "edit" depending on flags passed in through newInstance. The host activity must implement
 * StoryElementsListener, because question taps are reported to it. Setup happens in lifecycle
 * order: onAttach grabs the listener, onCreateView takes the binding, and onViewCreated reads the
 * arguments, sets the labels, then wires the clicks.
 */
package com.evviren.hola.app.mvvm.story.upload

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogFragmentBottomsheetAddToStoryBinding
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorBottomSheetDialogFragment

class StoryElementsBottomSheetDialogFragment : BaseBottomSheetDialogFragment<EmptyViewModel>(){

    companion object {
        private const val IS_QUESTION_ADDED = "IS_QUESTION_ADDED"
        private const val IS_LOCATION_ADDED = "IS_LOCATION_ADDED"
        const val TAG = "StoryElementsBottomSheetDialogFragment"

        /**
         * Putting the flags in the arguments bundle lets them survive when the framework recreates
         * the fragment, which constructor parameters would not.
         */
        fun newInstance(isQuestionAdded: Boolean, isLocationAdded: Boolean): StoryElementsBottomSheetDialogFragment {
            val args = Bundle()
            args.putBoolean(IS_QUESTION_ADDED, isQuestionAdded)
            args.putBoolean(IS_LOCATION_ADDED, isLocationAdded)
            val fragment =
                StoryElementsBottomSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * These stay false when arguments is null, so both rows then show the add label.
     */
    private var isQuestionAdded: Boolean = false
    private var isLocationAdded: Boolean = false

    private lateinit var binding: DialogFragmentBottomsheetAddToStoryBinding
    private lateinit var storyElementsListener: StoryElementsListener

    override val viewModel: EmptyViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { EmptyViewModel() }).get(EmptyViewModel::class.java)
    }

    override val layoutResId: Int get() {
        return R.layout.dialog_fragment_bottomsheet_add_to_story
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the activity does not implement StoryElementsListener. It has to run
        // before any click, because the lateinit listener is read in the click handlers.
        storyElementsListener = requireActivity() as StoryElementsListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // viewModelBinder is set up by super.onCreateView, so the super call above must come
        // first.
        binding = viewModelBinder.binding as DialogFragmentBottomsheetAddToStoryBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must be read before initViews, because the labels depend on the two flags.
        this.getArgs()
        this.initViews()
        this.setClickListeners()
    }

    private fun getArgs() {
        arguments?.let {
            isQuestionAdded = it.getBoolean(IS_QUESTION_ADDED)
            isLocationAdded = it.getBoolean(IS_LOCATION_ADDED)
        }
    }

    private fun initViews() {
        // For example, isQuestionAdded = true shows story_preview_edit, and false shows
        // story_preview_add.
        binding.tvAddOrEditQuestion.setText(if (!isQuestionAdded) R.string.story_preview_add else R.string.story_preview_edit)
        binding.tvAddOrEditLocation.setText(if (!isLocationAdded) R.string.story_preview_add else R.string.story_preview_edit)
    }

    private fun setClickListeners() {
        binding.clQuestionElement.setOnClickListener {
            if (isQuestionAdded) {
                storyElementsListener.onEditQuestion()
            } else {
                storyElementsListener.onAddQuestion()
            }
            // The sheet closes after the listener is told, whichever branch ran.
            dismiss()
        }
        binding.clLocationElement.setOnClickListener {
            // The location row opens the selector whatever isLocationAdded is. It uses
            // parentFragmentManager so the selector is not tied to this sheet, which is dismissed
            // on the next line.
            LocationSelectorBottomSheetDialogFragment.newInstance().show(
                parentFragmentManager, "LocationSelectorBottomSheetDialogFragment"
            )
            dismiss()
        }
    }
}
