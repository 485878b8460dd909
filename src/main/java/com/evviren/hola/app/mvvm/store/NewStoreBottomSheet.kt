/*
 * Base bottom sheet for store screens that hosts in-app billing, a looping video background and
 * the user's credit balance. In onCreate it registers itself as the billing listener, then reacts
 * to purchase results through the listener callbacks below. Subclasses call the protected helpers
 * once their views exist: one starts the background video, one binds the credit text, and one
 * requests a fresh balance from the view model. On a successful purchase the sheet dismisses
 * itself and shows a success notification. When the view is destroyed it frees the player, clears
 * disposables and broadcasts a closed event on RxBus.
 */
package com.evviren.hola.app.mvvm.store

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.billingclient.api.ProductDetails
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.CreditData
import com.evviren.hola.app.data.network.response.PurchaseSubscription
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.base.FullPageBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.call.random.NewStoreSheetClosedEvent
import com.evviren.hola.app.mvvm.rx.RxBus
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

open class NewStoreBottomSheet : FullPageBottomSheetDialogFragment(), InAppBilling.InAppBillingListener, DIAware {
    override val di: DI by di()

    protected val inAppBilling: InAppBilling by instance()
    protected val viewModel: StoreViewModel by viewModels()
    private val preferenceProvider: PreferenceProvider by instance()

    protected val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Built lazily on first access, so it needs an attached context; REPEAT_MODE_ALL loops the
     * clip with no further calls.
     */
    private val exoPlayer: ExoPlayer by lazy {
        SimpleExoPlayer.Builder(requireContext(), DefaultRenderersFactory(requireContext()))
            .build()
            .apply {
                repeatMode = Player.REPEAT_MODE_ALL
                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this sheet before any purchase can start, so results reach successfulPurchase
        // and failurePurchase.
        inAppBilling.init(requireActivity(), this)
        HolaApp.appComponent.inject(this)
    }

    protected fun initVideoBackground(playerView: PlayerView) {
        // (0..1).random() yields 0 or 1 with equal chance, so each opening shows one of the two
        // clips at random.
        val rawFileID = (0..1).random().let {
            if (it == 0) R.raw.subscriptionpopovervideo1 else R.raw.subscriptionpopovervideo2
        }

        // With the controller hidden and RESIZE_MODE_FILL, the video acts as a full-view
        // background with no playback controls.
        playerView.player = exoPlayer
        playerView.hideController()
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL

        val userAgent =
            com.google.android.exoplayer2.util.Util.getUserAgent(requireContext(), getString(R.string.app_name))
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), userAgent)
        // The raw-resource URI is read through the default data source factory, and the extractors
        // detect the container format.
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
            .createMediaSource(RawResourceDataSource.buildRawResourceUri(rawFileID).let { MediaItem.fromUri(it) })

        with(exoPlayer) {
            setMediaSource(videoSource)
            prepare()
            // playWhenReady makes playback start on its own as soon as prepare has buffered
            // enough.
            playWhenReady = true
        }
    }

    protected fun observeCreditAmount(textView: AppCompatTextView) {
        // Tied to viewLifecycleOwner, so call it only after the view exists; each emission
        // overwrites the text with the amount.
        viewModel.creditDataLiveData.observe(viewLifecycleOwner, Observer<CreditData> { creditData ->
            textView.text = creditData.amount.toString()
        })
    }

    override fun successfulPurchase(purchaseSubscription: PurchaseSubscription, isSubscription: Boolean) {
        // Runs on the main thread whatever thread the callback arrives on; the view-lifecycle
        // scope cancels it if the view is gone.
        viewLifecycleScope.launch(Dispatchers.Main) {
            dismiss()
            // Only subscriptions set the subscribed flag; a one-time payment changes only the
            // notification body text.
            if (isSubscription) {
                preferenceProvider.setUserSubscribed(true)
            }

            activity?.let {
                RichNotification
                    .setType(NotificationType.SUCCESS)
                    .setTitle(it.getString(R.string.store_subscription_success_popup_title))
                    .setText(
                        it.getString(if (isSubscription) R.string.store_subscription_success_popup_body else R.string.store_payment_success_popup_body)
                    )
                    .show(it)
            }
        }
    }

    /**
     * Intentionally empty defaults, left for subclasses to override.
     */
    override fun failurePurchase(inAppBillingFailureType: InAppBilling.InAppBillingFailureType) {}

    override fun subscriptionDetails(productDetailsList: List<ProductDetails>) {}

    override fun singleDetails(productDetailsList: List<ProductDetails>) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.enterAndExitFromDownAnim)
    }

    protected fun getUserCreditsAmount() {
        // The result arrives through creditDataLiveData, so it shows only where
        // observeCreditAmount is bound.
        viewModel.getUserCreditsAmount()
    }

    protected fun getPaleGreyGradientBg(): GradientDrawable {
        // Top-to-bottom fade from transparent pale grey to opaque pale grey.
        val paleGradientColors = intArrayOf(getColorFromRes(requireContext(), R.color.full_transparent_pale_grey_three), getColorFromRes(requireContext(), R.color.pale_grey_three))
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, paleGradientColors)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping and releasing frees the decoder and media resources held for the video
        // background.
        exoPlayer.stop()
        exoPlayer.release()
        compositeDisposable.clear()
        // Published after cleanup, so listeners learn that the sheet has closed only once its
        // resources are freed.
        RxBus.publish(NewStoreSheetClosedEvent())
    }
}
