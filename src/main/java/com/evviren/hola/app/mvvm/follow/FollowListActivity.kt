/*
 * Shows either a user's followers or the users they follow, chosen by the list type in the launch
 * intent. The companion's getIntent builds that intent, onCreate reads its extras and then sets up
 * the views and LiveData observers, and onStart asks the view model for the list every time the
 * screen becomes visible. The view model pushes lists back into updateFollowList, which switches
 * between the recycler and an empty-state layout. The activity owns the repository and shares that
 * one instance with both the view model and, through FollowListDependencyProvider, the adapter's
 * follow buttons.
 */
package com.evviren.hola.app.mvvm.follow

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.Follow
import com.evviren.hola.app.databinding.ActivityFollowListBinding
import com.evviren.hola.app.extensions.isLastItemDisplaying
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils
import com.evviren.hola.app.provider.model.constants.IntentCodes
import timber.log.Timber
import java.util.ArrayList

class FollowListActivity : BaseActivity<FollowListViewModel>(), FollowListDependencyProvider {

    override var layoutId: Int = R.layout.activity_follow_list

    /**
     * Lazy, so followListRepository, declared further down, is already initialized by the time the
     * view model is first read.
     */
    override val viewModel: FollowListViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { FollowListViewModel(this) }
        ).get(FollowListViewModel::class.java)
    }
    /**
     * Set only in getExtras; if the intent carries no extras it stays unset, and init throws when
     * it reads it.
     */
    private lateinit var listType: String
    private lateinit var binding: ActivityFollowListBinding
    override val followListRepository = FollowListRepository()
    /**
     * Comes from the intent, not from the loaded list, so the subtitle shows the count the caller
     * passed.
     */
    private var totalFollowCount = 0
    private val followListAdapter by lazy { FollowListAdapter(this) }

    companion object {
        private const val EXTRA_LIST_TYPE = "EXTRA_LIST_TYPE"
        private const val EXTRA_COUNT = "EXTRA_COUNT"

        const val TYPE_FOLLOWER = "TYPE_FOLLOWER"
        const val TYPE_FOLLOWING = "TYPE_FOLLOWING"

        fun getIntent(context: Context, listType: String, count: Int): Intent {
            val intent = Intent(context, FollowListActivity::class.java)
            intent.putExtra(EXTRA_LIST_TYPE, listType)
            intent.putExtra(EXTRA_COUNT, count)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewModelBinder.binding as ActivityFollowListBinding
        // Must come before init, which reads listType and totalFollowCount.
        getExtras()
        init()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so the list is re-requested each time, not only
        // on first creation.
        viewModel.getFollowList(listType)
    }

    private fun getExtras() {
        intent.extras?.run {
            // A missing type key throws here, while a missing count falls back to the Bundle
            // default of 0.
            listType = getString(EXTRA_LIST_TYPE)!!
            totalFollowCount = getInt(EXTRA_COUNT)
        }
    }

    private fun init() {
        binding.toolbarFollowList.setNavigationOnClickListener {
            finish()
        }
        binding.tvToolbarTitle.text =
            if (listType == TYPE_FOLLOWER)
                getString(R.string.follower_camel_case)
            else
                getString(R.string.following_camel_case)

        binding.tvToolbarSubtitle.text = getString(R.string.people_count, totalFollowCount)
        binding.tvNoFollow.text =
            if (listType == TYPE_FOLLOWER)
                getString(R.string.no_follower_text)
            else
                getString(R.string.no_following_text)
        binding.rvFollowList.run {
            layoutManager = LinearLayoutManager(this@FollowListActivity)
            adapter = this@FollowListActivity.followListAdapter
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    LinearLayoutManager.VERTICAL
                ).apply {
                    setDrawable(
                        DrawableUtil.getVerticalSeparator(
                            context,
                            2f
                        )
                    )
                }
            )
            // The listener field is declared below init, but init runs from onCreate after
            // construction, so the field is already set.
            addOnScrollListener(rvOnScrollListener)
        }
        with(viewModel) {
            // Both observers use the activity as lifecycle owner, so updates stop when it is
            // destroyed.
            followsMutableLiveData.observe(this@FollowListActivity, { updateFollowList(it) })
            // The emitted value is a row position; the adapter flips that row's follow flag and
            // the returned state is not used.
            changeFollowStateWithPosition.observe(this@FollowListActivity, {
                updateFollowWithPosition(
                    it
                )
            })
        }

        binding.buttonTapToStart.run {
            val startToEndDrawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    ContextCompat.getColor(
                        this@FollowListActivity,
                        R.color.weird_green
                    ),
                    ContextCompat.getColor(
                        this@FollowListActivity,
                        R.color.greeny_blue
                    ),
                )
            )
            // The 21.5 dp radius is converted to pixels for the current screen density.
            startToEndDrawable.cornerRadius =
                DisplayUtils.dpToPx(21.5f, this@FollowListActivity)
            background = startToEndDrawable
            setOnClickListener {
                // Returns this result code to the launching screen before closing.
                setResult(IntentCodes.FOLLOWERS_START_CALL_RESULT_CODE)
                finish()
            }
        }
    }

    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Fires on every scroll event while the last row is visible, so loadMore can be called
            // several times for the same position.
            if (recyclerView.isLastItemDisplaying()) {
                Timber.d("Load more user")
                viewModel.loadMore()
            }
        }
    }

    private fun updateFollowList(follows: ArrayList<Follow>) {
        // An empty list hides the recycler without clearing the adapter; the message and start
        // button appear only for the follower list.
        if (follows.isEmpty()) {
            binding.rvFollowList.visibility = View.GONE
            binding.ivNoFollow.visibility = View.VISIBLE
            binding.tvNoFollow.visibility = View.VISIBLE
            binding.noFollowMessage.visibility =
                if (listType == TYPE_FOLLOWER) View.VISIBLE else View.GONE
            binding.noFollowMessage.text = getString(R.string.no_followers_message)
            binding.buttonTapToStart.visibility =
                if (listType == TYPE_FOLLOWER) View.VISIBLE else View.GONE
        } else {
            binding.rvFollowList.visibility = View.VISIBLE
            binding.ivNoFollow.visibility = View.GONE
            binding.tvNoFollow.visibility = View.GONE
            binding.noFollowMessage.visibility = View.GONE
            binding.buttonTapToStart.visibility = View.GONE
            // Non-empty lists replace the adapter's contents wholesale.
            followListAdapter.updateList(follows)
        }
    }

    private fun updateFollowWithPosition(position: Int) {
        followListAdapter.changeFollowStateAndGetCurrentState(position)
    }
}
