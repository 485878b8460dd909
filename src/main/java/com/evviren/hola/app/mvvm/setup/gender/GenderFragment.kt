/*
 * Runs the gender step of setup: taps on the male and female layouts set the choice in
 * GenderViewModel, whose LiveData redraws the check marks and enables the continue button.
 * Continue first opens an info dialog, and only after the dialog's button is pressed does a later
 * tap send the gender. When the repository posts a user that has a gender, the parent
 * SetupFragment is asked to change page.
 */
package com.evviren.hola.app.mvvm.setup.gender

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.GenderFragmentBinding
import com.evviren.hola.app.extensions.activeButton
import com.evviren.hola.app.extensions.deactiveButton
import com.evviren.hola.app.extensions.selectGender
import com.evviren.hola.app.extensions.unselectGender
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.setup.SetupFragment
import javax.inject.Inject

class GenderFragment : BaseFragment() {

    @Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory

    lateinit var genderViewModel: GenderViewModel

    override fun setLayoutId(): Int = R.layout.gender_fragment

    private var _binding: GenderFragmentBinding? = null
    private var popupDialog: Dialog? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and cleared; the
     * getter throws outside that window.
     */
    private val binding: GenderFragmentBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GenderFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        popupDialog?.dismiss()
        popupDialog = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before the ViewModel is fetched, which works because the dialog button's listener
        // reads genderViewModel only when clicked.
        val popupDisplayed = dialogSetup()
        popupDialog = popupDisplayed
        genderViewModel = ViewModelProvider(this, viewModeFactory).get(GenderViewModel::class.java)

        genderViewModel.genderLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                if (GenderEnum.NONE != it) {
                    binding.genderContinue.activeButton()
                }
                if (GenderEnum.MALE == it) {
                    binding.maleLayout.selectGender(binding.maleCheckMark)
                    binding.femaleLayout.unselectGender(binding.femaleCheckMark)
                } else {
                    binding.maleLayout.unselectGender(binding.maleCheckMark)
                    binding.femaleLayout.selectGender(binding.femaleCheckMark)
                }
            }
        })
        genderViewModel.loginUserLiveData.observe(viewLifecycleOwner, {
            if (it.gender != null) {
                // Requires this fragment to be a child of SetupFragment; the cast throws
                // otherwise.
                val parent = parentFragment as SetupFragment
                parent.changePage(it)

            }

        })
        binding.maleLayout.setOnClickListener {
            genderViewModel.selectMale()
        }
        binding.femaleLayout.setOnClickListener {
            genderViewModel.selectFemale()
        }
        // The info dialog has to be confirmed once before the gender is sent
        binding.genderContinue.setOnClickListener {
            // popShowedLiveData stays false until popupDoneClick runs, so the first tap opens the
            // dialog and later taps send the chosen gender; with no gender chosen, nothing is
            // sent.
            genderViewModel.popShowedLiveData.value?.let {
                if (it) {
                    genderViewModel.genderLiveData.value?.let {
                        genderViewModel.sendGender(it)
                    }
                } else {
                    popupDisplayed?.show()
                }
            }
        }
        // LiveData delivers values once the view lifecycle starts, after this line, so a gender
        // already held in the ViewModel re-enables the button.
        binding.genderContinue.deactiveButton()
    }

    /**
     * Returns null when there is no context; the dialog is not cancelable, so its button is the
     * only way to close it.
     */
    private fun dialogSetup(): Dialog? {
        var dialog: Dialog? = null
        context?.let {
            dialog = Dialog(it)
        }
        dialog?.setContentView(R.layout.gender_dialog)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation

        dialog?.findViewById<Button>(R.id.genderDialogButton)?.setOnClickListener {
            // Marks the dialog as seen before dismissing, so the next continue tap sends the
            // gender.
            genderViewModel.popupDoneClick()
            dialog?.dismiss()
        }
        return dialog

    }


}
