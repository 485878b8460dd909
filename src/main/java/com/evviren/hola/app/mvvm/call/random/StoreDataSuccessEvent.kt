/*
 * Published once the store catalogue has been fetched and saved, carrying that catalogue.
 */
package com.evviren.hola.app.mvvm.call.random

import com.evviren.hola.app.data.network.response.StoreData

data class StoreDataSuccessEvent(val storeData: StoreData)
