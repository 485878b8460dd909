/*
 * The result handlers of ContactUsRepository's requests: each success handler writes the answer
 * into the LiveData it was given, and each error handler logs the failure (the LiveData keep
 * their values).
 */
package com.evviren.hola.app.mvvm.contactusform

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.ReplyTimeResponse
import com.evviren.hola.app.data.network.response.S3Data
import com.evviren.hola.app.data.network.response.S3Response
import timber.log.Timber

/** Publishes the support reply time (in hours) and the support email, when the server sends one. */
class ReplyTimeAndEmailDisposable(
    private val replyTimeLiveData: MutableLiveData<Int>,
    private val emailLiveData: MutableLiveData<String>
) {
    operator fun invoke(response: ReplyTimeResponse) {
        replyTimeLiveData.value = response.data.supportReplyTime
        response.data.email?.let { emailLiveData.value = it }
    }
}

class ReplyTimeAndEmailDisposableError(throwable: Throwable) {
    init {
        Timber.e(throwable, "Loading the support reply time failed")
    }
}

/** Publishes the upload token together with the path of the file it is for. */
class S3TokenHandler(
    private val s3DataLiveData: MutableLiveData<Pair<S3Data, String>>,
    private val filePath: String
) {
    operator fun invoke(response: S3Response) {
        s3DataLiveData.value = Pair(response.data, filePath)
    }
}

class S3TokenErrorHandler(throwable: Throwable) {
    init {
        Timber.e(throwable, "Loading the upload token failed")
    }
}

/** Closes the form once the server has taken the message. */
class SubmitContactUsDisposable(private val closeFragmentLiveData: MutableLiveData<Boolean>) {
    operator fun invoke(response: BaseResponse) {
        if (response.status.success) closeFragmentLiveData.value = true
    }
}

class SubmitContactUsDisposableError(throwable: Throwable) {
    init {
        Timber.e(throwable, "Sending the contact form failed")
    }
}
