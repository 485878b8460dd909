/*
 * Shows the user's blocked accounts as a paged list with a count subtitle, and lets each account
 * be unblocked from its row. onCreate wires the toolbar and calls initObservers, which attaches
 * the list, subscribes to the view model's list and count LiveData, and then fires the first
 * fetches. Scrolling to the last row asks the view model for more. The adapter reports each
 * unblock through BlockedUsersRecyclerListener, and blockedUserCount is kept here so the subtitle
 * can shrink without a refetch.
 */
package com.evviren.hola.app.mvvm.privacy

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.safedk.android.utils.Logger
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityBlockedUsersBinding
import com.evviren.hola.app.extensions.isNullOrZero
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.util.DrawableUtil

import timber.log.Timber

class BlockedUsersActivity : BaseActivity<BlockedUsersViewModel>(), BlockedUsersDependencyProvider, BlockedUsersRVAdapter.BlockedUsersRecyclerListener {

    private lateinit var binding: ActivityBlockedUsersBinding
    /**
     * Last count received from the server, lowered by one per unblock; null until the first count
     * response arrives.
     */
    private var blockedUserCount: Int? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BlockedUsersActivity::class.java)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        /**
         * Logs the call and starts the activity if an intent is given
         */
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
    /**
     * Blocked users repository
     */
    private val blockedUsersRepository = BlockedUsersRepository()

    /**
     * Blocked users list adapter
     */
    private val blockedUsersListAdapter: BlockedUsersRVAdapter by lazy {
        // Lazy, so the adapter, which holds this activity as its listener, is first built when
        // initRecyclerView attaches it.
        BlockedUsersRVAdapter(this)
    }

    /**
     * View model instance
     */
    override val viewModel: BlockedUsersViewModel by lazy {
        // The factory passes this activity to BlockedUsersViewModel's constructor.
        // ViewModelProvider keeps the instance across configuration changes, so the lambda runs
        // only when none exists yet.
        ViewModelProvider(
            this@BlockedUsersActivity,
            BaseViewModelFactory { BlockedUsersViewModel(this@BlockedUsersActivity) }
        )[BlockedUsersViewModel::class.java]
    }

    /**
     * Resource manager
     */
    override val resourceManager: ResourceManager
        get() = ResourceManager(applicationContext)

    /**
     * Override layout id
     */
    override var layoutId: Int = R.layout.activity_blocked_users

    fun getLayoutResId(): Int = R.layout.activity_blocked_users

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast assumes the binding the base class inflated belongs to activity_blocked_users,
        // the layout named by layoutId.
        binding = viewModelBinder.binding as ActivityBlockedUsersBinding
        binding.blockedUsersToolbar.setNavigationOnClickListener {
            finish()
        }
        initObservers()
    }

    /**
     * Init recycler view
     */
    private fun initRecyclerView() {
        binding.rvBlockedUsers.apply {
            layoutManager = LinearLayoutManager(this@BlockedUsersActivity)
            adapter = blockedUsersListAdapter
            val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            dividerItemDecoration.setDrawable(DrawableUtil.getVerticalSeparator(context, 2.0f))
            addItemDecoration(dividerItemDecoration)
            addOnScrollListener(rvOnScrollListener)
        }

    }

    /**
     * handle placeholders based on result
     */
    private fun updatePlaceHolder(count: Int?){
        // Null and zero are both treated as empty: the placeholder flag is set false and the
        // generic subtitle is shown. Otherwise the count prefixes the count subtitle, so 3 gives
        // "3 " followed by that string.
        if (count.isNullOrZero()){
            viewModel.placeHolderVisibilityObservableField.set(false)
            binding.tvBlockedUsersSubtitle.text = getString(R.string.blocked_users_subtitle)
        } else {
            viewModel.placeHolderVisibilityObservableField.set(true)
            binding.tvBlockedUsersSubtitle.text = "$count ${getString(R.string.blocked_users_count_subtitle)}"
        }
    }

    /**
     * Add common observers
     */
    private fun initObservers() {
        // The adapter and scroll listener are attached before subscribing, so the first list
        // delivery has a target. The fetches come last so their results reach observers that are
        // already registered.
        initRecyclerView()
        viewModel.blockedUsersLiveData.observe(this) {
            blockedUsersListAdapter.updateList(it)
        }
        viewModel.blockedUsersCountLiveData.observe(this){
            // A response without data yields null, which updatePlaceHolder handles like zero.
            blockedUserCount = it.data?.count
            updatePlaceHolder(blockedUserCount)
        }
        viewModel.getBlockedUsers()
        viewModel.getBlockedUsersCount()

    }

    /**
     * Runs on every scroll callback while the last row is visible, so loadMore can be called
     * several times during one scroll.
     */
    private val rvOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            if (recyclerView.isLastItemDisplaying()) {
                Timber.d("Load more user")
                viewModel.loadMore()
            }
        }
    }

    /**
     * Called by the adapter after it has already removed a row. With a known nonzero count, such
     * as 5, the count drops to 4 and only the subtitle changes. When the count is null or zero,
     * both the list and the count are reloaded.
     */
    override fun fetchBlockedUsers(){
        if (!blockedUserCount.isNullOrZero()) {
            blockedUserCount = blockedUserCount?.minus(1)
            updatePlaceHolder(blockedUserCount)
        } else {
            viewModel.getBlockedUsers()
            viewModel.getBlockedUsersCount()
        }
    }
    override fun deleteUser(id: String, onFailure: () -> Unit) {
        // When the server keeps the block, the row comes back and the count is fetched again.
        viewModel.deleteUser(id) {
            onFailure()
            viewModel.getBlockedUsersCount()
        }
    }

    /**
     * Hands out the single repository created with this activity to callers using
     * BlockedUsersDependencyProvider.
     */
    override fun getBlockedUsersRepository(): BlockedUsersRepository {
        return blockedUsersRepository
    }
}
