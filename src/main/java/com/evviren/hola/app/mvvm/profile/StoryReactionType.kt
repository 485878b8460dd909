/*
 * The reactions a story can get; value is what the server stores and the image name in lower case.
 */
package com.evviren.hola.app.mvvm.profile

enum class StoryReactionType(val value: String) {
    LOVE("love"),
    LAUGH("laugh"),
    HOT("hot"),
    SHOCK("shock"),
    CRY("cry"),
    CLAP("clap"),
    TADA("tada"),
    HUNDRED("hundred")
}
