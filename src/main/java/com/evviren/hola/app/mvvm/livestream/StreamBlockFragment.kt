/*
 * Shows a bottom sheet with two actions against one user: a plain block that reports with the
 * no-reason value, and block-and-report, which first asks for a reason through a report dialog.
 * Callers open it through the companion show, which packs the user and stream ids and two flags
 * into the arguments. onCreate reads them back and gets a LiveStreamViewModel from the injected
 * factory. Each action calls reportUser, observes the result on the main thread, then shows a
 * confirmation whose OK button either finishes the host activity or dismisses the sheet.
 */
package com.evviren.hola.app.mvvm.livestream

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.ReportReasonType
import com.evviren.hola.app.databinding.FragmentStreamBlockBinding
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.report.getReportDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class StreamBlockFragment : BottomSheetDialogFragment() {

    /**
     * Filled by the app component in init, before onCreate builds the view model from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: FragmentStreamBlockBinding

    private lateinit var userId: String
    /**
     * Decides what OK on the confirmation does: true finishes the whole activity, false only
     * dismisses this sheet.
     */
    private var isReportToStreamer = false
    /**
     * When true, reports carry streamId; otherwise the stream id sent is null.
     */
    private var isSelfStreamer = false
    private lateinit var streamId: String

    private lateinit var viewModel: LiveStreamViewModel

    /**
     * Holds the report subscriptions from both buttons so they can be cancelled together when the
     * view goes.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    init {
        // Injection runs in the constructor, so viewModelFactory is ready before any lifecycle
        // callback uses it.
        HolaApp.appComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // The !! makes a missing id fail as soon as the fragment is created rather than later
            // at report time.
            userId = it.getString(USER_ID)!!
            isReportToStreamer = it.getBoolean(IS_REPORT_TO_STREAMER)
            isSelfStreamer = it.getBoolean(IS_SELF_STREAMER)
            streamId = it.getString(STREAM_ID)!!
        }
        // The fragment is the owner, so the view model lives as long as this sheet.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(LiveStreamViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStreamBlockBinding.inflate(inflater, container, false)
        // Listeners are wired right after inflation, which is why binding must be assigned first.
        initView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, not dispose, cancels pending reports but leaves the container usable if the view
        // is created again.
        compositeDisposable.clear()
    }

    private fun initView() {
        // Taps pass through throttleFirst before reporting, and collection runs in the view
        // lifecycle scope, so it stops with the view.
        binding.block.clicks()
            .throttleFirst()
            .onEach {
                // Example: isSelfStreamer true with streamId "s1" sends "s1"; false sends null.
                val reportedStreamId =
                    if (isSelfStreamer) {
                        streamId
                    } else {
                        null
                    }

                // The confirmation appears only after reportUser emits, and is observed on the
                // main thread because it builds a dialog.
                viewModel.reportUser(
                    userId,
                    ReportReasonType.NO_REASON.allowedValue,
                    reportedStreamId
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { showFeedbackPopup(isReportToStreamer) }
                    .addTo(compositeDisposable)
            }.launchIn(viewLifecycleScope())

        binding.blockAndReport.clicks()
            .throttleFirst()
            .onEach {
                // Nothing is reported until the user picks a reason; the chosen allowed value
                // takes the place of NO_REASON.
                requireContext().getReportDialog { reportReasonAllowedValue ->
                    val reportedStreamId =
                        if (isSelfStreamer) {
                            streamId
                        } else {
                            null
                        }

                    viewModel.reportUser(
                        userId,
                        reportReasonAllowedValue,
                        reportedStreamId
                    )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { showFeedbackPopup(isReportToStreamer) }
                        .addTo(compositeDisposable)
                }.show()
            }.launchIn(viewLifecycleScope())
    }

    /**
     * Both callers pass isReportToStreamer here.
     */
    private fun showFeedbackPopup(isStreamer: Boolean) {
        AlertDialog.Builder(requireContext())
            .apply {
                setMessage(getString(R.string.rate_dialog_feedback_notification))
                setPositiveButton(getString(R.string.call_feature_ok_button)) { _, _ ->
                    if (isStreamer) {
                        // Finishing the activity also takes this sheet down with its host.
                        requireActivity().finish()
                    } else {
                        dismiss()
                    }
                }
            }.create()
            .show()
    }

    companion object {
        /**
         * Used as the fragment transaction tag in show.
         */
        private const val TAG = "StreamBlockFragment"

        /**
         * Argument keys shared by show and onCreate; both sides must use the same strings.
         */
        private const val USER_ID = "userId"
        private const val IS_REPORT_TO_STREAMER = "isReportToStreamer"
        private const val IS_SELF_STREAMER = "isSelfStreamer"
        private const val STREAM_ID = "streamId"

        /**
         * The only place that sets the arguments onCreate needs; a StreamBlockFragment built
         * directly without them makes requireArguments throw.
         */
        fun show(
            fm: FragmentManager,
            userId: String,
            streamId: String,
            isSelfStreamer: Boolean,
            isReportToStreamer: Boolean
        ) {
            StreamBlockFragment().apply {
                arguments = bundleOf(
                    USER_ID to userId,
                    STREAM_ID to streamId,
                    IS_SELF_STREAMER to isSelfStreamer,
                    IS_REPORT_TO_STREAMER to isReportToStreamer
                )
            }.show(fm, TAG)
        }
    }
}
