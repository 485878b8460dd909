/*
 * Holds the contact-us screen's state and exposes read-only LiveData backed by private mutable
 * copies that the repository fills. For a photo, uploadPhoto marks an upload in progress and asks
 * the repository for an S3 token, which arrives in s3Data paired with the file path. startUpload
 * then takes such a pair, configures the developer authentication provider and starts a
 * TransferUtility upload under a generated key. submitContactUsForm sends the form with the stored
 * key unless the file has been marked discarded.
 */
package com.evviren.hola.app.mvvm.contactusform

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.response.S3Data
import com.evviren.hola.app.mvvm.core.BaseViewModel
import timber.log.Timber
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlin.Pair

class ContactUsViewModel internal constructor(
    private val contactUsDependencyProvider: ContactUsDependencyProvider
) : BaseViewModel() {

    @Inject
    lateinit var transferUtility: TransferUtility

    @Inject
    lateinit var developerAuthenticationProvider: DeveloperAuthenticationProvider

    /**
     * Set to true by uploadPhoto and cleared only through setFileUploading.
     */
    private var isFileUploading: Boolean = false
    private var isVideo: Boolean = false

    init {
        HolaApp.appComponent.inject(this)
    }

    private val replyTimeLiveData = MutableLiveData<Int>()
    val replyTime: LiveData<Int> = replyTimeLiveData
    /**
     * Marked internal rather than private so the key can be written from elsewhere in the module;
     * the repository reads its current value on submit.
     */
    internal val s3UploadFileKeyLiveData: MutableLiveData<String> = MutableLiveData()
    val s3UploadFileKey: LiveData<String> = s3UploadFileKeyLiveData
    private val s3DataLiveData = MutableLiveData<Pair<S3Data, String>>()
    val s3Data: LiveData<Pair<S3Data, String>> = s3DataLiveData
    private val closeFragmentLiveData = MutableLiveData<Boolean>()
    val closeFragment: LiveData<Boolean> = closeFragmentLiveData
    private val uriLiveData = MutableLiveData<Uri>()
    val uri: LiveData<Uri> = uriLiveData
    private val emailLiveData = MutableLiveData<String>()
    val email: LiveData<String> = emailLiveData

    /**
     * postValue can be called off the main thread, but the value is applied later on the main
     * thread, so reading uri right after this call may still return the old value.
     */
    fun setUriLiveData(uri: Uri) {
        uriLiveData.postValue(uri)
    }

    /**
     * Starts as true, so a form submitted without any attachment sends a null file key.
     */
    private var isFileDiscarded = true

    fun getReplyTime() {
        contactUsDependencyProvider.getContactUsRepository()
            .getReplyTimeAndEmail(replyTimeLiveData, emailLiveData)
    }

    fun startUpload(data: Pair<S3Data, String>) {
        // The identity, token and refresh have to be applied before the transfer starts so the
        // upload uses the new credentials.
        setDeveloperAuthProvider(data.first)
        Timber.d("Capture upload is started")
        // Builds a random UUID name whose extension follows isVideo. For example, after
        // setVideo(true) the name is a UUID plus ".mp4". The same fileName is also given to the
        // listener, so it knows the key the file was stored under.
        val fileName = if (isVideo) "${UUID.randomUUID()}.mp4" else "${UUID.randomUUID()}.jpeg"
        transferUtility.upload("hola-report", fileName, File(data.second),
            CannedAccessControlList.PublicRead)
            .setTransferListener(StartUploadListener(data, this, fileName))
    }

    fun isFileUploading() : Boolean {
        return isFileUploading
    }

    fun setFileUploading(value: Boolean) {
        isFileUploading = value
    }

    fun setVideo(video: Boolean) {
        isVideo = video
    }

    fun isVideo(): Boolean {
        return isVideo
    }

    fun setFileDiscarded(value: Boolean) {
        isFileDiscarded = value
    }

    fun isFileDiscarded(): Boolean {
        return isFileDiscarded
    }

    private fun setDeveloperAuthProvider(s3Data: S3Data) {
        developerAuthenticationProvider.setIdentityId(s3Data.IdentityId)
        developerAuthenticationProvider.setToken(s3Data.Token)
        developerAuthenticationProvider.refresh()
    }

    fun uploadPhoto(imagePath: String) {
        isFileUploading = true
        contactUsDependencyProvider.getContactUsRepository()
            .uploadPhotoToS3(imagePath, s3DataLiveData)
    }

    fun submitContactUsForm(email: String, type: String, description: String) {
        // Passes the current isFileDiscarded flag, which decides whether the stored upload key is
        // sent or replaced by null.
        contactUsDependencyProvider.getContactUsRepository()
            .submitContactUs(email, type, description, isFileDiscarded, s3UploadFileKeyLiveData, closeFragmentLiveData)
    }
}
