/*
 * Asked by a paged list when its last row is shown, so the screen can load the next page if there
 * is one.
 */
package com.evviren.hola.app.mvvm.core

interface CheckPagingListener {
    fun checkAndGetMoreData()
}
