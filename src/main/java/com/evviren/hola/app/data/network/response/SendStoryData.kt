/*
 * Carries a single non-null Story value as its only field.
 */
package com.evviren.hola.app.data.network.response

data class SendStoryData(
    val story: Story
)
