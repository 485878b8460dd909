/*
 * Flattens the store catalogue into billing product ids, each tagged as a one-time "inapp" item or
 * a "subs" subscription.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.mvvm.util.ProductModel

fun StoreData.mapToProductModelList(): List<ProductModel> {
    val list = ArrayList<ProductModel>()
    products.forEach {
        list.add(ProductModel(it.androidProductId, "inapp"))
        // Reference ids are optional; products without one add only their main id.
        it.androidReferenceProductId?.let { it1 ->
            list.add(ProductModel(it1, "inapp"))
        }
    }
    list.addAll(products.map { ProductModel(it.androidProductId, "inapp") })
    list.addAll(subscriptions.map { ProductModel(it.androidProductId, "subs") })
    availableSubscription?.let { list.add(ProductModel(it.androidProductId, "subs")) }
    return list
}
