/*
 * Enumerates four signal kinds whose name() values are exactly the lowercase words shown.
 */
package com.evviren.hola.app.data.network.socket.response

enum class SignalResponseType {
    offer,
    answer,
    candidate,
    close
}
