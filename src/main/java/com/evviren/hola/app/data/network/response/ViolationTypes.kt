/*
 * Maps each violation kind to a string form that can be compared with Violation.type.
 */
package com.evviren.hola.app.data.network.response

enum class ViolationTypes(val type: String) {
    PROFILE_PHOTO("profilePhoto"),
    STORY_PHOTO("storyPhoto"),
    STORY_VIDEO("storyVideo"),
    RANDOM_CALL("randomCall")
}
