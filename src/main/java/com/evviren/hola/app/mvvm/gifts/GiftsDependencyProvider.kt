/*
 * What the gifts view model needs from its screen.
 */
package com.evviren.hola.app.mvvm.gifts

interface GiftsDependencyProvider {
    fun getGiftsRepository(): GiftsRepository
}
