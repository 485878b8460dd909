/*
 * Shows a checkable list of language names for picking spoken languages, backed by a
 * SpokenLanguagesViewModel scoped to the activity. onViewCreated wires the adapter and asks the
 * view model to load languages. Each list of language codes then refills the shared `languages`
 * list with unchecked entries sorted by name. The chosen-codes LiveData stores the selection, and
 * the ready signal re-marks matching entries as checked. Checkbox toggles map names back to codes
 * and add or remove them, and tearing down the view calls updateLanguages.
 */
package com.evviren.hola.app.mvvm.languages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.setup.language.LanguageListAdapter
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel
import java.util.Locale
import javax.inject.Inject

class LanguagesFragment : BaseFragment() {

    companion object {
        const val TAG = "LanguagesFragment"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var languagesViewModel: SpokenLanguagesViewModel
    private lateinit var langRecyclerView: RecyclerView
    private lateinit var toolbar: Toolbar
    /**
     * Display name paired with its checked state; the adapter is built with this list and
     * refreshed through notifyDataSetChanged, so it is edited in place rather than reassigned.
     */
    var languages: ArrayList<Pair<String, Boolean>> = ArrayList()
    var langsChosen: HashSet<String> = HashSet()

    override fun setLayoutId(): Int {
        return R.layout.fragment_languages
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Views are looked up right after the base class inflates the layout, so they are set
        // before onViewCreated uses them.
        return super.onCreateView(inflater, container, savedInstanceState)?.apply {
            setViews(this)
        }
    }

    private fun setViews(view: View) {
        langRecyclerView = view.findViewById(R.id.recyclerView)
        toolbar = view.findViewById(R.id.toolbar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = getString(R.string.settings_languages_title)

        activity?.let {
            languagesViewModel =
                ViewModelProvider(it, viewModelFactory).get(SpokenLanguagesViewModel::class.java)
        }

        // The click callback gets a display name, and getLanguageCode turns it back into a code
        // using the names filled in by the languages observer.
        val mLangAdapter = LanguageListAdapter(
            R.layout.checkbox_list_item_left,
            languages
        ) { lang: String, isChecked: Boolean ->
            itemClicked(
                languagesViewModel.getLanguageCode(lang),
                isChecked
            )
        }

        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        langRecyclerView.layoutManager = LinearLayoutManager(activity)
        langRecyclerView.adapter = mLangAdapter

        languagesViewModel.getSpokenLanguages()

        languagesViewModel.languagesLiveData.observe(viewLifecycleOwner) { langCodes ->
            languagesViewModel.languageCodes = langCodes
            // Each code maps to its Locale display name, e.g. "fr" to "French" when the default
            // locale is English.
            langCodes.forEach { it ->
                languagesViewModel.languageNames[it] = Locale(it).displayName
            }
            languages.clear()
            languages.addAll(langCodes.map {
                Pair(Locale(it).displayName, false)
            })
            languages.sortBy {
                it.first
            }
            mLangAdapter.notifyDataSetChanged()
        }
        languagesViewModel.langsChosenLiveData.observe(viewLifecycleOwner) { it ->
            langsChosen = it
        }
        // The signal's value is ignored; it applies whatever langsChosen last held, so the
        // chosen-set observer must have delivered first.
        languagesViewModel.isLanguagesReadyLiveData.observe(viewLifecycleOwner) {
            checkSpokenLanguages(langsChosen, mLangAdapter)
        }
    }

    /**
     * Keeps the current order and sets each entry's flag to true only when its name maps to a code
     * in the chosen set.
     */
    private fun checkSpokenLanguages(
        it: HashSet<String>,
        mLangAdapter: LanguageListAdapter
    ) {
        val newList: ArrayList<Pair<String, Boolean>> = arrayListOf()
        languages.forEach { pair ->
            if (it.contains(languagesViewModel.getLanguageCode(pair.first))) {
                newList.add(Pair(pair.first, true))
            } else {
                newList.add(Pair(pair.first, false))
            }
        }
        languages.clear()
        languages.addAll(newList)
        mLangAdapter.notifyDataSetChanged()
    }

    private fun itemClicked(lang: String, isChecked: Boolean) {
        if (isChecked) languagesViewModel.addLanguage(lang)
        else languagesViewModel.removeLanguage(lang)
    }

    override fun onDestroyView() {
        // Runs on every view teardown, including back navigation, so toggles made on this screen
        // reach the view model.
        languagesViewModel.updateLanguages()
        super.onDestroyView()
    }
}
