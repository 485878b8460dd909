/*
 * Shows language codes as rows in a RecyclerView. Each row shows a display name and a flag, both
 * looked up through EnumLanguages. A click passes that language's code to the listener. When no
 * list is given, a fixed set of seven codes is used.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.databinding.ListItemLanguageBinding
import com.evviren.hola.app.extensions.EnumLanguages

class LanguageAdapter(
    val listener: LanguageAdapterListener,
    languageList: List<String>? = null
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    /**
     * Only a null list falls back to the defaults; an empty list gives zero rows.
     */
    val availableLanguages =
        languageList ?: listOf("tr", "en", "pt", "es", "de", "fr", "ja")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding =
            ListItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = availableLanguages.size

    inner class LanguageViewHolder(
        val binding: ListItemLanguageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            val language = availableLanguages[position]
            val enumLanguage = EnumLanguages.getEnumLanguageByCode(language)
            binding.language.text = enumLanguage.value
            // English rows use the EN_US flag instead of the flag of EN itself.
            if (enumLanguage == EnumLanguages.EN) {
                binding.flag.text = EnumLanguages.EN_US.flag
            } else {
                binding.flag.text = enumLanguage.flag
            }
            // The listener gets the enum's languageCode, not the raw string from the list.
            binding.root.setOnClickListener {
                listener.onLanguageSelectedResult(enumLanguage.languageCode)
            }
        }
    }

}
