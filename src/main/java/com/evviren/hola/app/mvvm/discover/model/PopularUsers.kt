/*
 * Wraps a read-only list of PopularUser entries, a type taken from the network response package.
 */
package com.evviren.hola.app.mvvm.discover.model

import com.evviren.hola.app.data.network.response.PopularUser

data class PopularUsers(val users: List<PopularUser>)
