/*
 * Shows the subscription offer dialog and runs the purchase through the injected InAppBilling.
 * After the view is created, billing is set up with this fragment as its listener and the view
 * model loads store data. Each store data value is kept in storeData and its subscription product
 * IDs are sent to billing for details. When details return, subscriptionDetails saves the store
 * data and passes it to the view model. The Continue button starts a purchase for the selected
 * product, and the purchase callbacks hide the progress indicator and report the result to the
 * host activity.
 */
package com.evviren.hola.app.mvvm.subscriptions

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.PurchaseSubscription
import com.evviren.hola.app.data.network.response.StoreData
import com.evviren.hola.app.databinding.SubscriptionsDialogFragmentBinding
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.extensions.withClickableSpan
import com.evviren.hola.app.extensions.withRelativeSizeSpan
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.ui.AutoScrollViewPager

import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.di
import org.kodein.di.instance

/**
 * Acts as the InAppBilling listener, so billing results come back to this fragment's callbacks.
 */
class SubscriptionsDialogFragment :
    BaseDialogFragment<SubscriptionsDialogViewModel>(),
    SubscriptionsDialogDependencyProvider,
    InAppBilling.InAppBillingListener,
    DIAware {

    override val di: DI by di()
    private val inAppBilling by instance<InAppBilling>()

    override val layoutResId: Int get() = R.layout.subscriptions_dialog_fragment

    /**
     * The view model is built lazily with this fragment as its dependency provider, so it exists
     * only from its first use in initView.
     */
    override val viewModel: SubscriptionsDialogViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { SubscriptionsDialogViewModel(this) })
            .get(SubscriptionsDialogViewModel::class.java)
    }

    private lateinit var binding: SubscriptionsDialogFragmentBinding
    /**
     * It is set only in getSkuDetails, so subscriptionDetails checks isInitialized before reading
     * it.
     */
    lateinit var storeData: StoreData
    /**
     * When true, dismissing the dialog also finishes the host activity; the code shown never sets
     * it to false.
     */
    private var shouldKillActivity = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Must run after super.onCreateView, because the binding comes from the base class's view
        // model binder.
        binding = viewModelBinder.binding as SubscriptionsDialogFragmentBinding
        initView()
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Skips all dismiss handling, including finishing the activity, when the fragment is no
        // longer attached, because requireActivity would throw.
        if (isAdded) {
            super.onDismiss(dialog)
            if (shouldKillActivity) requireActivity().finish()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The no-title feature is requested here, before the dialog gets its content.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Throws if the dialog has no window.
        val window = dialog.window!!
        val lp = window.attributes
        // The width comes from a fixed dimension resource and the height wraps the content, so the
        // dialog keeps the same width on every screen.
        lp.width = resources.getDimensionPixelSize(R.dimen.subscription_dialog_main_holder_width)
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = lp
        return dialog
    }

    // View Holders
    lateinit var leftMainHolder: LinearLayout
    lateinit var middleMainHolder: LinearLayout
    lateinit var rightMainHolder: LinearLayout
    lateinit var cancelButton: ImageView
    lateinit var continueButton: Button

    private fun initializeLayoutActions() {
        val onClick = OnClickListener {
            // Each holder needs a String tag in the layout, or this cast throws; the tag tells the
            // view model which option got focus.
            viewModel.onFocusChanged(it.getTag() as String)
        }
        val closeAction = OnClickListener {
            dismiss()
        }
        val continueAction = OnClickListener {
            // Nothing happens until the view model has a selected product, and the progress
            // indicator stays on until a billing callback or onActivityResult hides it.
            viewModel.getSelectedProductDetails()?.let {
                viewModel.progressVisible.set(true)
                inAppBilling.startPurchaseFlow(it.productId, BillingClient.ProductType.SUBS)
            }
        }
        leftMainHolder.setOnClickListener(onClick)
        middleMainHolder.setOnClickListener(onClick)
        rightMainHolder.setOnClickListener(onClick)
        cancelButton.setOnClickListener(closeAction)
        continueButton.setOnClickListener(continueAction)
    }

    private fun setHeader() {
        binding.tvGetHola.visibility = View.VISIBLE
        binding.ivMamboPlus.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        leftMainHolder = view.findViewById(R.id.leftMainHolder)
        middleMainHolder = view.findViewById(R.id.middleMainHolder)
        rightMainHolder = view.findViewById(R.id.rightMainHolder)
        cancelButton = view.findViewById(R.id.cancel_image_view)
        continueButton = view.findViewById(R.id.continueButton)
        // The lateinit holders above must be assigned before this call, or using them would throw.
        initializeLayoutActions()
        setHeader()
        // Billing must be set up before the view model uses it in the next call.
        inAppBilling.init(requireActivity(), this)
        viewModel.getStoreDataFromPref(inAppBilling)
        setBillingInfoText()

        val adapter = AutoScrollPagerAdapter(childFragmentManager)
        view.findViewById<AutoScrollViewPager>(R.id.view_pager).apply {
            setAdapter(adapter)
        }.also { pager ->
            view.findViewById<TabLayout>(R.id.tabs).apply {
                setupWithViewPager(pager)
            }.let { tabLayout ->
                repeat((tabLayout.getChildAt(0) as ViewGroup).childCount) { tabIndex ->
                    val marginPx = resources.getDimension(R.dimen.subscription_banner_tabs_margin).toInt()
                    // The strip of tab views is the TabLayout's first child, and each tab in it
                    // gets the same square size and equal margins on both sides.
                    val sizePx = resources.getDimension(R.dimen.subscription_banner_tabs_size).toInt()

                    (tabLayout.getChildAt(0) as ViewGroup)
                        .getChildAt(tabIndex)
                        .apply {
                            updateLayoutParams<LinearLayout.LayoutParams> {
                                marginEnd = marginPx
                                marginStart = marginPx
                                width = sizePx
                                height = sizePx
                            }
                        }
                    tabLayout.requestLayout()
                }
            }
            // The pager's auto-scroll interval is 3000 and its cycle setting is on, in the pager's
            // own terms.
            with(pager) {
                startAutoScroll()
                interval = 3000
                setCycle(true)
            }
        }
    }

    private fun initView() {
        // The fragment is the lifecycle owner here, and null values are ignored.
        viewModel.getStoreDataLiveData().observe(this) {
            it?.let { storeData -> getSkuDetails(storeData) }
        }
    }

    private fun setBillingInfoText() {
        // If the font fails to load, the clickable spans get a null font.
        val font: Typeface? = try {
            getResourceManager().getFont(R.font.nunito_black)
        } catch (e: Exception) {
            null
        }

        // The privacy policy and terms of use texts are put into the billing text as format
        // arguments, so the spans below can find them in it.
        val billingInfo = SpannableString(
            getString(
                R.string.subs_billing_info,
                getString(R.string.privacy_policy),
                getString(R.string.terms_of_use)
            )
        )
        val recurringBilling = getString(R.string.subs_recurring_billing)
        // The recurring billing phrase is shown at 1.2 times the normal size.
        val recurringBillingInfo =
            billingInfo.withRelativeSizeSpan(recurringBilling, 1.2f)
        val termsOfUseText = getString(R.string.terms_of_use)
        // Taps on the terms of use text open the terms of use URL in a browser.
        val termsOfUseWithSpan =
            recurringBillingInfo.withClickableSpan(termsOfUseText, false, font) {
                requireActivity().openBrowser(getString(R.string.terms_of_use_url))
            }
        val privacyPolicyText = getString(R.string.privacy_policy)
        // The privacy policy span is added on top of the text that already has the terms span, so
        // both links stay in the result.
        val privacyPolicyWithSpan =
            termsOfUseWithSpan.withClickableSpan(privacyPolicyText, false, font) {
                requireActivity().openBrowser(getString(R.string.privacy_policy_url))
            }

        with(binding.tvBillingInfo) {
            // LinkMovementMethod is needed for taps on the clickable spans to reach their
            // handlers.
            movementMethod = LinkMovementMethod()
            text = privacyPolicyWithSpan
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only hides the progress indicator; the request code, result code and data are ignored.
        viewModel.progressVisible.set(false)
    }

    private fun getSkuDetails(storeData: StoreData) {
        // Keeps the latest store data so subscriptionDetails can save it once the product details
        // come back.
        this.storeData = storeData
        val subscriptionsList = arrayListOf<String>()
        for (subscription in this.storeData.subscriptions) {
            subscriptionsList.add(subscription.androidProductId)
        }
        // Asks billing for details of every androidProductId in the store data, as subscription
        // products.
        inAppBilling.getSkuDetails(subscriptionsList, BillingClient.ProductType.SUBS)
    }

    override fun singleDetails(productDetailsList: List<ProductDetails>) {
        TODO("Not yet implemented")
    }

    override fun subscriptionDetails(productDetailsList: List<ProductDetails>) {
        // Does nothing if details arrive before any store data has been set.
        if (this::storeData.isInitialized) {
            // Saves the store data to shared preferences only after billing has returned its
            // product details.
            SharedPrefRepository().setStoreData(storeData)
            viewModel.setSubsItem(storeData, inAppBilling)
        }
    }

    override fun successfulPurchase(
        purchaseSubscription: PurchaseSubscription,
        isSubscription: Boolean
    ) {
        // The host activity must be a SubscriptionDialogActivity for the purchase to be reported;
        // if there is no activity, nothing is reported.
        viewModel.progressVisible.set(false)
        (activity as SubscriptionDialogActivity?)?.onProductPurchased()
    }

    override fun failurePurchase(inAppBillingFailureType: InAppBilling.InAppBillingFailureType) {
        viewModel.progressVisible.set(false)
        // Of all failure types, only a pending purchase is passed to the activity; the others just
        // hide the progress indicator.
        if (inAppBillingFailureType == InAppBilling.InAppBillingFailureType.PURCHASE_PENDING) {
            (activity as SubscriptionDialogActivity?)?.onProductPendingPurchased()
        }
    }

    /**
     * Each call makes a new ResourceManager with the application context, and it throws if the
     * fragment is not attached.
     */
    override fun getResourceManager() = ResourceManager(requireActivity().applicationContext)
}
