package com.evviren.hola.app.mvvm.main.calls

import com.evviren.hola.app.data.network.response.CallsItem
import com.evviren.hola.app.mvvm.discover.adapter.PopularUsersItemEventListener

/**
 * Taps on a recent-call row: the row's user as in a popular-users list, and a long press on the
 * call itself.
 */
interface ItemEventListener : PopularUsersItemEventListener {
    fun onItemClick(call: CallsItem)
}
