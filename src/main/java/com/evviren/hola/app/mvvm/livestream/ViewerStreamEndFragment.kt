/*
 * Shows a full-page bottom sheet to a viewer when a stream ends. It names the host and offers a
 * profile link, an invite share, a dismiss action and two rating bars. The companion show() puts
 * the stream id, user id and user name into the arguments bundle. onCreateView reads them back in
 * getExtras before initView uses them, so that order must be kept or the lateinit fields throw.
 * Rating changes go to LiveStreamViewModel, which is built lazily from the injected factory.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentViewerStreamEndFragmentBinding
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.base.FullPageBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class ViewerStreamEndFragment : FullPageBottomSheetDialogFragment() {
    /**
     * Built only on first access, which comes after the init block has set viewModelFactory; it is
     * scoped to this fragment, so the view model lives as long as the sheet.
     */
    private val viewModel: LiveStreamViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get())[LiveStreamViewModel::class.java]
    }

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>
    private lateinit var binding: FragmentViewerStreamEndFragmentBinding
    private lateinit var userId: String
    private lateinit var userName: String
    private lateinit var streamId: String

    init {
        // Injection runs during construction, before any lifecycle callback can read
        // viewModelFactory.
        HolaApp.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentViewerStreamEndFragmentBinding.inflate(inflater, container, false)
        getExtras()
        initView()
        return binding.root
    }

    /**
     * Each value is force-unwrapped, so a sheet created without show(), or with any of the three
     * keys missing, throws here while its view is being built.
     */
    private fun getExtras() {
        requireArguments().let {
            streamId = it.getString(STREAM_ID)!!
            userId = it.getString(USER_ID)!!
            userName = it.getString(USER_NAME)!!
        }
    }

    private fun initView() {
        binding.headerText1.text = getString(R.string.stream_viewer_end_header, userName)
        binding.profileButton.background = GradientDrawable().apply {
            DrawableUtil.setAttributes(this, requireContext(), R.color.opacity30Black, 20f)
        }

        // take(1) completes the flow after the first tap, so a double tap cannot call dismiss
        // twice.
        binding.cancelText.clicks().take(1)
            .onEach {
                dismiss()
            }
            .launchIn(viewLifecycleScope)

        // Left-to-right gradient with rounded corners and a white border
        binding.shareButton.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                binding.shareButton.context.getColorFromRes(R.color.blue_purple),
                binding.shareButton.context.getColorFromRes(R.color.blue_purple_two)
            )
        ).apply {
            cornerRadius = dpToPx(20f).toFloat()
            setStroke(dpToPx(2f), binding.shareButton.context.getColorFromRes(R.color.white))
        }
        // This flow has no take(1), so it keeps listening for share taps while the sheet stays
        // open.
        binding.shareButton.clicks().throttleFirst()
            .onEach {
                HolaAppUtils.shareInviteLink(requireActivity())
            }
            .launchIn(viewLifecycleScope)

        binding.profileButton.text = getString(R.string.stream_viewer_end_profile, userName)
        // The profile screen starts before dismiss, and take(1) stops a second tap from starting
        // another activity.
        binding.profileButton.clicks().take(1)
            .onEach {
                ProfileActivity.start(requireContext(), userId)
                dismiss()
            }
            .launchIn(viewLifecycleScope)

        // The float rating is truncated by toInt(), so 3.5 sends 3, and every change sends its own
        // request for this stream.
        binding.rbStream.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.sendStreamRating(streamId, rating.toInt())
        }
        // Same conversion as above, but the value is passed as the named isCelebraterLa argument
        // instead of the positional one.
        binding.rbCelebration.setOnRatingBarChangeListener { _, rating, _ ->
            viewModel.sendStreamRating(streamId, isCelebraterLa = rating.toInt())
        }
    }

    companion object {
        private const val TAG = "ViewerStreamEndFragment"
        private const val STREAM_ID = "streamId"
        private const val USER_ID = "userId"
        private const val USER_NAME = "userName"
        /**
         * Creates and shows the sheet under TAG with exactly the three arguments that getExtras
         * requires.
         */
        fun show(fm: FragmentManager, streamId: String, userId: String, userName: String) {
            ViewerStreamEndFragment().apply {
                arguments = bundleOf(
                    STREAM_ID to streamId,
                    USER_ID to userId,
                    USER_NAME to userName
                )
            }.show(fm, TAG)
        }

    }
}
