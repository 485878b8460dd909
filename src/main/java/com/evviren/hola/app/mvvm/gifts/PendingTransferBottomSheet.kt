/*
 * Shows a bottom sheet about a pending transfer. It builds a title and a styled paragraph from the
 * dollar and diamond amounts given to newInstance. It also hides the contact button when the
 * user's profile says contact is not allowed. The fragment is itself the dependency provider for
 * its ViewModel, which gets a repository from it and has that repository write the profile flag
 * into LiveData that this sheet observes. The styled text comes from replacing placeholders in a
 * string resource with coloured, font-styled and icon-bearing spans.
 */
package com.evviren.hola.app.mvvm.gifts

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.PendingTransferBottomSheetBinding
import com.evviren.hola.app.mvvm.contactusform.ContactUsDialogFragment
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.ui.CustomTypefaceSpan

class PendingTransferBottomSheet : BaseBottomSheetDialogFragment<PendingTransferBottomSheetViewModel>(),
    PendingTransferBottomSheetDependencyProvider {

    private var _binding: PendingTransferBottomSheetBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView, because _binding is null outside that
     * window and the assertion would throw.
     */
    private val binding get() = _binding!!

    private var mActivity: Activity? = null
    /**
     * These are read from the arguments newInstance sets, which survive the sheet's recreation,
     * and mDiamonds must be non-null by the time the view is created because setTransferAmount
     * asserts it.
     */
    private val mDollars: String? get() = arguments?.getString("dollars")
    private val mDiamonds: String? get() = arguments?.getString("diamonds")

    private val viewModelValue: PendingTransferBottomSheetViewModel by lazy {
        // The factory builds the ViewModel with this fragment as its dependency provider, so the
        // ViewModel's repository comes from getPendingTransferBottomSheetRepository.
        val viewModelFactory = BaseViewModelFactory { PendingTransferBottomSheetViewModel(this) }
        ViewModelProvider(
            this,
            viewModelFactory
        )[PendingTransferBottomSheetViewModel::class.java]

    }

    override val viewModel: PendingTransferBottomSheetViewModel get() {
        return viewModelValue
    }

    companion object {
        fun newInstance(
            activity: Activity?,
            dollars: String?,
            diamonds: String?
        ): PendingTransferBottomSheet {
            return PendingTransferBottomSheet().apply {
                mActivity = activity
                arguments = Bundle().apply {
                    putString("dollars", dollars)
                    putString("diamonds", diamonds)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates getLayoutResId and keeps the binding in viewModelBinder, so
        // super must run first, and the cast relies on that layout.
        _binding = viewModelBinder.binding as PendingTransferBottomSheetBinding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observer is attached. Its result is delivered later on the
        // main thread, and LiveData hands the latest value to an observer added afterwards, so no
        // answer is missed.
        getCanContactValue()
        setExitButtonClickListener()
        setTransferAmount()
        setObservers()
        binding.thirdParagraph.text = HtmlCompat.fromHtml(
            resources.getString(R.string.bottom_sheet_third),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun getCanContactValue(){
        viewModel.getCanContact()
    }

    private fun setObservers() {
        viewModel.canContact.observe(this) {
            // Only an explicit false hides the button. A true, or no answer at all when the
            // request fails, leaves the button as the layout defines it.
            if(it == false)
                binding.contactUsButton.visibility = View.GONE
        }
    }

    private fun setExitButtonClickListener() {
        binding.doneButton.setOnClickListener {
            dismiss()
        }
        binding.contactUsButton.setOnClickListener {
            // Opens the contact form on the parent fragment manager with the "cashOut" argument,
            // and this sheet stays open beneath it.
            ContactUsDialogFragment
                .newInstance("cashOut")
                .show(
                    parentFragmentManager,
                    "ContactUsDialogFragment"
                )
        }
    }

    private fun setTransferAmount() {
        binding.transferTitle.text = resources.getString(R.string.transfer_title_in_sheet, mDollars)
        // Fills %1s with the duration text and %2s with the dollar amount behind a literal dollar
        // sign, so "25" becomes "$25". %3s gets the diamond count followed by a diamond icon.
        binding.firstParagraph.text = getSpannedText(
            resources.getString(R.string.bottom_sheet_first),
            resources.getString(R.string.forty_eight_hours),
            "$$mDollars",
            mDiamonds!!
        )
    }

    override val layoutResId: Int get() {
        return R.layout.pending_transfer_bottom_sheet
    }

    override fun getPendingTransferBottomSheetRepository(): PendingTransferBottomSheetRepository {
        // Returns a new repository on every call.
        return PendingTransferBottomSheetRepository()
    }

    private fun getWhiteText(text: String): Spannable {
        val spannable: Spannable = SpannableString(text)
        spannable.setSpan(ForegroundColorSpan(Color.WHITE), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun getBlueAndIconText(text: String, drawableId: Int): Spannable {
        // The three trailing spaces make room for the icon. For "120" the text becomes "120   "
        // with length 6, and the image covers index 4, leaving one space on each side. The colour
        // covers indices 0 to 3 only.
        val newText = "$text   "
        val drawable = ContextCompat.getDrawable(requireContext(), drawableId)
        // ImageSpan needs bounds on the drawable to draw it, so the drawable's intrinsic size is
        // used.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan = ImageSpan(drawable!!, ImageSpan.ALIGN_BASELINE)
        val spannable: Spannable = SpannableString(newText)
        spannable.setSpan(
            imageSpan,
            text.length + 1,
            text.length + 2,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val color = ContextCompat.getColor(requireContext(), R.color.gift_progress_bar)
        spannable.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    private fun getSpannedText(
        spanString: String,
        firstVar: String,
        secondVar: String,
        thirdVar: String
    ): CharSequence {
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_black)
        val text = SpannableStringBuilder(spanString)
        var temporaryString = text.toString()
        // Each placeholder must be present in the resource. The string is read again after every
        // replacement because inserted text shifts later indices. For example, if %1s sits at
        // index 10 and an 8-character value replaces it, the font span covers 10 to 18.
        var startIndex = temporaryString.indexOf("%1s")
        text.replace(startIndex, startIndex + 3, getWhiteText(firstVar))
        text.setSpan(
            CustomTypefaceSpan(typeface),
            startIndex,
            firstVar.length + startIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        temporaryString = text.toString()
        startIndex = temporaryString.indexOf("%2s")
        text.replace(startIndex, startIndex + 3, getWhiteText(secondVar))
        text.setSpan(
            CustomTypefaceSpan(typeface),
            startIndex,
            secondVar.length + startIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        temporaryString = text.toString()
        startIndex = temporaryString.indexOf("%3s")
        text.replace(
            startIndex,
            startIndex + 3,
            getBlueAndIconText(thirdVar, R.drawable.ic_diamond_unit)
        )
        // This font span covers only the diamond digits and not the padding spaces or the icon
        // added by getBlueAndIconText.
        text.setSpan(
            CustomTypefaceSpan(typeface),
            startIndex,
            thirdVar.length + startIndex,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        return text
    }
}
