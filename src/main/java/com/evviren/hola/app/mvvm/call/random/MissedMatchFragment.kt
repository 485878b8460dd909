/*
 * Shows a missed-match screen for one user: their photo, name and story, the current credit
 * balance, and a countdown that ends by opening a purchase sheet. onViewCreated must read the
 * arguments first, because the story, observers and views all use those fields. A five-second
 * timer runs only while the fragment is started. It pauses in onStop and resumes in onStart with
 * the seconds still left. A tap or the timer's end opens one of three sheets at random, and
 * closing a sheet or skipping sends SEARCH to the host RandomCallActivity.
 */
package com.evviren.hola.app.mvvm.call.random

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentMissedMatchBinding
import com.evviren.hola.app.extensions.setCredits
import com.evviren.hola.app.mvvm.call.ConnectionState
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.store.NewCreditsBottomSheetFragment
import com.evviren.hola.app.mvvm.store.NewSubscriptionBottomSheet
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class MissedMatchFragment : BaseFragment<MissedMatchViewModel>() {
    /**
     * Holds the RxBus subscription and the timer, and is cleared in onDestroyView, so both end
     * with the view.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Kept apart from the container so onStop can stop only the timer, and so setTimerForCoinSheet
     * can tell whether a timer is already running.
     */
    private var coinSheetTimerDisposable: Disposable? = null
    /**
     * Seconds left before the sheet opens on its own; it keeps its value across onStop, so a
     * resumed timer continues the countdown rather than starting again.
     */
    private var remainingTimeForSheet: Long = MISSED_MATCH_DURATION
    private lateinit var binding: FragmentMissedMatchBinding
    private lateinit var withId: String
    private lateinit var storyId: String
    private lateinit var date: String
    private lateinit var photoUrl: String
    private lateinit var userName: String
    private var dailyFemaleMatchLimitExceeded: Boolean = false
    private lateinit var storyFragment: StoryPlayerFragment
    /**
     * Handed to the view model factory; the fragment observes the view model's repository, so a
     * recreated fragment still reads the creditDataLiveData that the retained view model loads.
     */
    val randomCallRepository = RandomCallRepository()

    override val layoutResId: Int get() = R.layout.fragment_missed_match

    override val viewModel: MissedMatchViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { MissedMatchViewModel(randomCallRepository) })
            .get(MissedMatchViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = viewModelBinder.binding as FragmentMissedMatchBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getExtras()
        initStory()
        initObservers()
        initViews()
    }

    private fun initStory() {
        storyFragment = StoryPlayerFragment.newInstance(userId = withId, storyId = storyId, viewingType = "MISSED_MATCH_STORY")

        // The transaction goes through childFragmentManager, so the story player belongs to this
        // fragment, and the transaction is also placed on the child back stack.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.fl_story_player_container, storyFragment, StoryPlayerFragment::class.simpleName)
            addToBackStack(StoryPlayerFragment::class.simpleName)
            commit()
        }
    }
    
    private fun initObservers() {
        viewModel.randomCallRepository.creditDataLiveData.observe(viewLifecycleOwner) { data ->
            binding.tvCredits.setCredits(data.credits)
        }
        // The two newer sheets get no dismiss listener here, so this event is the only way their
        // closing reaches onStoreSheetClosed.
        RxBus.listen(NewStoreSheetClosedEvent::class.java)
            .subscribe {
                onStoreSheetClosed()
            }
            .addTo(compositeDisposable)
    }

    private fun initViews() {
        Glide.with(this)
            .load(photoUrl)
            .placeholder(R.drawable.placeholder_img)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.civUserPhoto)
        binding.tvUsername.text = userName

        binding.btnStartConversation.setOnClickListener {
            showCoinBottomSheet()
        }
        binding.tvSkipToNext.setOnClickListener {
            skipToNext()
        }
    }

    private fun showCoinBottomSheet() {
        // The flag stops a tap and the timer's last tick from stacking two sheets, and it lives in
        // the view model, so it outlasts a recreated fragment.
        if(viewModel.isShowingBottomSheet) return

        // 0, 1 and 2 are equally likely, so each sheet appears about a third of the time.
        when ((0..2).random()) {
            0 -> showLegacyStoreSheet()
            1 -> showNewCreditsSheet()
            2 -> showNewSubscriptionSheet()
        }
        viewModel.isShowingBottomSheet = true
    }

    private fun showLegacyStoreSheet(){
        StoreBottomSheet(
            requireActivity(),
            null,
            if (dailyFemaleMatchLimitExceeded) 1 else 0
        ).apply {
            // Only the legacy sheet reports its closing through this listener.
            setOnDismissListener {
                onStoreSheetClosed()
            }
        }.show()
    }

    /**
     * Any closed sheet ends this screen: the flag is cleared and the search starts again.
     */
    private fun onStoreSheetClosed() {
        viewModel.isShowingBottomSheet = false
        skipToNext()
    }

    private fun showNewCreditsSheet(){
        NewCreditsBottomSheetFragment.show(childFragmentManager)
    }

    private fun showNewSubscriptionSheet() {
        NewSubscriptionBottomSheet.show(childFragmentManager)
    }

    private fun setTimerForCoinSheet() {
        // A timer that is still running is left alone, and one that has counted down to zero is
        // never restarted; on the first call the disposable is null, so the timer always starts.
        if (coinSheetTimerDisposable != null) {
            if (coinSheetTimerDisposable?.isDisposed == false) return
            if (remainingTimeForSheet <= 0) return
        }
        // take caps the ticks at the seconds left: starting from 5, the label shows 4, 3, 2, 1, 0
        // and the sheet opens on the fifth tick; if the fragment stops after two ticks, the
        // restart takes the remaining 3.
        coinSheetTimerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .take(remainingTimeForSheet)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                remainingTimeForSheet--
                binding.tvCountdown.text = getString(R.string.tap_to_start, remainingTimeForSheet)

                if (remainingTimeForSheet == 0L) {
                    // Reached once per countdown, since take ends the stream on the tick that
                    // brings the count to zero.
                    showCoinBottomSheet()
                }
            }
            .addTo(compositeDisposable)
    }

    override fun onStart() {
        super.onStart()
        setTimerForCoinSheet()
    }

    override fun onStop() {
        super.onStop()
        // This pauses the timer rather than resetting it, because remainingTimeForSheet keeps its
        // value for onStart.
        coinSheetTimerDisposable?.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the container usable, so subscriptions added for a later
        // view still work.
        compositeDisposable.clear()
    }

    private fun skipToNext() {
        // Does nothing when the fragment is hosted by any other activity.
        if (activity !is RandomCallActivity) return
        (requireActivity() as RandomCallActivity).connectionRepository.state.onNext(ConnectionState.SEARCH)
    }

    private fun getExtras() {
        requireArguments().let {
            // The !! makes a missing string argument throw; newInstance always sets all five
            // strings.
            withId = it.getString("withId")!!
            storyId = it.getString("storyId")!!
            date = it.getString("dateString")!!
            photoUrl = it.getString("photo_url")!!
            userName = it.getString(USER_NAME)!!
            dailyFemaleMatchLimitExceeded = it.getBoolean(DAILY_FEMALE_MATCH_COUNT_EXCEEDED)
        }
    }

    companion object {
        private const val USER_NAME = "USER_NAME"
        private const val DAILY_FEMALE_MATCH_COUNT_EXCEEDED = "DAILY_FEMALE_MATCH_COUNT_EXCEEDED"
        /**
         * The countdown's starting value, in seconds.
         */
        const val MISSED_MATCH_DURATION = 5L

        fun newInstance(
            withId: String,
            storyId: String,
            date: String,
            photoUrl: String,
            userName: String,
            dailyFemaleMatchLimitExceeded: Boolean,
        ) = MissedMatchFragment().apply {
            arguments = Bundle().apply {
                putString("withId", withId)
                putString("storyId", storyId)
                putString("dateString", date)
                putString("photo_url", photoUrl)
                putString(USER_NAME, userName)
                putBoolean(DAILY_FEMALE_MATCH_COUNT_EXCEEDED, dailyFemaleMatchLimitExceeded)
                putString("viewingType", "MISSED_MATCH_STORY")
            }
        }
    }
}
