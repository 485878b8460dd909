/*
 * Requests of the received-gifts screen: diamond balance and counts, received gifts by date, one
 * gift's details (posted by place: "first", "second", or the last gift of a page otherwise),
 * deleting a gift, converting a gift to diamonds and the pending cash-out transfer.
 */
package com.evviren.hola.app.mvvm.gifts

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.ConvertGiftRequest
import com.evviren.hola.app.data.network.response.GiftConvertData
import com.evviren.hola.app.data.network.response.GiftCountData
import com.evviren.hola.app.data.network.response.GiftInfoData
import com.evviren.hola.app.data.network.response.TransactionStatusData
import com.evviren.hola.app.data.network.response.UserGiftsData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import javax.inject.Inject

/**
 * Dagger fills apiService in init and Kodein supplies the preferences lazily. BaseRepository's
 * compositeDisposable collects the follow-up count reloads and the transaction status request.
 */
class GiftsRepository : BaseRepository(), DIAware {

    @Inject
    lateinit var apiService: ApiService

    override val di: DI by di(HolaApp.appInstance)

    private val preferenceProvider: PreferenceProvider by instance()

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Each LiveData keeps its latest value, so an observer that subscribes later receives the last
     * result at once.
     */
    private val giftCountLiveData = MutableLiveData<GiftCountData>()
    private val userGiftsLiveData = MutableLiveData<UserGiftsData>()
    private val giftInfoLiveData = MutableLiveData<GiftInfoData>()
    private val giftInfoSecondLiveData = MutableLiveData<GiftInfoData>()
    private val giftInfoLastLiveData = MutableLiveData<GiftInfoData>()
    private val convertGiftLiveData = MutableLiveData<GiftConvertData>()
    private val transactionStatusLiveData = MutableLiveData<TransactionStatusData>()

    /**
     * These getters hand out the mutable objects themselves, so callers can also set values on
     * them.
     */
    fun getGiftCountLiveData() = giftCountLiveData
    fun getUserGiftsLiveData() = userGiftsLiveData
    fun getGiftInfoLiveData() = giftInfoLiveData
    fun getGiftInfoSecondLiveData() = giftInfoSecondLiveData
    fun getGiftInfoLastLiveData() = giftInfoLastLiveData
    fun getConvertGiftLiveData() = convertGiftLiveData
    fun getTransactionStatusLiveData() = transactionStatusLiveData

    /**
     * Returns the subscription for the caller to manage. Unlike the reload after a delete or a
     * convert, it is not added to compositeDisposable here.
     */
    fun getGiftCount(): Disposable? =
        apiService.getGiftCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ giftCountLiveData.value = it.data }, { Timber.e(it) })

    /**
     * Each result replaces the previous value in userGiftsLiveData; pages are not appended here.
     */
    fun getUserGift(date: String): Disposable? =
        apiService.getUserGifts(date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userGiftsLiveData.value = it.data }, { Timber.e(it) })

    fun getGiftInfo(id: String, place: String): Disposable? =
        apiService.getGiftInfo(id, place)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Case-sensitive match: any place other than "first" or "second", including a
                // misspelling, goes to the last-gift LiveData.
                when (place) {
                    "first" -> giftInfoLiveData.value = it.data
                    "second" -> giftInfoSecondLiveData.value = it.data
                    else -> giftInfoLastLiveData.value = it.data
                }
            }, { Timber.e(it) })

    /**
     * The balance changes with the list, so the counts are fetched again afterwards.
     */
    fun deleteGift(id: String): Disposable? =
        apiService.deleteGift(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getGiftCount()?.addTo(compositeDisposable) }, { Timber.e(it) })

    /**
     * On success the diamonds are posted only when data is non-null, but the counts are reloaded
     * in either case. An error is only logged and changes neither.
     */
    fun convertGift(giftId: String): Disposable? =
        apiService.convertGift(ConvertGiftRequest(giftId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.data?.let { convertGiftLiveData.value = GiftConvertData(it.diamonds) }
                // The reload joins compositeDisposable, while the convert subscription itself is
                // returned to the caller.
                getGiftCount()?.addTo(compositeDisposable)
            }, { Timber.e(it) })

    /**
     * Unlike the other requests this returns nothing. Its subscription goes into
     * compositeDisposable instead.
     */
    fun getTransactionStatus() {
        apiService.getTransactionStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ transactionStatusLiveData.value = it.data }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * A null token becomes an empty string, so callers never get null.
     */
    fun getAuthToken(): String = preferenceProvider.token.orEmpty()
}
