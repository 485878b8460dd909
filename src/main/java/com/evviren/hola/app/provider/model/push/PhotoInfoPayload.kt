/*
 * Parcelable push payload identifying a photo by id, URL and source, plus withId; all four are
 * non-null strings.
 */
package com.evviren.hola.app.provider.model.push

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhotoInfoPayload(
        val withId: String,
        val photoId: String,
        val photoUrl: String,
        val photoSource: String
) : Payload, Parcelable
