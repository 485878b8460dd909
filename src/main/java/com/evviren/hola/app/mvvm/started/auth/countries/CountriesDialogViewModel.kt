/*
 * Loads the country dial-code list once, when the view model is created, from a JSON string that
 * the resource manager supplies through the dependency provider. Each entry is paired with a
 * system Locale found by its country code, and the list is sorted and then posted to LiveData that
 * the fragment observes. Because loading happens in init, the provider must already return a
 * working ResourceManager at construction.
 */
package com.evviren.hola.app.mvvm.started.auth.countries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel
import org.json.JSONObject
import java.util.Locale

class CountriesDialogViewModel(var countriesDialogDependencyProvider: CountriesDialogDependencyProvider) : BaseViewModel() {

    private val _countryPrefixLiveData = MutableLiveData<List<CountryCode>>()
    val countryPrefixLiveData: LiveData<List<CountryCode>>
        get() = _countryPrefixLiveData

    init {
        fetchCountyPrefixList()
    }

    /**
     * Expects an object with a "countryCodes" array whose elements hold string fields dial_code,
     * code and name; org.json throws JSONException if any of them is missing.
     */
    private fun fetchCountyPrefixList() {
        val countryCodeListTemp = arrayListOf<CountryCode>()
        val schedule = countriesDialogDependencyProvider.getResourceManager().getCountyPrefixes()

        val jsonObject = JSONObject(schedule)
        val jsonArray = jsonObject.getJSONArray("countryCodes")

        for (index in 0 until jsonArray.length()) {
            val dialCode = jsonArray.getJSONObject(index).getString("dial_code")
            val code = jsonArray.getJSONObject(index).getString("code")
            val countryName = jsonArray.getJSONObject(index).getString("name")
            // The lookup scans every available locale for each entry, so its cost grows with the
            // list size times the locale count.
            val locale = getLocaleByCountryCode(code)
            countryCodeListTemp.add(CountryCode(locale, countryName, code, dialCode))
        }

        // Entries without a matching locale go to the end
        countryCodeListTemp.sortWith(Comparator { o1, o2 ->
            if (o1.locale == null && o2.locale == null) {
                0
            } else if (o1.locale == null) {
                1
            } else if (o2.locale == null) {
                -1
            } else {
                // Names come from displayCountry in the default locale and are compared with
                // case-sensitive String.compareTo, for example "France" before "Germany".
                o1.locale.displayCountry.compareTo(o2.locale.displayCountry)
            }
        })

        // postValue hands the list to the main thread, so observers get it on a later main-loop
        // pass, not inside init.
        _countryPrefixLiveData.postValue(countryCodeListTemp)
    }

    private fun getLocaleByCountryCode(countryCode: String?): Locale? {
        // The first locale whose country equals the code is used. Its language does not affect
        // displayCountry, which always names the country in the default locale.
        return Locale.getAvailableLocales().firstOrNull { countryCode == it.country }
    }

    /**
     * locale is null when no available locale matches the code; dialCode is the only required text
     * field.
     */
    data class CountryCode(val locale: Locale?, val countryName: String? = null,val code: String? = null, val dialCode: String)
}
