/*
 * What the single-person and the multi-story players share: the story repository and the chat
 * repository they send through, the player view model, the story on screen and its owner, the
 * signed-in user, and the question and location elements laid over a story. Element positions
 * and widths come as fractions of the story surface, as the upload screen measured them.
 * Tapping another person's question opens QuestionElementRespondFragment over the player.
 */
package com.evviren.hola.app.mvvm.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.LocationElement
import com.evviren.hola.app.data.network.request.QuestionElement
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.With
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.story.elements.QuestionElementRespondFragment
import com.google.android.material.imageview.ShapeableImageView

abstract class BaseStoryPlayerFragment : BaseFragment<StoryPlayerViewModel>(), StoryPlayerDependencyProvider {

    val storyRepository: StoryRepository by lazy { StoryRepository() }
    val chatRepository: ChatRepository by lazy { ChatRepository(requireContext()) }

    override val viewModel: StoryPlayerViewModel by lazy { createViewModel { StoryPlayerViewModel(this) } }

    /** The story on screen; set by playStory before anything reads it. */
    lateinit var currentStory: Story

    /** The owner of the stories on screen, from the first stories response. */
    lateinit var storyWith: With

    private var selfUser: LoginUser? = null

    private var questionElementView: View? = null
    private var locationElementView: View? = null
    private var isQuestionElementsInteractable = true

    fun isCurrentStoryInitialized(): Boolean = this::currentStory.isInitialized

    fun setSelfUser(user: LoginUser?) {
        selfUser = user
    }

    fun getSelfUser(): LoginUser = selfUser!!

    /** True when the stories on screen are the signed-in user's own. */
    fun isSelfUser(): Boolean =
        selfUser != null && this::storyWith.isInitialized && storyWith.id == selfUser!!.id

    fun getQuestionElementView(): View? = questionElementView

    fun getLocationElementView(): View? = locationElementView

    fun setQuestionElementsInteractable(isInteractable: Boolean) {
        isQuestionElementsInteractable = isInteractable
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // The question answer screen hides the elements while it is open and shows them again.
        viewModel.elementsVisibilityEvent.observe(viewLifecycleOwner) { visible ->
            val visibility = if (visible) View.VISIBLE else View.GONE
            questionElementView?.visibility = visibility
            locationElementView?.visibility = visibility
        }
        return root
    }

    fun addQuestionElement(question: QuestionElement, container: ViewGroup) {
        questionElementView?.let { com.evviren.hola.app.mvvm.util.removeFromParent(it) }
        val view = layoutInflater.inflate(R.layout.item_story_element_question, container, false)
        view.findViewById<AppCompatEditText>(R.id.et_question)?.apply {
            setText(question.text)
            isFocusable = false
            isCursorVisible = false
        }
        if (this::storyWith.isInitialized) {
            view.findViewById<ShapeableImageView>(R.id.civ_question_element_image)?.let {
                Glide.with(it).load(storyWith.photo?.displayUrl).placeholder(R.drawable.placeholder_img).into(it)
            }
        }
        questionElementView = view
        placeElement(view, container, question.position.x, question.position.y, question.widthR)
        val openAnswer = View.OnClickListener {
            if (!isQuestionElementsInteractable || isSelfUser() || !isCurrentStoryInitialized()) return@OnClickListener
            openQuestionResponse(question, container)
        }
        view.setOnClickListener(openAnswer)
        view.findViewById<View>(R.id.et_question)?.setOnClickListener(openAnswer)
    }

    fun addLocationElement(location: LocationElement, container: ViewGroup) {
        locationElementView?.let { com.evviren.hola.app.mvvm.util.removeFromParent(it) }
        val view = layoutInflater.inflate(R.layout.item_story_element_location, container, false)
        view.findViewById<TextView>(R.id.tv_location_element)?.text = location.text
        locationElementView = view
        placeElement(view, container, location.position.x, location.position.y, location.widthR)
    }

    /**
     * Puts the element at the fractions of the container that the upload screen recorded; the
     * container is measured first when it has not been laid out yet.
     */
    private fun placeElement(view: View, container: ViewGroup, xR: Float, yR: Float, widthR: Float) {
        container.addView(view)
        val place = {
            val width = container.width
            val height = container.height
            if (widthR > 0f && width > 0) {
                view.layoutParams = view.layoutParams.apply { this.width = (widthR * width).toInt() }
            }
            view.x = xR * width
            view.y = yR * height
        }
        if (container.width > 0) place() else container.post { place() }
    }

    private fun openQuestionResponse(question: QuestionElement, container: ViewGroup) {
        if (container.id == View.NO_ID) container.id = View.generateViewId()
        if (childFragmentManager.findFragmentByTag(QuestionElementRespondFragment.TAG) != null) return
        childFragmentManager.beginTransaction()
            .add(
                container.id,
                QuestionElementRespondFragment.newInstance(
                    question.text,
                    storyWith.photo?.displayUrl,
                    storyWith.id,
                    storyWith.username,
                    currentStory.id
                ),
                QuestionElementRespondFragment.TAG
            )
            .commit()
    }
}
