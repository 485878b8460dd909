/*
 * Wraps the contact-us API calls so that each one runs on the IO scheduler, delivers its result on
 * the Android main thread, and hands success or error to a handler object built with the caller's
 * MutableLiveData. Every subscription is added to the composite disposable from BaseRepository, so
 * the calls stay tied to that container's lifetime. The view model supplies the LiveData objects,
 * and the repository fills them only through those handlers.
 */
package com.evviren.hola.app.mvvm.contactusform

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.ContactUsRequest
import com.evviren.hola.app.data.network.response.S3Data
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Pair

class ContactUsRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    init {
        // Injection runs in init, so apiService is set before any method can subscribe to it.
        HolaApp.appComponent.inject(this)
    }

    fun getReplyTimeAndEmail(
        replyTimeLiveData: MutableLiveData<Int>,
        emailLiveData: MutableLiveData<String>
    ) {
        val compositeDisposable = getCompositeDisposable()
        compositeDisposable.add(
            apiService.getReplyTime().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({ t -> ReplyTimeAndEmailDisposable(replyTimeLiveData, emailLiveData)(t) },
                { t -> ReplyTimeAndEmailDisposableError(t)})
        )
    }

    /**
     * The request itself never uses filePath. The path is passed to the handler next to
     * s3DataLiveData, which matches the Pair<S3Data, String> the LiveData holds.
     */
    fun getS3Token(filePath: String, s3DataLiveData: MutableLiveData<Pair<S3Data, String>>) {
        val compositeDisposable = getCompositeDisposable()
        compositeDisposable.add(
            apiService.getS3Token()
                .subscribeOn(Schedulers.io())
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe(
                    { t -> S3TokenHandler(s3DataLiveData, filePath)(t) },
                    { throwable -> S3TokenErrorHandler(throwable) })
        )
    }

    /**
     * Nothing is uploaded here. This only requests a token, carrying imagePath along so the path
     * can later be paired with the returned S3Data.
     */
    fun uploadPhotoToS3(imagePath: String, s3DataLiveData: MutableLiveData<Pair<S3Data, String>>) {
        getS3Token(imagePath, s3DataLiveData)
    }

    fun submitContactUs(
        email: String,
        type: String,
        description: String,
        isFileDiscarded: Boolean,
        s3UploadFileKeyLiveData: MutableLiveData<String>,
        closeFragmentLiveData: MutableLiveData<Boolean>
    ) {
        // The attachment key is read from the LiveData's value at the moment of the call. When
        // isFileDiscarded is true the request carries null, and if no key has been stored yet the
        // value is null as well.
        val request =
            ContactUsRequest(
                email,
                type,
                description,
                if (isFileDiscarded) null else s3UploadFileKeyLiveData.value
            )
        val compositeDisposable = getCompositeDisposable()

        compositeDisposable.add(apiService
            .contactUs(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { t -> SubmitContactUsDisposable(closeFragmentLiveData)(t) },
                { t -> SubmitContactUsDisposableError(t) }
            )
        )
    }
}
