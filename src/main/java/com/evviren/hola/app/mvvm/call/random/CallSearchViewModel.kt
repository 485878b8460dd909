/*
 * Holds the search screen's pre-match visibility flag for data binding and maps a
 * gender-preference string to the drawable the fragment shows.
 */
package com.evviren.hola.app.mvvm.call.random

import androidx.databinding.ObservableField
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import java.util.Locale

class CallSearchViewModel : BaseViewModel() {
    val preMatchVisibility = ObservableField(false)

    init {
        HolaApp.appComponent.inject(this)
    }

    fun getGenderSrc(genderPreferenceString: String): Int {
        // The input is upper-cased before valueOf, so "female" resolves to FEMALE; a name with no
        // matching constant throws IllegalArgumentException.
        val callGenderPreference =
            CallGenderPreferenceTypes.valueOf(genderPreferenceString.uppercase(Locale.getDefault()))
        return when (callGenderPreference) {
            CallGenderPreferenceTypes.MALE -> R.drawable.ic_male_icon
            CallGenderPreferenceTypes.FEMALE -> R.drawable.ic_female_icon
            else -> R.drawable.ic_both_genders_icon_active
        }
    }

    fun setPrematchState(visible: Boolean) {
        preMatchVisibility.set(visible)
    }
}
