/*
 * Wraps a mutable list of call history entries in one object.
 */
package com.evviren.hola.app.provider.model.data

import com.evviren.hola.app.data.network.response.CallHistory

data class CallHistories(
        var list : ArrayList<CallHistory>
)
