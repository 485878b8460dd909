/*
 * Runs the Remix round state for its fragment, driven by three socket subjects and by calls from
 * the screen. The socket handlers share isPreparing, isQuestionOpen and currentQuestionIndex, and
 * getOptionTexts and playNextSong read songs and players at that index. socketDisposable is kept
 * apart from the base compositeDisposable, so onPlayAgain can drop and renew just the socket
 * subscriptions while server calls stay in the latter.
 */
package com.evviren.hola.app.mvvm.game.remix

import android.media.AudioAttributes
import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.data.network.response.RatingsResponse
import com.evviren.hola.app.data.network.response.RemixAnswerResponse
import com.evviren.hola.app.data.network.response.RemixAnswerResult
import com.evviren.hola.app.data.network.response.RemixGameResponse
import com.evviren.hola.app.data.network.response.RemixSong
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.mvvm.core.BaseViewModel
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Remix quiz state: loads the game's songs and prepares one player per song, then follows the
 * socket. A countdown tick opens the prep phase of the next question (startPreparing), a question
 * timer tick opens the question (startQuestion), and an answer, or the next countdown, closes it and
 * moves currentQuestionIndex on. Scores add up the points of correct answers.
 */
class RemixFragmentViewModel(provider: RemixDependencyProvider) : BaseViewModel() {

    private val remixRepository = provider.remixRepository
    private val gameRepository = provider.remixGameRepository

    val remixAnswerLiveData = MutableLiveData<RemixAnswerResponse>()
    val ratingsLiveData: MutableLiveData<RatingsResponse> = gameRepository.ratingsLiveData
    val remixEndGame = MutableLiveData<Boolean>()
    val onSongsReady = MutableLiveData<Boolean>()
    val startPreparing = MutableLiveData<Int>()
    val startQuestion = MutableLiveData<Int>()

    /** Seconds left of the prep countdown and of the question timer, and both scores. */
    val shortCountdown = MutableLiveData<Int>()
    val longCountdown = MutableLiveData<Int>()
    val localScore = MutableLiveData(0)
    val remoteScore = MutableLiveData(0)

    /**
     * Moves only in closeQuestion, so it counts closed questions and indexes both songs and
     * players.
     */
    var currentQuestionIndex = 0
        private set

    private var songs: List<RemixSong> = emptyList()
    private var players: List<MediaPlayer> = emptyList()
    private var isPreparing = false
    private var isQuestionOpen = false
    private val socketDisposable = CompositeDisposable()

    init {
        listenSocketEvents()
    }

    private fun listenSocketEvents() {
        // Every countdown tick updates the display, but only the first tick after a question
        // opened starts a prep phase. For example, with question 0 open, that tick closes it
        // (index becomes 1), sets isPreparing and posts startPreparing once; later ticks only post
        // shortCountdown.
        socketDisposable.add(SocketSubjects.remixCountDownSubject.subscribe({
            shortCountdown.postValue(it.remainingSeconds)
            if (!isPreparing) {
                closeQuestion()
                isPreparing = true
                startPreparing.postValue(it.remainingSeconds)
            }
        }, { Timber.e(it) }))
        socketDisposable.add(SocketSubjects.remixQuestionTimerSubject.subscribe({
            longCountdown.postValue(it.remainingSeconds)
            // Only the first timer tick opens the question and ends the prep phase; later ticks of
            // the same question just post longCountdown.
            if (!isQuestionOpen) {
                isPreparing = false
                isQuestionOpen = true
                startQuestion.postValue(it.remainingSeconds)
            }
        }, { Timber.e(it) }))
        socketDisposable.add(SocketSubjects.remixAnswerPublishSubject.subscribe({
            // A second answer for the same question finds it already closed, so the index moves at
            // most once per question.
            closeQuestion()
            remixAnswerLiveData.postValue(it)
        }, { Timber.e(it) }))
    }

    private fun closeQuestion() {
        if (isQuestionOpen) {
            isQuestionOpen = false
            currentQuestionIndex++
        }
    }

    fun getGame(withId: String, gameMode: String) {
        // On failure the game is ended for the screen. A response without data gives an empty song
        // list, which still reports the songs ready.
        compositeDisposable.add(remixRepository.getGame(withId, gameMode).subscribe({ response: RemixGameResponse ->
            prepareSongs(response.data?.songs.orEmpty())
        }, {
            Timber.e(it)
            remixEndGame.postValue(true)
        }))
    }

    /** Posts onSongsReady once every song's player has been prepared. */
    private fun prepareSongs(newSongs: List<RemixSong>) {
        // Players of a previous game are released before new ones are made, so none keep holding
        // media resources.
        releasePlayers()
        songs = newSongs
        if (newSongs.isEmpty()) {
            onSongsReady.postValue(true)
            return
        }
        // One counter is shared by every player's callbacks, and onSongsReady fires when successes
        // plus failures reach the song count. For example, with 3 songs, two prepared and one
        // error still post it once.
        var prepared = 0
        players = newSongs.map { song ->
            MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                )
                setOnPreparedListener {
                    prepared++
                    if (prepared == newSongs.size) onSongsReady.postValue(true)
                }
                setOnErrorListener { _, what, extra ->
                    Timber.e("Song player error %d/%d for %s", what, extra, song.url)
                    prepared++
                    if (prepared == newSongs.size) onSongsReady.postValue(true)
                    // Returning true marks the error as handled, so the player does not also call
                    // an on-completion listener.
                    true
                }
                setDataSource(song.url)
                prepareAsync()
            }
        }
    }

    fun informRemixReady(withId: String, gameMode: String) = send(remixRepository.informReady(withId, gameMode))

    fun answerQuestion(withId: String, gameMode: String, answer: Int) =
        send(remixRepository.answer(withId, gameMode, answer))

    fun forceEnd(withId: String, gameMode: String) = send(remixRepository.forceEnd(withId, gameMode))

    private fun send(request: io.reactivex.Single<*>) {
        compositeDisposable.add(request.subscribe({}, { Timber.e(it) }))
    }

    fun getRatings(withId: String, gameType: String) = gameRepository.getRatings(withId, gameType)

    fun isMe(userId: String) = userId == remixRepository.currentUserId

    /**
     * Gives an empty list when the index is past the last song, for example after the final
     * question closes.
     */
    fun getOptionTexts(): List<String> = songs.getOrNull(currentQuestionIndex)?.options ?: emptyList()

    fun checkAnswerAndUpdateScoreboards(result: RemixAnswerResult) {
        if (!result.isAnswerCorrect) return
        val score = if (isMe(result.answeredUserId)) localScore else remoteScore
        // Writes through value, which LiveData requires on the main thread; a missing value counts
        // as 0.
        score.value = (score.value ?: 0) + result.pointsReceived
    }

    fun playNextSong() {
        // Does nothing when no player exists for the index, such as before getGame has prepared
        // songs or after onPlayAgain.
        players.getOrNull(currentQuestionIndex)?.start()
    }

    fun stopSongs() {
        players.forEach { if (it.isPlaying) it.pause() }
    }

    /**
     * Socket subscriptions are cleared and made again and the players are released, so songs come
     * back only through another getGame.
     */
    fun onPlayAgain() {
        clearResources()
        currentQuestionIndex = 0
        isPreparing = false
        isQuestionOpen = false
        localScore.value = 0
        remoteScore.value = 0
        listenSocketEvents()
    }

    /** Stops listening to the socket and frees the song players. */
    fun clearResources() {
        socketDisposable.clear()
        releasePlayers()
    }

    private fun releasePlayers() {
        players.forEach { it.release() }
        players = emptyList()
    }

    override fun onCleared() {
        super.onCleared()
        clearResources()
    }
}
