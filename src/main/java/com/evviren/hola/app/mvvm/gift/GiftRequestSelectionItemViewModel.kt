/*
 * Holds one gift option for a request list as observable fields for data binding. The name and
 * icon are looked up by gift type, and a click passes that type to the callback.
 */
package com.evviren.hola.app.mvvm.gift

import androidx.databinding.ObservableField
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseViewModel

class GiftRequestSelectionItemViewModel(
    private val giftInfo: GiftInfo,
    val resourceManager: ResourceManager,
    val onGiftSelectionItemClicked:(giftType: String)-> Unit
) : BaseViewModel() {

    /**
     * All three fields are set once at construction, and nothing here updates them afterwards.
     */
    val giftName = ObservableField<String>(resourceManager.getGiftNameString(giftInfo.type))
    val giftCredit = ObservableField<String>(giftInfo.credits)
    val giftIconResource = ObservableField<Int>(resourceManager.getGiftIconResource(giftInfo.type))

    fun onGiftClick(){
        onGiftSelectionItemClicked.invoke(giftInfo.type)
    }
}
