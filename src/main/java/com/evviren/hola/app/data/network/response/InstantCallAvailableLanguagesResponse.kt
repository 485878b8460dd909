/*
 * Adds a required languages payload on top of what BaseResponse provides.
 */
package com.evviren.hola.app.data.network.response

data class InstantCallAvailableLanguagesResponse(
    val data: InstantCallAvailableLanguagesData
) : BaseResponse()
