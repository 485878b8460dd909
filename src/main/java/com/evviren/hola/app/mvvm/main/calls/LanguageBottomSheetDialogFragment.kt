/*
 * Presents a bottom sheet where the user picks a language. Callers go through show, which stores
 * the optional code list in the arguments of a new instance before displaying it, so a sheet the
 * system recreates keeps it. When the view is created, the stored list goes to a LanguageAdapter,
 * and the fragment itself acts as the adapter's listener. A tap sets the code as a fragment result
 * under TAG, which the caller listens for on the fragment manager it passed to show, and closes
 * the sheet.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentLanguageSelectorBinding

class LanguageBottomSheetDialogFragment : BottomSheetDialogFragment(), LanguageAdapterListener {
    private lateinit var binding: FragmentLanguageSelectorBinding
    private val languageList: List<String>? get() = arguments?.getStringArrayList(LANGUAGE_LIST)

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
     * The result is set first and the sheet is dismissed afterwards.
     */
    override fun onLanguageSelectedResult(language: String) {
        parentFragmentManager.setFragmentResult(TAG, bundleOf(TAG to language))
        dismiss()
    }

    private fun setLanguageList(languageList: List<String>?): LanguageBottomSheetDialogFragment {
        arguments = Bundle().apply { putStringArrayList(LANGUAGE_LIST, languageList?.let { ArrayList(it) }) }
        return this
    }

    companion object {
        const val TAG = "LanguageBottomSheetDialogFragment"
        private const val LANGUAGE_LIST = "LANGUAGE_LIST"
        /**
         * The only way to supply the list, because its setter is private. A null list makes the
         * adapter use its default languages. The chosen code comes back as the String under TAG in
         * the fragment result TAG on fragmentManager.
         */
        fun show(fragmentManager: FragmentManager, languageList: List<String>? = null) {
            LanguageBottomSheetDialogFragment()
                .setLanguageList(languageList)
                .show(fragmentManager, TAG)
        }
    }

}
