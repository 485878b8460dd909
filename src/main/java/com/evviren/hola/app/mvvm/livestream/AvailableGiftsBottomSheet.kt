/*
 * The sheet receives its gifts only through arguments: show() copies the data model's items into a
 * Bundle and onCreate reads them back after injection, so the list is still there when the
 * framework recreates the fragment. onCreateView then builds a four-column grid over a copy sorted
 * by index and starts one credits request on ApiService, tied to the view's lifetime. A tapped
 * cell runs the callback the sheet passed to the adapter.
 */
package com.evviren.hola.app.mvvm.livestream

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.response.AvailableGiftsData
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.databinding.FragmentStreamAvailableGiftsBinding
import com.evviren.hola.app.databinding.ViewAvailableGiftsAdapterBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.rx.RxBus
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/** What the gift sheet shows: the gifts the viewer can send to the streamer. */
class AvailableGiftsBottomSheetDataModel(val availableGifts: AvailableGiftsData)

/**
 * The viewer's gift sheet over a stream: the user's credits and the gifts with their prices. A
 * tapped gift is posted as StreamSendGiftEvent (the stream screen sends it) and the sheet closes.
 */
class AvailableGiftsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Filled by HolaApp.appComponent.inject in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiService: ApiService

    private lateinit var binding: FragmentStreamAvailableGiftsBinding
    /**
     * Holds the credits request; clear() in onDestroyView leaves it usable, so a recreated view
     * can add a new request.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Filled in onCreate from the arguments; a missing list leaves it empty and the grid shows no
     * cells.
     */
    private val gifts = ArrayList<GiftInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before onCreateView, which calls apiService.
        HolaApp.appComponent.inject(this)
        requireArguments().getParcelableArrayList<GiftInfo>(GIFTS)?.let { gifts.addAll(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStreamAvailableGiftsBinding.inflate(inflater, container, false)
        binding.exitButton.setOnClickListener { dismiss() }
        binding.giftsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        // sortedBy gives the adapter its own sorted copy, so cells follow each gift's index rather
        // than the server's order: indices 3, 1, 2 show as 1, 2, 3.
        binding.giftsRecyclerView.adapter = GiftsAdapter(gifts.sortedBy { it.index }, ResourceManager(requireContext())) {
            // The sheet only posts the chosen gift and closes; it sends nothing to the server
            // itself.
            RxBus.publish(StreamSendGiftEvent(it))
            dismiss()
        }
        // Runs each time the view is created: the call on an IO thread, the text update on the
        // main thread; a failure is only logged and the credit text keeps its layout value.
        compositeDisposable.add(
            apiService.getUserCredits()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ binding.creditText.text = it.credits.toString() }, { Timber.e(it) })
        )
        return binding.root
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private class GiftsAdapter(
        private val items: List<GiftInfo>,
        private val resourceManager: ResourceManager,
        private val onGiftClicked: (GiftInfo) -> Unit
    ) : RecyclerView.Adapter<GiftsAdapter.GiftViewHolder>() {

        class GiftViewHolder(val binding: ViewAvailableGiftsAdapterBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GiftViewHolder(ViewAvailableGiftsAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: GiftViewHolder, position: Int) {
            val gift = items[position]
            holder.binding.giftIcon.setImageResource(resourceManager.getGiftIconResource(gift.type))
            holder.binding.price.text = gift.credits
            /**
             * A new listener on each bind, so a recycled holder always reports the gift now at its
             * position.
             */
            holder.binding.root.setOnClickListener { onGiftClicked(gift) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val GIFTS = "gifts"

        fun show(fragmentManager: FragmentManager, dataModel: AvailableGiftsBottomSheetDataModel) {
            AvailableGiftsBottomSheet().apply {
                arguments = Bundle().apply {
                    // ArrayList<Parcelable> is the type putParcelableArrayList takes, so this
                    // compiles only because GiftInfo is Parcelable; onCreate reads the list back
                    // under the same key.
                    putParcelableArrayList(GIFTS, ArrayList<Parcelable>(dataModel.availableGifts.items))
                }
            }.show(fragmentManager, AvailableGiftsBottomSheet::class.simpleName)
        }
    }
}
