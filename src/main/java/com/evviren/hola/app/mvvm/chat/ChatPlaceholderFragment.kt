/*
 * Shows a chat placeholder: a line of text with the remote user's name and a horizontal row of
 * gifts that can be sent. The host activity must implement ChatDependencyProvider. onAttach stores
 * it, and both the lazily built view model and onViewCreated read it, so nothing here works before
 * attach. onViewCreated asks the view model for the remote user's gifts. The view model posts them
 * to giftList, and the observer hands each list to the adapter.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentChatPlaceholderBinding
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel

class ChatPlaceholderFragment : BaseFragment<ChatPlaceholderViewModel>() {
    companion object {
        /**
         * Takes no arguments because the dependencies come from the host activity in onAttach, not
         * from a Bundle.
         */
        fun newInstance(): ChatPlaceholderFragment {
            return ChatPlaceholderFragment()
        }
    }

    private lateinit var binding: FragmentChatPlaceholderBinding

    /**
     * Set only in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var chatDependencyProvider: ChatDependencyProvider

    /**
     * One adapter instance is reused for every giftList emission.
     */
    private val chatGiftPlaceholderRVAdapter by lazy { ChatGiftPlaceholderRVAdapter() }

    override val layoutResId: Int get() = R.layout.fragment_chat_placeholder

    /**
     * Lazy, so the provider is first read on first access, which comes after onAttach. Built for
     * this fragment instance and not retained, so it never outlives the host activity and its
     * repository; onDestroy disposes its subscription.
     */
    override val viewModel: ChatPlaceholderViewModel by lazy {
        ChatPlaceholderViewModel(chatDependencyProvider)
    }

    /**
     * The empty body makes status bar colour calls for this fragment do nothing.
     */
    override fun updateStatusBarColor(colorResId: Int) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is created by the base class inside super.onCreateView, so that call must
        // come first; the cast throws if the inflated layout is a different binding.
        binding = viewModelBinder.binding as FragmentChatPlaceholderBinding
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement
        // ChatDependencyProvider.
        chatDependencyProvider = activity as ChatDependencyProvider
    }

    override fun onDestroy() {
        viewModel.compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // With a null remote user id no gift request is made, so the list stays empty, but the
        // observer is still registered.
        chatDependencyProvider.remoteUser.remoteUserId?.let {
            getGiftItems(it)
        }
        observeLiveDatas()
    }

    private fun init() {
        binding.tvPlaceholder.text = getString(
                R.string.chat_gift_placeholder_text,
                chatDependencyProvider.remoteUser.remoteUserName
        )
    }

    private fun getGiftItems(withId: String) {
        viewModel.getAvailableGifts(withId)
    }

    private fun observeLiveDatas() {
        // Scoped to viewLifecycleOwner, so updates stop when the fragment's view is destroyed.
        viewModel.giftList.observe(viewLifecycleOwner) { initRV(it) }
    }

    private fun initRV(giftList: List<GiftSelectionItemViewModel>) {
        // Each emission sets the layout manager and adapter again before the new list is pushed
        // in.
        binding.rvPlaceholder.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = chatGiftPlaceholderRVAdapter
            chatGiftPlaceholderRVAdapter.updateGiftList(giftList)
        }
    }
}
