/*
 * Shows a bottom sheet dialog that lets the user buy a read receipt for one conversation partner.
 * newInstance stores the partner id, photo URL and name in the arguments, and getExtras reads them
 * back in onCreateView. onCreateView then builds the views, starts observing the paid state, and
 * asks the view model for the name and conversations. The view model is built from the repository
 * of the hosting activity, so it must not be touched before onAttach.
 */
package com.evviren.hola.app.mvvm.chat

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentReadReceiptDialogBinding
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils

class ReadReceiptDialogFragment :
    BaseBottomSheetDialogFragment<MessageViewModel>() {
    /**
     * Built lazily because it reads chatDependencyProvider, which exists only after onAttach. It is
     * built for this fragment instance and not retained, so it never outlives the host activity
     * and its repository.
     */
    private val messageViewModel: MessageViewModel by lazy {
        MessageViewModel(chatDependencyProvider)
    }

    override val viewModel: MessageViewModel get() {
        return messageViewModel
    }

    lateinit var chatDependencyProvider: ChatDependencyProvider
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting activity must implement ChatDependencyProvider, or this cast throws
        // ClassCastException.
        chatDependencyProvider = activity as ChatDependencyProvider
    }

    /**
     * These are set only by getExtras, and a key missing from the arguments leaves the value as an
     * empty string.
     */
    lateinit var photoUrl: String
    lateinit var userName: String
    lateinit var withId: String

    lateinit var binding: FragmentReadReceiptDialogBinding
    override val layoutResId: Int get() {
        return R.layout.fragment_read_receipt_dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // This depends on super.onCreateView having already prepared viewModelBinder for
        // getLayoutResId.
        binding = viewModelBinder.binding as FragmentReadReceiptDialogBinding
        // Extras come first because setPhoto in initUI and the two view model calls below read
        // photoUrl, userName and withId.
        getExtras()
        initUI()
        setObservers()
        viewModel.setUserName(userName)
        viewModel.getConversations(withId)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState)

        // By the time the dialog is shown the content view is attached, so its parent container
        // can be made transparent and the rounded, stroked background of ivBackground shows on its
        // own.
        d.setOnShowListener { dialog ->
            val parent = view?.parent as ViewGroup
            parent.run {
                background = ColorDrawable(Color.TRANSPARENT)
            }
        }
        return d
    }

    private fun setObservers() {
        // The fragment is the lifecycle owner here, so updates stop arriving once it is destroyed.
        viewModel.isPaidReceiptLiveData.observe(this) {
            setBuyButtonOnClick(it)
        }
    }

    private fun getExtras() {
        if (arguments != null) {
            withId = requireArguments().getString(READ_RECEIPT_DIALOG_WITH_ID, "")
            photoUrl = requireArguments().getString(READ_RECEIPT_DIALOG_PHOTO_URL, "")
            userName = requireArguments().getString(READ_RECEIPT_DIALOG_USER_NAME, "")
        }
    }

    private fun setPhoto() {
        Glide.with(requireContext())
            .load(photoUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.profile_pic_placeholder)
            .into(binding.civUserPhoto)
    }

    private fun setBuyButtonOnClick(isPaidReceipt: Boolean) {
        // The buy listener is attached only for an unpaid receipt, so a paid receipt gets no
        // purchase action from here.
        if (!isPaidReceipt) {
            binding.buyButtonBackground.setOnClickListener {
                purchaseReceipt()
            }
        }
    }

    private fun initUI() {
        // A tap on the background closes the dialog without buying.
        binding.ivBackground.setOnClickListener {
            dismiss()
        }

        setPhoto()

        // The corner radius is 20dp converted to pixels for the current screen, while the stroke
        // width of 4 below is passed as raw pixels.
        val ivBackGroundDrawable = DrawableUtil.getGradientDrawable(
            ContextCompat.getColor(
                requireContext(),
                R.color.bg_read_receipt
            ), DisplayUtils.dpToPx(20f, requireContext())
        )
        ivBackGroundDrawable.setStroke(4, ContextCompat.getColor(requireContext(), R.color.white));

        binding.ivBackground.background = ivBackGroundDrawable

        // Gradient colours run left to right from weird_green to greeny_blue, and DrawableUtil
        // receives eight radii: four zeros followed by four 45s.
        val buttonBackGroundDrawable: Drawable = DrawableUtil.getGradientDrawableColors(
            intArrayOf(
                ContextCompat.getColor(
                    requireContext(), R.color.weird_green
                ),
                ContextCompat.getColor(requireContext(), R.color.greeny_blue)
            ), floatArrayOf(
                0f, 0f, 0f, 0f,
                45f, 45f, 45f,
                45f
            ), GradientDrawable.Orientation.LEFT_RIGHT
        )
        binding.buyButtonBackground.background = buttonBackGroundDrawable
    }

    private fun purchaseReceipt() {
        // The dialog is dismissed right after the request is handed to the view model, without
        // waiting for the purchase to finish.
        viewModel.purchaseReceipt(withId)
        dismiss()
    }

    companion object {
        /**
         * Values travel in the arguments bundle, so they are still there when the system recreates
         * the fragment.
         */
        fun newInstance(
                withId: String,
                photoUrl: String ,
                userName: String
        ): ReadReceiptDialogFragment {
            val args = Bundle()
            val fragment = ReadReceiptDialogFragment()
            args.putString(READ_RECEIPT_DIALOG_PHOTO_URL, photoUrl)
            args.putString(READ_RECEIPT_DIALOG_WITH_ID, withId)
            args.putString(READ_RECEIPT_DIALOG_USER_NAME, userName)

            fragment.arguments = args
            return fragment
        }

        /**
         * The keys are private, so only newInstance writes these entries and only getExtras reads
         * them.
         */
        private const val READ_RECEIPT_DIALOG_PHOTO_URL = "READ_RECEIPT_DIALOG_PHOTO_URL"
        private const val READ_RECEIPT_DIALOG_WITH_ID = "READ_RECEIPT_DIALOG_WITH_ID"
        private const val READ_RECEIPT_DIALOG_USER_NAME = "READ_RECEIPT_DIALOG_USER_NAME"


    }
}
