/*
 * Lists the photo reaction kinds, each paired with its lowercase wire value.
 */
package com.evviren.hola.app.mvvm.profile

enum class ReactionType(val value: String) {
    LIKE (value = "like"),
    SHOCK (value = "shock"),
    CLAP (value = "clap"),
    LOVE (value = "love"),
    LAUGH (value = "laugh"),
    CRY (value = "cry"),
    HOT (value = "hot"),
    TADA (value = "tada"),
    HUNDRED (value = "hundred"),
    COOL (value = "cool"),
}
