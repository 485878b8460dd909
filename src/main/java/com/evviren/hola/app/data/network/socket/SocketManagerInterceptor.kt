/*
 * OkHttp network interceptor of the socket.io client: stamps each handshake and polling request
 * with the stored token, and holds the preference provider SocketManager reads the token from.
 */
package com.evviren.hola.app.data.network.socket

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.pref.PreferenceProvider
import okhttp3.Interceptor
import okhttp3.Response
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.di
import org.kodein.di.instance

class SocketManagerInterceptor : Interceptor, DIAware {
    override val di: DI by di(HolaApp.appInstance)
    val preferenceProvider: PreferenceProvider by instance()

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        preferenceProvider.token?.let { builder.header("token", it) }
        return chain.proceed(builder.build())
    }
}
