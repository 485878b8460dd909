/*
 * Wraps an S3Data payload in its data field and extends BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class S3Response(
    val data: S3Data
) : BaseResponse()
