/*
 * Loads recent games per tab through the API, shows a progress flag for each tab around each
 * request, and can hide or force-end a game. Dagger fills the API and the Moshi JSON parser
 * through HolaApp.appComponent.inject in init. Kodein supplies the preferences lazily. openSocket
 * and closeSocket wrap one subscription to the game socket subject. refreshAll is the shared
 * reload path, used both by socket events and after a forced end.
 */
package com.evviren.hola.app.mvvm.games.recent

import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.data.network.response.GameItem
import com.evviren.hola.app.data.network.response.RecentGamesData
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance
import timber.log.Timber

/**
 * The recent games of the user, one list per tab ("my_turn" and "all"), paged by date. Each page
 * is posted with a flag telling whether it replaces the rows shown (a refresh) or follows them.
 * While the socket is open, any game event reloads both tabs from now.
 */
class RecentGamesRepository : DIAware {

    /**
     * Kodein container taken from the application object. preferenceProvider is resolved through
     * it on first use.
     */
    override val di by di(HolaApp.appInstance)
    private val preferenceProvider: PreferenceProvider by instance()

    @Inject
    lateinit var apiService: ApiService

    @Inject
    lateinit var moshi: Moshi

    /**
     * One key for each constant of the fragment's tab enum, in declaration order. Both maps below
     * and refreshAll are driven by this list, so a new tab constant gets a LiveData and a reload
     * here without further changes.
     */
    private val tabKeys = RecentGamesFragment.Companion.RECENT_GAME_TABS.values().map { it.key }

    /**
     * The Boolean in each pair is the reset flag passed to getRecentGames. A filter that is not
     * among tabKeys has no entry, so the ?. calls drop its results.
     */
    val gamesLiveData: HashMap<String, MutableLiveData<Pair<RecentGamesData, Boolean>>> =
        HashMap(tabKeys.associateWith { MutableLiveData<Pair<RecentGamesData, Boolean>>() })
    val progressBarVisibilityLiveDataHashMap: HashMap<String, MutableLiveData<Boolean>> =
        HashMap(tabKeys.associateWith { MutableLiveData<Boolean>() })
    val updatedGameItemLiveData = MutableLiveData<GameItem>()
    val selfUserIdLiveData = MutableLiveData<String>()

    /**
     * Holds only the socket subscription, so closeSocket clears it without touching request
     * disposables, which the callers own.
     */
    private val socketDisposable = CompositeDisposable()

    /**
     * Runs before any request method can be called. apiService and moshi stay unset until Dagger
     * fills them here.
     */
    init {
        HolaApp.appComponent.inject(this)
    }

    /**
     * Each call adds another subscription. Calling it twice without closeSocket makes every event
     * reload the tabs twice.
     */
    fun openSocket() {
        socketDisposable.add(
            SocketSubjects.gameSocketPublishSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ refreshAll() }, { Timber.e(it) })
        )
    }

    fun closeSocket() {
        // clear disposes the current subscriptions but, unlike dispose, lets a later openSocket
        // add new ones.
        socketDisposable.clear()
    }

    fun getSelfUser() {
        selfUserIdLiveData.postValue(preferenceProvider.getUserId())
    }

    /**
     * The progress flag is shown before the request and hidden on both success and error. The
     * Disposable is returned for the caller to keep. reset defaults to false, so by default a page
     * follows the rows already shown.
     */
    fun getRecentGames(filter: String, date: String, reset: Boolean = false): Disposable {
        progressBarVisibilityLiveDataHashMap[filter]?.postValue(true)
        return apiService.getRecentGames(filter, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    progressBarVisibilityLiveDataHashMap[filter]?.postValue(false)
                    // postValue is used even though this already runs on the main thread, so the
                    // value is delivered on a later main-loop pass, not at once.
                    gamesLiveData[filter]?.postValue(Pair(response.data, reset))
                },
                {
                    progressBarVisibilityLiveDataHashMap[filter]?.postValue(false)
                    Timber.e(it)
                }
            )
    }

    fun hideGame(id: String): Disposable =
        apiService.hideGame(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { Timber.e(it) })

    /** After the server ends the game, both tabs are loaded again so the ended game shows as such. */
    fun forceEndGame(id: String): Disposable =
        apiService.forceEndGame(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ refreshAll() }, { Timber.e(it) })

    private fun refreshAll() {
        // The date is formatted with ResourceManager.DATE_FORMAT in the fixed US locale, so the
        // API gets the same digits whatever the device language.
        val now = SimpleDateFormat(ResourceManager.DATE_FORMAT, Locale.US).format(Date())
        // The returned disposables are discarded, so closeSocket does not cancel these reloads.
        tabKeys.forEach { getRecentGames(it, now, true) }
    }

}
