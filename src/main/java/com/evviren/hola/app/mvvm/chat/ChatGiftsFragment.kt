/*
 * onAttach takes the host activity as the ChatDependencyProvider. onViewCreated subscribes to the
 * chat repository's gift stream first, and only then asks it to load gifts for the remote user, so
 * the reply finds a subscriber. Each emission replaces the grid's whole list with new item view
 * models; a tap forwards the gift type to the repository and closes the grid. Subscriptions live
 * only as long as the view.
 */
package com.evviren.hola.app.mvvm.chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.BR
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentChatGiftsBinding
import com.evviren.hola.app.databinding.ItemChatGiftsBinding
import com.evviren.hola.app.mvvm.gift.GiftSelectionItemViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The grid of gifts that can be sent to the remote user of the chat, shown above the chat. The
 * gifts come from the server for that user; a tap hands the gift to the chat (which sends it) and
 * closes the grid. The host activity must implement ChatDependencyProvider.
 */
class ChatGiftsFragment : Fragment() {

    companion object {
        fun newInstance() = ChatGiftsFragment()
    }

    private lateinit var chatDependencyProvider: ChatDependencyProvider
    private lateinit var binding: FragmentChatGiftsBinding
    private val compositeDisposable = CompositeDisposable()
    private val adapter = GiftsAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as-cast throws ClassCastException at attach time if the host activity does not
        // implement ChatDependencyProvider.
        chatDependencyProvider = activity as ChatDependencyProvider
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_gifts, container, false)
        // Four gifts per row.
        binding.rvChatGifts.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvChatGifts.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chatRepository = chatDependencyProvider.chatRepository
        // After an error the subscription ends and the stack trace is printed. Later gift lists
        // are not shown until the view is created again.
        compositeDisposable.add(
            chatRepository.availableGiftsPublishSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ giftInfos ->
                    adapter.update(giftInfos.map {
                        // The chat fragment below sends the picked gift.
                        GiftSelectionItemViewModel(it, chatDependencyProvider.resourceManager) { giftType ->
                            chatRepository.onGiftSelectionItemClicked(giftType)
                            // Pops the parent manager's most recent back-stack entry. This closes
                            // the grid when the grid is what that entry added.
                            parentFragmentManager.popBackStack()
                        }
                    })
                }, { it.printStackTrace() })
        )
        // With a null remoteUserId no request is sent, and the grid stays empty.
        chatDependencyProvider.remoteUser.remoteUserId?.let { chatRepository.getAvailableGifts(it) }
    }

    override fun onDestroyView() {
        // clear rather than dispose: the CompositeDisposable belongs to the fragment, which
        // outlives its view. It must stay usable when onViewCreated subscribes again for a
        // recreated view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private class GiftsAdapter : RecyclerView.Adapter<GiftsAdapter.Holder>() {
        private val list = ArrayList<GiftSelectionItemViewModel>()

        class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Replaces the whole list and redraws every cell. For example, a first emission of 8 gifts
         * followed by one of 3 leaves exactly 3 cells.
         */
        fun update(gifts: List<GiftSelectionItemViewModel>) {
            list.clear()
            list.addAll(gifts)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate<ItemChatGiftsBinding>(
                LayoutInflater.from(parent.context), R.layout.item_chat_gifts, parent, false
            )
        )

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The item view model goes into the layout's viewModel variable.
            // executePendingBindings applies it at once, so a recycled holder never shows the
            // previous gift for a frame.
            holder.binding.setVariable(BR.viewModel, list[position])
            holder.binding.executePendingBindings()
        }
    }
}
