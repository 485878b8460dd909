/*
 * Presents a bottom sheet where the user picks a language. Callers go through show, which stores
 * the optional code list and the selection callback on a new instance before displaying it. When
 * the view is created, the stored list goes to a LanguageAdapter, and the fragment itself acts as
 * the adapter's listener. A tap forwards the code to the callback and closes the sheet.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentLanguageSelectorBinding

class LanguageBottomSheetDialogFragment : BottomSheetDialogFragment(), LanguageAdapterListener {
    private lateinit var binding: FragmentLanguageSelectorBinding
    /**
     * Must be set before any row is tapped; invoking it while unset throws, and only show sets it.
     */
    private lateinit var onLanguageSelected: (String) -> Unit
    private var languageList: List<String>? = null

    override fun getTheme(): Int {
        return R.style.BlackNavigationBarSheetStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLanguageSelectorBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            // languageList is read here, so it has to be stored before the view is created, which
            // is why show sets it before calling show on the fragment.
            recyclerView.adapter = LanguageAdapter(this@LanguageBottomSheetDialogFragment, languageList)
        }
    }

    /**
     * The callback runs first and the sheet is dismissed afterwards.
     */
    override fun onLanguageSelectedResult(language: String) {
        onLanguageSelected.invoke(language)
        dismiss()
    }

    private fun setOnLanguageSelected(onLanguageSelected: (String) -> Unit): LanguageBottomSheetDialogFragment {
        this.onLanguageSelected = onLanguageSelected
        return this
    }

    private fun setLanguageList(languageList: List<String>?): LanguageBottomSheetDialogFragment {
        this.languageList = languageList
        return this
    }

    companion object {
        const val TAG = "LanguageBottomSheetDialogFragment"
        /**
         * The only way to supply the list and callback, because both setters are private. A null
         * list makes the adapter use its default languages.
         */
        fun show(fragmentManager: FragmentManager, languageList: List<String>? = null, onLanguageSelected: (String) -> Unit) {
            LanguageBottomSheetDialogFragment()
                .setOnLanguageSelected(onLanguageSelected)
                .setLanguageList(languageList)
                .show(fragmentManager, TAG)
        }
    }

}
