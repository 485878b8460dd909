/*
 * Socket "game" event. Nothing subscribes to its payload yet; the event is passed on as it is.
 */
package com.evviren.hola.app.data.network.socket

class GameSocketResponse
