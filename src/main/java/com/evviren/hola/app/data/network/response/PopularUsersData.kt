/*
 * The popular-users row of the conversations list, holding the users it shows.
 */
package com.evviren.hola.app.data.network.response

data class PopularUsersData(
    val users: ArrayList<PopularUser>
)
