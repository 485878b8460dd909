/*
 * Wraps one integer skip value for a story history request.
 */
package com.evviren.hola.app.data.network.request

data class GetStoryHistoryRequest(
    val skip: Int
)
