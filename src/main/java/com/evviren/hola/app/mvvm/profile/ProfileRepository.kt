/*
 * Loads and changes what the profile screen shows: the signed-in user, the viewed profile's
 * details, Instagram photos and media grid, follow, photo reactions, boosts, reports and whether
 * a private call can be made. Requests run on the io scheduler and post their result to the
 * LiveData below. A boost refused for credits (HTTP 402) raises insufficientCreditsNotification;
 * one refused because the photo is already boosted (HTTP 409) posts the minutes left.
 */
package com.evviren.hola.app.mvvm.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.PhotoReactionRequest
import com.evviren.hola.app.data.network.request.ReportRequest
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.BoostPhotoResponse
import com.evviren.hola.app.data.network.response.InstagramPhotos
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.Photo
import com.evviren.hola.app.data.network.response.PhotoReactionResponse
import com.evviren.hola.app.data.network.response.ProfileDetailsResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.util.EventManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import retrofit2.HttpException
import timber.log.Timber
import javax.inject.Inject

/**
 * ApiService comes through the injected constructor while PreferenceProvider comes from the app's
 * Kodein container, so both must be set up before the repository is used.
 */
class ProfileRepository @Inject constructor(private val apiService: ApiService) : BaseRepository(), DIAware {

    override val di: DI by di(HolaApp.appInstance)

    /**
     * Resolved on first read through the Kodein delegate; only getCurrentUser reads it.
     */
    private val preferenceProvider: PreferenceProvider by instance()

    val userLiveData = MutableLiveData<LoginUser>()
    val followLiveData = MutableLiveData<BaseResponse>()
    val photoReactionResponseLiveData = MutableLiveData<PhotoReactionResponse>()
    val profileDetailsLiveData = MutableLiveData<ProfileDetailsResponse>()
    val instagramPhotosLiveData = MutableLiveData<InstagramPhotos>()
    val boostPhotoLiveData = MutableLiveData<BoostPhotoResponse>()
    val insufficientCreditsNotificationLiveData = MutableLiveData<Boolean>()
    val alreadyBoostedPhotoNotificationLiveData = MutableLiveData<Int>()
    val userNotFoundLiveData = MutableLiveData<Boolean>()
    val canMakePrivateCallLiveData = MutableLiveData<Boolean>()
    val sortTypeLiveData = MutableLiveData<Boolean>()
    val profileMediaPhotosLiveData = MutableLiveData<List<Photo>>()
    private val userProfileReadyLiveData = MutableLiveData<Boolean>()

    /**
     * Starts when the repository is built and lives in compositeDisposable with every request
     * below, so disposing that container stops all of them; each socket update sets
     * sortTypeLiveData to its isDate flag.
     */
    init {
        SocketSubjects.profilePhotosSortTypeSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { sortTypeLiveData.value = it.isDate }
            .addTo(compositeDisposable)
    }

    /**
     * Read-only view; it only ever becomes true, set by getProfileDetails after details arrive,
     * and is never reset.
     */
    fun isUserProfileReadyLiveData(): LiveData<Boolean> = userProfileReadyLiveData

    fun getCurrentUser() {
        // Uses postValue, so it may be called from any thread; with no stored user nothing is
        // posted and userLiveData keeps its old value.
        preferenceProvider.user?.let { userLiveData.postValue(it) }
    }

    /**
     * A 404 means the user is gone (deleted or blocked us), which the screen reports and closes.
     */
    fun getProfileDetails(userId: String) {
        apiService.getProfileDetails(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Details are set before the ready flag, on the main thread, so an observer of the
                // flag that reads profileDetailsLiveData already sees the new details.
                profileDetailsLiveData.value = it
                userProfileReadyLiveData.value = true
            }, {
                // Every failure is logged, the 404 included; userNotFoundLiveData is only ever set
                // to true, never cleared.
                if (it is HttpException && it.code() == 404) userNotFoundLiveData.value = true
                Timber.e(it)
            })
            .addTo(compositeDisposable)
    }

    /**
     * Posts the response's data field rather than the response itself.
     */
    fun getInstagramPhotos(withId: String) {
        apiService.getInstagramPhotos(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instagramPhotosLiveData.value = it.data }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun getProfileMediaPhotos(withId: String) {
        apiService.getProfileMediaPhotos(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ profileMediaPhotosLiveData.value = it.data.media }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Posts only the canMakePrivateCall flag from the response data; a failure leaves the LiveData
     * unchanged.
     */
    fun getCanMakePrivateCall(withId: String) {
        apiService.getCanMakePrivateCall(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ canMakePrivateCallLiveData.value = it.data.canMakePrivateCall }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun sendPhotoReaction(photoId: String, type: ReactionType, withId: String) {
        // The reaction type goes in the request body as type.value, together with withId; photoId
        // is passed as a separate argument.
        apiService.sendPhotoReaction(photoId, PhotoReactionRequest(type.value, withId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ photoReactionResponseLiveData.value = it }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun boostPhoto(photoId: String) {
        apiService.boostPhoto(photoId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ boostPhotoLiveData.value = it }, { error ->
                when ((error as? HttpException)?.code()) {
                    402 -> insufficientCreditsNotificationLiveData.value = true
                    // A 409 body holding remainingMinutes 12 posts 12; a body without that key
                    // posts 0.
                    409 -> alreadyBoostedPhotoNotificationLiveData.value = remainingMinutes(error as HttpException)
                    else -> Timber.e(error)
                }
            })
            .addTo(compositeDisposable)
    }

    fun reportUser(withId: String, reason: String) {
        apiService.reportUser(withId, ReportRequest(reason))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun followUser(withId: String) {
        // The event is sent before the request, so it is counted even when the follow fails.
        EventManager.sendEvent("follow")
        apiService.followUser(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ followLiveData.value = it }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    companion object {
        /**
         * Reads "remainingMinutes" from the error body, 0 when it is missing.
         */
        fun remainingMinutes(error: HttpException): Int = try {
            // A response body can be read only once, so a second call on the same error fails and
            // returns 0 through the catch; a missing or non-JSON body makes JSONObject throw, also
            // giving 0, and optInt gives 0 when the key is absent or cannot be turned into an int.
            JSONObject(error.response()?.errorBody()?.string().orEmpty()).optInt("remainingMinutes")
        } catch (e: Exception) {
            0
        }
    }
}
