/*
 * Carries a transaction's status string with its dollar and diamond amounts.
 */
package com.evviren.hola.app.data.network.response

data class TransactionStatusData(
    val transactionStatus: String,
    val dollars: Float,
    val diamonds: Int
)
