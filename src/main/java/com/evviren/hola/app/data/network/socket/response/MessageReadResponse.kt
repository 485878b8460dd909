/*
 * Socket "message_read" event: the partner has read the conversation. The event itself is the
 * signal; nothing in its payload is read.
 */
package com.evviren.hola.app.data.network.socket.response

class MessageReadResponse
