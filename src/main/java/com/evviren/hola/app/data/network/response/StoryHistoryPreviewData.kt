/*
 * One story in the user's story history: the story itself and when it was posted, which also
 * pages the history.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class StoryHistoryPreviewData(
    val story: Story,
    val createdAt: Date
)
