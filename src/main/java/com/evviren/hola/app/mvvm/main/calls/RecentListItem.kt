/*
 * One row of the recent calls list: a call, or the strip of popular users.
 */
package com.evviren.hola.app.mvvm.main.calls

import com.evviren.hola.app.data.network.response.CallsItem
import com.evviren.hola.app.data.network.response.PopularUser

sealed class RecentListItem {
    data class CallItem(val data: CallsItem) : RecentListItem()
    data class PopularUsersItem(val users: List<PopularUser>) : RecentListItem()
}
