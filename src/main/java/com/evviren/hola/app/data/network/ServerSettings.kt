/*
 * Where the app's backend lives: the REST base URL and the socket.io URL. A run can point the app
 * at another server through the system properties below (the tests and the start command set them
 * to the stand-in server's address); otherwise the string resource api_base_url is used.
 */
package com.evviren.hola.app.data.network

import android.content.Context
import com.evviren.hola.app.R

object ServerSettings {
    const val API_URL_PROPERTY = "hola.api.url"
    const val SOCKET_URL_PROPERTY = "hola.socket.url"

    fun baseUrl(context: Context): String =
        System.getProperty(API_URL_PROPERTY) ?: context.getString(R.string.api_base_url)

    fun socketUrl(context: Context): String =
        System.getProperty(SOCKET_URL_PROPERTY) ?: baseUrl(context)
}
