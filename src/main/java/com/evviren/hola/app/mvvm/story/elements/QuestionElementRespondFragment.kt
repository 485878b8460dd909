/*
 * Shows a story's question element as an overlay inside a story player fragment, where the viewer
 * types a reply and sends it. The creation arguments carry the question, photo, recipient and
 * story id, and onViewCreated reads them before building the UI, so setUI and the click handlers
 * rely on that order. The fragment shares StoryPlayerViewModel with its parent to hide the
 * player's elements while it is open and to show them again on send or cancel. Both exits remove
 * the fragment through the parent's fragment manager.
 */
package com.evviren.hola.app.mvvm.story.elements

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentQuestionElementRespondBinding
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.BaseStoryPlayerFragment
import com.evviren.hola.app.mvvm.story.StoryPlayerViewModel

class QuestionElementRespondFragment : BaseFragment<QuestionElementRespondViewModel>() {

    companion object {
        const val TAG = "QuestionElementRespondFragment"
        private const val QUESTION_TEXT = "QUESTION_TEXT"
        private const val PHOTO_URL = "PHOTO_URL"
        private const val WITH_ID = "WITH_ID"
        private const val WITH_NAME = "WITH_NAME"
        private const val STORY_ID = "STORY_ID"

        /**
         * Values go into arguments rather than fields so the fragment can be re-created with them.
         * photoUrl is the only one allowed to be null.
         */
        fun newInstance(
            questionText: String,
            photoUrl: String?,
            withId: String,
            withName: String,
            storyId: String
        ) = QuestionElementRespondFragment().apply {
            arguments = bundleOf(
                QUESTION_TEXT to questionText,
                PHOTO_URL to photoUrl,
                WITH_ID to withId,
                WITH_NAME to withName,
                STORY_ID to storyId
            )
        }
    }

    override val viewModel: QuestionElementRespondViewModel get() = questionViewModel

    override val layoutResId: Int get() = R.layout.fragment_question_element_respond

    private lateinit var binding: FragmentQuestionElementRespondBinding

    /**
     * The parent must be a BaseStoryPlayerFragment, or the cast throws on first access. The
     * factory passes the parent's repository into the view model, and ViewModelProvider returns
     * the same instance for this fragment on later calls.
     */
    private val questionViewModel by lazy {
        val storyPlayerFragment = parentFragment as BaseStoryPlayerFragment
        val repository = storyPlayerFragment.storyRepository
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                QuestionElementRespondViewModel(repository)
            })[QuestionElementRespondViewModel::class.java]
    }

    /**
     * Scoped to the parent fragment, so this is the same StoryPlayerViewModel instance the player
     * observes.
     */
    private val playerViewModel: StoryPlayerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private lateinit var questionText: String
    private var photoUrl: String? = null
    private lateinit var withId: String
    private lateinit var withName: String
    private lateinit var storyId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        super.onCreateView(inflater, container, savedInstanceState)

        // Resize mode shrinks the window above the keyboard so the input and Send stay visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        showKeyboard()

        // viewModelBinder is prepared by super.onCreateView, so that call must come first.
        binding = viewModelBinder.binding as FragmentQuestionElementRespondBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getArgumentData()

        // Hides the player's own elements while this overlay is on screen.
        playerViewModel.elementsVisibilityEvent.value = false

        setUI()

        setOnClickListeners()

    }

    /**
     * Arguments are expected from newInstance. Without them, the lateinit fields stay unset and
     * reading them in setUI throws.
     */
    private fun getArgumentData() {
        arguments?.let {
            questionText = it.getString(QUESTION_TEXT, null)
            photoUrl = it.getString(PHOTO_URL, null)
            withId = it.getString(WITH_ID, null)
            withName = it.getString(WITH_NAME, null)
            storyId = it.getString(STORY_ID, null)
        }
    }

    private fun setUI() {

        // Focus the response field and show Send only when it has text;
        binding.layoutQuestion.etQuestionResponse.apply {
            requestFocus()
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Do nothing
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Do nothing
                }

                override fun afterTextChanged(text: Editable?) {
                    // A null or empty text hides Send. For example, typing "a" shows it, and
                    // deleting that character hides it again.
                    binding.tvSend.setVisible(text?.isNotEmpty() == true)
                }
            })
        }

        // Set content;
        binding.layoutQuestion.tvQeTitle.text = questionText
        // withName is inserted into the formatted info string resource.
        binding.tvQeInfo.text = getString(R.string.question_element_response_info, withName)

        // The placeholder shows while the photo loads, and all cache strategy keeps both source
        // and transformed images on disk.
        Glide.with(requireContext())
            .load(photoUrl)
            .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .into(binding.layoutQuestion.civQeImage)
    }

    private fun setOnClickListeners() {

        // CLICK- Send
        binding.tvSend.setOnClickListener {
            binding.layoutQuestion.etQuestionResponse.clearFocus()
            // Send is only visible when the field holds text, so the reply sent here is not empty.
            viewModel.sendMessage(
                withId,
                storyId,
                questionText,
                binding.layoutQuestion.etQuestionResponse.text.toString()
            )
            // Restores the player's elements before this overlay is removed, matching the hide in
            // onViewCreated.
            playerViewModel.elementsVisibilityEvent.value = true
            removeFragmentFromParentFragment()
        }

        // CLICK- Fragment background to hide keyboard and clear edittext focus
        binding.clQuestionResponseContainer.setOnClickListener {
            // Tapping outside the input closes the keyboard without leaving the screen.
            hideKeyboard()
            binding.layoutQuestion.etQuestionResponse.clearFocus()
        }

        // Click- tvCancel to hide fragment;
        binding.tvCancel.setOnClickListener {
            hideKeyboard()
            // Cancel sends nothing, but like Send it restores the player's elements and removes
            // the overlay.
            playerViewModel.elementsVisibilityEvent.value = true
            removeFragmentFromParentFragment()
        }
    }

    private fun removeFragmentFromParentFragment() {
        // commit schedules the removal rather than running it at once, so the click handler
        // finishes first.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
