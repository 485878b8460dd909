/*
 * One page of the user's violations, newest first; an empty list means no more pages.
 */
package com.evviren.hola.app.data.network.response

data class ViolationsResponseBody(val violations: List<Violations>)

data class ViolationsResponse(val data: ViolationsResponseBody) : BaseResponse()
