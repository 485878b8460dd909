package com.evviren.hola.app.mvvm.main

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseRepository
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

/**
 * Keeps one background loop that pings the API while a token is stored. Dagger fills apiService in
 * init, and Kodein supplies preferenceProvider. Callers start the loop with startPinging and end
 * it with stopPinging.
 */
class PingRepository : BaseRepository(), DIAware {

    override val di by di(HolaApp.appInstance)

    @Inject
    lateinit var apiService: ApiService

    private val preferenceProvider: PreferenceProvider by instance()

    private var pingDisposable: Disposable? = null

    init {
        HolaApp.appComponent.inject(this)
    }

    fun startPinging() {
        // Disposing any earlier loop first means repeated calls never leave two loops running.
        pingDisposable?.dispose()
        // A missing token becomes empty, and filter then skips the ping. Either way the chain
        // resubscribes as soon as it completes, and on any error it retries, so it runs until
        // disposed.
        pingDisposable = Single.fromCallable { preferenceProvider.getToken() ?: "" }
            .filter { it.isNotEmpty() }
            .flatMapSingle { apiService.ping() }
            .repeatWhen { it }
            .retryWhen { it }
            .takeUntil { false }
            .subscribeOn(Schedulers.io())
            .subscribe()
    }

    fun stopPinging() {
        pingDisposable?.apply {
            if (!isDisposed)
                dispose()
        }
        pingDisposable = null
    }

}
