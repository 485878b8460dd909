/*
 * Shows a paged list of the users who viewed the profile, with "recent" and "most" sort tabs, an
 * empty-state group and a button that opens a random call. The ViewModel fetches pages into
 * profileViewsLiveData, and the observer appends each batch to the adapter and clears the loading
 * flag. A scroll listener sets that flag and asks for the next page when the last row is fully
 * shown. Switching tabs clears the adapter, resets paging and sort, then fetches again.
 */
package com.evviren.hola.app.mvvm.profile.views

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.safedk.android.utils.Logger
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityProfileViewsBinding
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.ui.DebouncedOnClickListener

class ProfileViewsActivity : BaseActivity<ProfileViewsViewModel>(),
        ProfileViewsDependencyProvider {
    /**
     * Handed out through getProfileViewsRepository, since the activity is the
     * ProfileViewsDependencyProvider passed to the ViewModel.
     */
    private val profileViewsRepository: ProfileViewsRepository = ProfileViewsRepository()
    private lateinit var binding: ActivityProfileViewsBinding
    /**
     * Built lazily through a factory that gives the ViewModel this activity as its dependency
     * provider; ViewModelProvider keeps the same instance across configuration changes.
     */
    private val viewModelValue: ProfileViewsViewModel by lazy {
        ViewModelProvider(
                this,
                BaseViewModelFactory { ProfileViewsViewModel(this) }
        ).get(ProfileViewsViewModel::class.java)
    }

    /**
     * This screen's layout, which the base activity inflates in onCreate.
     */
    override var layoutId: Int = R.layout.activity_profile_views
    private val profileViewsListAdapter: ProfileViewsListAdapter = ProfileViewsListAdapter(this)

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ProfileViewsActivity::class.java)
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context, intent)
        }

        // Logs a debug line, then starts the activity; a null intent returns without starting
        // anything.
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    override fun getResourceManager() = ResourceManager(this)

    override val viewModel: ProfileViewsViewModel get() = viewModelValue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the base class binder and cast to this layout's binding type, so the layout
        // in use must be activity_profile_views.
        binding = this.viewModelBinder.binding as ActivityProfileViewsBinding

        initializeObservers()
        initializeClickListeners()

        binding.profileViewsToolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        binding.profileViewsRecyclerView.apply {
            val layoutManager = LinearLayoutManager(context)
            this.layoutManager = layoutManager
            this.adapter = profileViewsListAdapter
            // Loads the next page once the end of the list is reached
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The loading flag stops repeated scroll events from firing duplicate
                    // requests. With 20 rows, a fully visible row at index 19 triggers the next
                    // page, and the flag stays set until the observer clears it.
                    if (!viewModel.isLoading &&
                            layoutManager.findLastCompletelyVisibleItemPosition() == profileViewsListAdapter.itemCount - 1) {
                        viewModel.isLoading = true
                        viewModel.retrieveProfileViews()
                    }
                }
            })
        }
    }

    private fun initializeObservers() {
        viewModel.getProfileViewsLiveData().observe(
                this,
                {
                    // The empty group shows only when the new batch and the adapter's current rows
                    // are both empty. A first page of 0 rows shows it, but an empty later page
                    // after 20 rows keeps it hidden.
                    binding.groupProfileViewsEmpty.setVisible(
                            it.size + profileViewsListAdapter.itemCount == 0
                    )

                    // An empty batch leaves the adapter untouched.
                    if (it.isNotEmpty()) {
                        profileViewsListAdapter.updateList(it)
                    }

                    // Clears the flag set by the scroll listener, so paging can go on.
                    viewModel.isLoading = false
                }
        )

        viewModel.getRevealLiveData().observe(
                this,
                {
                    profileViewsListAdapter.reveal(it)
                }
        )

        viewModel.getCreditBottomSheetLiveData().observe(
                this,
                {
                    if (it) {
                        StoreBottomSheet(this).show()
                    }
                }
        )

        // Runs after the observers are registered, so the first page reaches them.
        viewModel.retrieveProfileViews()
    }

    private fun initializeClickListeners() {
        binding.btnGetStarted.setOnClickListener(object : DebouncedOnClickListener() {
            override fun onDebouncedClick(v: View) {
                openRandomCall()
            }
        })

        binding.tvRecent.setOnClickListener {
            tabSelected(it, "recent")
        }
        binding.tvMost.setOnClickListener {
            tabSelected(it, "most")

        }
    }

    private fun tabSelected(it: View, sortType: String) {
        val params: ConstraintLayout.LayoutParams =
                binding.flSelectedTab.layoutParams as ConstraintLayout.LayoutParams
        // Pins all four sides of the indicator frame to the tapped tab so it sits over that tab.
        params.topToTop = it.id
        params.startToStart = it.id
        params.endToEnd = it.id
        params.bottomToBottom = it.id
        binding.flSelectedTab.layoutParams = params

        // Both tabs go back to the unselected color before the tapped one is highlighted; the cast
        // works because both callers pass TextViews.
        binding.tvRecent.setTextColor(Color.parseColor("#7a75a7"))
        binding.tvMost.setTextColor(Color.parseColor("#7a75a7"))

        (it as TextView).setTextColor(Color.parseColor("#3EC6AB"))
        // Animates the indicator's move within its parent on the next layout pass.
        TransitionManager.beginDelayedTransition(binding.flSelectedTab.parent as ViewGroup)

        // The list must be cleared and paging reset before the sort type changes and the fetch
        // runs, so the first page for the new sort is not appended to rows from the old one.
        profileViewsListAdapter.clearList()
        viewModel.resetPageAndHasMore()
        viewModel.currentSortType = sortType
        viewModel.retrieveProfileViews()
    }

    private fun openRandomCall() {
        // A random call starts only when CallHeadService reports no active call.
        if (!CallHeadService.isActive()) {
            RandomCallActivity.start(this, SharedPrefRepository().giftRequestThreshold)
        }
    }

    override fun getProfileViewsRepository(): ProfileViewsRepository = profileViewsRepository
}
