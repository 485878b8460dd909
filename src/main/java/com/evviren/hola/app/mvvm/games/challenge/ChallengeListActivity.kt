/*
 * Shows a ranked list of players for one game type taken from the launch intent, and lets the user
 * challenge a player, continue a game, or open a player's story or profile. Observers are
 * registered first. The game type is then read and the self user requested, and that result stores
 * the user id and asks for the challenge list, whose result builds the adapter. The activity is
 * also the adapter's dependency provider, turning row clicks into navigation or view-model
 * requests, and it applies shared broadcasts to the current adapter.
 */
package com.evviren.hola.app.mvvm.games.challenge

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.R
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.ActivityChallengeListBinding
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.profile.ProfileActivity

class ChallengeListActivity : BaseActivity<ChallengeListViewModel>(),
    ChallengeDependencyProvider,
    ChallengeListItemDependencyProvider {

    /**
     * Built lazily through ViewModelProvider, so the same instance is returned across
     * configuration changes of this activity. Its provider holds only this activity's repository,
     * so the retained view model keeps no activity.
     */
    override val viewModel: ChallengeListViewModel by lazy {
        val repository = _challengeRepository
        ViewModelProvider(
            this,
            BaseViewModelFactory {
                ChallengeListViewModel(object : ChallengeDependencyProvider {
                    override val challengeRepository = repository
                })
            }
        )
            .get(ChallengeListViewModel::class.java)
    }

    private val _challengeRepository = ChallengeRepository()

    override val resourceManager: ResourceManager by lazy {
        ResourceManager(this)
    }

    override var layoutId: Int = R.layout.activity_challenge_list

    override val challengeRepository: ChallengeRepository get() {
        return _challengeRepository
    }

    private lateinit var binding: ActivityChallengeListBinding

    lateinit var _challengeAdapter: ChallengeListItemAdapter

    /**
     * The adapter reads this to hide the challenge button on the user's own row. It is assigned in
     * the same callback that requests the list, so it is always set once an adapter exists.
     */
    lateinit var _selfUserId: String
    override val selfUserId: String get() {
        return _selfUserId
    }

    override fun navigateToStory(withId: String) {
        ProfileActivity.startStoryPlayer(this, withId)
    }

    override fun navigateToProfile(withId: String) {
        startProfileActivity(withId)
    }

    private fun startProfileActivity(withId: String) {
        ProfileActivity.startWithProfileResult(this, withId)
    }

    /**
     * This only asks the view model for a game; the game screen opens when requestedGameLiveData
     * emits the (user id, game type) pair.
     */
    override fun onChallenge(withId: String, gameType: String) {
        viewModel.requestChallenge(withId, gameType)
    }

    override fun onContinue(withId: String, gameType: String) {
        startGameHolderActivity(withId, gameType)
    }

    private fun initView() {
        // Observers are registered before handleExtras starts the self-user request, so its result
        // is not missed.
        initializeObservers()
        handleExtras()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The base activity owns the binding; this cast requires getLayoutId to still return
        // activity_challenge_list.
        binding = viewModelBinder.binding as ActivityChallengeListBinding

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        initView()
    }

    companion object {
        const val CHALLENGED_PEOPLE_LIST = "CHALLENGED_PEOPLE_LIST"

        /**
         * The game_type key must match what handleExtras reads; without it the activity finishes
         * at once.
         */
        fun createArguments(gameType: String): Bundle {
            val args = Bundle()
            args.putString("game_type", gameType)
            return args
        }
    }

    lateinit var gameType: String

    private fun initializeObservers() {
        viewModel.selfUserLiveData.observe(this,
            Observer { selfUser ->
                _selfUserId = selfUser.id
                // LiveData delivers only once the activity is started, and by then handleExtras
                // has assigned gameType during onCreate.
                viewModel.getChallengesWithType(gameType)
            }
        )
        // Each new response replaces the adapter and reattaches it with a fresh layout manager
        // instead of updating the old list.
        viewModel.challengeListWithTypeLiveData.observe(this,
            Observer { challengeResponse ->
                _challengeAdapter = ChallengeListItemAdapter(
                    gameType = gameType,
                    list = challengeResponse.topRanks,
                    challengeListItemDependencyProvider = this
                )
                binding.fclRecycler.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = _challengeAdapter
                }
            }
        )
        viewModel.requestedGameLiveData.observe(this,
            Observer { pair ->
                startGameHolderActivity(pair.first, pair.second)
            }
        )
        viewModel.progressBarVisibilityLiveData.observe(this,
            Observer { visibility ->
                binding.fclProgressBar.setVisibility(visibility)
            }
        )
        SharedLiveData.noStoriesLeftForUserLiveData.observe(this,
            Observer { userId ->
                if (::_challengeAdapter.isInitialized) {
                    _challengeAdapter.notifyChangeInStoryView(userId)
                }
            }
        )
        SharedLiveData.challengedWithGameTypeLiveData.observe(this,
            Observer
            { pair ->
                try {
                    // The pair's second value holds user ids, and each matching row switches to
                    // the continue state. If the adapter is not built yet, the access throws and
                    // the catch drops the whole broadcast.
                    if (pair.first == gameType) {
                        pair.second.forEach { userId ->
                            _challengeAdapter.updateChallengeState(userId, true)
                        }
                    }
                } catch (e: Exception) {

                }
            }
        )
    }

    private fun handleExtras() {
        // Without a game type there is nothing to show
        intent?.extras?.getString("game_type")?.let { gameType ->
            viewModel.getSelfUser()
            this.gameType = gameType
        } ?: run {
            // With no game type, getSelfUser is never called, so no list is loaded before
            // finishing.
            finish()
        }
    }

    private fun startGameHolderActivity(withId: String, gameType: String) {
        // "challenge" is passed along with the opponent's id for both new and continued games.
        GameHolderActivity.start(
            this,
            gameType,
            "challenge",
            withId
        )
    }
}
