/*
 * Sends a viewer's answer to a story's question element as a question message to the story owner.
 */
package com.evviren.hola.app.mvvm.story.elements

import com.evviren.hola.app.data.network.request.SendMessageRequest
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.story.StoryActionType
import com.evviren.hola.app.mvvm.story.StoryRepository
import com.evviren.hola.app.provider.model.data.StoryQuestion
import com.evviren.hola.app.provider.model.enums.MessageTypes

/**
 * The repository comes from the caller, so the answer's outcome lands on that repository's
 * LiveData rather than on this view model's own.
 */
class QuestionElementRespondViewModel(private val storyRepository: StoryRepository) : BaseViewModel() {

    /**
     * The answer travels twice: as the message body and, paired with the question text, in
     * storyQuestion; success posts StoryActionType.TEXT to messageSentLiveData, while a
     * subscription or credit failure sets the matching flag instead.
     */
    fun sendMessage(withId: String, storyId: String, questionText: String, responseText: String) {
        storyRepository.sendStoryMessage(
            SendMessageRequest(
                receiverId = withId,
                messageType = MessageTypes.QUESTION.value,
                messageBody = responseText,
                storyId = storyId,
                storyQuestion = StoryQuestion(questionText, responseText)
            ),
            StoryActionType.TEXT
        )
    }
}
