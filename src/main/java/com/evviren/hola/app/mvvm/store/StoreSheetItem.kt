/*
 * Models the kinds of rows a store sheet can hold as one sealed hierarchy, so a when over
 * StoreSheetItem can cover every case. Rows needing a single instance are objects, while rows
 * carrying data are classes.
 */
package com.evviren.hola.app.mvvm.store

import com.android.billingclient.api.ProductDetails
import com.evviren.hola.app.data.network.response.Products
import com.evviren.hola.app.data.network.response.Subscriptions

sealed class StoreSheetItem {
        object StoreHeader : StoreSheetItem()
        open class HeaderItem(val title: Int, val message: Int) : StoreSheetItem()
        open class Subscription(
                val dailyFreeCredits: Int,
                val data: Subscriptions,
                val productDetails: ProductDetails
        ) : StoreSheetItem()

        open class ProductItem(
                val products: Products,
                val productDetails: ProductDetails,
                val referencedProductDetail: ProductDetails? = null
        ) : StoreSheetItem()

        open class FreeCredit(val claimableFreeCredits: Int) : StoreSheetItem()
        object Loading : StoreSheetItem()
        /**
         * isAdAvailable is a var, so this row's ad state can change after the item is built.
         */
        open class WatchToEarnCredit(val claimableFreeCredits: Int, var isAdAvailable: Boolean = false) : StoreSheetItem()
        object Pricing : StoreSheetItem()
        object SeeMore : StoreSheetItem()
}
