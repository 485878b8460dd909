/*
 * Shows a weekly subscription offer in a bottom sheet. On view creation it styles the purchase
 * button, requests store info, queries billing products and watches the credit amount, then
 * dismisses itself if the user is already subscribed. The billing query fills weeklySubDetail, and
 * both the price label and the purchase click read it. Clicks before the query has matched a
 * product do nothing.
 */
package com.evviren.hola.app.mvvm.store

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.databinding.FragmentNewSubscriptionBottomSheetBinding
import com.evviren.hola.app.extensions.clicks
import com.evviren.hola.app.extensions.throttleFirst
import com.evviren.hola.app.extensions.viewLifecycleScope
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.price
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import org.kodein.di.instance

class NewSubscriptionBottomSheet : NewStoreBottomSheet() {

    private lateinit var binding: FragmentNewSubscriptionBottomSheetBinding
    private val preferenceProvider: PreferenceProvider by instance()
    private val TAG = "NewSubscriptionBottomSheet"
    /**
     * Stays null until the billing query matches the store's weekly subscription, and is reset to
     * null if the query returns no product list.
     */
    var weeklySubDetail: ProductDetails? = null

    companion object {
        fun show(fm: FragmentManager) {
            NewSubscriptionBottomSheet().show(
                fm,
                "NewSubscriptionBottomSheet"
            )
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNewSubscriptionBottomSheetBinding.inflate(inflater, container, false)
        initView();
        viewModel.getStoreInfo()
        getWeeklySubscriptionDetail()
        getUserCreditsAmount()
        // This check comes after all setup calls, so those calls still run when the sheet closes
        // at once.
        if(preferenceProvider.isUserSubscribed()) {
            dismiss()
        }
        return binding.root
    }

    private fun initView() {
        binding.apply {
            getSubscriptionButton.run {
                val buttonBackgroundDrawable = GradientDrawable()
                DrawableUtil.setAttributes(
                    buttonBackgroundDrawable,
                    context!!,
                    R.color.store_most_popular_color,
                    20f
                )
                background = buttonBackgroundDrawable
                // Clicks go through throttleFirst(300), so quick repeat taps should not start
                // several purchase flows. Collection is tied to the view's lifecycle scope.
                clicks().throttleFirst(300).onEach {
                    weeklySubDetail?.apply {
                        inAppBilling.startPurchaseFlow(
                            this.productId,
                            this.productType
                        )
                    }
                }.launchIn(viewLifecycleScope())
            }

            gradientBg.setImageDrawable(getPaleGreyGradientBg())

            initVideoBackground(backgroundVideo)
            observeCreditAmount(creditInfoLayout.creditText)

            // It observes with viewLifecycleOwner, so updates stop when the view is destroyed,
            // even if the fragment remains.
            viewModel.getStoreInfoLiveData().observe(viewLifecycleOwner, {
                dailyFreeInfo.text =
                    context?.getString(R.string.free_credits_every_day, it.dailyFreeCredits)
            })
        }

    }

    private fun getWeeklySubscriptionDetail() {
        // map and catch run on IO. The second flowOn puts onCompletion on Main so it can touch
        // views. onCompletion also runs after catch has handled an error, and then the label
        // update finds weeklySubDetail unchanged.
        inAppBilling.queryProductDetailsAsyncFlow()
            // Matches the store's weekly subscription with its billing product
            .map { skuDetails ->
                SharedPrefRepository().storeData?.subscriptions?.find { it.unit == "week" }?.run {
                    // If the store data has no subscription with unit "week", this assignment is
                    // skipped and the field keeps its previous value.
                    weeklySubDetail = skuDetails?.find { skuDetails ->
                        this.androidProductId == skuDetails.productId
                    }
                }

            }
            .catch { error -> error.printStackTrace() }
            .flowOn(Dispatchers.IO)
            .onCompletion { setWeeklySubDetailInfo() }
            .flowOn(Dispatchers.Main)
            .launchIn(lifecycleScope)

    }

    /**
     * Does nothing while weeklySubDetail is null, so the price text is left as it was.
     */
    private fun setWeeklySubDetailInfo() {
        weeklySubDetail?.apply {
            binding.price.text = context?.getString(R.string.price_a_week, this.price)
        }
    }
}
