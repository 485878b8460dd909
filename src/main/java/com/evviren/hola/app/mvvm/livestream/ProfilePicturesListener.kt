package com.evviren.hola.app.mvvm.livestream

import com.evviren.hola.app.mvvm.core.CheckPagingListener

/** The profile card's photo pager: asks for more photos and hears which photo is on screen. */
interface ProfilePicturesListener : CheckPagingListener {
    fun onItemAttachedToWindow(position: Int)
}
