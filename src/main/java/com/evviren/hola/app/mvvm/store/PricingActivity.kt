/*
 * Shows the tariff price list. The view model, built with this activity as its dependency
 * provider, fetches tariff data. When the observed live data delivers a non-null value, setTariff
 * flattens it into one list of header and section rows and hands that list to PricingAdapter.
 * onCreate must take the binding after super.onCreate and before initView and toolbarInit use it.
 */
package com.evviren.hola.app.mvvm.store

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.TariffData
import com.evviren.hola.app.data.network.response.TariffSection
import com.evviren.hola.app.databinding.ActivityPricingBinding
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory

class PricingActivity : BaseActivity<PricingViewModel>(), PricingDependencyProvider {
    private lateinit var binding: ActivityPricingBinding

    /**
     * Created lazily on first access, which initView triggers; the factory passes this activity as
     * the PricingDependencyProvider.
     */
    override val viewModel: PricingViewModel by lazy {
        val viewModelFactory = BaseViewModelFactory { PricingViewModel(this) }
        ViewModelProvider(this, viewModelFactory)[PricingViewModel::class.java]
    }

    override var layoutId: Int = R.layout.activity_pricing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewModelBinder.binding as ActivityPricingBinding

       initView()
        toolbarInit()

    }

    private fun toolbarInit() {
        binding.toolbar.title = resources.getString(R.string.store_pricing)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }

    private fun initView() {
        // Observed with this activity as owner, so updates follow its lifecycle; a null value
        // leaves the current list unchanged.
        viewModel.tariffLiveData.observe(this) {
            if (it != null){
                setTariff(it)
            }
        }


    }


    private fun setTariff(tariffData: TariffData) {
        // Each tariff becomes a header row (amount -1) followed by its sections
        val sectionList = arrayListOf<TariffSection>()
        tariffData.tariffs.forEach { tariff ->
            sectionList.add(TariffSection(tariff.title,"",-1))
            tariff.sections.forEach {
                sectionList.add(it)
            }
        }

        // The layout manager and adapter are replaced on every emission, so each new TariffData
        // rebuilds the whole list.
        binding.rvPricing.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvPricing.adapter =
            PricingAdapter(
                this,
                sectionList
            )
    }
}
