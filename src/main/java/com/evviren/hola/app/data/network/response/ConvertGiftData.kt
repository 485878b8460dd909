/*
 * The number of diamonds a converted gift produced.
 */
package com.evviren.hola.app.data.network.response

data class ConvertGiftData(
    val diamonds: Int
)
