/*
 * Shows one row per language, each with a spinner offering always, default or never translation. A
 * row's spinner starts at the option already chosen for it, else the one stored in its holder. Each
 * choice is written into the shared
 * updatedTranslationList map under the language's ISO code, as a TranslationOptionType name. The
 * caller reads that map after editing to get the changes.
 */
package com.evviren.hola.app.mvvm.translations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.TranslationOptionType
import com.evviren.hola.app.databinding.ItemTranslationOptionsBinding

import java.util.Locale

/**
 * updatedTranslationList is shared with the caller and changed in place. Only languages the user
 * picks a value for are added, so it can stay smaller than translationOptionList.
 */
class TranslationsAdapter(
    private val translationOptionList: List<TranslationOptionHolder>,
    val updatedTranslationList: MutableMap<String, String>
) :
    RecyclerView.Adapter<TranslationsAdapter.TranslationOptionViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): TranslationOptionViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return TranslationOptionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_translation_options,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return translationOptionList.size
    }

    override fun onBindViewHolder(holder: TranslationOptionViewHolder, position: Int) {
        holder.bind(translationOptionList[position])
    }

    inner class TranslationOptionViewHolder(private val itemTranslationOptionsBinding: ItemTranslationOptionsBinding) :
        RecyclerView.ViewHolder(itemTranslationOptionsBinding.getRoot()) {
        /**
         * Built once per holder and reused on every bind; only the selection and listener change.
         */
        private val arrayAdapter: ArrayAdapter<String?>

        init {
            // The order always, default, never must match the indices in getTranslationOptionType
            // and the enum ordinals used for the first selection.
            val spinnerOptions = arrayOf<String?>(
                itemView.context.getString(R.string.translation_settings_preference_always),
                itemView.context.getString(R.string.translation_settings_preference_default),
                itemView.context.getString(R.string.translation_settings_preference_never)
            )

            arrayAdapter = ArrayAdapter(
                itemView.context,
                R.layout.spinner_translations_item,
                spinnerOptions
            )
            arrayAdapter.setDropDownViewResource(R.layout.spinner_translations_dropdown_item)
        }

        fun bind(translationOptionHolder: TranslationOptionHolder) {
            itemTranslationOptionsBinding.translationOptionHolder = translationOptionHolder
            setSpinner(translationOptionHolder)
        }

        private fun setSpinner(translationOptionHolder: TranslationOptionHolder) {
            val spinner = itemTranslationOptionsBinding.spinnerOption
            spinner.adapter = arrayAdapter
            // The stored value is upper-cased and resolved with valueOf, which throws for text
            // that names no TranslationOptionType. Its ordinal is then used as the spinner
            // position.
            val selectionPosition =
                TranslationOptionType.valueOf(
                    (updatedTranslationList[translationOptionHolder.languageIsoCode]
                        ?: translationOptionHolder.selectionValue).uppercase(
                        Locale.getDefault()
                    )
                )
                    .ordinal
            spinner.setSelection(selectionPosition)
            // The listener is replaced on every bind, so a recycled holder writes to the key of
            // the language it now shows.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Records the chosen option for this language
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    updatedTranslationList[translationOptionHolder.languageIsoCode] =
                        getTranslationOptionType(position).name
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }

        fun getTranslationOptionType(optionIndex: Int): TranslationOptionType {
            var translationOptionType: TranslationOptionType
            // Index 0 gives ALWAYS and 1 gives DEFAULT. Any other index, including 2, gives NEVER.
            when (optionIndex) {
                0 -> {
                    translationOptionType = TranslationOptionType.ALWAYS
                }

                1 -> {
                    translationOptionType = TranslationOptionType.DEFAULT
                }

                else -> {
                    translationOptionType = TranslationOptionType.NEVER
                }
            }
            return translationOptionType
        }
    }
}
