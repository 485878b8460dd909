/*
 * Socket event: the broadcaster paused the stream (left the app or lost the camera).
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent

class StreamPauseEventResponse : BaseStreamSocketEvent()
