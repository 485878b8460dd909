/*
 * Shows a hover dialog for one stream user with their name, a horizontally paged photo strip
 * loaded ten at a time, a progress indicator, a follow toggle and a button that opens the more
 * sheet. onCreate injects the ApiService first, then inflates the views, wires them, and starts
 * the first photo page and the photo-count request together. The count passes through a
 * BehaviorSubject, so the indicator can compute progress whether the count arrives before or after
 * a photo attaches. Rx subscriptions share one CompositeDisposable that is cleared on dismiss, and
 * click flows run in a main-dispatcher coroutine scope.
 */
package com.evviren.hola.app.mvvm.livestream

import android.app.AlertDialog
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.StreamFollowUserRequestModel
import com.evviren.hola.app.data.network.response.StreamMoreSheetData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.databinding.ViewStreamMessageClickedPhotoBinding
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.DrawableUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import timber.log.Timber

class StreamProfileDialog(
    private val dataModel: StreamProfileDialogData,
    activity: FragmentActivity
) : AlertDialog(activity, R.style.StreamProfileHoverDialog), ProfilePicturesListener {
    companion object {
        /**
         * Page size sent to getUserPhotos, while photoPageIndex counts pages rather than items.
         */
        private const val PAGE_LIMIT = 10
    }

    /**
     * Filled by the inject call in onCreate, which must run before initView or any request, or
     * this lateinit throws.
     */
    @Inject
    lateinit var apiService: ApiService

    private var indicatorProgressDisposable: Disposable? = null
    /**
     * Used only to reach supportFragmentManager, and if the activity has been collected the more
     * button does nothing.
     */
    private val showerActivity: WeakReference<FragmentActivity> = WeakReference<FragmentActivity>(activity)
    private val customCoroutineScope: CoroutineScope by lazy { CoroutineScope(Dispatchers.Main) }
    /**
     * Set from each response's hasMore, and once it is false checkAndGetMoreData returns at once.
     */
    private var hasMorePhoto: Boolean = true
    /**
     * Blocks overlapping page requests, and is cleared on success or on error.
     */
    private var isFetchingPhotos: Boolean = false
    private var photoPageIndex: Int = 0
    /**
     * Replays the latest count to each new subscriber, so onItemAttachedToWindow still gets a
     * count that arrived earlier.
     */
    private var totalPhotos: BehaviorSubject<Int> = BehaviorSubject.create()
    private val photoAdapter: StreamProfilePicturesAdapter by lazy { StreamProfilePicturesAdapter(this) }
    private lateinit var binding: ViewStreamMessageClickedPhotoBinding
    /**
     * Copied from dataModel in onCreate and then flipped after each successful follow call.
     */
    private var isFollowed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HolaApp.appComponent.inject(this)

        isFollowed = dataModel.isFollowed
        binding = ViewStreamMessageClickedPhotoBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        initView()
        // Both requests start in parallel and complete in no fixed order.
        checkAndGetMoreData()
        getPhotosCount()
    }

    private fun initView() {
        val binding = binding
        binding.userName.text = dataModel.name

        //Photo List recyclerview
        with(binding.profilePhotoList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = photoAdapter
        }
        // Snaps scrolling so that one photo settles per page.
        PagerSnapHelper().attachToRecyclerView(binding.profilePhotoList)
        with(binding.followButton) {
            background = GradientDrawable().apply {
                DrawableUtil.setAttributes(this, context, R.color.opacity50Black, 10f)
            }
            // throttleFirst drops repeated taps, and each tap that gets through sends one follow
            // request.
            clicks()
                .throttleFirst()
                .onEach { followUser() }
                .launchIn(customCoroutineScope)
        }

        with(binding.moreButton) {
            clicks()
                .throttleFirst()
                .onEach {
                    showerActivity.get()?.supportFragmentManager?.let {
                        StreamMoreFragment.show(it,
                            StreamMoreSheetData(
                                dataModel.streamId,
                                dataModel.userId,
                                dataModel.name,
                                dataModel.profileUrl,
                                dataModel.isSelfStreamer,
                                dataModel.isReportToStreamer
                            )
                        )
                    }
                }
                .launchIn(customCoroutineScope)
        }

        // Any StreamCloseSheetsEvent on the bus dismisses this dialog.
        RxBus.listen(StreamCloseSheetsEvent::class.java)
            .subscribe { dismiss() }
            .addTo(compositeDisposable)
        // Runs after dataModel.isFollowed has been copied into isFollowed, so the first icon
        // matches it.
        setFollowButtonImage()
    }

    //get photos
    override fun checkAndGetMoreData() {
        if (!hasMorePhoto) return

        if (!isFetchingPhotos) {
            isFetchingPhotos = true
            apiService.getUserPhotos(dataModel.userId, photoPageIndex, PAGE_LIMIT)
                .doOnError {
                    Timber.e(it)
                    isFetchingPhotos = false
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isFetchingPhotos = false
                    with(it.data) {
                        hasMorePhoto = this.hasMore
                        // The index advances only on success, so a failed page is requested again
                        // with the same index on the next call.
                        photoPageIndex += 1
                        photoAdapter.addMoreItems(photos)
                    }
                }, { })
                .addTo(compositeDisposable)
        }
    }

    private fun getPhotosCount() {
        apiService.getUserPhotosCount(dataModel.userId)
            .doOnError { Timber.e(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A count of zero hides the indicator.
                binding.indicator.visibility = if (it.data.count > 0) View.VISIBLE else View.GONE
                totalPhotos.onNext(it.data.count)
            }, { })
            .addTo(compositeDisposable)
    }

    // region implement ProfilePicturesListener
    override fun onItemAttachedToWindow(position: Int) {
        // Disposing the previous subscription means only the most recently attached position
        // drives the indicator.
        indicatorProgressDisposable?.dispose()
        indicatorProgressDisposable = totalPhotos
            .subscribe {
                with(it) {
                    if (this != 0) {
                        // Position 2 of 8 photos gives 3 / 8 * 100 = 37.5, which rounds to 38, and
                        // the check against zero skips the division when there are no photos.
                        val value = ((position + 1) / this.toFloat() * 100).roundToInt()
                        binding.indicator.progress = value
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    // endregion

    private fun followUser() {
        apiService.followUser(dataModel.userId, StreamFollowUserRequestModel(dataModel.streamId))
            .doOnError { Timber.e(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any successful response flips the local state, and the event on the bus lets
                // other screens update for this user.
                isFollowed = !isFollowed
                setFollowButtonImage()
                RxBus.publish(OnUserFollowedEvent(dataModel.userId))
            }, { })
            .addTo(compositeDisposable)
    }

    /**
     * The followed state uses a grey rounded background, and the unfollowed state uses the
     * drawable background.
     */
    private fun setFollowButtonImage() = binding.followButton.apply {
        if (isFollowed) {
            setImageResource(R.drawable.viewer_followed_icon)
            background = GradientDrawable().apply {
                DrawableUtil.setAttributes(this, context, R.color.pale_grey_three, 10f)
            }
        } else {
            setImageResource(R.drawable.viewer_follow_icon)
            background = ContextCompat.getDrawable(context, R.drawable.viewer_follow_icon_bg)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // clear() disposes the current subscriptions but leaves the container usable.
        compositeDisposable.clear()
    }

    /**
     * Lazy, so the first subscription added creates the container.
     */
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
}
