/*
 * Reports a user (named in the path) for the given reason.
 */
package com.evviren.hola.app.data.network.request

data class ReportRequest(val reason: String)
