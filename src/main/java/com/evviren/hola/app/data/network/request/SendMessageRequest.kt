/*
 * A chat message to send: receiver, message type and body text, plus at most the payloads its type
 * needs (photo, video, audio, GIF, the call it belongs to, the story it answers with a reaction) and
 * the id of the message it replies to. Every payload defaults to null.
 */
package com.evviren.hola.app.data.network.request

import com.evviren.hola.app.provider.model.data.Audio
import com.evviren.hola.app.provider.model.data.Gif
import com.evviren.hola.app.provider.model.data.StoryQuestion
import com.evviren.hola.app.provider.model.data.StoryReaction

data class SendMessageRequest(
    val receiverId: String,
    val messageType: String,
    val messageBody: String,
    val callId: String? = null,
    val photo: Photo? = null,
    val video: Video? = null,
    val audio: Audio? = null,
    val gif: Gif? = null,
    val storyId: String? = null,
    val storyReaction: StoryReaction? = null,
    val replyId: String? = null,
    val storyQuestion: StoryQuestion? = null
)
