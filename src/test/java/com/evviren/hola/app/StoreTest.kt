package com.evviren.hola.app

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.evviren.hola.standin.StandInStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID
import java.util.function.Function

/** The credit store, the credit history and the gifts the user received. */
@RunWith(RobolectricTestRunner::class)
class StoreTest {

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
        val purchase = Purchase::class.java.declaredConstructors.single().apply { isAccessible = true }
        BillingClient::class.java.getDeclaredField("paidPurchase").apply { isAccessible = true }.set(null, Function<String, Purchase> { productId ->
            purchase.newInstance(listOf(productId), UUID.randomUUID().toString(), "GPA.${System.nanoTime()}", Purchase.PurchaseState.PURCHASED, false) as Purchase
        })
    }

    @After
    fun unpaid() {
        BillingClient::class.java.getDeclaredField("paidPurchase").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun `the store from the settings tab lists the server's packs, unpaid nothing is granted, paid the server credits the pack`() {
        val main = settingsTab()
        main.findViewById<View>(R.id.cl_store)!!.performClick()
        val store = Drive.next()
        val list = store.findViewById<RecyclerView>(R.id.store_recycler_view)!!
        val pack = store.getString(R.string.store_bottom_sheet_credit_with_value, 550)
        // Each pack of the server's catalogue, with the price Play's details give.
        assertTrue(Drive.until { row(list, pack) != null })
        assertTrue("-" in Drive.texts(row(list, pack)!!))
        row(list, pack)!!.performClick()
        Drive.until(1_000) { false }
        assertEquals(0, Drive.me.credits)
        assertFalse(store.getString(R.string.store_subscription_success_popup_title) in Drive.texts(store.window.decorView))

        playPaid()
        row(list, pack)!!.performClick()
        assertTrue(Drive.until { store.getString(R.string.store_subscription_success_popup_title) in Drive.texts(store.window.decorView) })
        assertEquals(550, Drive.me.credits)
        assertTrue(Drive.until { store.findViewById<android.widget.TextView>(R.id.credit_text)!!.text.toString() == "550" })
    }
}
