/*
 * Common parent of the live stream socket events, so they can share one event bus. streamId
 * names the stream an event belongs to; screens keep only the events of their own stream.
 */
package com.evviren.hola.app.data.network.socket.response

abstract class BaseStreamSocketEvent {
    var streamId: String? = null
}
