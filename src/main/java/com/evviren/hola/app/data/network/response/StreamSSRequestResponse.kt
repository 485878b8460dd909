/*
 * Socket event: the server asks the broadcaster for a screenshot of the stream, for moderation.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.data.network.socket.response.BaseStreamSocketEvent

class StreamSSRequestResponse : BaseStreamSocketEvent()
