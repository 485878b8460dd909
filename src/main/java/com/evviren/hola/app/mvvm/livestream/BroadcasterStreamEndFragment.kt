/*
 * The summary sheet gets its three counts and the stream id only through the arguments that
 * newInstance sets, and shows the counts as plain numbers. Share sends the stream id as plain text
 * through the system chooser. Its onDestroy finishes the hosting activity except while that
 * activity is being recreated for a configuration change.
 */
package com.evviren.hola.app.mvvm.livestream

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.databinding.FragmentBroadcasterStreamEndFragmentBinding
import com.evviren.hola.app.mvvm.base.FullPageBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory
import dagger.Lazy
import javax.inject.Inject

/**
 * The broadcaster's summary after ending a stream: how many watched, the gifts received and the
 * new followers. Closing it (or sharing) closes the stream screen too.
 */
class BroadcasterStreamEndFragment : FullPageBottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProviderFactory>

    private lateinit var binding: FragmentBroadcasterStreamEndFragmentBinding

    /**
     * Injection runs in the constructor, so every instance, including one the framework recreates,
     * has its fields before any lifecycle callback.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBroadcasterStreamEndFragmentBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // getInt gives 0 for a missing key, so a sheet built without newInstance shows zeros.
        binding.tvViewsCount.text = args.getInt(VIEW_COUNT).toString()
        binding.tvGiftCount.text = args.getInt(GIFT_COUNT).toString()
        binding.tvFollowersCount.text = args.getInt(FOLLOWER_COUNT).toString()
        binding.cancelText.setOnClickListener { dismiss() }
        // Shares only the stream id string; a missing id puts null in EXTRA_TEXT.
        binding.shareButton.setOnClickListener {
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, args.getString(STREAM_ID)),
                    null
                )
            )
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs whenever the sheet is destroyed, also when the activity itself is going away;
        // skipped during rotation so the recreated activity keeps running, and does nothing if the
        // sheet is detached.
        if (activity?.isChangingConfigurations != true) activity?.finish()
    }

    companion object {
        const val TAG = "BroadcasterStreamEndFragment"
        private const val STREAM_ID = "stream_id"
        private const val VIEW_COUNT = "view_count"
        private const val GIFT_COUNT = "gift_count"
        private const val FOLLOWER_COUNT = "follower_count"

        /**
         * The only shown way to fill the four argument keys that onCreateView reads.
         */
        fun newInstance(streamId: String, viewCount: Int, giftCount: Int, followerCount: Int) =
            BroadcasterStreamEndFragment().apply {
                arguments = Bundle().apply {
                    putString(STREAM_ID, streamId)
                    putInt(VIEW_COUNT, viewCount)
                    putInt(GIFT_COUNT, giftCount)
                    putInt(FOLLOWER_COUNT, followerCount)
                }
            }
    }
}
