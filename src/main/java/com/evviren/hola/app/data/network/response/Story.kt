/*
 * Models a user story carrying a photo or a video plus view, expiry, boost and layout data. The
 * preview, type and duration getters all branch on whether photo is set, so photo wins when both
 * are present.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.request.StoryElements
import com.evviren.hola.app.mvvm.story.StoryTypes
import java.util.Date

data class Story(
    val id: String,
    val userId: String,
    val createdAt: Date,
    val photo: PhotoStory?,
    val video: VideoStory?,
    val isViewed: Boolean,
    val expired: Boolean,
    val deleted: Boolean,
    val hidden: Boolean,
    val topViews: List<String>,
    val viewCount: Int,
    val boostExpirationDate: Date?,
    val boost: BoostData?,
    val elements: StoryElements?,
    var width: Int?,
    var height: Int?,
    var isSizeFixed: Boolean?,
    var highlighted: Date?
) {

    companion object {
        /**
         * Fixed duration given to every photo story; videos use their own.
         */
        const val PHOTO_STORY_DURATION: Double = 15.0
    }

   val previewURL: String? get() = if (photo != null) photo.displayUrl else video?.thumbnailURL
   val storyType get() = if (photo != null) StoryTypes.PHOTO_STORY else StoryTypes.VIDEO_STORY
    val storyDuration: Double
        get() {
            return when (storyType) {
                StoryTypes.VIDEO_STORY -> {
                    // Reached whenever photo is null, so video must then be non-null or the !!
                    // throws.
                    video!!.duration
                }
                else -> PHOTO_STORY_DURATION
            }
        }

    /**
     * Checks video alone, so it can be true for a story typed as photo.
     */
    val isVideo: Boolean get () = video != null

    /**
     * Two stories are equal when their ids match; other fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Story)  && (other.id == this.id)
    }

    override fun hashCode(): Int {
        // Hashes the id alone, as equals compares it alone, so equal stories hash alike.
        return id.hashCode()
    }

}
