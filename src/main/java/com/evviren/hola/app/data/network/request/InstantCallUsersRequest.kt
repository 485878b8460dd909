/*
 * Paging request with a page and a limit, where language is optional and defaults to null.
 */
package com.evviren.hola.app.data.network.request

data class InstantCallUsersRequest(
    val page: Int,
    val limit: Int,
    val language: String? = null,
)
