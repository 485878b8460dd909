/*
 * Shows the translation map fetched from the server as a sorted list and sends the edited map back
 * when the view is destroyed. The fragment is also the dependency provider for its view model,
 * handing it the repository it owns. onViewCreated registers the LiveData observer and then
 * requests the list. Each emission stores the map, converts it into option holders and attaches
 * the adapter to the RecyclerView.
 */
package com.evviren.hola.app.mvvm.translations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentTranslationsBinding
import com.evviren.hola.app.mvvm.appsettings.AppSettingsActivity
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory

class TranslationsFragment : BaseFragment<TranslationsViewModel>(), TranslationsDependencyProvider {

  private lateinit var binding: FragmentTranslationsBinding
  private lateinit var translationOptionList: List<TranslationOptionHolder>
  private val translationsRepository = TranslationsRepository()
  private var updatedTranslationList: MutableMap<String, String> = mutableMapOf()

  /**
   * The factory lambda passes a provider that holds only the repository created in the field
   * below, so the view model uses that repository.
   */
  override val viewModel by lazy {
    val repository = translationsRepository
    ViewModelProvider(this, BaseViewModelFactory {
      TranslationsViewModel(object : TranslationsDependencyProvider {
        override fun getTranslationsRepository() = repository
      })
    }).get(TranslationsViewModel::class.java)
  }

  override fun getTranslationsRepository() = translationsRepository

  /**
   * Rebuilt by the observer on each emission, after it has set translationOptionList; touching
   * it earlier would throw on the uninitialised lateinit.
   */
  private lateinit var translationsAdapter: TranslationsAdapter

  override val layoutResId: Int get() = R.layout.fragment_translations

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = viewModelBinder.binding as FragmentTranslationsBinding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbarTranslations.setTitle(R.string.translationOptions)
    binding.toolbarTranslations.setNavigationOnClickListener {
      // Inside AppSettingsActivity the activity handles the back press; in any other host the
      // fragment's own onBackPressed runs.
      if (requireActivity() is AppSettingsActivity) requireActivity().onBackPressed()
      else onBackPressed()
    }

    initObservers()
    viewModel.getTranslationsList()
  }

  override fun onDestroyView() {
    // Send the edited translations back once the list has been loaded
    if (::translationOptionList.isInitialized) {
      viewModel.updateTranslationsList(translationsAdapter.updatedTranslationList)
    }
    super.onDestroyView()
  }

  private fun initObservers() {
    viewModel.translationListLiveData.observe(viewLifecycleOwner) { translationList ->
      updatedTranslationList = translationList.toMutableMap()
      // Keys are used as language codes to build the displayed rows.
      translationOptionList = viewModel.getTranslationOptionList(translationList)
      translationsAdapter = TranslationsAdapter(translationOptionList, updatedTranslationList)
      initTransactionRV()
    }
  }

  private fun initTransactionRV() {
    binding.rvTranslations.apply {
      layoutManager = LinearLayoutManager(context)
      adapter = translationsAdapter
    }
  }

  companion object {
    const val TAG = "TranslationsFragment"
  }
}
