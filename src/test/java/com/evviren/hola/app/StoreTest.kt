/*
 * Drives the signed-in app through its store, credit history, gift, subscription and promotion
 * screens in Robolectric, checking both what the screens show and what the server side records.
 * Drive reaches each screen, clicks through it and waits with until. StandInStore, StandInServer
 * and StandInChat set up and read server state. Play's payment answer and the ad network's fill
 * are switched through static fields reached by reflection. playPaid and adsFill(true) turn them
 * on, and unpaid turns both off after each test, so a test that needs a paid purchase calls
 * playPaid before the click that starts the flow.
 */
package com.evviren.hola.app

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.applovin.mediation.ads.MaxRewardedAd
import com.evviren.hola.app.mvvm.chat.ConversationChatActivity
import com.evviren.hola.app.mvvm.chat.ReadReceiptDialogFragment
import com.evviren.hola.app.mvvm.conversations.ConversationsFragment
import com.evviren.hola.app.mvvm.store.NewCreditsBottomSheetFragment
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionDialogActivity
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment
import com.evviren.hola.app.mvvm.util.konfetti.KonfettiActivity
import com.evviren.hola.app.provider.helper.CreditAnimationDialog
import com.evviren.hola.standin.StandInChat
import com.evviren.hola.standin.StandInServer
import com.evviren.hola.standin.StandInStore
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.UUID
import java.util.function.Function

/** The credit store, the credit history and the gifts the user received. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {

    /**
     * Signs in, finishes setup and switches to the settings tab. It returns the main activity only
     * once the store entry cl_store is shown, so callers can click it straight away.
     */
    private fun settingsTab(): FragmentActivity {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        main.findViewById<View>(R.id.action_settings)!!.performClick()
        assertTrue(Drive.until { main.findViewById<View>(R.id.cl_store)?.isShown == true })
        return main
    }

    /** The list's row that shows the text. */
    private fun row(list: RecyclerView, text: String) = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in Drive.texts(it) }

    /** Plays Play having been paid: each purchase flow ends with a purchase of the product, under a new token. */
    private fun playPaid() {
        // The single declared constructor is made accessible before use. Each call gets a random
        // UUID and a nanoTime-based order string, so purchases made one after another in a test
        // never share them.
        val purchase = Purchase::class.java.declaredConstructors.single().apply { isAccessible = true }
        // The field is static, so set on the class with a null receiver it answers every purchase
        // flow, for whatever product id, until unpaid clears it.
        BillingClient::class.java.getDeclaredField("paidPurchase").apply { isAccessible = true }.set(null, Function<String, Purchase> { productId ->
            purchase.newInstance(listOf(productId), UUID.randomUUID().toString(), "GPA.${System.nanoTime()}", Purchase.PurchaseState.PURCHASED, false) as Purchase
        })
    }

    /** Plays an ad network that fills (or, with false, none does: the stand-in's own answer). */
    private fun adsFill(filled: Boolean) = MaxRewardedAd::class.java.getDeclaredField("filled").apply { isAccessible = true }.set(null, filled)

    /**
     * Runs after every test, so a paid or filled state set by one test is not met by the next.
     */
    @After
    fun unpaid() {
        BillingClient::class.java.getDeclaredField("paidPurchase").apply { isAccessible = true }.set(null, null)
        adsFill(false)
    }

    @Test
    fun `the store from the settings tab lists the server's packs, unpaid nothing is granted, paid the server credits the pack`() {
        val main = settingsTab()
        main.findViewById<View>(R.id.cl_store)!!.performClick()
        val store = Drive.next()
        val list = store.findViewById<RecyclerView>(R.id.store_recycler_view)!!
        // The pack's row text is built from the same string resource the store uses for 550
        // credits, so the match follows the resource's wording.
        val pack = store.getString(R.string.store_bottom_sheet_credit_with_value, 550)
        // Each pack of the server's catalogue, with the price Play's details give.
        assertTrue(Drive.until { row(list, pack) != null })
        assertTrue("\$1.00" in Drive.texts(row(list, pack)!!))
        row(list, pack)!!.performClick()
        // The condition is never true, so this only waits a fixed second for the unpaid flow to
        // end. After that, no credits and no success popup must show.
        Drive.until(1_000) { false }
        assertEquals(0, Drive.me.credits)
        assertFalse(store.getString(R.string.store_subscription_success_popup_title) in Drive.texts(store.window.decorView))

        // Once paid, clicking the same row completes. The success popup shows, the server's user
        // holds 550 credits, and the store's own balance reads 550.
        playPaid()
        row(list, pack)!!.performClick()
        assertTrue(Drive.until { store.getString(R.string.store_subscription_success_popup_title) in Drive.texts(store.window.decorView) })
        assertEquals(550, Drive.me.credits)
        assertTrue(Drive.until { store.findViewById<TextView>(R.id.credit_text)!!.text.toString() == "550" })
    }

    @Test
    fun `the new credits sheet lists the server's packs to a user who never opened the store`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        // The random-call screens open it as one of three store sheets, picked at random.
        NewCreditsBottomSheetFragment.show(main.supportFragmentManager)
        // The sheet is looked up by the tag it is shown under. Its view exists only after the
        // fragment transaction has run, so the test waits for it.
        assertTrue(Drive.until { main.supportFragmentManager.findFragmentByTag("NewCreditsBottomSheetFragment")?.view != null })
        val list = main.supportFragmentManager.findFragmentByTag("NewCreditsBottomSheetFragment")!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // The first two packs of the catalogue, with Play's price.
        val (first, second) = StandInStore.packs.take(2).map { main.getString(R.string.store_bottom_sheet_credit_with_value, it.second) }
        // Both rows must be bound at the same time. The second value of each pack pair is the
        // credit amount put into the row text.
        assertTrue(Drive.until { row(list, first) != null && row(list, second) != null })
        assertTrue("\$1.00" in Drive.texts(row(list, first)!!))
    }

    @Test
    fun `a rewarded ad watched from the store earns the free credits the server grants`() {
        settingsTab().findViewById<View>(R.id.cl_store)!!.performClick()
        val store = Drive.next()
        val list = store.findViewById<RecyclerView>(R.id.store_recycler_view)!!
        val watch = store.getString(R.string.store_watch)
        // No ad network fills here: the row waits for an ad.
        assertTrue(Drive.until { row(list, store.getString(R.string.store_watch_item_text)) != null })
        // The watch row's label is there, but the watch button text is not while no ad has loaded.
        assertFalse(watch in Drive.texts(list))

        // With fill on, the row comes to offer watching. Clicking it plays the ad, and the server
        // grants WEEKLY_FREE_CREDITS, which shows both in credit_text and on the user record.
        adsFill(true)
        assertTrue(Drive.until { watch in Drive.texts(list) })
        row(list, watch)!!.performClick()
        assertTrue(Drive.until { store.findViewById<TextView>(R.id.credit_text)!!.text.toString() == StandInStore.WEEKLY_FREE_CREDITS.toString() })
        assertEquals(StandInStore.WEEKLY_FREE_CREDITS, Drive.me.credits)
    }

    @Test
    fun `the pricing page at the end of the store lists what credits buy`() {
        settingsTab().findViewById<View>(R.id.cl_store)!!.performClick()
        val list = Drive.next().findViewById<RecyclerView>(R.id.store_recycler_view)!!
        // Pricing is the last row, once the products are listed.
        assertTrue(Drive.until { list.adapter!!.itemCount > 3 })
        // The last row is scrolled to first, because findViewHolderForAdapterPosition gives null
        // for rows that are not laid out.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(Drive.until { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) != null })
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        val pricing = Drive.next().findViewById<RecyclerView>(R.id.rv_pricing)!!
        // Pricing rows are matched by their label, and the read receipts row must carry
        // StandInChat's price.
        assertTrue(Drive.until { row(pricing, "Read receipts") != null })
        assertTrue(StandInChat.READ_RECEIPT_PRICE.toString() in Drive.texts(row(pricing, "Read receipts")!!))
    }

    @Test
    fun `the credit history from the store shows the balance and pages back to the oldest change`() {
        val main = settingsTab()
        // The server has recorded 24 purchases of 10 credits.
        repeat(24) { StandInStore.change(Drive.me, "purchase", 10) }
        main.findViewById<View>(R.id.cl_store)!!.performClick()
        val store = Drive.next()
        // performIdentifierAction runs the toolbar menu item with id 1000 as a tap would, and the
        // activity it starts is the credit history.
        store.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(1000, 0)
        val history = Drive.next()
        val list = history.findViewById<RecyclerView>(R.id.credit_history_recycler_view)!!
        // The balance shown is 24 × 10 = 240.
        assertTrue(Drive.until { history.findViewById<TextView>(R.id.total_credits)!!.text.toString() == "240" })
        assertTrue(Drive.until { list.childCount > 0 })
        // The first row is the newest change, the one that reached 240. Its non-blank texts are
        // read at index 0, index 2 and the last index as label, change and balance, so adding or
        // reordering text views in the row moves these indexes.
        assertEquals(listOf(history.getString(R.string.bought_credits, 10), "+10", "240"), Drive.texts(list.getChildAt(0)).filter { it.isNotBlank() }.let { listOf(it[0], it[2], it.last()) })
        // Scrolling to the end of the first page of 20 loads the rest.
        list.scrollToPosition(19)
        // The count reaches 24 only after the next page loads: 20 from the first page plus the 4
        // older changes.
        assertTrue(Drive.until { list.adapter!!.itemCount == 24 })
    }

    /** Another user sends the user gifts, as that user's app would. */
    private fun giftsFromBob(vararg types: String) {
        // The nanoTime suffix makes each call's username new, so single() below finds exactly one
        // user.
        val bob = "Bob${System.nanoTime()}"
        val token = Drive.otherUser(bob, "male")
        // The credits are set straight on the server's record of Bob, so he can pay for every gift
        // sent.
        StandInServer.users.values.single { it.username == bob }.credits = 5000
        // One API request goes out per gift type, sent with Bob's token to Drive.me.
        types.forEach { Drive.api("POST", "gifts/send", JSONObject().put("withId", Drive.me.id).put("type", it), token) }
    }

    @Test
    fun `received gifts from the settings tab turn into diamonds towards the cash-out, and the about page tells their values`() {
        val main = settingsTab()
        giftsFromBob("ring")
        main.findViewById<View>(R.id.cl_gifts)!!.performClick()
        val gifts = Drive.next()
        val list = gifts.findViewById<RecyclerView>(R.id.gifts_list)!!
        assertTrue(Drive.until { list.childCount > 0 && "ring" in Drive.texts(list.getChildAt(0)) })
        // Converts the one received ring through its row's convert button.
        list.getChildAt(0).findViewById<View>(R.id.convert)!!.performClick()
        // The ring gives 50 diamonds; 950 more are needed to cash out.
        assertTrue(Drive.until { gifts.findViewById<TextView>(R.id.cash_out_diamond_amount)!!.text.toString() == "950" })
        // The 50 diamonds show somewhere on screen. With 950 still missing, cash_out stays
        // disabled.
        assertTrue("50" in Drive.texts(gifts.window.decorView))
        assertFalse(gifts.findViewById<View>(R.id.cash_out)!!.isEnabled)

        gifts.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(1000, 0)
        val about = Drive.next()
        // The about page lists each gift's values through gift_about_gift_value, and the ring's
        // entry reads "100" and "50".
        assertTrue(Drive.until { about.getString(R.string.gift_about_gift_value, "ring", "100", "50") in about.findViewById<TextView>(R.id.tv_gift_values)!!.text.toString() })
    }

    @Test
    fun `a cash-out under way shows as a pending transfer, also after the screen turns`() {
        val main = settingsTab()
        giftsFromBob("mansion", "mansion")
        val me = Drive.me
        // received holds each user's gifts. Each one is converted by its id through the API with
        // the user's own token, not through the screen.
        StandInStore.received[me.id]!!.forEach { Drive.api("POST", "gifts/convert", JSONObject().put("giftId", it.getString("id")), Drive.tokenOf(me.id)) }
        // The cash-out page (a web page) takes the 1000 diamonds.
        StandInStore.cashOut(me)
        main.findViewById<View>(R.id.cl_gifts)!!.performClick()
        val gifts = Drive.next() as FragmentActivity
        // The gifts screen shows the transfer under way through transfer_desc with "10.0".
        assertTrue(Drive.until { gifts.getString(R.string.transfer_desc, "10.0") in Drive.texts(gifts.window.decorView) })
        gifts.findViewById<View>(R.id.cash_out)!!.performClick()
        // While a transfer is pending, cash_out opens PendingTransferBottomSheet and not the page.
        assertTrue(Drive.until { Drive.resumed<com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheet>(gifts) != null })
        // Turning the screen recreates the activity, and the sheet with it from the saved state.
        val turned = Drive.recreate(gifts) as FragmentActivity
        assertTrue(Drive.until { Drive.resumed<com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheet>(turned) != null })
        val sheet = Drive.resumed<com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheet>(turned)!!
        // The sheet brought back after recreation still reads the same amount in its title.
        assertEquals(turned.getString(R.string.transfer_title_in_sheet, "10.0"), sheet.requireView().findViewById<TextView>(R.id.transfer_title)!!.text.toString())
        // Once the transfer is through, cash out opens the cash-out page again.
        StandInStore.transfers.remove(me.id)
        // The sheet is dismissed before the activity's cash_out button is clicked again.
        sheet.dismiss()
        turned.findViewById<View>(R.id.cash_out)!!.performClick()
        // Drive.started gives the intent started last, which must be an ACTION_VIEW intent.
        assertEquals(android.content.Intent.ACTION_VIEW, Drive.started().action)
    }

    /** The first view of the type under the view. */
    private fun <T : View> under(view: View, type: Class<T>): T? = when {
        // Walks depth-first: the view itself is tested before its children, and children in index
        // order, so the first match in that order is returned. Nothing found gives null.
        type.isInstance(view) -> type.cast(view)
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { under(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun `the store sheet that read receipts without credits open shows an unpaid purchase as not completed, and subscribes once paid`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        val bob = "Bob${System.nanoTime()}"
        // A new user Bob messages Drive.me through the API, so the conversations list gets a row
        // for him.
        Drive.api("POST", "messages", JSONObject().put("receiverId", Drive.me.id).put("messageType", "text").put("messageBody", "Hi"), Drive.otherUser(bob, "male"))
        main.findViewById<View>(R.id.action_conversation)!!.performClick()
        assertTrue(Drive.until { Drive.resumed<ConversationsFragment>(main) != null })
        val conversations = Drive.resumed<ConversationsFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.conversations_recycler_view)!!
        assertTrue(Drive.until { row(conversations, bob) != null })
        row(conversations, bob)!!.performClick()
        val chat = Drive.next() as FragmentActivity
        val toolbar = chat.findViewById<androidx.appcompat.widget.Toolbar>(R.id.conversation_detail_toolbar)!!
        // The read receipts offer opens once the chat has the other user's profile.
        assertTrue(Drive.until { toolbar.menu.findItem(ConversationChatActivity.menuItemReadReceipt) != null && bob in Drive.texts(toolbar) })
        toolbar.menu.performIdentifierAction(ConversationChatActivity.menuItemReadReceipt, 0)
        assertTrue(Drive.until { Drive.resumed<ReadReceiptDialogFragment>(chat) != null })
        val buy = Drive.resumed<ReadReceiptDialogFragment>(chat)!!.requireView().findViewById<View>(R.id.buy_button_background)!!
        // A click before the listener is set would do nothing, so the test waits for one.
        assertTrue(Drive.until { buy.hasOnClickListeners() })
        buy.performClick()

        // The user has no credits: the store opens as a sheet.
        assertTrue(Drive.until { ShadowDialog.getLatestDialog() is StoreBottomSheet })
        // The store here is a dialog, not an activity, so its list is found by walking the dialog
        // window's views.
        val list = under(ShadowDialog.getLatestDialog().window!!.decorView, RecyclerView::class.java)!!
        val pack = chat.getString(R.string.store_bottom_sheet_credit_with_value, 100)
        assertTrue(Drive.until { row(list, pack) != null })
        row(list, pack)!!.performClick()
        // Unpaid, the pack's purchase shows the failure notification and leaves the credits at 0.
        assertTrue(Drive.until { chat.getString(R.string.store_purchase_failed_title) in Drive.texts(chat.window.decorView) })
        assertEquals(0, Drive.me.credits)
        // One notification shows at a time.
        assertTrue(Drive.until { chat.getString(R.string.store_purchase_failed_title) !in Drive.texts(chat.window.decorView) })

        playPaid()
        // Takes the first adapter position whose view type is 4, and scrolls to it so it gets a
        // view holder.
        val subscription = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 4 }
        list.scrollToPosition(subscription)
        assertTrue(Drive.until { list.findViewHolderForAdapterPosition(subscription) != null })
        list.findViewHolderForAdapterPosition(subscription)!!.itemView.performClick()
        assertTrue(Drive.until { chat.getString(R.string.store_subscription_success_popup_body) in Drive.texts(chat.window.decorView) })
        // The server records the subscription by product id under the user's id.
        assertEquals("hola.vip.week", StandInStore.subscribed[Drive.me.id])
    }

    @Test
    fun `a subscription promotion the server offers shows over the main screen with confetti until done`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        // The promotion ends three days (3 × 86,400,000 ms) and one minute from now. The message
        // is then expected to read 3.
        StandInStore.promote(Drive.me, java.util.Date(System.currentTimeMillis() + 3 * 86_400_000L + 60_000))
        assertTrue(Drive.until { Drive.resumed<SubPromotionDialogFragment>(main) != null })
        val promotion = Drive.resumed<SubPromotionDialogFragment>(main)!!
        assertEquals(main.getString(R.string.subpromotion_message, 3), promotion.requireView().findViewById<TextView>(R.id.tv_message)!!.text.toString())
        // The promotion also starts KonfettiActivity as the next activity.
        val confetti = Drive.next()
        assertTrue(confetti is KonfettiActivity)
        promotion.requireView().findViewById<View>(R.id.btn_done_sub_promotion)!!.performClick()
        // Done must remove the fragment and also finish the confetti activity.
        assertTrue(Drive.until { !promotion.isAdded && confetti.isFinishing })
    }

    @Test
    fun `credits the server adds show as the credit animation`() {
        val main = Drive.completeSetup(Drive.signInToSetup()) as FragmentActivity
        // The server adds 25 credits. The main screen shows them as the change in the credit
        // animation, and the user record holds 25.
        StandInStore.bonus(Drive.me, 25)
        assertTrue(Drive.until { Drive.resumed<CreditAnimationDialog>(main) != null })
        val animation = Drive.resumed<CreditAnimationDialog>(main)!!.requireView()
        assertEquals("25", animation.findViewById<TextView>(R.id.credit_change)!!.text.toString())
        assertEquals(25, Drive.me.credits)
    }

    @Test
    fun `a call preference for one gender asks for a subscription, unpaid the dialog stays, paid it subscribes`() {
        val main = settingsTab()
        main.findViewById<View>(R.id.app_settings_layout)!!.performClick()
        val settings = Drive.next()
        val female = settings.findViewById<View>(R.id.radio_button_female)!!
        assertTrue(Drive.until { female.isShown })
        // Picking female opens SubscriptionDialogActivity, but the choice does not take: "both"
        // stays checked on screen and on the server.
        female.performClick()
        val dialog = Drive.next() as FragmentActivity
        assertEquals(SubscriptionDialogActivity::class.java, dialog.javaClass)
        assertTrue(settings.findViewById<android.widget.RadioButton>(R.id.radio_button_both)!!.isChecked)
        assertEquals("both", Drive.me.callGenderPreference)

        assertTrue(Drive.until { Drive.resumed<SubscriptionsDialogFragment>(dialog) != null })
        val plans = Drive.resumed<SubscriptionsDialogFragment>(dialog)!!
        // Tapping leftMainHolder selects a plan, and the view model then holds its product
        // details.
        plans.requireView().findViewById<View>(R.id.leftMainHolder)!!.performClick()
        assertTrue(Drive.until { plans.viewModel.getSelectedProductDetails() != null })
        // Each plan shows the price Play's details give.
        assertTrue(Drive.until { "USD1.00" in Drive.texts(plans.requireView()) })
        val continueButton = plans.requireView().findViewById<View>(R.id.continueButton)!!
        continueButton.performClick()
        // A fixed two-second wait after the unpaid continue. The dialog must still be open, with
        // nothing subscribed.
        Drive.until(2_000) { false }
        assertFalse(dialog.isFinishing || StandInStore.subscribed[Drive.me.id] != null)

        playPaid()
        continueButton.performClick()
        // Paid, the dialog finishes with RESULT_OK, and the server records the selected plan's
        // product id.
        assertTrue(Drive.until { dialog.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)
        assertEquals(plans.viewModel.getSelectedProductDetails()!!.productId, StandInStore.subscribed[Drive.me.id])
    }
}
