/*
 * Shows the user's credit history as a paged list with a running total. The activity builds its
 * view model through a factory that receives the activity itself, which serves as the dependency
 * provider for the repository, resource manager and layout id. initView wires the list and its
 * scroll paging, subscribes to the view model's history and total LiveData, and then asks for the
 * first page. Each history emission replaces the contents of the one list that the adapter holds,
 * so the adapter and the activity always share that list.
 */
package com.evviren.hola.app.mvvm.credithistory

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CreditHistory
import com.evviren.hola.app.databinding.ActivityCreditHistoryBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory

class CreditHistoryActivity : BaseActivity<CreditHistoryViewModel>(), CreditHistoryDependencyProvider {

    private lateinit var binding: ActivityCreditHistoryBinding

    private val creditHistoryRepository: CreditHistoryRepository = CreditHistoryRepository()

    private val resourceManager =
        ResourceManager(this)

    /**
     * Lazy, so the factory runs only on first access, after the activity's fields are set, and the
     * provider then keeps one instance per activity.
     */
    private val viewModelInstance by lazy {
        ViewModelProvider(this, BaseViewModelFactory { CreditHistoryViewModel(this) })
            .get(CreditHistoryViewModel::class.java)
    }

    override val viewModel get() = viewModelInstance

    /**
     * Starts as the credit history layout, and setLayoutId can change what getLayoutId returns.
     */
    override var layoutId: Int = R.layout.activity_credit_history

    /**
     * Handed to the adapter once and only mutated in place afterwards, since swapping the
     * reference would disconnect the adapter.
     */
    private var creditHistories = ArrayList<CreditHistory>()
    /**
     * Gates paging; it stays false until the first emission reports more pages.
     */
    private var hasMore = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewModelBinder.binding as ActivityCreditHistoryBinding

        initView()
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val creditHistoryAdapter = CreditHistoryAdapter(R.layout.credit_history_item, creditHistories)
        with(binding.creditHistoryRecyclerView) {
            layoutManager = LinearLayoutManager(this@CreditHistoryActivity)
            adapter = creditHistoryAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Loads the next page once more than 70% of the list has been scrolled through
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val lm = recyclerView.layoutManager
                    val position = (lm as LinearLayoutManager).findLastVisibleItemPosition()
                    val numItems = recyclerView.adapter?.itemCount ?: 0

                    // For example, with 20 items, a last visible position of 15 gives 0.75 and
                    // triggers a load, while 14 gives exactly 0.7 and does not; an empty list
                    // never triggers.
                    val isReachEnd = numItems > 0 && position / numItems.toDouble() > .7

                    if (isReachEnd) {
                        // Every scroll event past the threshold calls this again while hasMore is
                        // true.
                        if (hasMore) viewModel.getCreditHistories()
                    }
                }

            })
        }
        viewModel.creditHistoriesLiveData.observe(this, Observer {
            // Null emissions are ignored and leave the current list and paging flag unchanged.
            it ?: return@Observer
            hasMore = it.hasMore
            creditHistories.clear()
            creditHistories.addAll(it.histories)
            binding.creditHistoryRecyclerView.adapter?.notifyDataSetChanged()
        })

        viewModel.totalCreditsLiveData.observe(this, Observer {
            binding.totalCredits.text = it.toString()
        })
        viewModel.getCreditHistories()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears stored view models along with the activity, unless it is being recreated.
        if (!isChangingConfigurations) viewModelStore.clear()
    }

    override fun getResourceManager(): ResourceManager = resourceManager

    override fun getCreditHistoryRepository(): CreditHistoryRepository = creditHistoryRepository

}
