/*
 * Socket "stream_ended" event: the stream named by streamId has ended.
 */
package com.evviren.hola.app.data.network.socket.response

class StreamEndedSocketResponse : BaseStreamSocketEvent()
