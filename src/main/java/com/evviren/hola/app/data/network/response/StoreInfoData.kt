/*
 * Store settings: free-credit amounts and eligibility, prior-purchase and watch-ads flags, and
 * which store screen layout applies.
 */
package com.evviren.hola.app.data.network.response

data class StoreInfoData(


    val weeklyFreeCredits: Int,
    val canGetFreeCredits: Boolean,
    val claimableFreeCredits: Int,
    val storeScreenType: StoreScreenType,
    val dailyFreeCredits: Int,
    val purchasedOnce: Boolean,
    val watchAdsToGetFreeCredits: Boolean

)
