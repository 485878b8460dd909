/*
 * Socket event: the broadcaster resumed a paused stream.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent

class StreamResumeEventResponse : BaseStreamSocketEvent()
