/*
 * Collects the user's name during setup. A text-change stream toggles the continue button, and a
 * click sends a non-empty name through UserNameViewModel. When the view model's LiveData emits a
 * user whose username is set, the parent SetupFragment is told to change page. The binding exists
 * only between onCreateView and onDestroyView. init must run after onViewCreated has fetched the
 * view model.
 */
package com.evviren.hola.app.mvvm.setup.username

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxbinding3.widget.textChanges
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.UserNameFragmentBinding
import com.evviren.hola.app.extensions.activeButton
import com.evviren.hola.app.extensions.deactiveButton
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.setup.SetupFragment
import com.evviren.hola.app.provider.helper.InputHelper

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class UserNameFragment : BaseFragment() {
    @Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory

    lateinit var userNameViewModel: UserNameViewModel

    /**
     * Cleared in onDestroyView so the fragment keeps no views past their lifetime. Reading binding
     * outside that window throws through !!.
     */
    private var _binding:UserNameFragmentBinding?=null

    private val binding: UserNameFragmentBinding
        get() = _binding!!

    lateinit var disposable: Disposable

    override fun setLayoutId(): Int {
       return R.layout.user_name_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = UserNameFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::disposable.isInitialized) {
            disposable.dispose()
        }
        _binding= null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userNameViewModel =
            ViewModelProvider(this, viewModeFactory)
                .get(UserNameViewModel::class.java)

        init()
    }

    private fun init() {

        // textChanges emits the current text on subscribe, so the button state is set before any
        // typing. An empty field deactivates the button at once.
        disposable = binding.userNameEditText.textChanges()
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                if (it.isBlank()) {
                    binding.userNameContinue.deactiveButton()
                } else if(!it.isBlank()){
                    binding.userNameContinue.activeButton()
                }
            }
        binding.userNameEditText.requestFocus()
        InputHelper.showSoftKeyboard(requireContext(), binding.userNameEditText)
        binding.userNameContinue.setOnClickListener {
            val username = binding.userNameEditText.text.toString()
            // Only non-empty text reaches the view model. The outcome of the request arrives
            // through loginUserLiveData, not here.
            if (username.isNotEmpty()) {
                userNameViewModel.updateUserName(username)
            }
        }

        // viewLifecycleOwner stops delivery once the view is destroyed, when binding is gone. The
        // cast fails unless the parent fragment is a SetupFragment.
        userNameViewModel.loginUserLiveData.observe(viewLifecycleOwner, Observer {
            if (it.username != null) {
                (parentFragment as SetupFragment).changePage(it)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is needed because disposable is lateinit and is assigned only when init runs.
        if (this::disposable.isInitialized) {
            disposable.dispose()
        }
    }
}
