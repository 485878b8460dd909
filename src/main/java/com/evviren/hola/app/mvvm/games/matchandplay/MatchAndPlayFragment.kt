/*
 * Shows a three-column grid of available games and a horizontal list of waiting players, with a
 * guys/girls/both filter that sets the gender preference sent when queuing. A click on a game card
 * or waiting player either reopens that game's ongoing match in GameHolderActivity or asks the
 * view model to queue. The view model answers through LiveData: a queue entry opens
 * MatchingBottomSheet, a match dismisses it and launches the game, and error names open the store
 * or a subscription screen. onCreateView reads the binding and registers observers before
 * onViewCreated wires the lists and filter views; onResume reloads the games.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.MatchAndPlayAvailableGameInfo
import com.evviren.hola.app.data.network.response.WaitingPlayer
import com.evviren.hola.app.databinding.FragmentMatchAndPlayBinding
import com.evviren.hola.app.extensions.setVisibility
import com.evviren.hola.app.handlers.ViewPagerFocusChangeListener
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.gameholder.GameHolderActivity
import com.evviren.hola.app.mvvm.games.GamesChildFragmentDependencyProvider
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionHandler
import com.evviren.hola.app.provider.model.enums.CallGenderPreferenceTypes
import com.evviren.hola.app.provider.model.enums.StatusReasons
import timber.log.Timber

class MatchAndPlayFragment :
    BaseFragment<MatchAndPlayViewModel>(), MatchAndPlayDependencyProvider , GamesChildFragmentDependencyProvider,
    WaitingPlayerDependencyProvider, ViewPagerFocusChangeListener {
    /**
     * Assigned in onCreateView from viewModelBinder; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: FragmentMatchAndPlayBinding

    override val matchAndPlayRepository: MatchAndPlayRepository = MatchAndPlayRepository()
    /**
     * Changed only by genderSelected. Game-card and random-play queue requests send its value,
     * while waiting-player clicks send null.
     */
    private var currentGenderPreference: CallGenderPreferenceTypes =
        CallGenderPreferenceTypes.BOTH
    override val resourceManager: ResourceManager by lazy { ResourceManager(requireContext()) }

    private val availableGamesAdapter : MatchAndPlayAvailableGamesAdapter by lazy {
        MatchAndPlayAvailableGamesAdapter(this)
    }
    private val waitingPlayerListAdapter : WaitingPlayerListAdapter by lazy {
        WaitingPlayerListAdapter(this)
    }

    /**
     * Every key stays null until randomPhotosLiveData delivers, so a sheet opened before then gets
     * null photos.
     */
    private val matchingBottomSheetPhotos: HashMap<CallGenderPreferenceTypes, ArrayList<String>?> = hashMapOf(
        CallGenderPreferenceTypes.BOTH to null,
        CallGenderPreferenceTypes.MALE to null,
        CallGenderPreferenceTypes.FEMALE to null
    )

    /**
     * Holds the current sheet so the queue observer can skip opening a second one and the match
     * observer can dismiss it.
     */
    private var matchingBottomSheet : MatchingBottomSheet? = null
    /**
     * Only game-card clicks check this flag. They set it to true, and queueUpInProgressLiveData
     * overwrites it with the view model's state.
     */
    private var queueUpInProgress = false
    private var limitExists = false


    override val viewModel: MatchAndPlayViewModel by lazy {
        MatchAndPlayViewModel(this)
    }

    /**
     * Does nothing until the view model exists. Gaining focus calls joinWPLR and losing it calls
     * leaveWPLR.
     */
    override fun onCurrentFragmentChanged(hasFocus: Boolean) {
        Timber.i("IMPORTANT hasFocus: $hasFocus")
        if (isViewModelCreated()) {
            if (hasFocus)
                viewModel.joinWPLR()
            else
                viewModel.leaveWPLR()
        }
    }

    override fun getFragmentTitleResourceId(): Int = R.string.games_map_title

    /**
     * The return inside the inline forEach exits onClickWplItem itself, so the queue call below
     * runs only when no game with the player's gameType has an ongoing match.
     */
    override fun onClickWplItem(wp: WaitingPlayer) {
        availableGamesAdapter.matchAndPlayAvailableGameList.forEach { agi ->
            if (wp.gameType == agi.key) {
                agi.ongoingGame?.let {
                    startGameHolderActivity(agi.key, it.withId)
                    return
                }
            }
        }
        viewModel.getInQueue(wp.gameType,null)
    }

    /**
     * An ongoing game is reopened even while a queue request is pending; only new queue requests
     * are blocked by the flag.
     */
    override fun onAvailableGameClicked(game: MatchAndPlayAvailableGameInfo) {
        if(game.ongoingGame != null) {
            startGameHolderActivity(game.key, game.ongoingGame!!.withId)
            return
        }

        if(queueUpInProgress) return
        queueUpInProgress = true
        viewModel.getInQueue(game.key, currentGenderPreference.value)
    }

    companion object {
        /**
         * With a null bundle, arguments keep their default.
         */
        fun newInstance(bundle: Bundle?= null): MatchAndPlayFragment = MatchAndPlayFragment().apply {
            if(bundle != null) {
                arguments = bundle
            }
        }
    }

    override val layoutResId: Int get() = R.layout.fragment_match_and_play

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is read from viewModelBinder only after the base call, and the cast needs
        // R.layout.fragment_match_and_play to produce FragmentMatchAndPlayBinding.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = viewModelBinder.binding as FragmentMatchAndPlayBinding
        initView()

        return binding.root
    }

    /**
     * Reloads the game grid on every resume, for example after returning from GameHolderActivity,
     * but only once the view model exists.
     */
    override fun onResume() {
        super.onResume()
        if (isViewModelCreated()) {
            viewModel.getAvailableGames()
        }
    }

    private fun initView() {
        viewModel.getRandomPhotos()
        initializeObservers()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ){
        super.onViewCreated(view, savedInstanceState)
        // Must run before any genderSelected call, because that method uses these lateinit views.
        setFilterView(view)
        initializeViewAttributes()
    }


    private fun initializeViewAttributes() {
        binding.mapAvailableGamesRecyclerView.run {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = availableGamesAdapter
        }
        binding.mapAvailableGamesRandomGame.setOnClickListener {
            onPlayRandom()
        }
        binding.mapWplRecycler.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = waitingPlayerListAdapter
        }
    }

    /**
     * Passes a null game type, unlike a card click, and does not check or set queueUpInProgress.
     */
    fun onPlayRandom() {
        viewModel.getInQueue(null,currentGenderPreference.value)
    }

    /**
     * Each filter TextView's tag carries its CallGenderPreferenceTypes value, which genderSelected
     * reads back.
     */
    private lateinit var genderGuys : TextView
    private lateinit var genderGirls : TextView
    private lateinit var genderBoth : TextView
    private lateinit var genderSelector : FrameLayout
    private fun setFilterView(view: View){
        genderGuys = view.findViewById(R.id.mac_filter_gender_guys)
        genderGuys.tag = CallGenderPreferenceTypes.MALE

        genderGirls= view.findViewById(R.id.mac_filter_gender_girls)
        genderGirls.tag = CallGenderPreferenceTypes.FEMALE

        genderBoth = view.findViewById(R.id.mac_filter_gender_both)
        genderBoth.tag = CallGenderPreferenceTypes.BOTH

        genderSelector = view.findViewById(R.id.mac_filter_gender_selection)

        genderGuys.setOnClickListener { genderSelected(it) }
        genderGirls.setOnClickListener { genderSelected(it) }
        genderBoth.setOnClickListener { genderSelected(it) }
    }
    /**
     * The clicked view's tag becomes the preference. Constraining all four sides of genderSelector
     * to that view centres the selector over it, for example over guys after a guys click. All
     * labels are reset to the dim colour before the clicked one turns white, so only one label is
     * highlighted. The delayed transition animates the move on the next layout pass.
     */
    fun genderSelected(view: View){
        currentGenderPreference = view.tag as CallGenderPreferenceTypes

        val params = genderSelector.layoutParams as ConstraintLayout.LayoutParams
        params.apply {
            topToTop = view.id
            startToStart  = view.id
            endToEnd  = view.id
            bottomToBottom = view.id
        }
        genderSelector.layoutParams = params

        genderGuys.setTextColor(Color.parseColor("#d0b5f0"))
        genderGirls.setTextColor(Color.parseColor("#d0b5f0"))
        genderBoth.setTextColor(Color.parseColor("#d0b5f0"))
        (view as TextView).setTextColor(Color.WHITE)


        TransitionManager.beginDelayedTransition(genderSelector.parent as ViewGroup)
    }

    private fun initializeObservers() {
        viewModel.run {
            queueUpInProgressLiveData.observe(viewLifecycleOwner) {
                queueUpInProgress = it
            }

            availableGamesMutableLiveData.observe(viewLifecycleOwner) {
                // toList hands the adapter a new list rather than the LiveData's own collection.
                availableGamesAdapter.updateList(it.toList())
            }


            // Errors are matched against enum names; any other error string is ignored here.
            errorLiveData.observe(viewLifecycleOwner) { error ->
                if (error == StatusReasons.INSUFFICIENT_CREDITS.name) {
                        activity?.let {
                            StoreBottomSheet(it).show()
                        }
                } else if (error == StatusReasons.SUBSCRIPTION_REQUIRED.name) {
                    activity?.let {
                        SubscriptionHandler.getSubscriptionIntent(it)?.let { intent ->
                            startActivity(intent)
                        }
                    }
                }
            }

            // Dismisses the waiting sheet and marks the game as ongoing in the grid, so later
            // clicks reopen it instead of queuing.
            matchLiveData.observe(viewLifecycleOwner) {
                matchingBottomSheet?.dismiss()
                availableGamesAdapter.updateOngoingGameStatus(it.gameType,it)
                startGameHolderActivity(it.gameType,it.withId)
            }

            // A null entry is ignored, and so is a new entry while the previous sheet is still
            // added or visible. Otherwise the sheet gets the photos stored for the entry's
            // userGenderPreference.
            queueLiveData.observe(viewLifecycleOwner) {
                if (it != null) {
                    matchingBottomSheet?.let { bs ->
                        if (bs.isVisible || bs.isAdded) return@observe
                    }
                    matchingBottomSheet = MatchingBottomSheet.newInstance(this@MatchAndPlayFragment,it.gameType,it.userGenderPreference,matchingBottomSheetPhotos[CallGenderPreferenceTypes.of(it.userGenderPreference)])
                    matchingBottomSheet?.show(requireFragmentManager(), "matchingg")
                }
            }

            // Clears the ongoing mark for the timed-out game, then posts null so the same timeout
            // is not applied again when the observer receives the value later.
            gameTimeoutData.observe(viewLifecycleOwner) {
                if (it != null) {
                    availableGamesAdapter.updateOngoingGameStatus(it.gameType)
                    gameTimeoutData.postValue(null)
                }
            }

            requestInProgress.observe(viewLifecycleOwner) {
                binding.mapProgressBar.setVisibility(it)
            }

            waitingPlayerListLiveData.observe(viewLifecycleOwner) {
                waitingPlayerListAdapter.updateList(it)
            }

            // Each gender gets a fresh ArrayList filled from the response, replacing any list
            // passed to an earlier sheet.
            randomPhotosLiveData.observe(viewLifecycleOwner){
                matchingBottomSheetPhotos[CallGenderPreferenceTypes.BOTH] = ArrayList()
                matchingBottomSheetPhotos[CallGenderPreferenceTypes.BOTH]?.addAll(it.bothPhotos)
                matchingBottomSheetPhotos[CallGenderPreferenceTypes.MALE]  = ArrayList()
                matchingBottomSheetPhotos[CallGenderPreferenceTypes.MALE]?.addAll(it.malePhotos)
                matchingBottomSheetPhotos[CallGenderPreferenceTypes.FEMALE]  = ArrayList()
                matchingBottomSheetPhotos[CallGenderPreferenceTypes.FEMALE]?.addAll(it.femalePhotos)
            }
        }
    }

    private fun startGameHolderActivity(gameType: String, withId: String) {
        // Passes "matchAndPlay" as the source label along with the game type and opponent id.
        GameHolderActivity.start(requireContext(), gameType, "matchAndPlay", withId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request code 1104 clears limitExists.
        if (requestCode == 1104 && resultCode == Activity.RESULT_OK) {
            limitExists = false
        }
    }
}
