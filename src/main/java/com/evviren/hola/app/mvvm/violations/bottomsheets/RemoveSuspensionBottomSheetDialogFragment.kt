/*
 * Shows a bottom sheet that tells a suspended user about their suspension and lets them ask to
 * have it removed. The arguments set by newInstance are read once the view exists. After that, the
 * title, message, checkbox gate and button are set up in order. A positive end time starts the
 * view model's countdown, and otherwise a fixed title is shown. Pressing the button sends the
 * violation id to the repository, and a recognised result goes to the host activity's listener
 * before the sheet closes. Every dismissal cancels the timer, and a dismissal with no result also
 * finishes a random call or story upload host.
 */
package com.evviren.hola.app.mvvm.violations.bottomsheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ViolationRemovalResponses
import com.evviren.hola.app.data.network.response.ViolationTypes
import com.evviren.hola.app.databinding.BottomSheetRemoveSuspensionBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity
import com.evviren.hola.app.mvvm.violations.ViolationsRepository

class RemoveSuspensionBottomSheetDialogFragment : BaseBottomSheetDialogFragment<ViolationsPopOverViewModel>() {

    override val viewModel: ViolationsPopOverViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { ViolationsPopOverViewModel() })[ViolationsPopOverViewModel::class.java]
    }
    override val layoutResId: Int
        get() = R.layout.bottom_sheet_remove_suspension

    private lateinit var binding: BottomSheetRemoveSuspensionBinding

    private var suspendedUntilInMillis: Long = 0
    private var createdAtInMillis: Long = 0
    private lateinit var id: String
    private lateinit var type: String
    /**
     * Set only once a removal result has been passed on, so onDismiss can tell a close caused by a
     * result from the user backing out.
     */
    private var goRemoveSuspension = false

    private val violationsRepository by lazy { ViolationsRepository() }

    private val resourceManager by lazy { ResourceManager(requireContext()) }

    private lateinit var violationRemovalListener: ViolationRemovalListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = viewModelBinder.binding as BottomSheetRemoveSuspensionBinding
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement ViolationRemovalListener, otherwise this cast throws
        // when the sheet is attached.
        violationRemovalListener = requireActivity() as ViolationRemovalListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getExtras()
        setUI()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the countdown on every close, whether or not a result came back.
        viewModel.cancelTimer()

        // Dismissed without removing the suspension: leave the suspended screen
        if (!goRemoveSuspension) {
            with(requireActivity()) {
                if (this is RandomCallActivity || this is StoryUploadActivity) {
                    finish()
                }
            }
        }
    }

    private fun getExtras() {
        arguments?.let {
            // A missing key reads as 0, for example when newInstance got a null end time, which
            // makes setTitle show the static story title instead of a countdown.
            suspendedUntilInMillis = it.getLong(SUSPENDED_UNTIL_IN_MILLIS)
            createdAtInMillis = it.getLong(CREATED_AT_IN_MILLIS)
            id = it.getString(VIOLATION_ID, "")
            type = it.getString(VIOLATION_TYPE, "")
        }
    }

    private fun setUI() {
        setTitle()
        setMessage()
        bindCheckboxToButton()
        setClickListeners()
    }

    private fun setTitle() {
        if (suspendedUntilInMillis > 0) {
            viewModel.startTimer(suspendedUntilInMillis)
        } else {
            binding.tvSuspendWarning.text = getString(R.string.violation_suspend_title_story)
        }
    }

    private fun setMessage() {
        binding.tvSuspendMessage.text = getString(
            when (type) {
                ViolationTypes.RANDOM_CALL.type -> R.string.violation_suspend_message_call
                ViolationTypes.PROFILE_PHOTO.type -> R.string.violation_suspend_message_photo
                else -> R.string.violation_suspend_message_story
            }, resourceManager.getFutureDayTimeText(createdAtInMillis)
        )
    }

    private fun bindCheckboxToButton() {
        // Keeps the remove button enabled only while the checkbox is ticked, so the request needs
        // an explicit confirmation.
        binding.checkboxViolations.setOnCheckedChangeListener { _, isChecked ->
            binding.btnRemoveMySuspension.isEnabled = isChecked
        }
    }

    private fun setClickListeners() {
        binding.btnRemoveMySuspension.setOnClickListener {
            violationsRepository.removeViolation(id) {
                // Only the three known response names close the sheet; any other value is ignored
                // and the sheet stays open.
                when (it) {
                    ViolationRemovalResponses.SUCCESS.name ->
                        showNotification(ViolationRemovalResponses.SUCCESS.name)
                    ViolationRemovalResponses.DISALLOWED_ACTION.name ->
                        showNotification(ViolationRemovalResponses.DISALLOWED_ACTION.name)
                    ViolationRemovalResponses.FAILED.name ->
                        showNotification(ViolationRemovalResponses.FAILED.name)
                }
            }
        }
    }

    internal fun showNotification(reason: String) {
        // Set before dismiss() so that onDismiss sees it and does not finish the host activity.
        goRemoveSuspension = true
        violationRemovalListener.onPopOverDismissed(reason)
        dismiss()
    }

    companion object {
        const val TAG = "RemoveSuspensionBottomSheetDialogFragment"

        const val SUSPENDED_UNTIL_IN_MILLIS = "SUSPENDED_UNTIL_IN_MILLIS"
        const val CREATED_AT_IN_MILLIS = "CREATED_AT_IN_MILLIS"

        const val VIOLATION_TYPE = "VIOLATION_TYPE"
        const val VIOLATION_ID = "VIOLATION_ID"

        fun newInstance(
            suspendedUntilInMillis: Long?,
            createdAtInMillis: Long,
            violationType: String,
            id: String
        ) =
            RemoveSuspensionBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    // The end-time key is written only when a value is given, so a null leaves
                    // getExtras reading 0.
                    suspendedUntilInMillis?.let {
                        putLong(SUSPENDED_UNTIL_IN_MILLIS, it)
                    }
                    putLong(CREATED_AT_IN_MILLIS, createdAtInMillis)
                    putString(VIOLATION_ID, id)
                    putString(VIOLATION_TYPE, violationType)
                }
            }
    }

}
