/*
 * Maps a gender string to a call icon resource, defaulting to the female icon.
 */
package com.evviren.hola.app.provider.helper

import com.evviren.hola.app.R
import com.evviren.hola.app.provider.model.enums.GenderTypes

object CallHelper {

    fun getGenderDrawableByGenderString(userGender: String?): Int {
        return if (userGender.isNullOrEmpty()) {
            R.drawable.ic_call_female
        } else {
            // The string is upper-cased and matched by name. Only MALE gives the male icon, and a
            // name that is not a GenderTypes constant gives the female icon.
            when(GenderTypes.values().firstOrNull { it.name == userGender.toUpperCase() }) {
                GenderTypes.MALE -> R.drawable.ic_call_male
                else -> R.drawable.ic_call_female
            }
        }
    }
}
