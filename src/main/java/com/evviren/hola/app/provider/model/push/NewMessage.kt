/*
 * Parcelable push payload holding a single withId string; @Parcelize generates its parceling.
 */
package com.evviren.hola.app.provider.model.push

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewMessage(
        val withId: String
) : Payload, Parcelable
