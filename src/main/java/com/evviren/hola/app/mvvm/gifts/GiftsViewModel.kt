/*
 * Holds the gift screen's state for data binding and LiveData, and passes the screen's requests to
 * the gifts repository. The init block fills every ObservableField with a default and takes each
 * LiveData object from the repository rather than creating its own, so results the repository
 * posts reach anyone observing these fields. Each network method starts a request through the
 * repository and, when a Disposable comes back, adds it to compositeDisposable from BaseViewModel.
 */
package com.evviren.hola.app.mvvm.gifts

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.evviren.hola.app.data.network.response.GiftConvertData
import com.evviren.hola.app.data.network.response.GiftCountData
import com.evviren.hola.app.data.network.response.GiftInfoData
import com.evviren.hola.app.data.network.response.TransactionStatusData
import com.evviren.hola.app.data.network.response.UserGiftsData
import com.evviren.hola.app.mvvm.core.BaseViewModel

/**
 * The provider is asked for the repository on every call, so this class keeps no repository
 * reference of its own.
 */
class GiftsViewModel constructor(
    private var giftsDependencyProvider: GiftsDependencyProvider
) : BaseViewModel() {
    //region Variable Declaration
    var seekBarPointObservableField: ObservableField<Int>

    var diamondCountObservableField: ObservableField<String>
    var diamondCashOutObservableField: ObservableField<String>
    var totalGiftCountObservableField: ObservableField<String>
    var convertedGiftCountObservableField: ObservableField<String>
    var diamondThresholdObservableField: ObservableField<String>

    var sendingUserNameObservableField: ObservableField<String>
    var sendingGiftTypeObservableField: ObservableField<String>
    var isGiftExpiredObservableField: ObservableField<Boolean>
    var sendingGiftStateObservableField: ObservableField<String>
    var sendingGiftDiamondsObservableField: ObservableField<Int>
    var sendingGiftSentDateObservableField: ObservableField<String>
    var sendingGiftExpiresAtObservableField: ObservableField<String>

    var userPhotoUrlObservableField: ObservableField<String>

    // region LiveData
    var getGiftCountLiveData: MutableLiveData<GiftCountData>
    var getUserGiftsLiveData: MutableLiveData<UserGiftsData>
    /**
     * Three LiveData objects share the GiftInfoData type; which one a getGiftInfo call fills is
     * not decided in this class.
     */
    var getGiftInfoLiveData: MutableLiveData<GiftInfoData>
    var getGiftInfoSecondLiveData: MutableLiveData<GiftInfoData>
    var getGiftInfoLastLiveData: MutableLiveData<GiftInfoData>
    var getConvertDiamondsLiveData: MutableLiveData<GiftConvertData>
    var getTransactionStatusLiveData: MutableLiveData<TransactionStatusData>
    //endregion

    //endregion

    //region Initializers
    init {
        // Starts at 0 until setSeekBarPoint changes it.
        seekBarPointObservableField = ObservableField(0)

        // These string fields hold text for display, so counts are stored as strings, not numbers.
        diamondCountObservableField = ObservableField("0")
        diamondCashOutObservableField = ObservableField("0")
        totalGiftCountObservableField = ObservableField("0")
        convertedGiftCountObservableField = ObservableField("0")
        diamondThresholdObservableField = ObservableField("0")

        // The sending-gift fields keep these defaults until something outside this class sets
        // them, since no method here writes to them.
        sendingUserNameObservableField = ObservableField("0")
        sendingGiftTypeObservableField = ObservableField("0")
        isGiftExpiredObservableField = ObservableField(false)
        sendingGiftStateObservableField = ObservableField("")
        sendingGiftDiamondsObservableField = ObservableField(0)
        sendingGiftSentDateObservableField = ObservableField("")
        sendingGiftExpiresAtObservableField = ObservableField("")

        userPhotoUrlObservableField = ObservableField("")

        //region Initializing LiveData for all APIs
        getGiftCountLiveData = giftsDependencyProvider.getGiftsRepository().getGiftCountLiveData()
        // Each LiveData field and the repository point to the same object, so a value the
        // repository posts after a request is seen by observers bound to this view model.
        getUserGiftsLiveData = giftsDependencyProvider.getGiftsRepository().getUserGiftsLiveData()
        getGiftInfoLiveData = giftsDependencyProvider.getGiftsRepository().getGiftInfoLiveData()
        getGiftInfoSecondLiveData =
            giftsDependencyProvider.getGiftsRepository().getGiftInfoSecondLiveData()
        getGiftInfoLastLiveData =
            giftsDependencyProvider.getGiftsRepository().getGiftInfoLastLiveData()
        getConvertDiamondsLiveData =
            giftsDependencyProvider.getGiftsRepository().getConvertGiftLiveData()
        getTransactionStatusLiveData =
            giftsDependencyProvider.getGiftsRepository().getTransactionStatusLiveData()


        //endregion
    }
    //endregion

    //region Network Call
    fun getGiftCount() {
        // The safe call skips tracking when the repository returns null instead of a Disposable.
        giftsDependencyProvider.getGiftsRepository().getGiftCount()?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * The date string is passed to the repository unchanged; no format is checked here.
     */
    fun getUserGift(date: String) {
        giftsDependencyProvider.getGiftsRepository().getUserGift(date)?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * Both id and place go to the repository as given.
     */
    fun getGiftInfo(id: String, place: String) {
        giftsDependencyProvider.getGiftsRepository().getGiftInfo(id, place)?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * No LiveData in this class is tied to deletion, so any result is handled by the repository.
     */
    fun deleteGift(id: String) {
        giftsDependencyProvider.getGiftsRepository().deleteGift(id)?.let {
            compositeDisposable.add(it)
        }
    }

    fun convertGift(giftId: String) {
        giftsDependencyProvider.getGiftsRepository().convertGift(giftId)?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * The repository's return value is not used or added to compositeDisposable.
     */
    fun getTransactionStatus() {
        giftsDependencyProvider.getGiftsRepository().getTransactionStatus()
    }
    //endregion

    //region Getting Authorization Token
    fun getAuthToken(): String {
        // Read from the repository on every call; nothing is cached here.
        return giftsDependencyProvider.getGiftsRepository().getAuthToken()
    }
    //endregion

    //region setting SeekBar point
    fun setSeekBarPoint(point: Int) {
        // ObservableField.set notifies bound views only when the new value differs from the stored
        // one, so setting the same point twice causes no update.
        seekBarPointObservableField.set(point)
    }
    //endregion
}
