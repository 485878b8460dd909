/*
 * Carries CanMakePrivateCallData as data; unlike sibling responses, it does not extend
 * BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class CanMakePrivateCallResponse(
    val data: CanMakePrivateCallData
)
