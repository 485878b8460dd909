/*
 * A page of credit history, newest first. histories is replaced by the growing list as pages are
 * added.
 */
package com.evviren.hola.app.data.network.response

data class CreditHistoryData(
    var histories: ArrayList<CreditHistory>,
    val hasMore: Boolean
)
