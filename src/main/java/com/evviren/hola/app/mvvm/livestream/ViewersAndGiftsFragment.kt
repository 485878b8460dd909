/*
 * A bottom sheet with two tabs, one for viewers and one for gifters, shown in a pager. show()
 * packs the inputs into the arguments, onCreate parses them, and onCreateView builds the close
 * button, pager, tab titles and an RxBus listener. The child pages read STREAM_ID and STREAMER_ID
 * from this fragment's arguments. The sheet closes on the button or on a StreamCloseSheetsEvent,
 * and its dialog height is adjusted when it is shown.
 */
package com.evviren.hola.app.mvvm.livestream

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentViewersAndGiftsBinding
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.setHeightPercent

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ViewersAndGiftsFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * These keys are public because the child pages read STREAM_ID and STREAMER_ID from this
         * fragment's arguments.
         */
        const val SEEN_BY_BROADCASTER = "seenByBroadcaster"
        const val STREAM_ID = "streamId"
        const val STREAMER_ID = "streamerId"

        private const val TAG = "ViewersAndGiftsFragment"
        private const val VIEWER_COUNT = "viewerCount"
        private const val GIFT_COUNT = "giftCount"
        private const val STARTED_TAB = "startedTab"

        /**
         * This is the place that sets the arguments, and parseIntentValues needs them:
         * requireArguments throws without them.
         */
        fun show(fm: FragmentManager,
                 seenByBroadcaster: Boolean,
                 streamId: String,
                 viewerCount: Int = 0,
                 giftCount: Int = 0,
                 startedTab: Int = 0,
                 streamerId: String? = null) {
            val fragment = ViewersAndGiftsFragment()
            // streamerId may be null here; the pages then get null back from getString.
            fragment.arguments = bundleOf(
                SEEN_BY_BROADCASTER to seenByBroadcaster,
                STREAM_ID to streamId,
                STREAMER_ID to streamerId,
                VIEWER_COUNT to viewerCount,
                GIFT_COUNT to giftCount,
                STARTED_TAB to startedTab
            )
            fragment.show(fm, TAG)
        }
    }

    private lateinit var binding: FragmentViewersAndGiftsBinding
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    private var viewerCount = 0
    private var giftCount = 0
    private var initialTabPosition = 0
    private var seenByBroadcaster = true
    private var streamId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parsing happens in onCreate so the fields are set before initView reads them in
        // onCreateView.
        parseIntentValues()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentViewersAndGiftsBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun parseIntentValues() {
        requireArguments().apply {
            viewerCount = getInt(VIEWER_COUNT)
            giftCount = getInt(GIFT_COUNT)
            // requireNotNull throws IllegalArgumentException if STREAM_ID is absent.
            streamId = requireNotNull(getString(STREAM_ID))
            seenByBroadcaster = getBoolean(SEEN_BY_BROADCASTER)
            // getInt gives 0 for a missing key, so a missing count shows 0 and a missing
            // startedTab opens the first tab.
            initialTabPosition = getInt(STARTED_TAB)
        }
    }

    private fun initView() {
        binding.closeButton.apply {
            val drawable = GradientDrawable()
            DrawableUtil.setAttributes(drawable, requireContext(), R.color.pale_grey_three, 15f)

            this.background = drawable
            setOnClickListener { this@ViewersAndGiftsFragment.dismiss() }
        }

        binding.viewPager.apply {
            // With state saving off, the pager does not restore its own position after recreation
            // and starts again from initialTabPosition.
            isSaveEnabled = false
            // A limit of 2 covers both tabs, so neither page is torn down when the user switches.
            offscreenPageLimit = 2
            adapter = ViewersAndGiftsPagerAdapter(seenByBroadcaster, this@ViewersAndGiftsFragment)
            // This is set after the adapter so the position is valid; for example, startedTab 1
            // opens the gifter tab.
            setCurrentItem(initialTabPosition)
        }

        // link tabs with the view pager
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            if (position == 0) { // watcher tab title
                // The broadcaster sees counts in the titles, for example viewerCount 12 formatted
                // into stream_tab_views; other users see plain titles.
                tab.text = if (seenByBroadcaster) getString(R.string.stream_tab_views, viewerCount) else getString(R.string.stream_tab_viewers)
            } else { // gifter tab title
                tab.text = if (seenByBroadcaster) getString(R.string.stream_tab_gifts, giftCount) else getString(R.string.stream_tab_motivators)
            }
        }.attach()

        // Any StreamCloseSheetsEvent posted on RxBus dismisses the sheet while its view exists.
        RxBus.listen(StreamCloseSheetsEvent::class.java)
            .subscribe { dismissAllowingStateLoss() }
            .addTo(compositeDisposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This ends the RxBus subscription made in initView. A recreated view subscribes again.
        compositeDisposable.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The height is applied in the show listener, once the BottomSheetDialog is displayed,
            // by passing 0.7f to setHeightPercent.
            setOnShowListener { dialog -> (dialog as BottomSheetDialog).setHeightPercent(0.7f) }
        }
}
