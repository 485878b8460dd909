/*
 * One view of a story: its id, who viewed it (null for an account that is gone), when, whether the
 * story's owner follows them (null when unknown), and the story id and creation date that page the
 * list.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class StoryView(
    val id: String,
    val storyId: String?,
    val createdAt: Date?,
    val with: With?,
    val date: Date,
    val followed: Boolean?
)
