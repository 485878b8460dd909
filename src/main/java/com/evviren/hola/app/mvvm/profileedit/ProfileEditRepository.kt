/*
 * Data of the profile edit screen: the signed-in user and the text fields being edited (userInfo,
 * written by the view holders), the user's photos, Instagram connection and photos, and the
 * screen's one-shot requests (photo dialog, full-size photo, Instagram page, finish). A new photo
 * is uploaded to storage with fresh credentials from getS3Token and then added to the user's
 * photos; saveData sends the text fields and finishes the screen when the server accepts them.
 */
package com.evviren.hola.app.mvvm.profileedit

import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.request.AddPhotoRequest
import com.evviren.hola.app.data.network.request.InstagramAuthRequest
import com.evviren.hola.app.data.network.request.PhotoOrderRequest
import com.evviren.hola.app.data.network.request.UpdateProfileRequest
import com.evviren.hola.app.data.network.response.InstagramPhotos
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.PhotoResponse
import com.evviren.hola.app.data.network.response.UserResponse
import com.evviren.hola.app.data.network.response.ViolationResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.profileedit.model.UserInfo
import com.evviren.hola.app.mvvm.util.EventManager
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber
import java.io.File
import java.util.UUID
import javax.inject.Inject

class ProfileEditRepository : BaseRepository(), DIAware {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var transferUtility: TransferUtility

    @Inject
    lateinit var developerAuthenticationProvider: DeveloperAuthenticationProvider

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    lateinit var rxSharedPreferences: RxSharedPreferences

    /**
     * Kodein container of the application instance, from which preferenceProvider is resolved on
     * first use.
     */
    override val di: DI by di(HolaApp.appInstance)

    private val preferenceProvider: PreferenceProvider by instance()

    /**
     * The injected fields are lateinit, so this must run before any method that calls the API or
     * the transfer utility.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Replaced by a new object whenever getUserInfo succeeds. Anything still holding the old
     * object then no longer changes what saveData sends.
     */
    var userInfo = UserInfo()

    val userLiveData = MutableLiveData<LoginUser>()
    val userInfoLiveData = MutableLiveData<UserResponse>()
    val profilePhotosLiveData = MutableLiveData<List<PhotoResponse>>()
    /**
     * Set only to true by displayPhotoDialog; nothing in this class resets it.
     */
    val displayPhotoDialogLiveData = MutableLiveData<Boolean>()
    /**
     * A pair of photo id and URL, in that order.
     */
    val displayPhotoLiveData = MutableLiveData<Pair<String, String>>()
    val instagramConnectionLiveData = MutableLiveData<Boolean>()
    val instagramPhotosLiveData = MutableLiveData<InstagramPhotos>()
    /**
     * Set to true to open the Instagram page; set back to false by resetInstagramLiveData, so a
     * returning observer does not open it again.
     */
    val displayInstagramConnectionPageLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true only after a successful save, and cleared again by resetFinishActivity.
     */
    val finishActivityLiveData = MutableLiveData<Boolean>()

    /**
     * Returns the call without schedulers or a subscription, so the caller chooses the threads and
     * owns the disposal.
     */
    fun getViolation(): Observable<ViolationResponse> = apiService.getUserViolation()

    /**
     * Loads the signed-in user; the text fields start from the user's saved values.
     */
    fun getUserInfo() {
        // The user is stored in preferences before the live data are set, so observers that read
        // preferences see the new user.
        apiService.getCurrentUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val user = response.data.user
                // Built by position from the user's fields, with null becoming an empty string.
                // The last field, college, is what saveData later sends as education.
                userInfo = UserInfo(
                    user.username.orEmpty(),
                    user.about.orEmpty(),
                    user.jobTitle.orEmpty(),
                    user.company.orEmpty(),
                    user.college.orEmpty()
                )
                preferenceProvider.setUser(user)
                userInfoLiveData.value = response
                userLiveData.value = user
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * The answer is not used here; only errors are logged.
     */
    fun getUserSettings() {
        apiService.getUserSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({}, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * The user's uploaded photos, in the user's order.
     */
    fun getAvatarList() {
        // Without a stored user id nothing is requested. The request is page 1 of at most
        // MAX_PHOTOS (9) photos. Photos whose deleted flag is true are dropped, while null and
        // false are kept.
        val userId = preferenceProvider.userId ?: return
        apiService.getUserPhotos(userId, 1, MAX_PHOTOS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                profilePhotosLiveData.value = response.data.photos.filter { it.deleted != true }
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun setInstagramConnected(connected: Boolean) {
        instagramConnectionLiveData.value = connected
    }

    fun getInstagramPhotos(userId: String?) {
        // Uses the given id, else the signed-in user's, else requests nothing.
        val withId = userId ?: preferenceProvider.userId ?: return
        apiService.getInstagramPhotos(withId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instagramPhotosLiveData.value = it.data }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun sendInstagramCode(code: String) {
        apiService.sendInstagramCode(InstagramAuthRequest(code))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Marked connected only after the server accepts the code. The null argument then
                // loads the signed-in user's photos.
                instagramConnectionLiveData.value = true
                getInstagramPhotos(null)
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun disconnectInstagramAccount() {
        apiService.disconnectInstagram()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instagramConnectionLiveData.value = false }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Pairs with displayInstagramConnectionPage as a one-shot flag.
     */
    fun resetInstagramLiveData() {
        displayInstagramConnectionPageLiveData.value = false
    }

    fun displayInstagramConnectionPage() {
        displayInstagramConnectionPageLiveData.value = true
    }

    fun displayPhotoDialog() {
        displayPhotoDialogLiveData.value = true
    }

    fun displayPhoto(photoId: String, photoUrl: String) {
        displayPhotoLiveData.value = Pair(photoId, photoUrl)
    }

    /**
     * After the server stores the new order the list is reloaded, so the live data show the
     * server's order, not the local one.
     */
    fun updatePhotoOrder(photoIds: List<String>) {
        apiService.updatePhotoOrder(PhotoOrderRequest(photoIds))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getAvatarList() }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Fresh storage credentials first, then the upload; deleteAfter removes the file's temporary
     * directory once the upload has ended.
     */
    fun getS3Token(filePath: String, extension: String, deleteAfter: Boolean) {
        // Credentials are set and refreshed before the upload starts. If the token request fails,
        // nothing is uploaded and the file's directory is not deleted.
        apiService.getS3Token()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                developerAuthenticationProvider.identityId = it.data.IdentityId
                developerAuthenticationProvider.token = it.data.Token
                developerAuthenticationProvider.refresh()
                uploadPhoto(filePath, extension, deleteAfter)
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    private fun uploadPhoto(filePath: String, extension: String, deleteAfter: Boolean) {
        // A random UUID name keeps the storage key unique: extension "jpg" gives "<uuid>.jpg". The
        // same name is later sent to addPhoto.
        val fileName = "${UUID.randomUUID()}.$extension"
        transferUtility.upload(PHOTO_BUCKET, fileName, File(filePath), CannedAccessControlList.PublicRead)
            .setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    // The photo is added to the server only after its upload has completed.
                    if (state == TransferState.COMPLETED) addPhoto(fileName)
                    // Deletes the whole parent directory, not only the file, and only after
                    // COMPLETED or FAILED. Other states such as CANCELED leave it in place.
                    if ((state == TransferState.COMPLETED || state == TransferState.FAILED) && deleteAfter)
                        File(filePath).parentFile?.deleteRecursively()
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                // Errors are only logged; cleanup waits for the FAILED state above.
                override fun onError(id: Int, ex: Exception) {
                    Timber.e(ex)
                }
            })
    }

    /**
     * Registers the uploaded file name with the server, then reloads the photo list so the new
     * photo appears.
     */
    private fun addPhoto(fileName: String) {
        apiService.addPhoto(AddPhotoRequest(fileName))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ getAvatarList() }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Sends the event named "profile_photo_upload" through EventManager.
     */
    fun sendFirebasePhotoUploadEvent() {
        EventManager.sendEvent("profile_photo_upload")
    }

    /**
     * Sends the current userInfo fields. On failure the error is only logged, the finish flag
     * stays unset, and the screen stays open.
     */
    fun saveData() {
        apiService.updateProfile(
            UpdateProfileRequest(userInfo.username, userInfo.about, userInfo.jobTitle, userInfo.company, userInfo.education)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Preferences take the user as returned by the server before the screen is told to
                // finish.
                preferenceProvider.setUser(it.data.user)
                finishActivityLiveData.value = true
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun resetFinishActivity() {
        finishActivityLiveData.value = false
    }

    companion object {
        /**
         * MAX_PHOTOS is the page size of the single photo request in getAvatarList.
         */
        private const val PHOTO_BUCKET = "hola-profile-photo"
        private const val MAX_PHOTOS = 9
    }
}
