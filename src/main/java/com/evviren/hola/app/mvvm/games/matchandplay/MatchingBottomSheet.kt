/*
 * Shows a bottom sheet while the user waits in a match queue, driven by the repository's shared
 * queueLiveData: a non-null QueueData shows the in-progress state with the passed photos, and null
 * shows the timeout state with a retry. handleExtras reads the launch arguments from newInstance
 * into fields before any observer is set up, so the photo list is ready when the first queue value
 * arrives. A nested adapter cycles through the photos on its own currentIndexLiveData, one step
 * per second. Every way out goes through dismiss, which stops that cycle, leaves the current queue
 * and resets queueLiveData to null.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.QueueData
import com.evviren.hola.app.databinding.BottomSheetMatchingBinding
import de.hdodenhof.circleimageview.CircleImageView
import timber.log.Timber

class MatchingBottomSheet(var matchAndPlayDependencyProvider: MatchAndPlayDependencyProvider) :
    BottomSheetDialogFragment() {

    /**
     * Backing field for binding, set in onCreateView and cleared in onDestroyView so the view
     * hierarchy is not held after the view is gone.
     */
    private var _binding: BottomSheetMatchingBinding? = null
    /**
     * Only usable between onCreateView and onDestroyView; reading it outside that window throws
     * from the !! operator.
     */
    private val binding: BottomSheetMatchingBinding
        get() = _binding!!
    var autoScrollHandler: Handler = Handler()

    /**
     * Id from the latest non-null QueueData; dismiss leaves this queue, and it is null in the
     * timeout state, so then nothing is left.
     */
    var currentQueueId: String? = null
    var matchingProfileAdapter: MatchingProfileAdapter = MatchingProfileAdapter()
    var gameType: String? = null
    var genderPreference: String? = null
    var photoList: ArrayList<String> = arrayListOf()

    /**
     * Both are first assigned inside observers: the layout manager when a queue value arrives, and
     * the runnable on each index step.
     */
    lateinit var matchingLinearLayoutManager: LinearLayoutManager
    lateinit var autoScrollRunnable: Runnable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetMatchingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read before the observers below, since the queue observer hands photoList
        // to the adapter.
        handleExtras()

        binding.mapMatchingCancel.setOnClickListener(cancelClickListener)
        binding.mapMatchingRetryIcon.setOnClickListener(retryClickListener)
        // Consuming every touch stops the user from dragging the list, so only the auto-scroll
        // moves it.
        binding.mapMatchingRecyclerView.setOnTouchListener { _, _ -> true }

        var queueLiveData: MutableLiveData<QueueData> =
            matchAndPlayDependencyProvider.matchAndPlayRepository.queueLiveData

        queueLiveData.observe(this, Observer {
            if (it != null) {
                currentQueueId = it.id

                // updateList posts index 0 asynchronously, so the layout manager assigned a few
                // lines below exists by the time the index observer runs.
                matchingProfileAdapter.updateList(photoList)
                binding.mapMatchingGameIcon.setImageResource(
                    matchAndPlayDependencyProvider.resourceManager.getGameIconResource(
                        it.gameType
                    )
                )
                matchingLinearLayoutManager = LinearLayoutManager(context)
                binding.mapMatchingRecyclerView.apply {
                    layoutManager = matchingLinearLayoutManager
                    adapter = matchingProfileAdapter
                }

                binding.mapMatchingRecyclerView.visibility = View.VISIBLE
                binding.mapMatchingRetryIcon.visibility = View.GONE
                binding.mapMatchingMainDescription.text =
                    matchAndPlayDependencyProvider.resourceManager.getString(R.string.map_matching_in_progress_description)
                binding.mapMatchingMainTitle.text =
                    matchAndPlayDependencyProvider.resourceManager.getString(R.string.map_matching_in_progress_title)
                binding.mapMatchingMainTitle.setTextColor(resources.getColor(R.color.aqua_marine))
                // An empty listener replaces the retry listener set in the timeout branch, so
                // tapping the title does nothing while matching.
                binding.mapMatchingTitleContainer.setOnClickListener {}
            } else {
                currentQueueId = null
                binding.mapMatchingRecyclerView.visibility = View.GONE
                binding.mapMatchingRetryIcon.visibility = View.VISIBLE
                binding.mapMatchingMainDescription.text =
                    matchAndPlayDependencyProvider.resourceManager.getString(R.string.map_matching_timeout_description)
                binding.mapMatchingMainTitle.text =
                    matchAndPlayDependencyProvider.resourceManager.getString(R.string.map_matching_timeout_title)
                binding.mapMatchingMainTitle.setTextColor(resources.getColor(R.color.mango))
                // In the timeout state, tapping the title rejoins the queue just like the retry
                // icon.
                binding.mapMatchingTitleContainer.setOnClickListener(retryClickListener)
            }
        })

        // Each index below itemCount schedules a step one second later that scrolls to the next
        // item and posts the next index, which fires this observer again. With three photos the
        // index runs 0, 1, 2, 3; 3 is not below itemCount, so the list scrolls back to the top and
        // the cycle restarts from 0.
        matchingProfileAdapter.currentIndexLiveData.observe(this, Observer {
            if (it < matchingProfileAdapter.itemCount) {
                autoScrollRunnable = Runnable {

                    // An exception in the step is logged and the cycle stops there, since no next
                    // index gets posted.
                    try {
                        matchingLinearLayoutManager.smoothScrollToPosition(binding.mapMatchingRecyclerView,RecyclerView.State(),it + 1)
                        matchingProfileAdapter.currentIndexLiveData.postValue(it + 1)
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }

                }
                // Each new runnable replaces the field, so dismiss can cancel only the latest
                // scheduled step.
                autoScrollHandler.postDelayed(autoScrollRunnable, 1000)
            } else if (matchingProfileAdapter.itemCount > 0) {
                matchingLinearLayoutManager.smoothScrollToPosition(binding.mapMatchingRecyclerView,RecyclerView.State(),0)
                matchingProfileAdapter.currentIndexLiveData.postValue(0)
            }
        })
    }

    /**
     * The sheet never outlives a pause, and because dismiss also leaves the queue, backgrounding
     * the screen ends matching.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }

    /**
     * Order: cancel the pending scroll step, leave the queue if one is known, then post null so
     * every observer of the shared queueLiveData sees that no queue is active.
     */
    override fun dismiss() {
        if (::autoScrollRunnable.isInitialized) {
            autoScrollHandler.removeCallbacks(autoScrollRunnable)
        }
        currentQueueId?.let {
            matchAndPlayDependencyProvider.matchAndPlayRepository.leaveQueue(it)
        }
        matchAndPlayDependencyProvider.matchAndPlayRepository.queueLiveData.postValue(null)
        super.dismiss()
    }

    /**
     * Only keys that newInstance actually wrote are present, so blank strings and an empty photo
     * list leave the defaults of null and an empty list in place.
     */
    fun handleExtras() {
        if (arguments != null) {
            if (requireArguments().containsKey(GAME_TYPE)) {
                gameType = requireArguments().getString(GAME_TYPE)
            }
            if (requireArguments().containsKey(GENDER_OPTION)) {
                genderPreference = requireArguments().getString(GENDER_OPTION)
            }
            if (requireArguments().containsKey(PHOTOS)) {
                photoList.clear()
                var list = requireArguments().getStringArrayList(PHOTOS)
                photoList.addAll(list!!)
            }
        }
    }

    /**
     * Requests a new queue place with the same game type and gender preference, then closes this
     * sheet; currentQueueId is null in the timeout state, so dismiss leaves no queue here.
     */
    val retryClickListener = View.OnClickListener {
        matchAndPlayDependencyProvider.matchAndPlayRepository.getInQueue(
            gameType,
            genderPreference
        )
        dismiss()
    }

    val cancelClickListener = View.OnClickListener {
        dismiss()
    }

    companion object {
        const val GAME_TYPE = "game_type"
        const val GENDER_OPTION = "gender_option"
        const val PHOTOS = "photos"

        /**
         * Null or blank strings and null or empty lists are left out of the bundle rather than
         * stored, so handleExtras sees those keys as absent.
         */
        fun newInstance(
            matchAndPlayDependencyProvider: MatchAndPlayDependencyProvider,
            gameType: String?,
            genderPreference: String?,
            photoList: ArrayList<String>?
        ): MatchingBottomSheet {
            var matchingBottomSheet = MatchingBottomSheet(matchAndPlayDependencyProvider)
            var bundle = Bundle()
            gameType?.let {
                if (it.isNotBlank()) {
                    bundle.putString(GAME_TYPE, it)
                }
            }
            genderPreference?.let {
                if (it.isNotBlank()) {
                    bundle.putString(GENDER_OPTION, it)
                }
            }
            photoList?.let {
                if (it.isNotEmpty()) {
                    bundle.putStringArrayList(PHOTOS, it)
                }
            }
            matchingBottomSheet.arguments = bundle
            return matchingBottomSheet
        }
    }

    /**
     * Holds the photo URLs and the index the auto-scroll is on; currentIndexLiveData is what the
     * sheet's observer loops over.
     */
    inner class MatchingProfileAdapter() :
        RecyclerView.Adapter<MatchingProfileViewHolder>() {

        private val list = arrayListOf<String>()
        var itemHeight: Int = 0
        val currentIndexLiveData = MutableLiveData<Int>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchingProfileViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.map_matching_profile_item, parent, false)
            // measure(0, 0) passes unspecified specs, so itemHeight gets the height the item
            // layout asks for with no parent limits, refreshed on each new holder.
            view.measure(0, 0)
            itemHeight = view.measuredHeight
            return MatchingProfileViewHolder(view)
        }

        override fun onBindViewHolder(holder: MatchingProfileViewHolder, position: Int) {
            holder.bind(list[position])
        }

        override fun getItemCount(): Int {
            return list.size
        }

        fun updateList(list: List<String>) {
            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()
            // Posting 0 restarts the auto-scroll from the first photo whenever the list is
            // replaced.
            currentIndexLiveData.postValue(0)
        }
    }

    inner class MatchingProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(url: String) {
            var profileImageView = itemView.findViewById<CircleImageView>(R.id.map_matching_profile)
            Glide.with(itemView).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .into(profileImageView)
        }
    }
}
