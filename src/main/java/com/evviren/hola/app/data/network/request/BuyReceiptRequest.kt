/*
 * Names the conversation partner whose read receipts the user is buying.
 */
package com.evviren.hola.app.data.network.request

data class BuyReceiptRequest(val withId: String)
