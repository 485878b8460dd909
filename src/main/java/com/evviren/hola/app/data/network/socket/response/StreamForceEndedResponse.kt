/*
 * Socket "stream_force_end" event: the server closed the stream named by streamId.
 */
package com.evviren.hola.app.data.network.socket.response

class StreamForceEndedResponse : BaseStreamSocketEvent()
