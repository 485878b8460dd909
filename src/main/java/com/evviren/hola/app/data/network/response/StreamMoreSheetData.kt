/*
 * Bundles stream and user ids with two role flags. Being Serializable lets it be written out
 * whole.
 */
package com.evviren.hola.app.data.network.response

import java.io.Serializable

data class StreamMoreSheetData(
    val streamId: String,
    val userId: String,
    val userName: String?,
    val profileUrl: String?,
    val isSelfStreamer: Boolean,
    val isReportToStreamer : Boolean
) : Serializable
