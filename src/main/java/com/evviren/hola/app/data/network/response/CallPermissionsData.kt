/*
 * Holds CallPermissions entries and hasMore; the list may be null, which differs from empty.
 */
package com.evviren.hola.app.data.network.response

data class CallPermissionsData(
    val permissions: List<CallPermissions>?,
    val hasMore: Boolean
)
