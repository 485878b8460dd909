/*
 * Requests of the full-size photo slider: the viewed user's details and photos, reactions and
 * their counts, boosts, and reports of the user or a photo. Results are posted to the LiveData
 * below on the main thread. A boost refused for credits (HTTP 402) raises
 * insufficientCreditsNotification, one for an already boosted photo (HTTP 409) posts the minutes
 * left; a reaction the server does not support (HTTP 501) raises featureNotSupported; a report
 * answered with HTTP 403 means the reporting user is banned.
 */
package com.evviren.hola.app.mvvm.slider

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.PhotoReactionRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.response.BoostPhotoResponse
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.PhotoReactionData
import com.evviren.hola.app.data.network.response.ProfileDetailsResponse
import com.evviren.hola.app.data.network.response.ReactionCountData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.profile.ProfileRepository
import com.evviren.hola.app.mvvm.profile.ReactionType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

/**
 * Combines two injection mechanisms. Dagger fills apiService from the init block, and Kodein
 * supplies preferenceProvider. Every request method adds its subscription to compositeDisposable
 * from BaseRepository, so clearing that container cancels pending requests and the LiveData
 * updates they would make.
 */
class ProfilePhotoSliderRepository : BaseRepository(), DIAware {

    /**
     * Set by HolaApp.appComponent.inject during construction, so every request method can use it
     * as soon as the object exists.
     */
    @Inject
    lateinit var apiService: ApiService

    /**
     * The application's DI container. The preferenceProvider delegate below resolves from it on
     * first access, not at construction.
     */
    override val di: DI by di(HolaApp.appInstance)

    private val preferenceProvider: PreferenceProvider by instance()

    init {
        // Runs after the property declarations above it and before the LiveData fields below. It
        // only assigns apiService, so this order is enough.
        HolaApp.appComponent.inject(this)
    }

    val userLiveData = MutableLiveData<LoginUser>()
    val profileDetailsLiveData = MutableLiveData<ProfileDetailsResponse>()
    val boostPhotoLiveData = MutableLiveData<BoostPhotoResponse>()
    val insufficientCreditsNotificationLiveData = MutableLiveData<Boolean>()
    /**
     * Carries the minutes left on an existing boost, read from the HTTP 409 error by
     * ProfileRepository.remainingMinutes.
     */
    val alreadyBoostedPhotoNotificationLiveData = MutableLiveData<Int>()
    /**
     * Nullable because the reaction response's data is posted as it is.
     */
    val photoReactionLiveData = MutableLiveData<PhotoReactionData?>()
    /**
     * Pairs the photo id with its counts so an observer can match the counts to the right slider
     * page when several pages request them.
     */
    val photoReactionCountResult = MutableLiveData<Pair<String, ReactionCountData>>()
    val featureNotSupportedLiveData = MutableLiveData<Boolean>()
    val photoReportNotificationLiveData = MutableLiveData<Boolean>()
    /**
     * False after a successful report and true only on HTTP 403. Any other failure posts nothing.
     */
    val banUserResponseLiveData = MutableLiveData<Boolean>()

    fun getUser() {
        // postValue can be called from any thread. With no stored user, nothing is posted and
        // observers get no value.
        preferenceProvider.user?.let { userLiveData.postValue(it) }
    }

    fun getProfileDetails(userId: String) {
        // The result arrives on the main thread, so value is set directly. Failures are only
        // logged and the LiveData keeps its previous value.
        apiService.getProfileDetails(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profileDetailsLiveData.value = it }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun sendPhotoReaction(photoId: String, reaction: ReactionType, withId: String) {
        apiService.sendPhotoReaction(photoId, PhotoReactionRequest(reaction.value, withId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The reaction result is posted first. A fresh counts request then follows, so the
                // page shows totals that include the new reaction.
                photoReactionLiveData.value = it.data
                getPhotoReactionCounts(photoId)
            }, {
                // A 501 raises the flag and is still logged on the next line. Other failures are
                // only logged.
                if (it is HttpException && it.code() == 501) featureNotSupportedLiveData.value = true
                Timber.e(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Returns the Disposable after it has been added to compositeDisposable, so a caller can stop
     * this one request early.
     */
    fun getPhotoReactionCounts(photoId: String): Disposable =
        apiService.getPhotoReactionCounts(photoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ photoReactionCountResult.value = Pair(photoId, it.data) }, { Timber.e(it) })
            .addTo(compositeDisposable)

    fun boostPhoto(photoId: String) {
        apiService.boostPhoto(photoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ boostPhotoLiveData.value = it }, { error ->
                when ((error as? HttpException)?.code()) {
                    402 -> insufficientCreditsNotificationLiveData.value = true
                    // The cast repeats the check already made by the when subject; a 409 can only
                    // come from an HttpException here.
                    409 -> alreadyBoostedPhotoNotificationLiveData.value =
                        ProfileRepository.remainingMinutes(error as HttpException)
                    else -> Timber.e(error)
                }
            })
            .addTo(compositeDisposable)
    }

    fun reportUser(withId: String, reason: String) {
        apiService.reportUser(withId, ReportRequest(reason))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ banUserResponseLiveData.value = false }, {
                // A 403 posts true and is logged as well, while success posts false. Observers
                // therefore tell a banned reporter from an accepted report.
                if (it is HttpException && it.code() == 403) banUserResponseLiveData.value = true
                Timber.e(it)
            })
            .addTo(compositeDisposable)
    }

    fun reportPhoto(photoId: String) {
        // Only success posts true. Failures are logged, and observers never receive false from
        // this method.
        apiService.reportPhoto(photoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ photoReportNotificationLiveData.value = true }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }
}
