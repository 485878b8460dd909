/*
 * The app's Kodein container, which HolaApp exposes as a DIAware application: activities,
 * fragments, view models and services reach it through di(...)/closestDI(...) and resolve their
 * `by instance()` fields from the bindings below, one shared instance each.
 */
package com.evviren.hola.app.di

import android.app.Application
import com.evviren.hola.app.data.network.socket.SocketManager
import com.evviren.hola.app.data.network.socket.SocketManagerInterceptor
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.data.room.HolaDatabase
import com.evviren.hola.app.managers.MoshiManager
import com.evviren.hola.app.mvvm.call.FirebaseSecondaryApp
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupManager
import com.evviren.hola.app.mvvm.util.InAppBilling
import org.kodein.di.DI
import org.kodein.di.android.x.androidXModule
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

fun appDI(app: Application): DI = DI.lazy {
    import(androidXModule(app))

    bind<PreferenceProvider>() with singleton { PreferenceProvider(app) }
    bind<MoshiManager>() with singleton { MoshiManager() }
    bind<HolaDatabase>() with singleton { HolaDatabase(app) }
    bind<SocketManagerInterceptor>() with singleton { SocketManagerInterceptor() }
    bind<SocketManager>() with singleton { SocketManager(instance(), instance()) }
    bind<InstagramPopupManager>() with singleton { InstagramPopupManager(instance()) }
    bind<InAppBilling>() with singleton { InAppBilling() }
    bind<FirebaseSecondaryApp>() with singleton { FirebaseSecondaryApp() }
}
