/*
 * Shows a dialog that lists countries with their dial codes and has a search box that narrows the
 * list. The view model is built through a factory that passes it a dependency provider holding only
 * the application context and this fragment's repository, so the view model keeps no fragment.
 * onCreateView takes the binding from the base class's binder, then initView observes the view
 * model's country list. Each list it receives gets a new adapter, and the search field is wired to
 * that adapter's filter. The hosting activity must implement CountrySelectionListener, or the list
 * stays empty; a tapped row reports to that activity.
 */
package com.evviren.hola.app.mvvm.started.auth.countries

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.CountriesDialogFragmentBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory

class CountriesDialogFragment: BaseDialogFragment<CountriesDialogViewModel>(), CountriesDialogDependencyProvider {

    private lateinit var binding: CountriesDialogFragmentBinding

    private val countriesDialogRepository = CountriesDialogRepository()

    /**
     * ViewModelProvider keeps one view model per owner, so the factory lambda runs only when no
     * CountriesDialogViewModel exists yet for this fragment.
     */
    private val lazyViewModel: CountriesDialogViewModel by lazy {
        val appContext = requireActivity().applicationContext
        val repository = countriesDialogRepository
        val provider = object : CountriesDialogDependencyProvider {
            override fun getResourceManager(): ResourceManager = ResourceManager(appContext)
            override fun getCountriesDialogRepository(): CountriesDialogRepository = repository
        }
        ViewModelProvider(this, BaseViewModelFactory { CountriesDialogViewModel(provider) }).get(CountriesDialogViewModel::class.java)
    }

    companion object {
        fun newInstance() = CountriesDialogFragment()
    }

    override val layoutResId: Int get() = R.layout.countries_dialog_fragment

    override val viewModel: CountriesDialogViewModel get() = lazyViewModel

    /**
     * Each call builds a new ResourceManager around the application context rather than the
     * activity. requireActivity throws if the fragment is not attached, so this must only be
     * called while it is.
     */
    override fun getResourceManager(): ResourceManager {
        val appContext = requireActivity().applicationContext
        return ResourceManager(appContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class's onCreateView fills viewModelBinder, which is why super runs first and
        // why the binding is read only after it.
        binding = viewModelBinder.binding as CountriesDialogFragmentBinding
        initView()
        return binding.root
    }

    private fun initView() {

        // Every list emitted replaces the adapter and registers the search listener again, so the
        // listener always filters the adapter that is currently shown.
        lazyViewModel.countryPrefixLiveData.observe(this, Observer { countryCodes ->
            activity?.let {
                // Without a CountrySelectionListener activity, no layout manager or adapter is set
                // and nothing is shown.
                if (it is CountrySelectionListener) {
                    with(binding.countriesRecyclerView) {
                        layoutManager = LinearLayoutManager(it)
                        val listAdapter = CountriesListAdapter(countryCodes, it)
                        setFilterable(listAdapter)
                        adapter = listAdapter
                    }
                }
            }

        })

    }

    /**
     * The title feature is requested here, before the dialog's content exists. A transparent
     * window background lets the layout draw its own. Width is fixed from a dimension resource
     * while height wraps content; the window is assumed non-null.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = dialog.window!!.attributes
        layoutParams.width = resources.getDimensionPixelSize(R.dimen.subscription_dialog_main_holder_width)
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        return dialog
    }

    private fun setFilterable(listAdapter: CountriesListAdapter) {
        // Filters the country list as the search text changes
        binding.countrySearchInputField.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false on submit leaves the SearchView's default handling in place;
            // filtering depends only on text changes.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each change runs the filter again; null or blank text brings back the full list.
                listAdapter.filter.filter(newText)
                return false
            }
        })
    }

    /**
     * Returns the single repository created with this fragment, so every caller shares it.
     */
    override fun getCountriesDialogRepository(): CountriesDialogRepository = countriesDialogRepository

}
