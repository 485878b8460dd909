package com.evviren.hola.app.mvvm.mediaupload

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseRepository
import com.evviren.hola.app.mvvm.chat.ChatRepository
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Uploads the photo or video chosen on the media upload screen and sends it as a chat message.
 * The S3 token, the transfer and the message go through the chat's own upload flow in
 * ChatRepository; this class turns its signals into the screen's: video progress, finished (the
 * server stored the message) and something went wrong (the upload or token request failed).
 */
class MediaUploadRepository(val apiService: ApiService) : BaseRepository() {

    val mediaVideoUploadProgress = MutableLiveData<Int>()
    val uploadFinished = MutableLiveData<Boolean>()
    val somethingWentWrongLiveData = MutableLiveData<Boolean>()
    val videoCompressLiveData = MutableLiveData<Boolean>()
    val messageReplyIdLiveData = MutableLiveData<String?>()

    private val chatRepository by lazy { ChatRepository() }

    fun getS3Token(withId: String, filePath: String, deleteAfter: Boolean) {
        compositeDisposable.clear()
        chatRepository.replyIdLiveData.value = messageReplyIdLiveData.value
        var messageSent = false
        compositeDisposable.add(
            chatRepository.messagePublishSubject.subscribe {
                messageSent = true
                uploadFinished.postValue(true)
            }
        )
        // The chat repository hides its progress bar when a token request or transfer fails, and
        // also right before it reports the stored message: only a hide with no message following
        // it is a failure.
        compositeDisposable.add(
            chatRepository.progressBarVisibilityPublihSubsject
                .filter { visible -> !visible }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { if (!messageSent) somethingWentWrongLiveData.value = true }
        )
        val progressObserver = androidx.lifecycle.Observer<Int> { progress ->
            if (progress in 0..100) mediaVideoUploadProgress.value = progress
        }
        chatRepository.videoUploadProgressLiveData.observeForever(progressObserver)
        compositeDisposable.add(io.reactivex.disposables.Disposables.fromAction {
            chatRepository.videoUploadProgressLiveData.removeObserver(progressObserver)
        })
        compositeDisposable.add(chatRepository.getS3Token(withId, filePath, deleteAfter))
    }
}
