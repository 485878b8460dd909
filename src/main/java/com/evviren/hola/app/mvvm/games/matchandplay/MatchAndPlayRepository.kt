/*
 * Holds match-and-play data for the screens as LiveData, filled from two sources. One source is
 * API calls that run on the io scheduler and deliver on the main thread. The other is the socket
 * subjects that listenSocketEvents subscribes to. API subscriptions go into compositeDisposable
 * and socket ones into socketDisposable. clear empties both while leaving them usable, so
 * listenSocketEvents can be called again afterwards. The waiting players list reaches
 * waitingPlayerListLiveData only while that socket subscription is active.
 */
package com.evviren.hola.app.mvvm.games.matchandplay

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.QueueUpRequest
import com.evviren.hola.app.data.network.response.MatchAndPlayAvailableGameInfo
import com.evviren.hola.app.data.network.response.MatchData
import com.evviren.hola.app.data.network.response.QueueData
import com.evviren.hola.app.data.network.response.QueueTimeoutData
import com.evviren.hola.app.data.network.response.RandomPhotosData
import com.evviren.hola.app.data.network.response.WaitingPlayer
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.network.socket.SocketSubjects
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

/**
 * The match-and-play queue: the games one can queue for, joining and leaving the queue, the
 * match the server finds, queue timeouts and the live list of waiting players (received while the
 * screen has joined the waiting players room). Errors are posted by their status reason name.
 */
class MatchAndPlayRepository : DIAware {

    override val di by di(HolaApp.appInstance)
    /**
     * Resolved through Kodein on first use, not at construction.
     */
    private val socketManager: SocketManager by instance()

    @Inject
    lateinit var apiService: ApiService

    /**
     * null here means the user is no longer queued: a match or a timeout from the socket posts it
     * before its own data.
     */
    val queueLiveData = MutableLiveData<QueueData>()
    val queueUpInProgressLiveData = MutableLiveData<Boolean>()
    val availableGamesMutableLiveData = MutableLiveData<List<MatchAndPlayAvailableGameInfo>>()
    val errorLiveData = MutableLiveData<String>()
    val matchLiveData = MutableLiveData<MatchData>()
    val gameTimeoutData = MutableLiveData<QueueTimeoutData>()
    val requestInProgress = MutableLiveData<Boolean>()
    val waitingPlayerListLiveData = MutableLiveData<List<WaitingPlayer>>()
    val randomPhotosLiveData = MutableLiveData<RandomPhotosData>()

    private val compositeDisposable = CompositeDisposable()
    private val socketDisposable = CompositeDisposable()

    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Each call adds three subscriptions; without clear in between, every socket event would be
     * posted twice.
     */
    fun listenSocketEvents() {
        socketDisposable.add(SocketSubjects.matchSocketPublishSubject.subscribe({
            // The queue is emptied before the match is posted, so observers of queueLiveData see
            // the wait end whenever a match comes.
            queueLiveData.postValue(null)
            matchLiveData.postValue(it.match)
        }, { Timber.e(it) }))
        socketDisposable.add(SocketSubjects.queueTimeoutPublishSubject.subscribe({
            queueLiveData.postValue(null)
            gameTimeoutData.postValue(it)
        }, { Timber.e(it) }))
        socketDisposable.add(SocketSubjects.waitingPlayerListPublishSubject.subscribe({
            waitingPlayerListLiveData.postValue(it.waitingPlayers)
        }, { Timber.e(it) }))
    }

    fun clear() {
        // clear disposes the current subscriptions but, unlike dispose, lets the containers take
        // new ones.
        socketDisposable.clear()
        compositeDisposable.clear()
    }

    /** Joins the waiting players room, after which the server sends the list on every change. */
    fun joinWPLR() = socketManager.emitSocketEvent("join_wplr")

    fun leaveWPLR() = socketManager.emitSocketEvent("leave_wplr")

    fun getAvailableGames() {
        // requestInProgress goes back to false on success and failure alike.
        requestInProgress.postValue(true)
        compositeDisposable.add(
            apiService.getMatchAndPlayAvailableGames()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    requestInProgress.postValue(false)
                    // Missing data leaves the previous list in place; toList hands observers a
                    // list of their own.
                    response.data?.let { availableGamesMutableLiveData.postValue(it.availableGames.toList()) }
                }, {
                    requestInProgress.postValue(false)
                    Timber.e(it)
                })
        )
    }

    /**
     * Null data and errors leave randomPhotosLiveData unchanged; errors are only logged.
     */
    fun getRandomPhotos() {
        compositeDisposable.add(
            apiService.getRandomPhotos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    response.data?.let { randomPhotosLiveData.postValue(it) }
                }, { Timber.e(it) })
        )
    }

    /**
     * Asks for a place in the queue. The server either finds a rival at once (a match) or puts
     * the user in a queue, which the waiting sheet shows until a match or a timeout arrives.
     */
    fun getInQueue(gameType: String?, genderPreference: String?) {
        queueUpInProgressLiveData.postValue(true)
        compositeDisposable.add(
            apiService.queueUp(QueueUpRequest(gameType, genderPreference))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    queueUpInProgressLiveData.postValue(false)
                    // A reply can carry a match, a queue, both or neither, and each part present
                    // is posted. For example, a reply with only a queue posts to queueLiveData,
                    // and matchLiveData keeps its old value.
                    response.data?.match?.let { matchLiveData.postValue(it) }
                    response.data?.queue?.let { queueLiveData.postValue(it) }
                }, {
                    queueUpInProgressLiveData.postValue(false)
                    // Posts the throwable's message, which can be null.
                    errorLiveData.postValue(it.message)
                    Timber.e(it)
                })
        )
    }

    fun leaveQueue(queueId: String) {
        // The reply is ignored and queueLiveData is not changed here.
        compositeDisposable.add(
            apiService.leaveQueue(queueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { Timber.e(it) })
        )
    }
}
