/*
 * The reply with the Remix game between the user and a rival: one song a question, in question order.
 */
package com.evviren.hola.app.data.network.response

data class RemixGameResponse(
    val data: RemixGame?
) : BaseResponse()

data class RemixGame(
    val gameId: String?,
    val songs: List<RemixSong>
)

/** A question's song: the audio to play and the two answer texts, left then right. */
data class RemixSong(
    val url: String,
    val options: List<String>
)
