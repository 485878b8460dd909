/*
 * Parcelable push payload pairing withId with a storyId, both non-null strings.
 */
package com.evviren.hola.app.provider.model.push

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Story(
        val withId: String,
        val storyId: String
) : Payload, Parcelable
