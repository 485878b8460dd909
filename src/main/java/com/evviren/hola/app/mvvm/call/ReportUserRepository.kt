package com.evviren.hola.app.mvvm.call

import androidx.lifecycle.MutableLiveData
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider
import com.evviren.hola.app.data.network.request.ReportPhotoRequest
import com.evviren.hola.app.data.network.request.ReportReasonRequest
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.provider.model.constants.args.CallArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import timber.log.Timber
import java.io.File
import java.util.UUID
import javax.inject.Inject

/**
 * Reports the remote user of a direct video call: opens a report (without a ban), uploads the
 * captured frame to S3 and links it to the report; the reason chosen afterwards is sent with the
 * same report id.
 */
class ReportUserRepository : BaseRepository() {

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var developerAuthenticationProvider: DeveloperAuthenticationProvider

    @Inject
    lateinit var transferUtility: TransferUtility

    /**
     * Id of the report opened by reportUser; sendReportReason waits for it (as the random call's
     * report does), since the user may pick a reason before the server has answered.
     */
    private val reportId = SingleSubject.create<String>()

    init {
        HolaApp.appComponent.inject(this)
    }

    fun reportUser(withId: String, filePath: String) {
        compositeDisposable.add(
            apiService.reportUserWithoutBan(withId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    reportId.onSuccess(response.data.id)
                    uploadCapture(response.data.id, filePath)
                }, {
                    Timber.e(it)
                    reportId.onError(it)
                })
        )
    }

    private fun uploadCapture(reportId: String, filePath: String) {
        compositeDisposable.add(
            apiService.getS3Token()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ s3Response ->
                    developerAuthenticationProvider.setIdentityId(s3Response.data.IdentityId)
                    developerAuthenticationProvider.setToken(s3Response.data.Token)
                    developerAuthenticationProvider.refresh()

                    val fileName = UUID.randomUUID().toString() + ".jpeg"
                    transferUtility.upload(
                        "hola-report", fileName, File(filePath), CannedAccessControlList.Private
                    ).setTransferListener(object : TransferListener {
                        override fun onStateChanged(id: Int, state: TransferState?) {
                            if (state == TransferState.COMPLETED) sendReportPhoto(reportId, fileName)
                        }

                        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

                        override fun onError(id: Int, ex: Exception?) {
                            Timber.e(ex)
                        }
                    })
                }, { Timber.e(it) })
        )
    }

    private fun sendReportPhoto(reportId: String, fileName: String) {
        compositeDisposable.add(
            apiService.sendReportPhotoUrl(ReportPhotoRequest(reportId, fileName, CallArgs.CALL_TYPE_VIDEO))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { Timber.e(it) })
        )
    }

    /**
     * Sends the reason for the report opened by reportUser; finishLiveData gets true once the
     * server has taken it, so the screen can close.
     */
    fun sendReportReason(
        finishLiveData: MutableLiveData<Boolean>,
        reason: String,
        message: String,
        withId: String
    ) {
        compositeDisposable.add(
            reportId.flatMap { apiService.sendReportReason(ReportReasonRequest(it, reason, message, withId)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ finishLiveData.value = true }, { Timber.e(it) })
        )
    }
}
