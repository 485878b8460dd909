/*
 * Attaches the uploaded screenshot (its S3 key) to an existing report, with the kind of call it was
 * taken in.
 */
package com.evviren.hola.app.data.network.request

data class ReportPhotoRequest(val reportId: String, val fileName: String, val callType: String)
