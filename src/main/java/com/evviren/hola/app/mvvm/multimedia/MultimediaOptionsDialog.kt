/*
 * Shows a bottom sheet of media and call options and forwards each tap to the
 * MultimediaDialogActions given to newInstance. When the dialog is shown, its sheet opens fully
 * expanded. Once the view exists, each option row is looked up and then hidden, shown greyed out
 * with no listener, or wired to its action, according to the flags on actions.
 * dialogVisibleLiveData reports true after the view is created and false on dismiss, so observers
 * can track whether the sheet is open.
 */
package com.evviren.hola.app.mvvm.multimedia

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.MutableLiveData

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.databinding.MultimediaOptionsLayoutBinding

class MultimediaOptionsDialog() : BottomSheetDialogFragment() {

    /**
     * Set by newInstance. A sheet that the system recreates (after a rotation or a process
     * restore) has none, so it closes at once and the host shows its own sheet on the next tap.
     */
    lateinit var actions: MultimediaDialogActions

    constructor(actions: MultimediaDialogActions) : this() {
        this.actions = actions
    }

    /**
     * Assigned only in the show listener, so reading it before the dialog is shown throws.
     */
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var dialog: BottomSheetDialog
    private var _binding: MultimediaOptionsLayoutBinding? = null
    val dialogVisibleLiveData = MutableLiveData<Boolean>()

    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated. Rows set to GONE below stay in the layout tree but take no space.
     */
    lateinit var gameCategoryLayout: LinearLayout
    lateinit var giftCategoryLayout: LinearLayout
    lateinit var audioCategoryLayout: LinearLayout
    lateinit var videoCategoryLayout: LinearLayout
    lateinit var libraryCategoryLayout: LinearLayout
    lateinit var cameraCategoryLayout: LinearLayout
    lateinit var gifCategoryLayout: LinearLayout
    lateinit var voiceCategoryLayout: LinearLayout


    companion object {
        fun newInstance(actions: MultimediaDialogActions) = MultimediaOptionsDialog(actions)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            // R here is the Material library's R, brought in by the import, so this finds the
            // container that BottomSheetDialog wraps the content in. App resources further down
            // must use the fully qualified app R.
            val bottomSheet =
                (it as BottomSheetDialog).findViewById(R.id.design_bottom_sheet) as View?

            behavior = BottomSheetBehavior.from(bottomSheet!!)
            // isHideable lets a downward drag hide the sheet, and STATE_EXPANDED opens it fully
            // instead of at its peek height.
            behavior.isHideable = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // attachToParent is false because the fragment adds the returned root itself.
        _binding = MultimediaOptionsLayoutBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::actions.isInitialized) {
            dismiss()
            return
        }

        // Posted before any listener is wired; postValue delivers it later on the main thread.
        dialogVisibleLiveData.postValue(true)

        gameCategoryLayout = view.findViewById(com.evviren.hola.app.R.id.game_category_layout)
        giftCategoryLayout = view.findViewById(com.evviren.hola.app.R.id.gift_category_layout)
        audioCategoryLayout = view.findViewById(com.evviren.hola.app.R.id.audio_category_layout)
        videoCategoryLayout = view.findViewById(com.evviren.hola.app.R.id.video_category_layout)
        libraryCategoryLayout = view.findViewById(com.evviren.hola.app.R.id.library_category_layout)
        cameraCategoryLayout = view.findViewById(com.evviren.hola.app.R.id.camera_category_layout)
        voiceCategoryLayout = view.findViewById(com.evviren.hola.app.R.id.voice_category_layout)
        gifCategoryLayout = view.findViewById(com.evviren.hola.app.R.id.gif_category_layout)



        gameCategoryLayout.setOnClickListener {
            actions.onGameButtonClicked()
        }

        // Gift has three outcomes: hidden when isGiftButtonEnabled is false, greyed with no click
        // listener when isContentManager is true, and clickable otherwise.
        if (actions.isGiftButtonEnabled) {
            if (!actions.isContentManager) {
                giftCategoryLayout.setOnClickListener {
                    actions.onGiftButtonClicked()
                }
            } else {
                // Only the icon is marked disabled; the row has no listener in this branch, so a
                // tap on it does nothing.
                binding.ivGiftButton.setImageResource(com.evviren.hola.app.R.drawable.ic_gift_button_passive)
                binding.ivGiftButton.isEnabled = false
                binding.tvGift.setTextColor(resources.getColor(com.evviren.hola.app.R.color.multimedia_disabled , context?.theme))
            }
        } else {
            giftCategoryLayout.visibility = View.GONE
        }

        if (actions.isGameButtonEnabled) {
            gameCategoryLayout.setOnClickListener { actions.onGameButtonClicked() }
        } else {
            gameCategoryLayout.visibility = View.GONE
        }

        // Audio and video calls follow the gift pattern, but the greyed state comes from
        // isPrivateCallEnabled being false. For example, isAudioCallEnabled true with
        // isPrivateCallEnabled false shows a passive icon that does not respond.
        if (actions.isAudioCallEnabled) {
            if (actions.isPrivateCallEnabled) {
                audioCategoryLayout.setOnClickListener { actions.onAudioCallButtonClicked() }
            } else {
                binding.ivAudioCallButton.setImageResource(com.evviren.hola.app.R.drawable.ic_audio_call_button_passive)
                binding.ivAudioCallButton.isEnabled = false
                binding.tvAudioCall.setTextColor(resources.getColor(com.evviren.hola.app.R.color.multimedia_disabled , context?.theme))
            }
        } else {
            audioCategoryLayout.visibility = View.GONE
        }

        if (actions.isVideoCallEnabled) {
            if (actions.isPrivateCallEnabled) {
                videoCategoryLayout.setOnClickListener { actions.onVideoCallButtonClicked() }
            } else {
                binding.ivVideoCallButton.setImageResource(com.evviren.hola.app.R.drawable.ic_video_call_button_passive)
                binding.ivVideoCallButton.isEnabled = false
                binding.tvVideoCall.setTextColor(resources.getColor(com.evviren.hola.app.R.color.multimedia_disabled, context?.theme))
            }
        } else {
            videoCategoryLayout.visibility = View.GONE
        }

        // Camera, library, GIF and voice have no greyed state: each row is either clickable or
        // GONE.
        if (actions.isCameraEnabled) {
            cameraCategoryLayout.setOnClickListener {
                actions.onCameraButtonClicked()
            }
        } else {
            cameraCategoryLayout.visibility = View.GONE
        }

        if (actions.isLibraryEnabled) {
            libraryCategoryLayout.setOnClickListener {
                actions.onLibraryButtonClicked()
            }
        } else {
            libraryCategoryLayout.visibility = View.GONE
        }

        if (actions.isGifButtonEnabled) {
            gifCategoryLayout.setOnClickListener {
                actions.onGifButtonClicked()
            }
        } else {
            gifCategoryLayout.visibility = View.GONE
        }

        if (actions.isVoiceEnabled) {
            voiceCategoryLayout.setOnClickListener {
                actions.onVoiceButtonClicked()
            }
        } else {
            voiceCategoryLayout.visibility = View.GONE
        }



    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posts false whenever the sheet is dismissed, pairing with the true posted in
        // onViewCreated.
        dialogVisibleLiveData.postValue(false)
        super.onDismiss(dialog)
    }

}
