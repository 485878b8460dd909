/*
 * Holds a message that another message replies to, as parsed by Gson. Ids, type, text, timestamps
 * and a game object are required, while translation and each kind of attachment are nullable.
 */
package com.evviren.hola.app.provider.model.data

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The story field is read from either the story or the expiredStory JSON key. The nested repliedTo
 * is only a string, so a reply chain stops at one level.
 */
data class RepliedTo(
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
        @SerializedName(value = "story", alternate = ["expiredStory"]) var story: String?,
        var storyReaction: StoryReaction?,
        var gift: String?,
        var callPermission: CallPermission?,
        var storyQuestion: StoryQuestion?,
        var repliedTo: String?
)
