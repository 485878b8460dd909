/*
 * The other user of a conversation, call, game or list entry, as replies embed them: id, username,
 * profile photo (missing for some accounts), whether they have a story (a StoryViewTypes key,
 * updated in place once their story is seen), the profile lines a call shows (gender, country,
 * spoken languages, about, job, college, company; each may be missing) and whether random calls
 * with them need the on-device NSFW check (null when the server does not say).
 */
package com.evviren.hola.app.data.network.response

data class With(
    val id: String,
    val username: String,
    val photo: PhotoResponse?,
    var hasStory: Int,
    val gender: String?,
    val countryCode: String?,
    val speaks: List<String>?,
    val about: String?,
    val jobTitle: String?,
    val college: String?,
    val company: String?,
    val clientNSFWDetection: Boolean?
)
