/*
 * Keeps the state of the live stream screens: most methods start one repository call, add its
 * Disposable to compositeDisposable and write the result into a LiveData the fragments observe,
 * while sendGift, sendReport and reportUser hand back an Observable for the caller to subscribe.
 * Calls that observe on the main thread set values directly; the others run their callbacks on the
 * io thread and use postValue. For replays, checkAndGetMessages is gated by fetchingMessages and
 * fetchedUntil and deduplicates through publishedMessageIds before emitting on messagePublisher.
 * onCleared drops the calls held in compositeDisposable.
 */
package com.evviren.hola.app.mvvm.livestream

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evviren.hola.app.data.network.response.AvailableGiftsData
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.LiveStreamStartResponse
import com.evviren.hola.app.data.network.response.StreamMessage
import com.evviren.hola.app.data.network.response.StreamModel
import com.evviren.hola.app.data.network.response.UserFollowResponse
import com.evviren.hola.app.data.network.response.ViewStreamData
import com.evviren.hola.app.provider.model.enums.StatusReasons
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import timber.log.Timber

/**
 * State of the live stream screens (start sheet, broadcaster and viewer screens, end and block
 * sheets). A replay's messages are fetched up to the playback position and published once each
 * through messagePublisher; a live stream's messages come from the socket.
 */
class LiveStreamViewModel @Inject constructor(
    private val repository: LiveStreamRepository
) : ViewModel() {

    /**
     * The Observables returned by sendGift, sendReport and reportUser are not added here, so
     * onCleared does not stop them.
     */
    private val compositeDisposable = CompositeDisposable()

    val streams = MutableLiveData<List<StreamModel>>()
    val loadingStreams = MutableLiveData<Boolean>()
    val startResponse = MutableLiveData<LiveStreamStartResponse>()
    val couldNotStartStream = MutableLiveData<Unit>()
    val viewStreamData = MutableLiveData<ViewStreamData>()
    val streamEnded = MutableLiveData<Unit>()
    val tipMessages = MutableLiveData<List<StreamMessage>>()
    val availableGifts = MutableLiveData<AvailableGiftsData>()
    val lastGifts = MutableLiveData<List<StreamMessage>>()
    val showStore = MutableLiveData<Unit>()
    /**
     * A PublishSubject replays nothing: a batch emitted before the screen subscribes is lost, and
     * its ids are already recorded, so it is not sent again.
     */
    val messagePublisher: PublishSubject<List<StreamMessage>> = PublishSubject.create()

    /** Ids of replay messages already published, so each is shown once. */
    private val publishedMessageIds = HashSet<String>()
    /**
     * Playback time in ms of the last successful fetch; starting at 0 means the first fetch needs
     * a time of at least 1000.
     */
    private var fetchedUntil = 0L
    private var fetchingMessages = false

    /** Loads the streams live now; loadingStreams is true while the request runs. */
    fun getStreams() {
        loadingStreams.value = true
        compositeDisposable.add(
            repository.getStreams().observeOn(AndroidSchedulers.mainThread()).subscribe({
                loadingStreams.value = false
                streams.value = it.data.streams
            }, {
                loadingStreams.value = false
                Timber.e(it)
            })
        )
    }

    /**
     * No observeOn here, so both callbacks run on the io thread, hence postValue.
     */
    fun startLiveStream(language: String) {
        compositeDisposable.add(
            repository.startLiveStream(language).subscribe(
                { startResponse.postValue(it) },
                {
                    Timber.e(it)
                    couldNotStartStream.postValue(Unit)
                }
            )
        )
    }

    /** Ends the broadcaster's stream; streamEnded is posted whether or not the server answered. */
    fun endStream(streamId: String) {
        compositeDisposable.add(
            repository.endStream(streamId).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { streamEnded.value = Unit },
                {
                    Timber.e(it)
                    streamEnded.value = Unit
                }
            )
        )
    }

    fun viewStream(streamId: String) {
        compositeDisposable.add(
            repository.viewStream(streamId).subscribe({ viewStreamData.postValue(it.data) }, { Timber.e(it) })
        )
    }

    fun getStreamTipMessages() {
        compositeDisposable.add(
            repository.getTipMessages().subscribe({ tipMessages.postValue(it.data.messages) }, { Timber.e(it) })
        )
    }

    /**
     * For a replay at absolute time `time` (ms): fetches the messages sent up to then, once a
     * second at most, and publishes those not published yet.
     */
    fun checkAndGetMessages(streamId: String, time: Long) {
        // Example: with fetchedUntil 5000, a call at 5600 returns early and one at 6000 fetches;
        // any call while a request is in flight is dropped even if its time qualifies.
        if (fetchingMessages || time < fetchedUntil + MESSAGE_FETCH_STEP_MS) return
        fetchingMessages = true
        compositeDisposable.add(
            repository.getMessages(streamId, time).subscribe({ response ->
                fetchingMessages = false
                // fetchedUntil moves only on success, so after a failure the next call at the same
                // time retries at once.
                fetchedUntil = time
                // HashSet.add is false for an id already seen, so the filter keeps only new
                // messages and records them in one pass: fetches returning a,b then b,c publish
                // [a,b] then [c]. Sorting by date orders each batch.
                val newMessages = response.data.messages
                    .filter { publishedMessageIds.add(it.id) }
                    .sortedBy { it.date }
                if (newMessages.isNotEmpty()) messagePublisher.onNext(newMessages)
            }, {
                fetchingMessages = false
                Timber.e(it)
            })
        )
    }

    fun sendStreamMessage(streamId: String, message: String) {
        compositeDisposable.add(repository.sendMessage(streamId, message).subscribe({ }, { Timber.e(it) }))
    }

    /**
     * When data is null nothing is posted and availableGifts keeps its previous value.
     */
    fun getAvailableGifts(withId: String) {
        compositeDisposable.add(
            repository.getAvailableGifts(withId).subscribe({ response ->
                response.data?.let { availableGifts.postValue(it) }
            }, { Timber.e(it) })
        )
    }

    /**
     * Only the first three messages are posted; take(3) returns fewer when fewer came back.
     */
    fun getLastGifts(streamId: String) {
        compositeDisposable.add(
            repository.getLastGifts(streamId).subscribe({ lastGifts.postValue(it.data.messages.take(3)) }, { Timber.e(it) })
        )
    }

    /** Emits once the gift is sent; without enough credits the store is shown instead. */
    fun sendGift(withId: String, streamId: String, type: String): Observable<BaseResponse> =
        repository.sendGift(withId, streamId, type).toObservable()
            .doOnError {
                // The credit case is told apart only by the exception message equalling the enum
                // constant's name; other errors are logged. Either way onErrorResumeNext ends the
                // stream empty, so the caller sees neither an item nor an error.
                if (it.message == StatusReasons.INSUFFICIENT_CREDITS.name) showStore.postValue(Unit)
                else Timber.e(it)
            }
            .onErrorResumeNext(Observable.empty<BaseResponse>())

    /**
     * Each call returns a new LiveData that gets a value only on success; the request is held by
     * compositeDisposable, not by the LiveData's observers.
     */
    fun getFollowInfo(userId: String): LiveData<UserFollowResponse> {
        val result = MutableLiveData<UserFollowResponse>()
        compositeDisposable.add(repository.getFollowInfo(userId).subscribe({ result.postValue(it) }, { Timber.e(it) }))
        return result
    }

    fun followUser(userId: String, streamId: String) {
        compositeDisposable.add(repository.followUser(userId, streamId).subscribe({ }, { Timber.e(it) }))
    }

    /** Emits true when the server took the report. */
    fun sendReport(streamId: String): Observable<Boolean> =
        repository.reportStream(streamId).map { true }.onErrorReturn {
            // Every failure maps to false, so the returned stream does not error.
            Timber.e(it)
            false
        }.toObservable()

    /** Completes once the user is reported; failures are only logged. */
    fun reportUser(userId: String, reason: String, streamId: String?): Observable<Unit> =
        repository.reportUser(userId, reason, streamId)
            .andThen(Observable.just(Unit))
            .doOnError { Timber.e(it) }
            .onErrorResumeNext(Observable.empty<Unit>())

    fun sendStreamRating(streamId: String, rating: Int? = null, isCelebraterLa: Int? = null) {
        compositeDisposable.add(
            repository.sendStreamRating(streamId, rating, isCelebraterLa).subscribe({ }, { Timber.e(it) })
        )
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        /**
         * One second of playback between replay message fetches.
         */
        private const val MESSAGE_FETCH_STEP_MS = 1000L
    }
}
