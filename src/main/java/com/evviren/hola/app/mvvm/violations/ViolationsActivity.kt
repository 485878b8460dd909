/*
 * Shows a paged list of violations under a toolbar that carries a violation count. onCreate takes
 * the binding from the base class, sets up the toolbar and the list, then registers observers
 * before asking the view model for the first page and the summary info. Each non-empty page is
 * appended to the adapter. Another page is requested when the user scrolls down to the last row,
 * or when a newly added page still leaves the last row visible. The info response sets the
 * subtitle and the removal flag that the activity reports back through its listener callbacks.
 */
package com.evviren.hola.app.mvvm.violations

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityViolationsBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationRemovalListener
import com.evviren.hola.app.provider.helper.RichNotificationHelper

/**
 * The view model is built with this activity, which implements the dependency provider interface,
 * so the provider methods below serve that view model.
 */
class ViolationsActivity : BaseActivity<ViolationsViewModel>(), ViolationsDependencyProvider,
    ViolationRemovalListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ViolationsActivity::class.java))
        }
    }

    private lateinit var binding: ActivityViolationsBinding
    override var layoutId: Int = R.layout.activity_violations
    /**
     * One repository per activity instance, so every getViolationsRepository call returns the same
     * object.
     */
    private val violationsRepository: ViolationsRepository = ViolationsRepository()
    /**
     * Stays false until the info response arrives.
     */
    private var canRemoveViolation: Boolean = false

    override val viewModel: ViolationsViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { ViolationsViewModel(this) }
        ).get(ViolationsViewModel::class.java)
    }

    private lateinit var violationsAdapter: ViolationsAdapter

    override fun getResourceManager(): ResourceManager {
        // Builds a new ResourceManager on every call.
        return ResourceManager(this)
    }

    override fun getViolationsRepository(): ViolationsRepository {
        return violationsRepository
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before init, because toolbar and list setup both read the binding.
        binding = viewModelBinder.binding as ActivityViolationsBinding
        init()
        initView()
    }

    private fun init() {
        setToolbar()
        setupRV()
    }

    /**
     * Starts at 0, so setToolbar hides the toolbar until the info response brings a positive
     * count.
     */
    private var violationsCount = 0
    private fun setToolbar() {
        binding.apply {
            toolbarViolations.apply {
                setNavigationOnClickListener { super.onBackPressed() }
                setTitle(R.string.violations)
                setToolbarSubtitle(violationsCount)
            }
        }
    }

    /**
     * With a count of 3, the toolbar is shown and the subtitle is formatted with 3. A count of 0
     * or less hides the whole toolbar.
     */
    private fun setToolbarSubtitle(count: Int) {
        violationsCount = count
        binding.toolbarViolations.apply {
            if (count > 0) {
                setVisible(true)
                setSubtitleTextAppearance(context, R.style.ToolbarSubTitleTheme)
                subtitle =
                    getString(R.string.violation_settings_subtitle, count)
            } else {
                setVisible(false)
            }
        }
    }

    private fun setupRV() {
        // Starts empty, and pages are appended through addData.
        violationsAdapter = ViolationsAdapter(mutableListOf(), this)
        binding.rvViolations.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = violationsAdapter
            addOnScrollListener(rvOnScrollListener)
        }
    }

    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Only downward scrolls can trigger a load; upward scrolls never do.
            if (dy > 0) {
                if (recyclerView.isLastItemDisplaying()) {
                    viewModel.getViolations()
                }
            }
        }
    }

    private fun initView() {
        // Observers are attached before the requests so the results of both calls reach the UI.
        addObservers()

        viewModel.getViolations()
        viewModel.getViolationsInfo()
    }

    private fun addObservers() {
        viewModel.apply {
            violationsLiveData.observe(this@ViolationsActivity) { responseBody ->
                when (responseBody != null) {
                    true -> {
                        when (responseBody.violations.isEmpty()) {
                            true -> {
                                // Hide the list only if no violation is displayed yet
                                if (violationsAdapter.itemCount == 0)
                                    // An empty page that arrives after rows are already shown
                                    // leaves the list visible.
                                    showViolationLayouts(hasViolation = false)
                            }
                            else -> {
                                showViolationLayouts(hasViolation = true)
                                // Appends rather than replaces, so earlier pages stay on screen.
                                violationsAdapter.addData(responseBody.violations)
                                // Load more violations if the last item is already visible
                                if (binding.rvViolations.isLastItemDisplaying()) viewModel.getViolations()
                            }
                        }
                    }
                    else -> showViolationLayouts(hasViolation = false)
                }
            }

            violationsInfoLiveData.observe(this@ViolationsActivity) { responseBody ->
                setToolbarSubtitle(responseBody.violationCount)
                // Read later by canRemoveViolation.
                canRemoveViolation = responseBody.canRemoveViolation
            }
        }
    }

    private fun showViolationLayouts(hasViolation: Boolean) {
        binding.apply {
            // Only the RecyclerView's visibility changes.
            rvViolations.setVisible(hasViolation)
        }
    }

    override fun onPopOverDismissed(reason: String) {
        // Passes the dismissal reason on to show a rich notification.
        RichNotificationHelper.showViolationRichNotification(this, reason)
    }

    /**
     * Returns the last value from the info response, or false before it arrives.
     */
    override fun canRemoveViolation() = canRemoveViolation
}
