/*
 * Implemented by the activity hosting CountriesDialogFragment: receives the flag emoji and dial
 * code of the row the user taps.
 */
package com.evviren.hola.app.mvvm.started.auth.countries

interface CountrySelectionListener {
    fun onCountrySelected(flag: String, dialCode: String)
}
