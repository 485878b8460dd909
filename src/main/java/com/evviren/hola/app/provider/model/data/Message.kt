/*
 * Models one chat message between userId and withId, with text, an optional translation,
 * timestamps and optional payloads such as media, calls, gifts, stories and replies, read from
 * JSON through Gson.
 */
package com.evviren.hola.app.provider.model.data

import com.google.gson.annotations.SerializedName
import com.evviren.hola.app.data.network.response.Story
import java.util.Date

/**
 * Gson fills story from either the "story" or the "expiredStory" key; each nullable payload may be
 * absent on a given message.
 */
data class Message(
    var id: String,
    var conversationId: String,
    var userId: String,
    var withId: String,
    var type: String,
    var text: String,
    var translatedText: String?,
    var createdAt: Date,
    var updatedAt: Date,
    var game: DataGame,
    var photoReaction: PhotoReaction?,
    var photo: Photo?,
    var privatePhoto: PrivatePhoto?,
    var video: Video?,
    var audio: Audio?,
    var gif: Gif?,
    var call: DataCall?,
    @SerializedName(alternate = ["expiredStory"], value = "story") var story: Story?,
    var storyReaction: StoryReaction?,
    var gift: DataGift,
    var callPermission:CallPermission?,
    var storyQuestion: StoryQuestion?,
    var repliedTo: RepliedTo?
)
