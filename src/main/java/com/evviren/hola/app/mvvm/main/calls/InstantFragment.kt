/*
 * Shows a paged list of users open to instant video calls, reloads it on a repeating countdown
 * shown on the refresh button, and lets the user filter the list by language. onViewCreated wires
 * the click listeners, the observers, the adapter and the language label, then starts the
 * countdown; onResume restarts the countdown and reloads, and onPause cancels it. Users flow from
 * the view model's users LiveData into the adapter. Each refresh empties the adapter and asks the
 * view model for a first page with clearList = true. Tapping a user opens the chat screen with the
 * startVideoCall action, unless the host activity was started by that chat screen.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.InstantCallUser
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.FragmentInstantBinding
import com.evviren.hola.app.extensions.EnumLanguages
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryActivity
import com.evviren.hola.app.mvvm.main.MainBaseViewPagerFragment
import com.evviren.hola.app.mvvm.util.DrawableUtil
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.android.x.di
import org.kodein.di.instance

class InstantFragment : MainBaseViewPagerFragment<InstantViewModel>(), DIAware {

    init {
        HolaApp.appComponent.inject(this)
    }

    override val di by di()

    override val viewModel: InstantViewModel by viewModels()

    override val layoutResId: Int get() = R.layout.fragment_instant

    lateinit var binding: FragmentInstantBinding

    private val compositeDisposable by lazy { CompositeDisposable() }
    /**
     * Resolved lazily through the Kodein di, so the first lookup happens in initView.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    private lateinit var adapter: InstantCallListAdapter

    /**
     * Only one countdown runs at a time, because restartTimer cancels this job before launching a
     * new one.
     */
    private var timerJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is assigned only here, and every other method reads it, so none of them may run
        // before onCreateView.
        binding = viewModelBinder.binding as FragmentInstantBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnClickListeners()
        setObservers()
        initView()
        setFilterLanguage()
        restartTimer()
    }

    override fun onResume() {
        super.onResume()
        restartTimer()
        refreshList()
    }

    override fun onPause() {
        super.onPause()
        stopTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    private fun initView() {

        var showInfo = true
        // The info banner shows only while the stored counter is below 1. Incrementing the counter
        // on that visit lets later visits hide the banner once the counter reaches 1.
        if (preferenceProvider.getInstantVideoListInfo() < 1) {
            preferenceProvider.incrementInstantVideoListInfo()
            showInfo = true
        } else {
            showInfo = false
        }

        // Reaching the last item appends the next page without clearing, while a tap goes to
        // checkPermissionsAndCall.
        this.adapter = InstantCallListAdapter(
            paginationListener = { viewModel.getNextPageOfInstantCallUsers() },
            clickListener = { checkPermissionsAndCall(it) })
        binding.rvCall.adapter = adapter

        binding.tvInfo.visibility = if (showInfo) View.VISIBLE else View.GONE

        val languageDrawable = GradientDrawable()
        DrawableUtil.setAttributes(languageDrawable, requireContext(), R.color.white, 12f)
        binding.tvLanguage.background = languageDrawable

        val refreshDrawable = GradientDrawable()
        DrawableUtil.setAttributes(refreshDrawable, requireContext(), R.color.pink_red, 15f)
        binding.tvRefreshTimer.background = refreshDrawable

        val infoDrawable = GradientDrawable()
        DrawableUtil.setAttributes(infoDrawable, requireContext(), R.color.purply_blue, 10f)
        binding.tvInfo.background = infoDrawable

        // Pivots of 0.5 relative to the view itself spin the icon around its own centre, one full
        // turn per 1000 ms with no end.
        val rotate = RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotate.setInterpolator(LinearInterpolator())
        rotate.setRepeatCount(Animation.INFINITE)
        rotate.setDuration(1000)
        binding.ivRefresh.startAnimation(rotate)
    }

    private fun setOnClickListeners() {
        binding.tvRefreshTimer.setOnClickListener {
            refreshList()
        }
    }

    private fun setObservers() {
        viewModel.users.observe(viewLifecycleOwner) { usersWithClearFlag ->
            if (usersWithClearFlag.second) {
                restartTimer()
            }
            adapter.addElementsToList(usersWithClearFlag.first)

            // Hides the overlay that refreshList showed, and shows the empty state only when the
            // adapter still has no items after the add.
            binding.clRefreshing.visibility = View.GONE
            binding.clEmpty.isVisible = adapter.itemCount == 0
        }
        viewModel.getAvailableLanguages().observe(viewLifecycleOwner) { availableLanguagesResponse ->
            val clickListener = View.OnClickListener {
                LanguageBottomSheetDialogFragment.show(
                    childFragmentManager,
                    availableLanguagesResponse.data.languages
                )
            }

            binding.ivFilter.setOnClickListener(clickListener)
            binding.tvLanguage.setOnClickListener(clickListener)
        }
        // Registered with each view, so a language tapped on a sheet the system recreated still
        // reaches this fragment.
        childFragmentManager.setFragmentResultListener(LanguageBottomSheetDialogFragment.TAG, viewLifecycleOwner) { _, result ->
            viewModel.currentLanguage = result.getString(LanguageBottomSheetDialogFragment.TAG)
            setFilterLanguage()
            refreshList()
        }

        viewModel.switchToStore.observe(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), CreditHistoryActivity::class.java))
        }
    }

    private fun checkPermissionsAndCall(user: InstantCallUser) {
        val caller = requireActivity().callingActivity

        // This is true only when the activity was started for a result by
        // ConversationChatActivity, and in that case a tap does nothing here.
        val returnToChat = caller != null && caller.className == ConversationChatActivity.getClassName()

        if (!returnToChat) {
            ConversationChatActivity.start(requireContext(), user.userId, "startVideoCall")
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
    }

    private fun restartTimer() {
        stopTimer()

        // The job runs in the view's lifecycle scope, so it also ends with the view. When the
        // value 0 arrives, the list reloads before 0 is written to the label.
        timerJob = viewLifecycleScope().launch {
            createTimerFlow().collectLatest {
                if (it == 0) {
                    refreshList()
                }
                binding.tvRefreshTimer.text = it.toString()
            }
        }
    }

    // Counts down from 30 to 0 once per second, then starts over.
    private fun createTimerFlow(): Flow<Int> = flow {
        var count = 30
        while (true) {
            emit(count)
            delay(1000L)
            // Going below zero resets the count to 30, so a cycle emits 31 values (30 down to 0)
            // about a second apart before 30 appears again.
            count--
            if (count < 0) {
                count = 30
            }
        }
    }

    fun refreshList() {
        // The overlay stays visible until the users observer receives the new page.
        binding.clRefreshing.visibility = View.VISIBLE
        adapter.clearList()
        viewModel.getNextPageOfInstantCallUsers(isRefresh = true)
    }

    fun setFilterLanguage() {
        // A stored language code becomes a label made of the enum's flag and its value, and a null
        // code shows the all-languages string.
        if (viewModel.currentLanguage != null) {
            val language = EnumLanguages.getEnumLanguageByCode(viewModel.currentLanguage)
            val flag = EnumLanguages.getFlag(language)
            binding.tvLanguage.text = "$flag ${language.value}"
        } else {
            binding.tvLanguage.text = getString(R.string.instant_call_all_languages)
        }
    }
}
