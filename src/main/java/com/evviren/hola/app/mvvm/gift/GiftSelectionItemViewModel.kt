/*
 * Holds one selectable gift as observable fields for data binding. The name and icon come from
 * ResourceManager by gift type, the credit is GiftInfo's string, and a click reports the type
 * through the callback.
 */
package com.evviren.hola.app.mvvm.gift

import androidx.databinding.ObservableField
import com.evviren.hola.app.data.network.response.GiftInfo
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseViewModel

class GiftSelectionItemViewModel(
    val giftInfo: GiftInfo,
    val resourceManager: ResourceManager,
    val onGiftSelectionItemClicked:(giftType: String)-> Unit
) : BaseViewModel() {

    val giftName = ObservableField<String>(resourceManager.getGiftNameString(giftInfo.type))
    val giftCredit = ObservableField<String>(giftInfo.credits)
    val giftIconResource = ObservableField<Int>(resourceManager.getGiftIconResource(giftInfo.type))

    fun onGiftClick(){
        onGiftSelectionItemClicked.invoke(giftInfo.type)
    }

    /**
     * Returns the same type string that onGiftClick passes to the callback.
     */
    fun getGiftType(): String{
        return giftInfo.type
    }
}
