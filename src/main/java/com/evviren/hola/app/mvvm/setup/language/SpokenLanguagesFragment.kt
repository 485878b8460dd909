/*
 * Shows a checkable list of language display names during setup and forwards each tick to
 * SpokenLanguagesViewModel as a language code. When the view model publishes codes, they become
 * display names, are sorted, and are written into the list the adapter reads. A code-to-name map
 * is also filled in the view model. The continue button is active only while the chosen set is
 * non-empty and sends the choice. A successful send tells the parent SetupFragment to move on.
 * Views are found in onCreateView, so they exist before onViewCreated wires them.
 */
package com.evviren.hola.app.mvvm.setup.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.activeButton
import com.evviren.hola.app.extensions.deactiveButton
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.setup.SetupFragment
import java.util.Locale
import javax.inject.Inject

class SpokenLanguagesFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var languagesViewModel: SpokenLanguagesViewModel

    protected override fun setLayoutId(): Int = R.layout.spoken_languages_fragment

    var languages = ArrayList<Pair<String,Boolean>>()
    private lateinit var mLangAdapter: LanguageListAdapter

    private lateinit var langRecyclerView: RecyclerView
    private lateinit var langContinueButton: Button

    private fun itemClicked(lang: String, checked: Boolean) {
        if (checked) {
            languagesViewModel.addLanguage(lang)
        } else {
            languagesViewModel.removeLanguage(lang)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.let { setViews(it) }
        return view
    }
    private fun setViews(view: View) {
        langRecyclerView = view.findViewById(R.id.lang_list)
        langContinueButton = view.findViewById(R.id.languageContinue)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before the adapter callback and the observers below use it.
        languagesViewModel = ViewModelProvider(this, viewModelFactory).get(SpokenLanguagesViewModel::class.java)

        // The adapter keeps this same list instance, so later updates must change it in place and
        // notify. The callback turns the tapped display name back into a code.
        mLangAdapter = LanguageListAdapter(R.layout.checkbox_list_item_right, languages) { langName, checked ->
            itemClicked(languagesViewModel.getLanguageCode(langName), checked)
        }

        langRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mLangAdapter
        }

        langContinueButton.setOnClickListener { languagesViewModel.updateLanguages() }

        languagesViewModel.isSpeakSent.observe(viewLifecycleOwner) { sent ->
            if (sent) (parentFragment as SetupFragment).onSpeakSent()
        }
        languagesViewModel.langsChosenLiveData.observe(viewLifecycleOwner) { s ->
            if (!s.isNullOrEmpty()) {
                activeButton(langContinueButton)
            } else {
                deactiveButton(langContinueButton)
            }
        }

        languagesViewModel.languagesLiveData.observe(viewLifecycleOwner) { list ->
            languagesViewModel.languageCodes = list ?: arrayListOf()
            list.forEach {
                languagesViewModel.languageNames.put({
                    it
                }(), Locale(it).displayName)
            }
            languages.clear()
            // Only the row matching the device language starts checked. Rows are sorted by display
            // name, not by code.
            languages.addAll(list.map { Pair(Locale(it).displayName, it == Locale.getDefault().language) }.sortedBy { it.first })
            mLangAdapter.notifyDataSetChanged()
        }
    }

}
