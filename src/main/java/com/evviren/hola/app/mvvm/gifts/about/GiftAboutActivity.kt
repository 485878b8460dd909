/*
 * Explains how received gifts become diamonds and cash: the fixed steps from the layout, then
 * each gift's credits and diamonds from the server's catalogue, the cash-out threshold and the
 * value of one diamond, both passed in by the gifts screen.
 */
package com.evviren.hola.app.mvvm.gifts.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityGiftAboutBinding
import com.evviren.hola.app.mvvm.base.ActivityHeadQuarter

class GiftAboutActivity : ActivityHeadQuarter() {

    private lateinit var binding: ActivityGiftAboutBinding
    private val giftAboutRepository = GiftAboutRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiftAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { finish() }
        val threshold = intent.getIntExtra(DIAMONDS_THRESHOLD, 0)
        val unitPrice = intent.getDoubleExtra(DIAMONDS_UNIT_PRICE, 0.0)
        giftAboutRepository.getGifts { gifts ->
            binding.tvGiftValues.text = (gifts.map { gift ->
                getString(R.string.gift_about_gift_value, gift.type, gift.credits, gift.diamonds)
            } + getString(R.string.gift_about_cash_out_value, threshold, unitPrice)).joinToString("\n")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        giftAboutRepository.onClear()
    }

    companion object {
        private const val DIAMONDS_THRESHOLD = "diamonds_threshold"
        private const val DIAMONDS_UNIT_PRICE = "diamonds_unit_price"

        fun start(context: Context, diamondsThreshold: Int, diamondsUnitPrice: Double) {
            context.startActivity(Intent(context, GiftAboutActivity::class.java).apply {
                putExtra(DIAMONDS_THRESHOLD, diamondsThreshold)
                putExtra(DIAMONDS_UNIT_PRICE, diamondsUnitPrice)
            })
        }
    }
}
