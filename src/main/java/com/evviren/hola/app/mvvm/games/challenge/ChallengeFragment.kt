/*
 * Shows a pull-to-refresh list of challenge rankings and serves as the dependency provider for its
 * own view model, list and list items. onCreateView registers the LiveData observers and asks the
 * view model for the signed-in user. When that user arrives, its id is stored and challenges are
 * fetched, and the results are pushed into the adapter. A game requested through the view model
 * opens the game holder screen. Shared LiveData published elsewhere updates story rings and game
 * state on existing rows.
 */
package com.evviren.hola.app.mvvm.games.challenge

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.evviren.hola.app.R
import com.evviren.hola.app.data.shared.SharedLiveData
import com.evviren.hola.app.databinding.FragmentChallengeBinding
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.games.GamesChildFragmentDependencyProvider
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.store.StoreBottomSheet

import timber.log.Timber

class ChallengeFragment : BaseFragment<ChallengeViewModel>(), GamesChildFragmentDependencyProvider,
        ChallengeDependencyProvider, ChallengeListDependencyProvider, ChallengeListItemDependencyProvider, ViewPagerFocusChangeListener {

    private lateinit var binding: FragmentChallengeBinding
    /**
     * This is set only by the self-user observer, so reading selfUserId before that user has
     * loaded throws an UninitializedPropertyAccessException.
     */
    private lateinit var _selfUserId: String

    private val _challengeRepository = ChallengeRepository()

    override val selfUserId: String get() = _selfUserId

    val _resourceManager: ResourceManager by lazy { ResourceManager(requireContext()) }

    override val resourceManager: ResourceManager get() = _resourceManager

    override fun onSeeAll(gameType: String) {
        val intent = Intent(requireContext(), ChallengeListActivity::class.java)
                .apply { putExtras(ChallengeListActivity.createArguments(gameType)) }
        // Request code of the challenge list screen
        startActivityForResult(intent, 1103)
    }

    override fun navigateToProfile(withId: String) = startProfileActivity(withId)

    override fun navigateToStory(withId: String) = ProfileActivity.startStoryPlayer(this, withId)

    /**
     * No navigation happens here; the game screen opens only when the view model emits on
     * requestedGameLiveData.
     */
    override fun onChallenge(withId: String, gameType: String) {
        viewModel.requestChallenge(withId, gameType)
    }

    override fun onContinue(withId: String, gameType: String) = startGameHolderActivity(withId, gameType)

    /**
     * The fragment is passed as both constructor arguments. The adapter is built on first use,
     * either when the recycler is set up or by an observer.
     */
    private val challengesAdapter: ChallengesAdapter by lazy {
        ChallengesAdapter(this, this)
    }

    override val viewModel: ChallengeViewModel by lazy {
        ChallengeViewModel(this)
    }

    override fun getFragmentTitleResourceId(): Int =
        R.string.games_challenge_title

    override val layoutResId = R.layout.fragment_challenge

    // region ViewPagerFocusChangeListener
    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        // A focus change is only logged; it has no other effect.
        Timber.i("hasFocus: $hasFocus")
    }
    // endregion

    // region ChildFragment
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // This must come after super.onCreateView, which prepares viewModelBinder; the cast
        // assumes the base class inflated this fragment's layout.
        binding = viewModelBinder.binding as FragmentChallengeBinding
        initView()
        return binding.root
    }

    private fun initView() {
        // The observers are registered before the self-user request is made, so its result has a
        // consumer waiting.
        initializeObservers()
        viewModel.getSelfUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fchallengeRecycler.apply {
            adapter = challengesAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.fchallengeSwipeLayout.apply {
            setColorSchemeColors(_resourceManager.getColor(R.color.purply_blue),
                    _resourceManager.getColor(R.color.mango))

            setOnRefreshListener {
                // A pull made before the self user has loaded does nothing. The first fetch is
                // always started by the self-user observer.
                if (this@ChallengeFragment::_selfUserId.isInitialized) {
                    viewModel.getChallenges()
                }
            }
        }
    }

    private fun initializeObservers() {
        viewModel.selfUserLiveData.observe(viewLifecycleOwner) {
            // Every self-user emission triggers a new challenge fetch, not only the first.
            _selfUserId = it.id
            viewModel.getChallenges()
        }

        viewModel.challengeListLiveData.observe(viewLifecycleOwner) {
            // Only the challengeRankings part of the result reaches the adapter.
            challengesAdapter.updateList(it.challengeRankings)
        }

        viewModel.requestedGameLiveData.observe(viewLifecycleOwner) {
            startGameHolderActivity(it.first, it.second)
        }

        viewModel.progressBarVisibilityLiveData.observe(viewLifecycleOwner) {
            binding.fchallengeSwipeLayout.isRefreshing = it
        }

        viewModel.insufficientCreditsNotification.observe(viewLifecycleOwner) {
            if (it) {
                activity?.let {
                    StoreBottomSheet(it).show()
                }
                // Resetting the flag to false stops the sheet from reopening when the observer
                // receives the retained value again, for example after the view is recreated.
                viewModel.insufficientCreditsNotification.postValue(false)
            }
        }

        SharedLiveData.noStoriesLeftForUserLiveData.observe(viewLifecycleOwner) {
            challengesAdapter.notifyChangeInStoryView(it)
        }

        // first is the challenged user's id and second is a collection of game types. Each type
        // marks that row's game state in the adapter, and any exception raised during the updates
        // is logged.
        SharedLiveData.challengedWithGameTypeLiveData.observe(viewLifecycleOwner) { result ->
            try {
                result.second.forEach { gameType ->
                    challengesAdapter.notifyChangeInGameState(
                            result.first,
                            gameType
                    )
                    SharedLiveData.clearChallengedPeople()
                }
            } catch (ex: Exception) {
                Timber.e(ex, "Failed to update challenge game state")
            }
        }
    }

    private fun startGameHolderActivity(withId: String, gameType: String) {
        // The fixed "challenge" argument sits between the game type and the opponent id.
        GameHolderActivity.start(requireContext(), gameType, "challenge", withId)
    }

    private fun startProfileActivity(withId: String) {
        ProfileActivity.startWithProfileResult(requireActivity(), withId)
    }

    // endregion
    override val challengeRepository: ChallengeRepository get() = _challengeRepository

    companion object {
        /**
         * A null bundle leaves arguments unset rather than assigning null.
         */
        fun newInstance(bundle: Bundle? = null): ChallengeFragment {
            return ChallengeFragment().apply {
                if (bundle != null) {
                    arguments = bundle
                }
            }
        }
    }
}
