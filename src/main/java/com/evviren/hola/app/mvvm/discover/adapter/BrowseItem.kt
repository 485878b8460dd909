/*
 * Sealed row model for a browse list: either a row holding a spotlight user list or one browse
 * user.
 */
package com.evviren.hola.app.mvvm.discover.adapter

import com.evviren.hola.app.data.network.response.BrowseUser
import com.evviren.hola.app.data.network.response.Users

sealed class BrowseItem {

    class SpotLightListItem(var data: ArrayList<Users>) : BrowseItem()

    class BrowseUserItem(val data: BrowseUser) : BrowseItem()
}
