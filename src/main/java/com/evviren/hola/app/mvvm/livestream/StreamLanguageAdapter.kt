/*
 * Lists stream language codes, each row showing a flag emoji and the language name. bindData pairs
 * each code with a country from LiveStreamUtil to build a Locale, from which both the flag and the
 * name are taken. Row taps go to the supplied listener with the holder and its adapter position.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ViewStreamLanguageListItemBinding
import com.evviren.hola.app.extensions.capitalizeFirst
import com.evviren.hola.app.extensions.flagEmoji
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.util.DrawableUtil
import java.util.Locale

class StreamLanguageAdapter(
    private val itemList: List<String>,
    private val clickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>,
) :
    RecyclerView.Adapter<StreamLanguageAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewStreamLanguageListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ViewStreamLanguageListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(languageCode: String) {
            // Only the language part affects displayLanguage; the country part is added for
            // flagEmoji.
            val locale = Locale(
                languageCode,
                LiveStreamUtil.getLocaleCountryFromLanguage(languageCode)
            )
            binding.languageEmoji.text = locale.flagEmoji()
            // displayLanguage can start lowercase in some display locales, for example "español",
            // hence capitalizeFirst.
            binding.languageName.text = locale.displayLanguage.capitalizeFirst()
        }

        init {
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read at tap time, so it reflects the current position,
                // and it is NO_POSITION (-1) while the row is being removed.
                clickListener.onItemClick(this, bindingAdapterPosition)
            }
            // The white rounded background is set once per holder, not on every bind.
            binding.languageEmoji.background = GradientDrawable().apply {
                DrawableUtil.setAttributes(this, itemView.context, R.color.white, 12.0f)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
