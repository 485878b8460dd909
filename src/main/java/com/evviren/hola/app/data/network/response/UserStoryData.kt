/*
 * One story with its owner and whether the viewer follows them, as a single-story reply gives it.
 */
package com.evviren.hola.app.data.network.response

data class UserStoryData(
    val story: Story,
    val with: With,
    val followed: Boolean
)
