/*
 * Shows the signed-in user's stories as a three-column grid under an add-story header, and loads
 * more pages as the user scrolls. onCreate binds the layout, wires the observers and asks the view
 * model for the user's photo and profile. When the profile arrives on the repository's live data,
 * the user id is stored and the story count and first preview page are requested. Each preview
 * page fills the adapter and sets hasMore, which the scroll listener checks before asking for the
 * page after the last shown story. The activity is also the dependency provider the view model is
 * built from.
 */
package com.evviren.hola.app.mvvm.story.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.safedk.android.utils.Logger
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.StoryHistoryPreviewData
import com.evviren.hola.app.databinding.ActivityStoryHistoryBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.ShareStoryDialogActivity
import com.evviren.hola.app.mvvm.story.StoryRepository

@Suppress("TooManyFunctions")
class StoryHistoryActivity : BaseActivity<StoryHistoryViewModel>(), StoryHistoryDependencyProvider {

    /**
     * Assigned in onCreate from the base class's binder after super.onCreate, so nothing may read
     * it earlier.
     */
    private lateinit var binding: ActivityStoryHistoryBinding

    private val repository by lazy { StoryRepository() }

    private val _resourceManager by lazy { ResourceManager(this) }

    private val storyHistoryListAdapter: StoryHistoryListAdapter by lazy {
        StoryHistoryListAdapter(
            this
        )
    }

    /**
     * Set only when selfUserLiveData emits, so getSelfUserId throws if it is called before the
     * profile has loaded.
     */
    lateinit var userId: String

    /**
     * Copied from each preview page. While it is false, reaching the end of the list requests
     * nothing more.
     */
    private var hasMore: Boolean = false

    override fun getSelfUserId(): String {
        return userId
    }

    override fun getStoryRepository(): StoryRepository {
        return repository
    }

    override fun getResourceManager(): ResourceManager {
        return _resourceManager
    }

    override fun getActivity(): StoryHistoryActivity = this

    // region Activity Lifecycle

    override var layoutId: Int = R.layout.activity_story_history

    /*
     * This is where we bind the layout to the view model. We also make any first calls to the view
     * model here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewModelBinder.binding as ActivityStoryHistoryBinding
        initializeObservers()
        viewModel.getSelfUserProfilePhoto()
        viewModel.getSelfUser()

        with(binding.storyViewsRecyclerView) {
            layoutManager =
                GridLayoutManager(
                    this@StoryHistoryActivity,
                    ITEM_PER_ROW
                )
            adapter = storyHistoryListAdapter
            addOnScrollListener(rvOnScrollListener)
        }

        binding.storyViewsToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun initializeObservers() {
        // The flag is reset to false after the dialog opens because LiveData redelivers its last
        // value to a new observer, such as after rotation. Without the reset, that value would
        // open the dialog again.
        viewModel.addStoryButtonClickLiveData.observe(this) { openAddStory ->
            when {
                openAddStory -> {
                    ShareStoryDialogActivity.startShareStoryDialog(this, this)
                    viewModel.addStoryButtonClickLiveData.postValue(false)
                }
            }
        }

        // Count and preview requests are made only here, after userId is set. Each new profile
        // emission therefore reloads both, including the one fetched after onActivityResult.
        repository.selfUserLiveData.observe(this) { user ->
            userId = user.id
            viewModel.getStoryCount()
            viewModel.getStoryPreview()
        }
        repository.selfUserProfilePhotoLiveData.observe(this) {
            Glide.with(binding.storyHistoryAddStoryProfileImageView).load(it.displayUrl)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.placeholder_img)
                )
                .into(binding.storyHistoryAddStoryProfileImageView)
        }
        repository.storyHistoryPreviewData.observe(this) {
            hasMore = it.hasMore
            storyHistoryListAdapter.updateList(it.stories)
        }
        repository.progressBarVisibilityData.observe(this) {
            if (it) {
                viewModel.progressBarVisibilityObservableField.set(View.VISIBLE)
            } else {
                viewModel.progressBarVisibilityObservableField.set(View.GONE)
            }
        }
        // The subtitle stays hidden until the first count arrives. After that, each count is
        // formatted into the story_history_count string.
        repository.storyCountLiveData.observe(this) { count ->
            viewModel.listingCountObservableField.set(
                getString(
                    R.string.story_history_count,
                    count.count
                )
            )
            viewModel.subtitleVisibilityObservableField.set(View.VISIBLE)
        }
        // A null size counts as non-empty, so the list only hides once an explicit zero is
        // reported.
        storyHistoryListAdapter.listSizeLiveData.observe(this) { size ->
            if (size == null || size != 0) {
                viewModel.listVisibilityObservableField.set(true)
            } else {
                viewModel.listVisibilityObservableField.set(false)
            }
        }
    }

    // endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For either of these request codes, the list is cleared and the profile is fetched again.
        // Through the selfUserLiveData observer, that reloads the count and the first preview page
        // from scratch.
        when {
            requestCode == 123 ||
                requestCode == 700 -> {
                storyHistoryListAdapter.resetList()
                viewModel.getSelfUser()
            }
        }
    }

    // region Listener

    companion object {
        /**
         * Column count passed to the GridLayoutManager in onCreate.
         */
        val ITEM_PER_ROW = 3
        fun start(context: Context) {
            // Uses a plain explicit intent with no extras and goes through the logging helper
            // below instead of calling startActivity directly.
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(
                context,
                Intent(context, StoryHistoryActivity::class.java)
            )
        }

        // Logs the call before starting the activity
        fun safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(context: Context, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // A null intent ends the call after logging, and nothing is started.
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }

    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // onScrolled runs on every scroll event, so this check repeats for as long as the end
            // stays in view and hasMore is true. The createdAt of the last loaded story is the
            // cursor for the next page.
            if (recyclerView.isLastItemDisplaying() &&
                hasMore
            ) {
                val adapter = recyclerView.adapter as StoryHistoryListAdapter
                val lastStoryHistoryPreviewData = adapter.list.last()
                viewModel.getMoreStoryPreview(lastStoryHistoryPreviewData.createdAt)
            }
        }
    }

    // endregion

    // region ViewModel

    override val viewModel: StoryHistoryViewModel by lazy {
        // The factory lambda passes this activity to the view model as its dependency provider.
        // ViewModelProvider returns the stored instance on later lookups, so the lambda runs only
        // when none exists yet.
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                StoryHistoryViewModel(this)
            }
        )[StoryHistoryViewModel::class.java]
    }

    // endregion
}
