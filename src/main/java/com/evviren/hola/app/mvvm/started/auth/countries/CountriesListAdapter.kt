/*
 * Adapts country entries to RecyclerView rows and narrows them by a search query. The full list is
 * never changed; row count and binding read filteredList instead. The filter rebuilds a working
 * list from the full list, and publishResults copies it into filteredList before refreshing every
 * row. Each row shows a flag emoji, a name and a dial code, and a tap sends the flag and dial code
 * to the selection listener.
 */
package com.evviren.hola.app.mvvm.started.auth.countries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.provider.helper.EmojiHelper
import java.util.Locale

class CountriesListAdapter(
    private val list: List<CountriesDialogViewModel.CountryCode>,
    private val countriesSelectionListener: CountrySelectionListener
) : RecyclerView.Adapter<CountriesListAdapter.CountriesViewHolder>(), Filterable {

    /**
     * A separate copy lets filtering replace the rows shown while the full list stays available
     * for the next query.
     */
    private var filteredList: ArrayList<CountriesDialogViewModel.CountryCode> = arrayListOf()

    init {
        filteredList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountriesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.country_item, parent, false)
        return CountriesViewHolder(view, countriesSelectionListener)
    }

    override fun onBindViewHolder(holder: CountriesViewHolder, position: Int) {
        holder.bind(filteredList[position])
    }

    override fun getItemCount() = filteredList.size

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * getFilter builds a new Filter on each call, so every query gets its own working
             * list.
             */
            private val filteringList = arrayListOf<CountriesDialogViewModel.CountryCode>()
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                filteringList.clear()
                // A null or blank query matches everything, which restores the full list.
                if (constraint.isNullOrBlank()) {
                    filteringList.addAll(list)
                } else {
                    // The match is a case-insensitive substring test against the dial code, JSON
                    // name, code, localized name and flag emoji. For example, "44" matches dial
                    // code "+44" and "ger" matches "Germany".
                    val query = constraint.toString().toLowerCase(Locale.getDefault())
                    for (item in list) {
                        if (item.dialCode.toLowerCase(Locale.getDefault()).contains(query)
                            || item.countryName != null && item.countryName.toLowerCase(Locale.getDefault()).contains(query)
                            || item.code != null && item.code.toLowerCase(Locale.getDefault()).contains(query)
                            || item.locale != null && (item.locale.displayCountry.toString().toLowerCase(Locale.getDefault()).contains(query)
                                    || EmojiHelper.locale2emoji(item.locale).contains(query))
                            || item.code != null && EmojiHelper.locale2emoji(item.code).contains(query)
                        ) {
                            filteringList.add(item)
                        }
                    }
                }
                val results = FilterResults()
                results.values = filteringList
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredList.clear()
                // The working list filled by performFiltering is copied into filteredList.
                // notifyDataSetChanged then redraws all rows, since no per-item changes are
                // computed.
                filteredList.addAll(filteringList)
                notifyDataSetChanged()
            }
        }
    }

    class CountriesViewHolder(itemView: View, private val countriesSelectionListener: CountrySelectionListener): RecyclerView.ViewHolder(itemView) {
        fun bind(countryCode: CountriesDialogViewModel.CountryCode) {
            with(itemView) {
                var flagString: String
                var countryNameString: String?
                if (countryCode.locale != null) {
                    flagString = EmojiHelper.locale2emoji(countryCode.locale)
                    countryNameString = countryCode.locale.displayCountry
                } else {
                    flagString = EmojiHelper.locale2emoji(countryCode.code)
                    countryNameString = countryCode.countryName
                }

                findViewById<TextView>(R.id.country_item_flag).text = flagString
                findViewById<TextView>(R.id.country_item_name).text = countryNameString
                findViewById<TextView>(R.id.country_item_code).text = countryCode.dialCode

                // The click handler captures the flag computed for this row, so the listener
                // receives the same emoji the row displays.
                setOnClickListener {
                    countriesSelectionListener.onCountrySelected(flagString, countryCode.dialCode)
                }
            }
        }
    }
}
