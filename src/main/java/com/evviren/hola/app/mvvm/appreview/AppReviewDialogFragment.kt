/*
 * Shows a dialog with a transparent background, the app logo and two choices. The "liked it" text
 * starts the Play in-app review flow on the current activity, and the other choice simply
 * dismisses the dialog. The binding comes from the base class's viewModelBinder after
 * super.onCreateView, and onViewCreated then sets the logo and wires the click handlers. Every
 * outcome of the review request ends in dismiss, except when there is no current activity: then
 * the click does nothing and the dialog stays open.
 */
package com.evviren.hola.app.mvvm.appreview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.play.core.review.ReviewManagerFactory
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogFragmentAppReviewBinding
import com.evviren.hola.app.extensions.setVisible
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di

class AppReviewDialogFragment : BaseDialogFragment<EmptyViewModel>(), DIAware {

    companion object {
        const val TAG = "APP_REVIEW_DIALOG_FRAGMENT"

        fun newInstance(): AppReviewDialogFragment {
            return AppReviewDialogFragment()
        }
    }

    override val di: DI by di()

    private lateinit var binding: DialogFragmentAppReviewBinding

    override val layoutResId: Int get() {
        return R.layout.dialog_fragment_app_review
    }

    // Created once; uses a factory when a creator is given, the default provider otherwise
    override val viewModel: EmptyViewModel by lazy {
        val viewModelCreator: (() -> EmptyViewModel)? = { EmptyViewModel() }
        viewModelCreator?.run {
            ViewModelProvider(this@AppReviewDialogFragment, BaseViewModelFactory(this)).get(
                EmptyViewModel::class.java)
        } ?: ViewModelProvider(this@AppReviewDialogFragment).get(EmptyViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast relies on super.onCreateView having already inflated the layout from
        // getLayoutResId, so it must come after that call.
        binding = viewModelBinder.binding as DialogFragmentAppReviewBinding
        // A transparent window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadLogo()

        binding.tvLikedIt.setOnClickListener {
            launchReviewInfo()
        }

        binding.tvCanBeBetter.setOnClickListener {
            dismiss()
        }
    }

    private fun loadLogo() {
        binding.ivAppReviewLogo.setImageResource(R.drawable.ic_hola_img)
        binding.ivAppReviewLogo.setVisible(true)
    }

    private fun launchReviewInfo() {
        HolaApp.currentActivity?.let {
            val manager = ReviewManagerFactory.create(it)
            // requestReviewFlow fetches a ReviewInfo asynchronously. launchReviewFlow needs that
            // object, so launching happens only in the success branch.
            manager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(it, reviewInfo)
                    // Completion of the flow does not report whether a review was left, so the
                    // dialog closes either way.
                    flow.addOnCompleteListener {
                        dismiss()
                    }
                } else {
                    dismiss()
                }
            }
        }
    }
}
