/*
 * Shows the user's received gifts, diamond balance and cash-out progress, and lets them open the
 * cash-out page. After the binding is set up, initView reads the profile-photo extra, then asks
 * the view model for the gift count, the transfer status and the first page of gifts. It fills the
 * screen from the LiveData those calls feed. Gifts load in pages keyed by a date cursor: each
 * batch is appended to one shared list, and the cursor moves to the date of that batch's last
 * gift. The cash-out button re-checks the transfer status before it decides between the
 * pending-transfer sheet and the external cash-out URL.
 */
package com.evviren.hola.app.mvvm.gifts

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.GiftCountData
import com.evviren.hola.app.databinding.ActivityGiftsBinding
import com.evviren.hola.app.extensions.toRoundedString
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutActivity
import com.evviren.hola.app.mvvm.util.EventManager
import com.evviren.hola.app.mvvm.util.HolaAppUtils
import timber.log.Timber
import java.util.Calendar
import kotlin.math.min
import kotlin.math.roundToInt

class GiftsActivity : BaseActivity<GiftsViewModel>(), GiftsDependencyProvider {

    private lateinit var binding: ActivityGiftsBinding
    private lateinit var giftCountData: GiftCountData
    /**
     * One repository instance for the activity's lifetime, handed to the view model through
     * getGiftsRepository.
     */
    private val _giftsRepository = GiftsRepository()
    /**
     * Every gift adapter built here is given this same list, so batches are appended in place
     * rather than replaced.
     */
    private var items = mutableListOf<UserGiftsModel>()
    /**
     * Paging counters: loadMoreItems advances currentPage while it is at most totalPage, and a
     * batch marks isLastPage once currentPage reaches totalPage.
     */
    var currentPage = 1
    private var totalPage = 10
    private var giftsAdapter: GiftsListAdapter? = null
    /**
     * Date cursor sent with each gift request; it starts at the current time and then takes the
     * date of the last gift loaded.
     */
    var date = ""
    private val activity = this
    /**
     * Id of the first gift in the last batch handled, used to skip a batch that has already been
     * appended.
     */
    private var firstGift = ""
    private var profilePhoto: BitmapDrawable? = null
    var isLoading = false
    var isLastPage = false
    /**
     * Running total of real gifts appended, excluding the blank entries added after short batches.
     */
    var itemCount: Int = 0
    /**
     * Stays true until a gift response arrives while the empty state is not showing, so the "no
     * gifts" view only appears before anything has been listed.
     */
    private var isListEmpty = true
    private var cashOutURL: String = ""
    private var isPendingTransfer = false
    private var isCashOutRequested = false
    private var requestedDate = ""
    private var pendingTransferDollars: String? = null
    private var pendingTransferDiamonds: String? = null

    /**
     * The factory passes this activity as the GiftsDependencyProvider, so the view model reaches
     * the repository through getGiftsRepository.
     */
    override val viewModel: GiftsViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { GiftsViewModel(this) }).get(GiftsViewModel::class.java)
    }

    override var layoutId: Int = R.layout.activity_gifts

    /**
     * Both callbacks return false, which tells Glide to carry on with its default handling of the
     * loaded image or the error.
     */
    private val requestListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }
    private val messageDateFormat = HolaAppUtils.getDateFormat()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be cast before toolbarInit and initView run, since both use it.
        binding = viewModelBinder.binding as ActivityGiftsBinding
        EventManager.sendEvent("display_gifts_screen")
        toolbarInit()
        initView()
    }

    private fun toolbarInit() {
        binding.toolbar.title = resources.getString(R.string.settings_gifts_button)
        binding.toolbar.setSubtitleTextAppearance(applicationContext, R.style.ToolbarSubTitleTheme)
        binding.toolbar.setTitleTextAppearance(applicationContext, R.style.ToolbarTitleTheme)
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Help menu
        val helpOption = binding.toolbar.menu.add(Menu.NONE, 1000, 0, "")
        helpOption.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        helpOption.setIcon(R.drawable.ic_help)
        // This listener handles every toolbar item and consumes the click; the about page opens
        // only after the gift count has arrived, because it needs the threshold and the unit
        // price.
        binding.toolbar.setOnMenuItemClickListener {
            if (::giftCountData.isInitialized) {
                GiftAboutActivity.start(this, giftCountData.diamondsThreshold, giftCountData.diamondsUnitPrice)
            }
            true
        }
    }

    fun initView() {

        // Formats the current time with the shared date format so the first gift request starts
        // from now.
        date = messageDateFormat.format(Calendar.getInstance().time)

        // Must run before the indicator icon is applied, because it is what fills profilePhoto; it
        // may also finish the activity.
        handleExtras()

        profilePhoto?.let {
            binding.seekbarPoint.indicatorIcon = it
        }
        // Enabled once the gift count has been loaded
        binding.cashOut.isEnabled = false
        viewModel.getGiftCount()
        val getGiftCountLiveData = viewModel.getGiftCountLiveData
        // The count values go through the view model's observable fields as strings and are parsed
        // back to Int for the comparisons below.
        getGiftCountLiveData.observe(this, Observer {
            giftCountData = it
            viewModel.diamondCountObservableField.set(it.diamonds.toString())
            viewModel.convertedGiftCountObservableField.set(it.convertedGiftCount.toString())
            viewModel.totalGiftCountObservableField.set(it.totalGiftCount.toString())
            viewModel.diamondThresholdObservableField.set(it.diamondsThreshold.toString())
            // Check if diamonds count >= the threshold
            if (viewModel.diamondCountObservableField.get()!!.toInt() < viewModel.diamondThresholdObservableField.get()!!.toInt()) {
                // Below the threshold, the button shows the payout for exactly the threshold
                // amount, and the description shows how many diamonds are still missing: for
                // example, 300 diamonds against a threshold of 1000 shows 700.
                viewModel.diamondCashOutObservableField.set(
                    resources.getString(
                        R.string.cash_out,
                        (it.diamondsUnitPrice * viewModel.diamondThresholdObservableField.get()!!.toInt()).toRoundedString(2).toString()
                    )
                )
                binding.cashOutDesc.visibility = View.VISIBLE
                binding.cashOutDiamondAmount.text =
                    (viewModel.diamondThresholdObservableField.get()!!.toInt() - viewModel.diamondCountObservableField.get()!!.toInt()).toString()
                binding.cashOutAction.text = viewModel.diamondCashOutObservableField.get()
                binding.cashOutAction.setTextColor(Color.WHITE)
            } else {
                // At or above the threshold, the button shows the payout for the whole balance,
                // unit price times diamonds, rounded to two decimals.
                viewModel.diamondCashOutObservableField.set(
                    resources.getString(
                        R.string.cash_out,
                        ((it.diamondsUnitPrice * it.diamonds)).toRoundedString(2).toString()
                    )
                )
                binding.cashOutDesc.visibility = View.GONE
                binding.cashOutAction.text = viewModel.diamondCashOutObservableField.get()
            }
            binding.toolbar.subtitle =
                resources.getString(
                    R.string.gifts_subtitle,
                    viewModel.totalGiftCountObservableField.get(),
                    viewModel.convertedGiftCountObservableField.get()
                )
            // A maximum of threshold × 4/3 puts the threshold at 75% of the bar: with a threshold
            // of 1000 the maximum is about 1333.3, and 300 diamonds fill 400 of it.
            binding.progressBar.max = viewModel.diamondThresholdObservableField.get()!!.toFloat() * 4 / 3
            if (viewModel.diamondCountObservableField.get()!!.toInt() <= viewModel.diamondThresholdObservableField.get()!!.toInt()) {
                binding.progressBar.setProgress(viewModel.diamondCountObservableField.get()!!.toFloat() * 4 / 3)
                binding.excessBar.visibility = View.GONE
                binding.unprogressBar.visibility = View.VISIBLE
            } else {
                // Past the threshold, the main bar stops at the 75% mark and the excess bar is
                // shown in place of the unfilled bar.
                binding.progressBar.setProgress(viewModel.diamondThresholdObservableField.get()!!.toFloat() * 4 / 3)
                binding.excessBar.visibility = View.VISIBLE
                binding.unprogressBar.visibility = View.GONE
            }
            /*
                The scale of threshold point on Gift progress,
                given the threshold is at 75 percent
             */
            val tempThresholdPoint =
                (it.diamonds * 75.0 / it.diamondsThreshold).roundToInt()
            // For example, 600 diamonds against a threshold of 1000 gives 45, while any balance at
            // or over the threshold is capped at 75.
            val thresholdPoint = min(tempThresholdPoint, 75)
            viewModel.setSeekBarPoint(thresholdPoint)
            cashOutURL = it.cashOutURL
            // Cash out is only possible once the threshold is reached
            binding.cashOut.isEnabled = it.diamonds >= it.diamondsThreshold

        })

        viewModel.getTransactionStatus()
        val getTransactionStatusLiveData = viewModel.getTransactionStatusLiveData
        getTransactionStatusLiveData.observe(this, Observer {
            // A "pending" or "processing" transfer replaces the cash-out text with the pending
            // message and keeps the transfer amounts for the bottom sheet. It also enables the
            // button even when the balance is below the threshold.
            if (it.transactionStatus == "pending" || it.transactionStatus == "processing") {
                pendingTransferDollars = it.dollars.toString()
                pendingTransferDiamonds = it.diamonds.toString()
                binding.transferDesc.visibility = View.VISIBLE
                binding.cashOutAction.text = resources.getString(R.string.pending_transfer)
                binding.cashOutAction.setTextColor(ContextCompat.getColor(this, R.color.gift_progress_bar))
                binding.cashOutDesc.visibility = View.GONE
                binding.transferDesc.text = resources.getString(R.string.transfer_desc, pendingTransferDollars)
                isPendingTransfer = true
                binding.cashOut.isEnabled = true
            } else  {
                binding.transferDesc.visibility = View.GONE
                isPendingTransfer = false
            }
            if (isCashOutRequested) {
                isCashOutRequested = false
                if (isPendingTransfer) {
                    if (!supportFragmentManager.isStateSaved) {
                        PendingTransferBottomSheet.newInstance(activity, pendingTransferDollars, pendingTransferDiamonds).show(
                            supportFragmentManager, "pending_transfer")
                    }
                } else {
                    startCashOutPage()
                }
            }
        })

        giftsAdapter = binding.giftsList.adapter as GiftsListAdapter?

        // Gift list
        val giftLayout = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.giftsList.layoutManager = giftLayout
        giftsAdapter = GiftsListAdapter(items, viewModel, this@GiftsActivity)

        getUserGift()

        // The scroll listener gets the layout manager and this activity; each call to
        // loadMoreItems advances the page and asks for the next batch at the current date cursor.
        binding.giftsList.addOnScrollListener(object : GiftsScrollListener(giftLayout, this@GiftsActivity) {
            override fun loadMoreItems() {
                if (currentPage <= totalPage && date != requestedDate) {
                    currentPage += 1
                    getUserGift()
                }
            }

        })

        // Hides the gift info popup and clears the tinted foreground laid over the screen.
        binding.cancelGiftInfo.setOnClickListener {
            binding.foregroundLayout.foreground =
                ColorDrawable(ContextCompat.getColor(this, R.color.transparent))
            binding.giftInfoPopup.visibility = View.GONE
        }

        // Asks for a fresh transfer status; the status observer then chooses between the pending
        // sheet and the cash-out page once that status has arrived.
        binding.cashOut.setOnClickListener {
            isCashOutRequested = true
            viewModel.getTransactionStatus()

        }
    }

    private fun handleExtras() {
        intent?.extras?.let { bundle ->
            if (bundle.keySet().size == 2) {
                Timber.i(bundle.getString("photoUrl"))

            } else {
                Timber.e("Key set error!")
            }
            // The profile photo comes in as encoded image bytes, which are decoded into a bitmap
            // used as the seek bar's indicator icon. Without this extra, or without any extras at
            // all, the activity finishes.
            if (bundle.containsKey("profilePhotoIndicator")) {
                if (bundle.getByteArray("profilePhotoIndicator") == null)
                    Timber.e("Bitmap error! profilePhotoIndicator")
                val bitmapDrawable = BitmapFactory.decodeByteArray(
                    bundle.getByteArray("profilePhotoIndicator"), 0,
                    bundle.getByteArray("profilePhotoIndicator")!!.size
                )
                profilePhoto = BitmapDrawable(resources, bitmapDrawable)
            } else {
                Timber.e("Key set error! profilePhotoIndicator")
                finish()
            }
        } ?: finish()

    }

    fun getUserGift() {
        requestedDate = date
        viewModel.getUserGift(date)
        val getUserGiftsLiveData = viewModel.getUserGiftsLiveData
        getUserGiftsLiveData.observe(this, Observer {
            // The empty state, with its underlined "learn more" link, is shown only when the first
            // response has no gifts.
            if (it.gifts.isEmpty() && isListEmpty) {
                binding.noGifts.visibility = View.VISIBLE
                binding.noGiftsLearnMore.paintFlags =
                    binding.noGiftsLearnMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.noGiftsLearnMore.setOnClickListener {
                    if (::giftCountData.isInitialized) {
                        GiftAboutActivity.start(this, giftCountData.diamondsThreshold, giftCountData.diamondsUnitPrice)
                    }
                }
            } else {

                isListEmpty = false
                binding.noGifts.visibility = View.GONE

                if(it.gifts.size > 0) {
                    // A batch whose first id matches the previous batch's first id is not appended
                    // again, which keeps a repeated delivery of the same LiveData value from
                    // duplicating the list.
                    if(firstGift != it.gifts[0].id) {
                        binding.giftsList.adapter = GiftsListAdapter(items, viewModel, this@GiftsActivity)
                        itemCount += it.gifts.size
                        items.addAll(it.gifts)
                        // A batch of fewer than 30 gifts gets one all-blank entry added after it.
                        if (it.gifts.size < 30) items.add(
                            UserGiftsModel(
                                "",
                                "",
                                "",
                                "",
                                "",
                                false,
                                0,
                                false
                            )
                        )
                        // Scrolls to the first item of the new batch: after batches of 30 and then
                        // 12, itemCount is 42 and the list scrolls to position 30.
                        binding.giftsList.scrollToPosition(itemCount - it.gifts.size)
                    }
                    firstGift = it.gifts[0].id

                    // Looks up the last gift of this batch, and its date becomes the cursor for
                    // the next request.
                    viewModel.getGiftInfo(it.gifts[it.gifts.lastIndex].id, "date")
                    val getGiftInfoLastLiveData = viewModel.getGiftInfoLastLiveData
                    getGiftInfoLastLiveData.observe(activity, Observer { giftInfo ->
                        date = giftInfo.date
                    })
                    // With totalPage at 10, the tenth page marks the list as ended, and the
                    // loading flag is cleared for the next scroll.
                    if (currentPage >= totalPage) isLastPage = true
                    isLoading = false
                }

            }
        })
    }

    private fun startCashOutPage() {
        // Opens the cash-out URL in an external viewer with the auth token added as the
        // access_token query parameter; if there is no token, nothing opens.
        viewModel.getAuthToken()?.let {
            val url = "$cashOutURL?access_token=$it"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

    }

    /**
     * Satisfies GiftsDependencyProvider by returning the single repository created with this
     * activity.
     */
    override fun getGiftsRepository(): GiftsRepository {
        return _giftsRepository
    }

}
