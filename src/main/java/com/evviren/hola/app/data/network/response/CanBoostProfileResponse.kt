/*
 * Carries a CanBoostProfile payload as data, extending BaseResponse like sibling responses.
 */
package com.evviren.hola.app.data.network.response

data class CanBoostProfileResponse(
    val data: CanBoostProfile
) : BaseResponse()
