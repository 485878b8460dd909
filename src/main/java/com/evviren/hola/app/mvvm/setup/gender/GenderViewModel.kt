/*
 * Holds the gender screen's state: the current choice and whether the info dialog was confirmed.
 * It forwards the final choice to GenderRepository as a string.
 */
package com.evviren.hola.app.mvvm.setup.gender

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.mvvm.base.BaseViewModel
import javax.inject.Inject

class GenderViewModel @Inject constructor(var genderRepository: GenderRepository):BaseViewModel(genderRepository) {
    var genderLiveData :MutableLiveData<GenderEnum> = MutableLiveData()
    var popShowedLiveData:MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Same LiveData instance as the repository's, so users it posts reach the fragment directly.
     */
    var loginUserLiveData: LiveData<LoginUser> = genderRepository.loginUserLiveData

    init {
        // Starts false so the first continue tap shows the dialog.
        popShowedLiveData.value = false
    }
    fun popupDoneClick(){
        popShowedLiveData.value = true
    }
    fun selectMale() {
        genderLiveData.value = GenderEnum.MALE
    }

    fun selectFemale() {
        genderLiveData.value = GenderEnum.FEMALE
    }

    fun sendGender(genderEnum: GenderEnum){
        val genderPref = getGenderString(genderEnum)
        genderRepository.updateGender(genderPref)
    }
    private fun getGenderString(genderEnum: GenderEnum):String{
       // MALE gives "male"; any other value gives "female".
       return if(genderEnum==GenderEnum.MALE) "male" else "female"
    }

}
